/*
 * Room access that treats the events table as a queue: read every stored row, insert new ones and
 * delete rows by id.
 */
package com.alnetor.analytics_kids.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.alnetor.analytics_kids.db.EventsDbModel

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class EventsDao {
    @Query("SELECT * FROM events")
    abstract fun getPendingEvents(): Single<List<EventsDbModel>>

    /**
     * Has no reactive return type and runs synchronously, so Room rejects calls made on the main
     * thread.
     */
    @Query("DELETE FROM events WHERE id IN (:eventIds)")
    abstract fun deleteSentEvents(eventIds: List<Int>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertEvent(eventsDbModel: EventsDbModel): Completable
}
