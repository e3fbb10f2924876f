/*
 * Decorates an ApiService by delegating each call to the wrapped service and converting its
 * failures through ServerExceptionParser. Every method returns the inner Single or Completable
 * wrapped by one of the two bindWithDetails overloads, which replace any error with the parsed
 * exception and leave successes untouched. signIn first turns an HTTP 403 into an
 * ApiNetworkException that carries the error body, so the parser receives that exception instead
 * of the raw HttpException. Nothing is subscribed here, so no request starts until the caller
 * subscribes.
 */
package com.alnetor.ewakids.network

import com.alnetor.ewa_core.api.models.LanguageRequestModel
import com.alnetor.ewa_core.api.models.requests.EmailRequestModel
import com.alnetor.ewa_core.api.models.requests.SignInRequestModel
import com.alnetor.ewa_core.api.models.requests.SignInWithSocialNetworkRequestModel
import com.alnetor.ewa_core.api.models.requests.SignUpRequestModel
import com.alnetor.ewa_core.data.ProfileResponse
import com.alnetor.ewa_core.data.UserSettingsResponse
import com.alnetor.ewa_core.network.NetworkException
import com.alnetor.ewa_core.network.ServerExceptionParser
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
import retrofit2.HttpException

/**
 * Implements the same interface it wraps, so it can stand wherever an ApiService is expected while
 * adding error translation on top of the wrapped instance.
 */
class ApiClient(private val apiService: ApiService) : ApiService {
    /**
     * The fields string is forwarded unchanged; only the error path differs from calling the
     * wrapped service directly.
     */
    override fun getProfile(fields: String): Single<ResponseDataWrapper<ProfileResponse>> {
        return bindWithDetails(apiService.getProfile(fields))
    }

    /**
     * Like the other Completable calls, this has no value to map, so only a failure is translated
     * and a success completes as is.
     */
    override fun checkAccountExists(authToken: String): Completable {
        return bindWithDetails(apiService.checkAccountExists(authToken))
    }

    override fun anonymousAuth(model: AnonymousAuthRequest): Single<SignResponseModel> {
        return bindWithDetails(apiService.anonymousAuth(model))
    }

    override fun signUp(model: SignUpRequestModel): Single<SignResponseModel> {
        return bindWithDetails(apiService.signUp(model))
    }

    override fun signInBySocialNetworks(model: SignInWithSocialNetworkRequestModel): Single<SignResponseModel> {
        return bindWithDetails(apiService.signInBySocialNetworks(model))
    }

    /**
     * Error handling happens in two layers: the inner onErrorResumeNext handles 403 first, and its
     * result is then passed to bindWithDetails like every other error.
     */
    override fun signIn(model: SignInRequestModel): Single<SignResponseModel> {
        return bindWithDetails(
            apiService.signIn(model).onErrorResumeNext { throwable ->
                if (throwable is HttpException && throwable.code() == 403) {
                    // Only an HttpException with code 403 is replaced, and the error body is read
                    // as a string with an empty message when the response or body is missing.
                    // string() consumes the body, so it is read just this once. Every other error
                    // passes through unchanged to the general parser.
                    Single.error(
                        NetworkException.ApiNetworkException(
                            403,
                            0.403,
                            message = throwable.response()?.errorBody()?.string().orEmpty()
                        )
                    )
                } else Single.error(throwable)
            })
    }

    override fun restorePassword(model: EmailRequestModel): Single<StatusResponseModel> {
        return bindWithDetails(apiService.restorePassword(model))
    }

    override fun getUserStatistics(): Single<ResponseDataWrapper<UserStatisticsResponse>> {
        return bindWithDetails(apiService.getUserStatistics())
    }

    override fun getUserProgress(period: String): Single<ResponseDataWrapper<UserProgressResponse>> {
        return bindWithDetails(apiService.getUserProgress(period))
    }

    override fun getWordsStatsByPeriod(dateFrom: String, dateTo: String): Single<ResponseDataWrapper<UserWordsStatsByPeriodResponse>> {
        return bindWithDetails(apiService.getWordsStatsByPeriod(dateFrom, dateTo))
    }

    /**
     * The fields argument may be null and is passed on as given; the same holds for the other
     * three settings updates below.
     */
    override fun setUserNameSettings(fields: String?, model: UpdateUserNameAndAvatarRequest): Single<ResponseDataWrapper<UserSettingsResponse>> {
        return bindWithDetails(apiService.setUserNameSettings(fields, model))
    }

    override fun setWordsSetSettings(fields: String?, model: UpdateUserWordSetRequest): Single<ResponseDataWrapper<UserSettingsResponse>> {
        return bindWithDetails(apiService.setWordsSetSettings(fields, model))
    }

    override fun setAgeRatingSettings(fields: String?, model: UpdateUserAgeRatingRequest): Single<ResponseDataWrapper<UserSettingsResponse>> {
        return bindWithDetails(apiService.setAgeRatingSettings(fields, model))
    }

    override fun setDailyGoalTimeSettings(fields: String?, model: UpdateDailyGoalsTimeRequest): Single<ResponseDataWrapper<UserSettingsResponse>> {
        return bindWithDetails(apiService.setDailyGoalTimeSettings(fields, model))
    }

    override fun chooseLanguage(model: LanguageRequestModel): Single<StatusResponseModel> {
        return bindWithDetails(apiService.chooseLanguage(model))
    }

    override fun getMainCoursesList(): Single<MainCoursesResponse> {
        return bindWithDetails(apiService.getMainCoursesList())
    }

    override fun getCourseById(courseId: String): Single<CourseDetailResponse> {
        return bindWithDetails(apiService.getCourseById(courseId))
    }

    override fun getLessonWithExercisesById(lessonId: String): Single<LessonResponse> {
        return bindWithDetails(apiService.getLessonWithExercisesById(lessonId))
    }

    override fun sendUserSettings(data: UserSettingsRequestBody): Single<ResponseDataWrapper<OnBoardingResponse>> {
        return bindWithDetails(apiService.sendUserSettings(data))
    }

    override fun activateSubscription(productId: ActivateSubscriptionRequestModel): Completable {
        return bindWithDetails(apiService.activateSubscription(productId))
    }

    override fun sendRequest(request: FeedBackRequest): Completable {
        return bindWithDetails(apiService.sendRequest(request))
    }

    /**
     * Overload for calls that return no value, such as checkAccountExists, activateSubscription
     * and sendRequest. On completion nothing changes, and any error is replaced by the result of
     * handleRequestError.
     */
    private fun bindWithDetails(singleRequest: Completable): Completable {
        return singleRequest
                .onErrorResumeNext { requestError ->
                    Completable.error(handleRequestError(requestError))
                }
    }

    /**
     * The generic overload keeps the element type T: a Single<SignResponseModel>, for example,
     * stays a Single<SignResponseModel> with only its error swapped, so every typed method can
     * share it.
     */
    private fun <T> bindWithDetails(singleRequest: Single<T>): Single<T> {
        return singleRequest
                .onErrorResumeNext { requestError ->
                    Single.error(handleRequestError(requestError))
                }
    }

    /**
     * This is the single point where errors from this class are translated, so a change to the
     * parser's mapping changes the exceptions that every caller of these methods receives.
     */
    private fun handleRequestError(requestError: Throwable): Throwable {
        return ServerExceptionParser.parseRequestException(requestError)
    }
}
