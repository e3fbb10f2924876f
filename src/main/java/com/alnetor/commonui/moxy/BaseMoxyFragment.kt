/*
 * Base fragment for Moxy screens with the same dialog binding and view-scoped subscriptions as the
 * bottom sheet base, but with an optional layout. Subscriptions added through untilDestroyView are
 * cleared when the view is destroyed, and the container is disposed in onDestroy. bindTo renders a
 * DialogControl's displayed stream on the main thread. It creates and shows a new dialog for each
 * Displayed item and closes it on Absent, on error or on disposal.
 */
package com.alnetor.commonui.moxy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatFragment
import timber.log.Timber

abstract class BaseMoxyFragment(@LayoutRes private val layoutRes: Int = 0) : MvpAppCompatFragment() {

    private val destroyViewDisposable = CompositeDisposable()


    protected fun <T, R> DialogControl<T, R>.bindTo(
        createDialog: (
            data: T, control: DialogControl<T, R>
        ) -> Dialog
    ) {

        var dialog: Dialog? = null

        val closeDialog = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null

        }

        displayed.observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                closeDialog()
            }
            .subscribe({
                when (it) {
                    is DialogControl.Display.Displayed -> {
                        dialog = createDialog(it.data, this)
                        dialog?.setOnDismissListener { dismiss() }
                        dialog?.show()
                    }
                    DialogControl.Display.Absent -> {
                        closeDialog()
                    }
                }
            }, {
                Timber.e(it)
            })
            .untilDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A layout id of 0 means the subclass builds its view itself
        return layoutRes.takeIf { it != 0 }?.let {
            inflater.inflate(layoutRes, container, false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose in onDestroy, keeps the container usable for the next view this
        // fragment creates.
        destroyViewDisposable.clear()
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyViewDisposable.dispose()
    }

    protected fun Disposable.untilDestroyView() {
        destroyViewDisposable.add(this)
    }

}
