/*
 * Puts GuardChildViewModel and SaleViewModel into Dagger's multibound ViewModel map, each keyed by
 * its class through ViewModelKey. The @Binds methods must be abstract, so they live in a nested
 * interface that the outer module pulls in through includes.
 */
package com.alnetor.ewakids.sales.di.module

import androidx.lifecycle.ViewModel
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.sales.presentation.viewmodel.GuardChildViewModel
import com.alnetor.ewakids.sales.presentation.viewmodel.SaleViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        SaleModule.SaleViewModule::class
    ]
)
class SaleModule {
    @Module
    interface SaleViewModule {

        @Binds
        @IntoMap
        @ViewModelKey(GuardChildViewModel::class)
        fun guardChildViewModel(viewModel: GuardChildViewModel): ViewModel

        @Binds
        @IntoMap
        @ViewModelKey(SaleViewModel::class)
        fun saleViewModel(viewModel: SaleViewModel): ViewModel
    }
}
