/*
 * Dagger component for the feedback screen. Its Factory builds it from a FeedBackDependencies
 * instance, and it provides FeedBackModule bindings under FeedbackScope and injects them into a
 * FeedBackFragment.
 */
package com.alnetor.ewakids.feedback.di.component

import com.alnetor.ewakids.feedback.di.FeedBackDependencies
import com.alnetor.ewakids.feedback.di.FeedbackScope
import com.alnetor.ewakids.feedback.di.module.FeedBackModule
import com.alnetor.ewakids.feedback.presentation.FeedBackFragment
import dagger.Component

@FeedbackScope
@Component(dependencies = [FeedBackDependencies::class], modules = [FeedBackModule::class])
interface FeedBackComponent {
    fun inject(feedBackFragment: FeedBackFragment)

    @Component.Factory
    interface Factory {
        fun create(feedBackDependencies: FeedBackDependencies): FeedBackComponent
    }
}
