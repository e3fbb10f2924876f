/*
 * Supplies the app-wide singletons for the user, network helper, localization, settings, sales and
 * Memento wiring, and through the nested binding interface maps concrete classes onto shared
 * interfaces. The user chain runs from UserCenter into QdslHelper, then UserRepositoryImpl, then
 * UserInteractor, which in turn backs MementoUserDeps, so each later provider reuses the single
 * instance of the earlier one. Two providers wrap existing collaborators in anonymous objects
 * instead of adding new classes.
 */
package com.alnetor.ewakids.di.moduls

import android.content.Context

import com.alnetor.analytics_kids.EventLogger
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.domain.User
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.ewa_core.provider.L10nResourcesOverall
import com.alnetor.ewakids.ErrorHandler
import com.alnetor.ewakids.data.UserRepositoryImpl
import com.alnetor.ewakids.domain.UserCenter
import com.alnetor.ewakids.domain.courses.repository.CourseProgressRepository
import com.alnetor.ewakids.domain.interactor.UserInteractor
import com.alnetor.ewakids.domain.repository.UserRepository
import com.alnetor.ewakids.network.ApiService
import com.alnetor.ewakids.network.api.QdslHelper
import com.alnetor.ewakids.presentation.courses.data.repository.CourseProgressRepositoryImpl
import com.alnetor.ewakids.sales.data.SalePlansRepositoryImpl
import com.alnetor.ewakids.sales.data.SalePlansService
import com.alnetor.ewakids.sales.data.model.ActivateSubscriptionRequestModel
import com.alnetor.ewakids.sales.domain.SalePlansRepository
import com.alnetor.ewakids.settings.SettingsPreferences
import com.alnetor.ewakids.utils.BuildPreferences
import com.alnetor.ewakids.utils.l10n.L10nResourcesImpl
import com.alnetor.ewakids.utils.l10n.L10nResourcesProvider
import com.alnetor.ewakids.utils.rx.RxBus
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.userdeps.MementoUserDeps
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Singleton

/**
 * Including AppCommonModule means any component that installs this module also gets the interface
 * bindings declared in it.
 */
@Module(includes = [AppModule.AppCommonModule::class])
class AppModule {

    @Singleton
    @Provides
    fun providesBuildPreferences(context: Context): BuildPreferences {
        return BuildPreferences(context)
    }

    @Provides
    @Singleton
    fun provideQdslHelper(userCenter: UserCenter): QdslHelper = QdslHelper(
        userCenter = userCenter
    )

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Builds a Gson with default settings and no registered adapters; it is a separate
        // instance from the one inside the Retrofit converter factory, so the
        // List<MementoGameResponse> deserializer does not apply here.
        return GsonBuilder()
            .create()
    }

    @Provides
    @Singleton
    fun provideUserInteractor(
        userRepository: UserRepository,
        userCenter: UserCenter
    ): UserInteractor {
        // Receives the same UserCenter instance that UserRepositoryImpl was built with, since both
        // come from one singleton binding.
        return UserInteractor(
            userRepository = userRepository,
            userCenter = userCenter
        )
    }

    @Singleton
    @Provides
    fun provideUserRepository(
        apiService: ApiService,
        qdslHelper: QdslHelper,
        userCenter: UserCenter
    ): UserRepository = UserRepositoryImpl(
        apiService = apiService,
        qdslHelper = qdslHelper,
        userCenter = userCenter
    )

    @Provides
    @Singleton
    fun provideL10Provider(
        context: Context
    ): L10nResourcesProvider =
        L10nResourcesImpl(
            context = context
        )

    @Provides
    @Singleton
    fun provideRxBus(): RxBus =
        RxBus()

    @Provides
    @Singleton
    fun provideSettingsPreferences(context: Context): SettingsPreferences =
        SettingsPreferences(context)

    @Provides
    @Singleton
    fun provideSaleService(apiService: ApiService): SalePlansRepository {
        // Adapts ApiService to the narrower SalePlansService, exposing only activateSubscription;
        // the repository never sees the rest of ApiService, and each call is forwarded unchanged,
        // Completable included.
        val salePlansService: SalePlansService = object : SalePlansService {
            override fun activateSubscription(productId: ActivateSubscriptionRequestModel): Completable {
                return apiService.activateSubscription(productId)
            }
        }
        return SalePlansRepositoryImpl(apiService = salePlansService)
    }

    @Singleton
    @Provides
    fun provideMementoUserDeps(
        userInteractor: UserInteractor
    ): MementoUserDeps {
        return object : MementoUserDeps {
            /**
             * A custom getter rather than a stored value: each read of cacheUser calls
             * userInteractor.loadUser() again and returns whatever Flowable it yields.
             */
            override val cacheUser: Flowable<User>
                get() = userInteractor.loadUser()
        }
    }

    @Singleton
    @Provides
    fun provideMementoDictionaryInteractor(): MementoDictionaryInteractor {
        // No-op: marking words as learning completes immediately
        return object : MementoDictionaryInteractor {
            override fun setWordsAsLearningCompletable(wordsWithErrors: List<String>): Completable {
                // The word list is ignored, empty or not, and subscribers receive onComplete at
                // once.
                return Completable.complete()
            }
        }
    }

    @Module
    interface AppCommonModule {
        /**
         * L10nResourcesProvider is the L10nResourcesImpl singleton built above, so requests for
         * L10nResourcesOverall and for L10nResourcesProvider resolve to the same object.
         */
        @Binds
        @Singleton
        fun bindL10ResourcesProvider(l10nResourcesProvider: L10nResourcesProvider): L10nResourcesOverall

        @Binds
        @Singleton
        fun provideCourseProgressRepository(impl: CourseProgressRepositoryImpl): CourseProgressRepository

        @Binds
        @Singleton
        fun provideMementoErrorHandler(errorHandler: ErrorHandler): ErrorHandlerOverall

        @Binds
        @Singleton
        fun provideMementoEventsLoggerOverAll(eventsLogger: EventLogger): EventLoggerOverall
    }
}
