/*
 * Base Moxy presenter with two subscription containers. detachDisposables is cleared on every view
 * detach and destroyDisposables when the presenter is destroyed. untilDetach is for work tied to
 * an attached view and untilDestroy for work that lasts as long as the presenter. Both containers
 * stay usable after clearing.
 */
package com.alnetor.commonui.moxy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter
import moxy.MvpView

abstract class BaseMoxyPresenter<V : MvpView> : MvpPresenter<V>() {

    protected val destroyDisposables: CompositeDisposable = CompositeDisposable()
    protected val detachDisposables: CompositeDisposable = CompositeDisposable()

    override fun detachView(view: V) {
        super.detachView(view)
        detachDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyDisposables.clear()
    }

    protected fun Disposable.untilDetach() {
        detachDisposables.add(this)
    }
    fun Disposable.untilDestroy() {
        destroyDisposables.add(this)
    }
}
