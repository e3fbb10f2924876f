/*
 * Room data-access interface for stored games, their words and a first-launch flag. The generated
 * methods insert, query and delete rows. The default methods chain those calls inside one
 * transaction each. insertGamesWithWords blocks on every Completable so that each insert finishes
 * before the transaction commits.
 */
package com.alnetor.memento.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.alnetor.memento.data.models.MementoGameDbModel
import com.alnetor.memento.data.models.MementoGameDescription
import com.alnetor.memento.data.models.MementoGameWithWords
import com.alnetor.memento.data.models.MementoLaunchDbModel
import com.alnetor.memento.data.models.MementoWordDbModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@Dao
interface MementoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGames(vararg games: MementoGameDbModel): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWords(vararg words: MementoWordDbModel): Completable

    @Transaction
    fun insertGamesWithWords(gamesWithWords: List<MementoGameWithWords>) {
        // Wiping every game first also removes its words through the cascading foreign key, so the
        // given list fully replaces what was stored.
        deleteAllGames()
        gamesWithWords.forEach {
            // blockingAwait runs the Completable at once. Each game row goes in before its words
            // so the words' gameId foreign key finds its parent.
            insertGames(it.mementoGame).blockingAwait()
            insertWords(*it.mementoGameWords.toTypedArray()).blockingAwait()
        }
    }

    /**
     * The transaction lets Room load the game row and its related word rows from one consistent
     * state.
     */
    @Transaction
    @Query(" SELECT * FROM memento_games WHERE id = :id")
    fun getGameById(id: String): Single<MementoGameWithWords>

    @Query(
        """
        SELECT id, isFinished, title, isAdult, imageUrl FROM memento_games
        WHERE difficulty = :difficulty
    """
    )
    /**
     * Returns only the summary columns for one difficulty level, and Room re-emits the list
     * whenever the games table changes.
     */
    fun getGamesDescriptionsByDifficulty(difficulty: Int): Observable<List<MementoGameDescription>>

    @Query("""DELETE FROM memento_games""")
    fun deleteAllGames()

    @Query("""DELETE FROM memento_launch""")
    fun deleteLaunchOptions()

    /**
     * Returns null while the launch table is still empty.
     */
    @Query("""SELECT * FROM memento_launch LIMIT 1""")
    fun isFirstLaunch(): MementoLaunchDbModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun markNotFirstLaunch(model: MementoLaunchDbModel)

    @Query("""UPDATE memento_games SET isFinished = 1 WHERE id = :id""")
    fun markGameAsFinished(id: String): Completable

    @Transaction
    fun clearAll() {
        // Games, their cascaded words and the launch row are cleared together, so the next
        // checkFirstLaunch reports true again.
        deleteAllGames()
        deleteLaunchOptions()
    }

    @Transaction
    fun checkFirstLaunch(): Boolean {
        // Reads the stored flag before overwriting it. On an empty table the read is null and the
        // method returns true; it then writes false to row 0, so every later call returns false.
        val isFirstLaunch = isFirstLaunch()
        markNotFirstLaunch(MementoLaunchDbModel(isFirstLaunch = false))
        return isFirstLaunch?.isFirstLaunch ?: true
    }

}
