/*
 * Builds the memory game's shared objects: one interactor over the repository, dictionary and user
 * dependencies, one chooser presenter over that interactor, one resource manager, and bindings
 * from interfaces to their implementations. Each singleton lives as long as the MementoComponent
 * that owns it.
 */
package com.alnetor.memento.di

import android.content.Context
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.domain.handlers.ErrorHandlerOverall
import com.alnetor.memento.di.dependancies.MementoDictionaryInteractor
import com.alnetor.memento.di.userdeps.MementoUserDeps
import com.alnetor.memento.domain.MementoInteractor
import com.alnetor.memento.domain.MementoRepository
import com.alnetor.memento.presentation.ProgressCallback
import com.alnetor.memento.presentation.chooser.ChooserPresenter
import com.alnetor.memento.presentation.game.utils.MementoHelper
import com.alnetor.memento.presentation.game.utils.ResourcesDelegate
import com.alnetor.memento.presentation.game.utils.ResourcesDelegateImpl
import com.alnetor.memento.utils.GameResourcesManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module(includes = [MementoModule.Bindings::class])
object MementoModule {

    /**
     * Singleton, so the chooser presenter and every other injection site receive this same
     * interactor.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideMementoInteractor(
        repository: MementoRepository,
        dictionaryInteractor: MementoDictionaryInteractor,
        userInteractor: MementoUserDeps
    ): MementoInteractor = MementoInteractor(repository, dictionaryInteractor, userInteractor)

    /**
     * One presenter for the chooser screen, also handed to its theme pages as their ProgressCallback.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideChooserPresenter(
        mementoInteractor: MementoInteractor,
        errorHandler: ErrorHandlerOverall,
        eventLoggerOverall: EventLoggerOverall
    ): ChooserPresenter = ChooserPresenter(mementoInteractor, errorHandler, eventLoggerOverall)

    @Provides
    @Singleton
    @JvmStatic
    fun provideResourcesManager(
        context: Context,
        okHttpClient: OkHttpClient,
        mementoHelper: MementoHelper
    ): GameResourcesManager = GameResourcesManager(context, okHttpClient, mementoHelper)

    @Module
    interface Bindings {
        // Singleton scope keeps one ResourcesDelegateImpl per component, shared by every screen
        // that asks for the delegate.
        @Binds
        @Singleton
        fun provideResourcesDelegate(impl: ResourcesDelegateImpl): ResourcesDelegate

        // Unscoped, but ChooserPresenter is itself a singleton here, so each ProgressCallback
        // request gets that same presenter.
        @Binds
        fun provideProgressCallback(chooserPresenter: ChooserPresenter): ProgressCallback
    }
}
