/*
 * Puts RateViewModel into the ViewModel map multibinding, keyed by its class, so a view-model
 * factory can build it when asked for that class.
 */
package com.alnetor.ewakids.rate.di

import androidx.lifecycle.ViewModel
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.rate.viewmodel.RateViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface RateModule {

    @Binds
    @IntoMap
    @ViewModelKey(RateViewModel::class)
    fun bindRateViewModel(viewModel: RateViewModel): ViewModel

}
