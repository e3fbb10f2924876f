/*
 * Dagger bindings for feedback: the outer module only pulls in the nested interface, which maps
 * FeedBackRepository to its implementation and adds FeedBackViewModel to the ViewModel map.
 */
package com.alnetor.ewakids.feedback.di.module

import androidx.lifecycle.ViewModel
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.feedback.data.FeedBackRepositoryImpl
import com.alnetor.ewakids.feedback.di.FeedbackScope
import com.alnetor.ewakids.feedback.domain.FeedBackRepository
import com.alnetor.ewakids.feedback.presentation.FeedBackViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [FeedBackModule.BindFeedBackModule::class])
class FeedBackModule {

    @Module
    interface BindFeedBackModule {
        @FeedbackScope
        @Binds
        fun provideFeedBackRepository(
            repositoryImpl: FeedBackRepositoryImpl
        ): FeedBackRepository

        /**
         * IntoMap with ViewModelKey puts this view model into a multibound map keyed by its class,
         * for lookup by class.
         */
        @ViewModelKey(FeedBackViewModel::class)
        @FeedbackScope
        @Binds
        @IntoMap
        fun feedbackViewModel(viewModel: FeedBackViewModel): ViewModel
    }

}
