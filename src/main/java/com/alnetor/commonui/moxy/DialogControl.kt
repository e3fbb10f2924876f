package com.alnetor.commonui.moxy

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The receiver only scopes this factory to presenters. Each call returns a new DialogControl.
 */
fun <T, R> BaseMoxyPresenter<*>.dialogControl() = DialogControl<T, R>()

/**
 * A dialog owned by a presenter: the view shows whatever [displayed] holds and reports the user's
 * answer back through [sendResult] or [dismiss].
 */
class DialogControl<T, R> {

    sealed class Display<out T> {
        data class Displayed<T>(val data: T) : Display<T>()
        object Absent : Display<Nothing>()
    }

    private val state = BehaviorRelay.createDefault<Display<T>>(Display.Absent)
    private val results = PublishRelay.create<R>()
    private val dismissals = PublishRelay.create<Unit>()

    val displayed: Observable<Display<T>> = state

    /**
     * Shows the dialog on subscription; succeeds with the user's result, completes empty when the
     * user dismisses it. The dialog is taken away when this ends or is disposed.
     */
    fun showForResult(data: T): Maybe<R> = Maybe.create<R> { emitter ->
        val disposables = CompositeDisposable(
            results.take(1).subscribe { emitter.onSuccess(it) },
            dismissals.take(1).subscribe { emitter.onComplete() }
        )
        emitter.setCancellable {
            disposables.dispose()
            state.accept(Display.Absent)
        }
        state.accept(Display.Displayed(data))
    }

    fun sendResult(result: R) {
        results.accept(result)
    }

    fun dismiss() {
        state.accept(Display.Absent)
        dismissals.accept(Unit)
    }
}
