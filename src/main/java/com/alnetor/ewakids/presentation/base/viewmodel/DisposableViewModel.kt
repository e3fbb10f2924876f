package com.alnetor.ewakids.presentation.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A ViewModel whose subscriptions end when it is cleared.
 */
abstract class DisposableViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun untilClear(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
