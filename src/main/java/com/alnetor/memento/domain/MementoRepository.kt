/*
 * Contract for memento game data: load the catalogue, list games by difficulty, fetch one game,
 * send a result that yields a reward, mark a game finished and check first launch.
 */
package com.alnetor.memento.domain

import com.alnetor.memento.domain.entity.GameDescription
import com.alnetor.memento.domain.entity.MementoGame
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MementoRepository {

    fun loadGames(): Completable

    /**
     * difficulty is the number carried by Difficulty.value, 1 to 3.
     */
    fun getGamesByDifficulty(difficulty: Int): Observable<List<GameDescription>>

    fun getGameById(id: String): Single<MementoGame>

    fun sendGameResult(gameId: String, errorsByExercise: Map<String, Int>): Single<Int>

    fun markGameAsFinished(id: String): Completable

    fun checkFirstLaunch(): Single<Boolean>
}
