/*
 * Implements MementoRepository over MementoApi and MementoDao: games are fetched from the network
 * and stored locally, screens read them back from the database, and results go to the network.
 * Work starts only when the returned stream is subscribed.
 */
package com.alnetor.memento.data

import com.alnetor.memento.data.dao.MementoDao
import com.alnetor.memento.data.mapping.toDbModel
import com.alnetor.memento.data.mapping.toEntity
import com.alnetor.memento.data.models.networkmodels.MementoResultBody
import com.alnetor.memento.data.network.MementoApi
import com.alnetor.memento.domain.MementoRepository
import com.alnetor.memento.domain.entity.GameDescription
import com.alnetor.memento.domain.entity.MementoGame
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MementoRepositoryImpl @Inject constructor(
    private val mementoApi: MementoApi,
    private val mementoDao: MementoDao
) : MementoRepository {

    /**
     * The fetched list is mapped and written in one DAO call that runs inside a single
     * transaction; a network error ends the Completable before anything is written.
     */
    override fun loadGames(): Completable = mementoApi.getMementoGames()
        .flatMapCompletable { games ->
            Completable.fromAction { mementoDao.insertGamesWithWords(games.map { it.toDbModel() }) }
        }

    override fun getGamesByDifficulty(difficulty: Int): Observable<List<GameDescription>> =
        mementoDao.getGamesDescriptionsByDifficulty(difficulty)
            .map { games -> games.map { it.toEntity() } }

    override fun getGameById(id: String): Single<MementoGame> =
        mementoDao.getGameById(id).map { it.toEntity() }

    /**
     * One Exercise per map entry: {"e1" to 2, "e2" to 0} sends two exercises with 2 and 0 errors,
     * and the Single emits the reward from the response.
     */
    override fun sendGameResult(gameId: String, errorsByExercise: Map<String, Int>): Single<Int> =
        mementoApi.sendGameResult(
            MementoResultBody(
                gameId,
                errorsByExercise.map { (exerciseId, errors) -> MementoResultBody.Exercise(exerciseId, errors) }
            )
        ).map { it.result.reward }

    override fun markGameAsFinished(id: String): Completable = mementoDao.markGameAsFinished(id)

    /**
     * fromCallable defers the synchronous DAO read to subscription, so the subscriber's scheduler
     * picks the thread.
     */
    override fun checkFirstLaunch(): Single<Boolean> = Single.fromCallable { mementoDao.checkFirstLaunch() }
}
