package com.alnetor.ewakids.presentation.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A ViewModel whose subscriptions, passed to untilClear, are disposed when it is cleared.
 */
abstract class DisposableViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    protected fun untilClear(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
