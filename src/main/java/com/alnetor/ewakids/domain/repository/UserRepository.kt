/*
 * Declares the user operations: loading the user, progress and word statistics, and changing
 * settings. Settings changes emit a UserSettings, except the language change, which only
 * completes. The app rating getter and setter are plain synchronous calls.
 */
package com.alnetor.ewakids.domain.repository

import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.domain.UserProgress
import com.alnetor.ewa_core.domain.UserSettings
import com.alnetor.ewa_core.domain.UserWordsStatistics
import com.alnetor.ewa_core.domain.model.Avatar
import com.alnetor.ewa_core.domain.model.UserProgressPeriod
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

interface UserRepository {
    fun loadUser(): Single<User>
    fun getUserRatingAboutApp(): Int
    fun saveUserRatingAboutApp(rating: Int)
    fun changeUserNameAndAvatar(newName: String, newAvatar: Avatar): Single<UserSettings>
    fun changetUserLanguages(languageCode: String, languageToLearnCode: String): Completable
    fun setDailyGoalTime(dailyGoalTime: Long): Single<UserSettings>
    fun setWordSet(wordsCount: Int): Single<UserSettings>
    fun enableAdultContent(enable: Boolean): Single<UserSettings>
    fun loadUserProgress(period: UserProgressPeriod): Single<UserProgress>
    fun loadUserStatistic(): Single<UserWordsStatistics>
    /**
     * Emits one Int per Date key for the span from dateFrom to dateTo.
     */
    fun loadWordsStatsByPeriod(dateFrom: Date, dateTo: Date): Single<Map<Date, Int>>
}
