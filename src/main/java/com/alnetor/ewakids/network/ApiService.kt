/*
 * Declares the Retrofit calls of the main API, with each path relative to the client's base URL. A
 * call returns a Completable when the caller only needs success or failure, and a Single when it
 * needs a parsed body. Reads under me/ and user/ come wrapped in ResponseDataWrapper, while course
 * and lesson reads return their response types directly. Several calls write to the same
 * user/settings resource and differ only in body type and in which fields they select.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.api.models.LanguageRequestModel
import com.alnetor.ewa_core.api.models.requests.EmailRequestModel
import com.alnetor.ewa_core.api.models.requests.SignInRequestModel
import com.alnetor.ewa_core.api.models.requests.SignInWithSocialNetworkRequestModel
import com.alnetor.ewa_core.api.models.requests.SignUpRequestModel
import com.alnetor.ewa_core.data.ProfileResponse
import com.alnetor.ewa_core.data.UserSettingsResponse
import com.alnetor.ewa_core.network.data.models.ResponseDataWrapper
import com.alnetor.ewa_core.network.data.models.UpdateDailyGoalsTimeRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserAgeRatingRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserNameAndAvatarRequest
import com.alnetor.ewa_core.network.data.models.UpdateUserWordSetRequest
import com.alnetor.ewa_core.network.data.models.UserProgressResponse
import com.alnetor.ewa_core.network.data.models.UserStatisticsResponse
import com.alnetor.ewa_core.network.data.models.UserWordsStatsByPeriodResponse
import com.alnetor.ewa_core.prelogin.models.SignResponseModel
import com.alnetor.ewa_core.prelogin.models.StatusResponseModel
import com.alnetor.ewakids.network.models.AnonymousAuthRequest
import com.alnetor.ewakids.prelogin.login.onboarding.data.OnBoardingResponse
import com.alnetor.ewakids.prelogin.login.onboarding.data.UserSettingsRequestBody
import com.alnetor.ewakids.presentation.courses.data.entity.CourseDetailResponse
import com.alnetor.ewakids.presentation.courses.data.entity.MainCoursesResponse
import com.alnetor.ewakids.presentation.courses.data.lessons.LessonResponse
import com.alnetor.ewakids.sales.data.model.ActivateSubscriptionRequestModel
import com.alnetor.ewakids.settings.data.model.FeedBackRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * A HEAD request returns no body, so the result is only whether the call completes or fails.
     * The token goes in the X-Auth-Token header, and auth/hello is also the POST target of
     * anonymousAuth.
     */
    @HEAD("auth/hello")
    fun checkAccountExists(@Header("X-Auth-Token") authToken: String): Completable

    @PUT("user/language")
    fun chooseLanguage(
        @Body model: LanguageRequestModel
    ): Single<StatusResponseModel>

    /**
     * As a Completable, this ignores any response body, and the caller learns only whether the
     * request succeeded.
     */
    @POST("user/support/requests")
    fun sendRequest(
        @Body request: FeedBackRequest
    ): Completable
    // Auth

    @POST("auth/hello")
    fun anonymousAuth(@Body model: AnonymousAuthRequest): Single<SignResponseModel>

    @POST("user/session/oauth")
    fun signInBySocialNetworks(@Body model: SignInWithSocialNetworkRequestModel): Single<SignResponseModel>

    @POST("user/session")
    fun signIn(@Body model: SignInRequestModel): Single<SignResponseModel>

    @POST("users")
    fun signUp(@Body model: SignUpRequestModel): Single<SignResponseModel>

    @POST("user/restore-password")
    fun restorePassword(@Body model: EmailRequestModel): Single<StatusResponseModel>

    /**
     * The four setters below share PUT user/settings and differ only in body type. fields selects
     * what the reply returns, and Retrofit omits the _fields parameter when it is null.
     */
    @PUT("user/settings")
    fun setWordsSetSettings(
        @Query("_fields") fields: String?,
        @Body model: UpdateUserWordSetRequest
    ): Single<ResponseDataWrapper<UserSettingsResponse>>

    @PUT("user/settings")
    fun setAgeRatingSettings(
        @Query("_fields") fields: String?,
        @Body model: UpdateUserAgeRatingRequest
    ): Single<ResponseDataWrapper<UserSettingsResponse>>

    @PUT("user/settings")
    fun setUserNameSettings(
        @Query("_fields") fields: String?,
        @Body model: UpdateUserNameAndAvatarRequest
    ): Single<ResponseDataWrapper<UserSettingsResponse>>

    @PUT("user/settings")
    fun setDailyGoalTimeSettings(
        @Query("_fields") fields: String?,
        @Body model: UpdateDailyGoalsTimeRequest
    ): Single<ResponseDataWrapper<UserSettingsResponse>>

    @POST("subscription/android")
    fun activateSubscription(
        @Body productId: ActivateSubscriptionRequestModel
    ): Completable

    @GET("me/stats")
    fun getUserStatistics(): Single<ResponseDataWrapper<UserStatisticsResponse>>

    /**
     * dateFrom and dateTo are sent verbatim as query strings, so callers must format them as the
     * server expects.
     */
    @GET("me/stats/words")
    fun getWordsStatsByPeriod(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String
    ): Single<ResponseDataWrapper<UserWordsStatsByPeriodResponse>>

    @GET("me")
    fun getProfile(
        @Query("_fields") fields: String
    ): Single<ResponseDataWrapper<ProfileResponse>>

    /**
     * period is substituted into the {period} segment, and Retrofit URL-encodes it because encoded
     * is not set.
     */
    @GET("user/progress/{period}")
    fun getUserProgress(
        @Path("period") period: String
    ): Single<ResponseDataWrapper<UserProgressResponse>>

    /**
     * Unlike the other settings setters, the field list is fixed in the path, so this reply always
     * asks for the same nine fields and is read as OnBoardingResponse.
     */
    @PUT("user/settings?_fields=age,contentAgeRating,languageAccent,motivation," +
            "learningDirection,languageLevel,navigation,email,name")
    fun sendUserSettings(
        @Body data: UserSettingsRequestBody
    ): Single<ResponseDataWrapper<OnBoardingResponse>>

    @GET("courses")
    fun getMainCoursesList(): Single<MainCoursesResponse>

    /**
     * courseId fills the {id} segment, and the result is not wrapped in ResponseDataWrapper,
     * unlike the me/ and user/ reads.
     */
    @GET("courses/{id}")
    fun getCourseById(
        @Path("id") courseId: String
    ): Single<CourseDetailResponse>

    /**
     * Because the path contains /lessons/, ErrorsInterceptor logs this call's 403 answers along
     * with session details.
     */
    @GET("lessons/{id}")
    fun getLessonWithExercisesById(@Path("id") lessonId: String): Single<LessonResponse>
}
