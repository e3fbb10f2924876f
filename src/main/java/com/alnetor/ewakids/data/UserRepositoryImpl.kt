/*
 * Implements UserRepository by calling ApiService for the profile, word statistics, progress and
 * settings, and turning each response into domain models through a family of private
 * convertToModel overloads. Every network call is subscribed on the io scheduler, and all but the
 * language change unwrap the response's result field before converting it. Each settings change
 * returns the server's updated UserSettings, built by the same converter used for the settings
 * nested in a loaded User. Goal times are divided by 1000 on the way out and multiplied by 1000 on
 * the way back, and the language change also updates UserCenter once the server call completes.
 */
package com.alnetor.ewakids.data

import com.alnetor.ewa_core.api.models.LanguageRequestModel
import com.alnetor.ewa_core.data.UserResponse
import com.alnetor.ewa_core.data.UserSettingsResponse
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.domain.UserProgress
import com.alnetor.ewa_core.domain.UserProgressGoal
import com.alnetor.ewa_core.domain.UserSettings
import com.alnetor.ewa_core.domain.UserWordsStatistics
import com.alnetor.ewa_core.domain.UserWordsStats
import com.alnetor.ewa_core.domain.model.Avatar
import com.alnetor.ewa_core.domain.model.UserProgressPeriod
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewa_core.network.data.models.ResponseDataWrapper
import com.alnetor.ewa_core.network.data.models.UpdateDailyGoalsTimeRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserAgeRatingRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserNameAndAvatarRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserWordSetRequest
import com.alnetor.ewa_core.network.data.models.UserProgressGoalResponse
import com.alnetor.ewa_core.network.data.models.UserProgressPeriodResponse
import com.alnetor.ewa_core.network.data.models.UserProgressResponse
import com.alnetor.ewa_core.network.data.models.UserWordsStatisticsResponse
import com.alnetor.ewa_core.network.data.models.UserWordsStatsByPeriodResponse
import com.alnetor.ewa_core.network.data.models.UserWordsStatsResponse
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.repository.UserRepository
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.network.api.QdslHelper
import com.google.gson.internal.bind.util.ISO8601Utils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val qdslHelper: QdslHelper,
    private val userCenter: UserCenter
) : UserRepository {

    override fun getUserRatingAboutApp(): Int {
        return 0
    }

    override fun saveUserRatingAboutApp(rating: Int) {

    }

    /**
     * Sends qdslHelper.userFields with the profile request, then unwraps result and its user
     * before conversion, so a null id in the response fails the Single through the non-null
     * assertion in convertToModel.
     */
    override fun loadUser(): Single<User> {
        return apiService.getProfile(qdslHelper.userFields)
                .subscribeOn(Schedulers.io())
                .map { it.result }
                .map { this.convertToModel(it.user) }
    }

    /**
     * Conversion parses both ISO period bounds, so a malformed or missing date string makes this
     * Single end with an error.
     */
    override fun loadUserStatistic(): Single<UserWordsStatistics> {
        return apiService.getUserStatistics()
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result.words) }
    }

    override fun loadUserProgress(period: UserProgressPeriod): Single<UserProgress> {
        return apiService.getUserProgress(UserProgressPeriodResponse.fromModelPeriod(period))
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result) }
    }

    /**
     * One SimpleDateFormat both formats the request bounds and parses the response keys, so both
     * use the yyyy-MM-dd pattern in the default time zone and each key becomes local midnight of
     * that day.
     */
    override fun loadWordsStatsByPeriod(dateFrom: Date, dateTo: Date): Single<Map<Date, Int>> {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // Keys are parsed back into Dates holding only the learned count; null data gives an empty
        // map, two keys parsing to the same Date keep the later entry, and an unparsable key makes
        // parse throw, which ends the Single with an error.
        return apiService.getWordsStatsByPeriod(dateFormat.format(dateFrom), dateFormat.format(dateTo))
                .subscribeOn(Schedulers.io())
                .map<Map<Date, Int>> { userWordsStatsByPeriodResponse: ResponseDataWrapper<UserWordsStatsByPeriodResponse> ->
                    userWordsStatsByPeriodResponse.result.data
                            ?.entries
                            ?.map { Pair(dateFormat.parse(it.key), it.value.learned) }
                            ?.toMap()
                            ?: emptyMap()
                }
    }

    override fun changeUserNameAndAvatar(newName: String, newAvatar: Avatar): Single<UserSettings> {
        return apiService.setUserNameSettings(qdslHelper.userSettingsFields, UpdateUserNameAndAvatarRequest(newName, newAvatar.name))
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result) }
    }

    /**
     * Only the two literal ratings are ever sent, while reading them back treats anything other
     * than "teens", including null, as adult content being enabled.
     */
    override fun enableAdultContent(enable: Boolean): Single<UserSettings> {
        return apiService.setAgeRatingSettings(qdslHelper.userSettingsFields, UpdateUserAgeRatingRequest(if (enable) "adults" else "teens"))
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result) }
    }

    override fun setWordSet(wordsCount: Int): Single<UserSettings> {
        return apiService.setWordsSetSettings(qdslHelper.userSettingsFields, UpdateUserWordSetRequest(wordsCount))
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result) }
    }

    /**
     * Integer division truncates, so 90500 is sent as 90; the converter multiplies
     * dailyActivityGoal by 1000 again, so the returned settings show 90000 rather than the value
     * passed in.
     */
    override fun setDailyGoalTime(dailyGoalTime: Long): Single<UserSettings> {
        val dailyGoalTimeSeconds: Long = dailyGoalTime / 1000
        return apiService.setDailyGoalTimeSettings(qdslHelper.userSettingsFields, UpdateDailyGoalsTimeRequest(dailyGoalTimeSeconds))
                .subscribeOn(Schedulers.io())
                .map { this.convertToModel(it.result) }
    }

    /**
     * toCompletable discards the response body, and doOnComplete runs only after the server call
     * succeeds, so UserCenter keeps the old languages when the request fails.
     */
    override fun changetUserLanguages(languageCode: String, languageToLearnCode: String): Completable {
        return apiService.chooseLanguage(LanguageRequestModel(languageCode, languageToLearnCode))
                .subscribeOn(Schedulers.io())
                .toCompletable()
                .doOnComplete(Action { userCenter.changeUserLanguage(languageCode, languageToLearnCode) })
    }

    /**
     * A missing login, role or language becomes an empty string, missing stats or settings become
     * default objects, a missing subscription becomes BLOCK and a missing active profile becomes
     * "en"; only id must be present.
     */
    private fun convertToModel(userResponse: UserResponse): User {
        return User(
                userResponse.id!!,
                userResponse.login ?: "",
                userResponse.role ?: "",
                userResponse.wordStat?.let { this.convertToModel(it) } ?: UserWordsStats(),
                userResponse.lang ?: "",
                userResponse.settings?.let { this.convertToModel(it) } ?: UserSettings(),
                userResponse.registerBySocNet,
                userResponse.subscription ?: SubscriptionType.BLOCK,
                userResponse.learnedToday,
                userResponse.hasAcceptedAccounts,
                userResponse.activeProfile ?: "en")
    }

    /**
     * dailyActivityGoal is multiplied by 1000 to undo the division in setDailyGoalTime, so a
     * server value of 30 becomes 30000.
     */
    private fun convertToModel(userSettingsResponse: UserSettingsResponse): UserSettings {
        return UserSettings(
                userSettingsResponse.setCount,
                userSettingsResponse.name ?: "",
                userSettingsResponse.languageLevel,
                userSettingsResponse.contentAgeRating != "teens",
                userSettingsResponse.dailyActivityGoal * 1000,
                Avatar.getAvatarByName(userSettingsResponse.avatar)
        )
    }

    /**
     * Neither ISO date is checked beforehand, so a malformed value throws out of this converter
     * and fails the calling Single.
     */
    @Throws(ParseException::class)
    private fun convertToModel(userWordsStatisticsResponse: UserWordsStatisticsResponse): UserWordsStatistics {
        return UserWordsStatistics(
                userWordsStatisticsResponse.dayWords,
                userWordsStatisticsResponse.weekWords,
                userWordsStatisticsResponse.monthsWords,
                ISO8601Utils.parse(userWordsStatisticsResponse.minAvailablePeriodIsoDate, ParsePosition(0)),
                ISO8601Utils.parse(userWordsStatisticsResponse.maxAvailablePeriodIsoDate, ParsePosition(0))
        )
    }

    /**
     * Both activity values are multiplied by 1000; goals whose isoDate is null or blank are
     * dropped before conversion, so the goal converter never parses an empty date, and a missing
     * goal list becomes an empty list.
     */
    private fun convertToModel(userProgressResponse: UserProgressResponse): UserProgress {
        return UserProgress(
                userProgressResponse.dailyActivity * 1000,
                userProgressResponse.dailyActivityGoal * 1000,
                userProgressResponse.goals?.filter { !it.isoDate.isNullOrBlank() }?.map { this.convertToModel(it) } ?: emptyList(),
                userProgressResponse.wordStat?.let { this.convertToModel(it) } ?: UserWordsStats()
        )
    }

    private fun convertToModel(wordsStatsResponse: UserWordsStatsResponse): UserWordsStats {
        return UserWordsStats(
                wordsStatsResponse.learning,
                wordsStatsResponse.learned,
                wordsStatsResponse.known,
                wordsStatsResponse.repeat
        )
    }

    /**
     * Only reached for goals with a non-blank isoDate, yet a non-blank date that is still
     * malformed throws here.
     */
    private fun convertToModel(userProgressGoalResponse: UserProgressGoalResponse): UserProgressGoal {
        return UserProgressGoal(
                userProgressGoalResponse.score,
                ISO8601Utils.parse(userProgressGoalResponse.isoDate, ParsePosition(0)),
                userProgressGoalResponse.dayOfWeek,
                userProgressGoalResponse.progress
        )
    }

}
