/*
 * Loads the bottom tab order once, when the view model is created, and publishes it through saved
 * state. The init block subscribes to the use case. Each emitted list is wrapped in BottomTabsItem
 * and stored under the tabs key, which the configurationParams LiveData is bound to, and errors
 * are only logged. The subscription is held in a CompositeDisposable that is disposed in
 * onCleared. Instances come from the assisted factory, which supplies the SavedStateHandle.
 */
package com.alnetor.ewakids.main.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.alnetor.ewakids.di.moduls.AssistedSavedStateViewModelFactory
import com.alnetor.ewakids.main.domain.MainScreenUseCase
import com.alnetor.ewakids.main.presentation.model.BottomTabsItem
import com.alnetor.ewakids.main.presentation.model.ConfigurationParams
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

private const val BOTTOM_TABS = "tabs"

class MainViewModel @AssistedInject constructor(
    app: Application,
    private val mainScreenUseCase: MainScreenUseCase,
    @Assisted val savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {
    private val disposable = CompositeDisposable()
    /**
     * Bound to the same key the subscription writes, so setting the handle value updates this
     * LiveData, and a value restored from saved state is already present before the request
     * finishes.
     */
    val configurationParams: MutableLiveData<ConfigurationParams> =
        savedStateHandle.getLiveData<ConfigurationParams>(BOTTOM_TABS)

    init {
        bottomTabs()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    private fun bottomTabs(){
        disposable.add(
            mainScreenUseCase.getTabsOrder()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delivered on the main thread because of observeOn, where setting the handle
                    // value posts straight to observers.
                    savedStateHandle.set(BOTTOM_TABS, BottomTabsItem(it))
                }, { Timber.e(it) })
        )
    }



    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<MainViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): MainViewModel
    }
}
