#!/usr/bin/env python3
"""Grows build/left-out.txt until `mvn compile` passes: each first-commit file that fails to compile is
added with its first error as the reason. Run with --reset to start again from an empty list (the
entries for folders and hand-written reasons are kept only without --reset)."""
import os, re, subprocess, sys
os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
LIST = 'build/left-out.txt'
SRC = 'src/main/java/'
STAGED = os.path.abspath('target/staged-src') + '/'
entries = {}
if '--reset' not in sys.argv and os.path.exists(LIST):
    for line in open(LIST):
        path = line.split('#')[0].strip()
        if path:
            entries[path] = line.rstrip('\n')
def write():
    with open(LIST, 'w') as f:
        f.write('# First-commit files under src/main/java left out of the build (build/stage-sources.groovy reads this);\n'
                '# each with the first compile error that keeps it out. build/left-out.py regrows it.\n')
        for k in sorted(entries):
            f.write(entries[k] + '\n')
def find_class(fqn):
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):
        base = SRC + '/'.join(parts[:i])
        for ext in ('.java', '.kt'):
            if os.path.exists(base + ext):
                return base[len(SRC):] + ext
    return None
rounds = 0
while True:
    rounds += 1
    write()
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/left-out-round.log', 'w').write(log)
    if 'BUILD SUCCESS' in log:
        print(f'compiles after {rounds} round(s); {len(entries)} entries'); break
    new = {}
    for m in re.finditer(r'\[ERROR\] ' + re.escape(STAGED) + r'(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)', log):
        new.setdefault(m.group(1), m.group(2).strip()[:120])
    for m in re.finditer(r'\[ERROR\]\s+class (\S+), unresolved supertypes: (.*)', log):
        p = find_class(m.group(1))
        if p: new.setdefault(p, 'unresolved supertypes: ' + m.group(2).strip())
    new = {k: v for k, v in new.items() if k not in entries}
    if not new:
        print('no more files to leave out, but the build fails: see target/left-out-round.log'); sys.exit(1)
    for k, v in new.items():
        entries[k] = f'{k}  # {v}'
    print(f'round {rounds}: +{len(new)} (total {len(entries)})', flush=True)
