/*
 * Keeps one directory per game under the app's files dir, holding one file per word, named by the
 * word's id. checkResourcesForGame reports whether every word's file is present.
 * downloadResourcesForGame fetches and writes those files. getLocalImageUrl then hands out a
 * file's absolute path. The directories are created on demand by each public method.
 */
package com.alnetor.memento.utils

import android.content.Context

import com.alnetor.memento.domain.entity.MementoGame
import com.alnetor.memento.presentation.game.utils.MementoHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.toFlowable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

class GameResourcesManager(
    context: Context,
    private val okHttp: OkHttpClient,
    private val mementoHelper: MementoHelper
) {

    /**
     * Root of all game caches, for example <filesDir>/memento/<gameId>/<wordId>.
     */
    private val rootFileDirPath = "${context.filesDir.absoluteFile}/memento/"

    /**
     * Throws rather than returning a path when the word's file has not been downloaded, so call it
     * only after the resources check passes.
     */
    fun getLocalImageUrl(mementoGame: MementoGame, word: MementoGame.Word): String {
        val gameDir = getOrCreateGameCacheDir(mementoGame)
        if (!gameDir.exists()) throw Exception("No resources dir found for game: ${mementoGame.title}")
        return File(gameDir, word.id).run {
            if (!exists()) throw Exception("No cache for word: ${word.id}, ${word.origin}")
            absolutePath
        }
    }

    /**
     * Runs when subscribed. A game with no words yields true, because all on an empty list is
     * true.
     */
    fun checkResourcesForGame(mementoGame: MementoGame): Single<Boolean> = Single.fromCallable {
        val gameDir = getOrCreateGameCacheDir(mementoGame)
        mementoGame.words.all { word -> File(gameDir, word.id).exists() }
    }

    /**
     * The directory and square side are computed at call time, so directory errors throw from this
     * method itself. The words download on four parallel rails on the io scheduler. The
     * Completable finishes once every rail finishes, and the first error ends it.
     */
    fun downloadResourcesForGame(mementoGame: MementoGame): Completable {
        val gameDir = getOrCreateGameCacheDir(mementoGame)
        val reqSquareSide = mementoHelper.computeSquareSide(mementoGame)
        return mementoGame.words
            .toFlowable()
            .parallel(4)
            .runOn(Schedulers.io())
            .flatMap { word ->
                Flowable.fromCallable {
                    // With a square side of 300, the request becomes
                    // "<image>?size=300x300&fit=contain". A failed response is closed here so its
                    // connection is released.
                    val responseBody = okHttp.newCall(
                        Request.Builder()
                            .url("${word.image}?size=${reqSquareSide}x${reqSquareSide}&fit=contain")
                            .build()
                    )
                        .execute()
                        .let { if (it.isSuccessful) it.body else { it.close(); null } }
                    // With no body or an error status, nothing is written for that word.
                    if (responseBody != null) {
                        // Reads the whole body into memory, then writes it to the word's file,
                        // replacing any earlier content.
                        val bytes = responseBody.bytes()
                        File(gameDir, word.id)
                            .sink()
                            .buffer()
                            .use { it.write(bytes) }
                    } else null
                }
            }
            .sequential()
            .ignoreElements()
    }

    private fun getOrCreateRootDir(): File = File(rootFileDirPath).apply {
        if (!exists() && !mkdirs()) throw Exception("Can't create memento cache root dir")
    }

    private fun getOrCreateGameCacheDir(mementoGame: MementoGame): File =
        File(getOrCreateRootDir(), mementoGame.id).apply {
            if (!exists() && !mkdirs()) throw Exception("Can't create memento cache dir")
        }
}
