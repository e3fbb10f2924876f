/*
 * Puts LaunchViewModel into the multibound ViewModel map under its class key, so a factory reading
 * that map can build it.
 */
package com.alnetor.ewakids.launch.di

import androidx.lifecycle.ViewModel
import com.alnetor.ewakids.di.ViewModelKey
import com.alnetor.ewakids.launch.LaunchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LaunchModule {

    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    fun startViewModel(viewModel: LaunchViewModel): ViewModel

}
