/*
 * Dagger component for the rating dialog: it adds RateModule's view-model binding to the parent's
 * RateDependencies and injects RateDialogFragment.
 */
package com.alnetor.ewakids.rate.di

import com.alnetor.ewakids.rate.presentation.RateDialogFragment
import dagger.Component

@RateScope
@Component(
    modules = [
        RateModule::class
    ], dependencies = [RateDependencies::class]
)
interface RateComponent {

    fun inject(rateDialogFragment: RateDialogFragment)

    @Component.Factory
    interface Factory {
        // The parent dependencies must be supplied at creation.
        fun create(rateDependencies: RateDependencies): RateComponent
    }

}
