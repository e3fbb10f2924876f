package com.alnetor.memento.domain

import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.userdeps.MementoUserDeps
import com.alnetor.memento.domain.entity.Difficulty
import com.alnetor.memento.domain.entity.GameDescription
import com.alnetor.memento.domain.entity.MementoGame
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Storage and network work runs on the io scheduler; results come back on the main thread.
 */
class MementoInteractor(
    private val repository: MementoRepository,
    private val dictionaryInteractor: MementoDictionaryInteractor,
    private val userInteractor: MementoUserDeps
) {

    fun loadGames(): Completable = repository.loadGames()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getGamesByDifficulty(difficulty: Difficulty): Observable<List<GameDescription>> =
        repository.getGamesByDifficulty(difficulty.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getGameById(id: String): Single<MementoGame> = repository.getGameById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * True only the first time a game is opened, so the rules show once by themselves.
     */
    fun checkFirstLaunch(): Single<Boolean> = repository.checkFirstLaunch()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sends the errors per exercise, marks the game finished and gives the server's reward.
     */
    fun sendGameResult(gameId: String, errorsByExercise: Map<String, Int>): Single<Int> =
        repository.sendGameResult(gameId, errorsByExercise)
            .flatMap { reward -> repository.markGameAsFinished(gameId).andThen(Single.just(reward)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun setWordsAsLearning(words: List<String>): Completable =
        dictionaryInteractor.setWordsAsLearningCompletable(words)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
