/*
 * Caches the user in a BehaviorSubject exposed as a Flowable with LATEST backpressure. loadUser
 * fetches from the repository, raises the set count, saves to UserCenter and pushes into the
 * subject, and getUser reuses the subject once it holds a value. Subscription and language changes
 * edit the cached copy and mirror it into UserCenter. releaseCache completes the current subject
 * and starts a fresh one; init calls it so the lateinit fields are set before use.
 */
package com.alnetor.ewakids.domain.interactor

import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.models.SubscriptionType
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.repository.UserRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

class UserInteractor(
    private val userRepository: UserRepository,
    private val userCenter: UserCenter,
) {

    init {
        releaseCache()
    }

    fun loadUser(): Flowable<User> {
        return userRepository.loadUser()
            // the set count is raised to at least 5
            .map { if (it.settings.setCount < 5) it.copy(settings = it.settings.copy(setCount = 5)) else it }
            .doOnSuccess {
                updatePrefs(it)
                cacheUser.onNext(it)
            }
            .toFlowable()
            .flatMap { cacheFlowable }
    }

    fun getUser(): Flowable<User> {
        return when {
            cacheUser.hasValue() -> cacheFlowable
            else -> loadUser()
        }
    }

    private fun modifyCacheUser(modify: (User) -> User): Completable =
        Completable.fromAction {
            // Does nothing while the cache is empty, so a subscription change before any load
            // reaches only UserCenter.
            cacheUser.value?.let { cacheUser.onNext(modify(it)) }
        }

    private lateinit var cacheUser: BehaviorSubject<User>

    private lateinit var cacheFlowable: Flowable<User>


    fun setUserSubscriptionType(subscriptionType: SubscriptionType): Completable =
        modifyCacheUser { it.copy(subscription = subscriptionType) }
            .andThen(Completable.fromAction { userCenter.updateUserSubscription(subscriptionType) })

    fun releaseCache() {
        // Completing the old subject ends the streams already built on it, and the new subject
        // starts empty, so the next getUser reloads.
        if (this::cacheUser.isInitialized) cacheUser.onComplete()
        cacheUser = BehaviorSubject.create()
        cacheFlowable = cacheUser.toFlowable(BackpressureStrategy.LATEST)
    }


    fun getUserLanguageToLearnCode(): Flowable<String> {
        return getUser().map { it.activeProfile }
    }

    fun changeUserLanguages(languageCode: String, languageToLearnCode: String): Completable {
        return userRepository.changetUserLanguages(languageCode, languageToLearnCode)
            .doOnComplete {
                if (cacheUser.hasValue()) {
                    // blockingFirst returns at once because hasValue was checked and a
                    // BehaviorSubject replays its latest value.
                    val user = cacheUser.blockingFirst().copy(
                        languageCode = languageCode,
                        activeProfile = languageToLearnCode,
                    )
                    updatePrefs(user)
                    cacheUser.onNext(user)
                }
            }
    }

    private fun updatePrefs(user: User) {
        userCenter.saveUserAndUpdateParams(user)
    }

    fun getCacheUser(): Flowable<User> = cacheFlowable
}
