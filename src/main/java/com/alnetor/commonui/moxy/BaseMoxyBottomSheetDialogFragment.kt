/*
 * Base bottom sheet for Moxy screens that inflates the given layout without attaching it and ties
 * subscriptions to the view through untilDestroyView. bindTo renders a DialogControl's displayed
 * stream on the main thread. It shows a newly created Dialog for each Displayed item and closes it
 * on Absent or when the stream ends. The container is cleared in onDestroyView and disposed in
 * onDestroy, after which RxJava disposes anything added at once.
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
import moxy.MvpBottomSheetDialogFragment
import timber.log.Timber

abstract class BaseMoxyBottomSheetDialogFragment(
    @LayoutRes private val layoutRes: Int
) : MvpBottomSheetDialogFragment() {

    private val destroyViewDisposable = CompositeDisposable()

    protected fun <T, R> DialogControl<T, R>.bindTo(
        createDialog: (
            data: T, control: DialogControl<T, R>
        ) -> Dialog
    ) {

        var dialog: Dialog? = null

        // The dismiss listener is removed before dismissing, so the user-dismiss handler is not
        // run by a dismiss made from here.
        val closeDialog = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null

        }

        displayed
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                closeDialog()
            }
            .subscribe({
                when (it) {
                    is DialogControl.Display.Displayed -> {
                        dialog = createDialog(it.data, this)
                        // Dismissal by the user is routed to dismiss() so that the control's state
                        // follows the dialog.
                        dialog?.setOnDismissListener { dismiss() }
                        dialog?.show()
                    }
                    DialogControl.Display.Absent -> {
                        closeDialog()
                    }
                }
            }, Timber::e)
            .untilDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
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
