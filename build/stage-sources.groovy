// Run by gmavenplus-plugin after android-aar.groovy. Copies src/main/java to target/staged-src, less the
// first-commit files listed in build/left-out.txt (one path under src/main/java a line, or a folder ending
// in "/"; "#" starts the reason), and compiles that copy with stubs/java instead of src/main/java.
def src = new File(project.basedir, 'src/main/java')
def staged = new File(project.build.directory, 'staged-src')
def out = [] as Set, dirs = []
new File(project.basedir, 'build/left-out.txt').eachLine('UTF-8') { line ->
    def path = line.replaceAll(/#.*/, '').trim()
    if (!path) return
    if (path.endsWith('/')) dirs << path
    else {
        if (!new File(src, path).exists()) throw new IllegalStateException("build/left-out.txt names no file: ${path}")
        out << path
    }
}
staged.deleteDir()
// No class of an earlier build may stand in for a source that is left out now.
new File(project.build.outputDirectory).deleteDir()
int copied = 0, left = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (rel in out || dirs.any { rel.startsWith(it) }) { left++; return }
    def to = new File(staged, rel)
    to.parentFile.mkdirs()
    to.bytes = f.bytes
    copied++
}
log.info("sources: ${copied} compiled, ${left} left out (build/left-out.txt)")
project.compileSourceRoots.remove(src.path)
project.compileSourceRoots.remove(src.absolutePath)
project.addCompileSourceRoot(staged.path)
def stubs = new File(project.basedir, 'stubs/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
