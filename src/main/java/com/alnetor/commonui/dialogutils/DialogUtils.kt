/*
 * Builds and shows AppCompat alert dialogs: a one-button message dialog, a two-button dialog and a
 * non-cancelable progress dialog. It can also tie a dialog to a LifecycleOwner. Every
 * lifecycle-aware helper funnels into attachDialogToLifecycle, which holds the dialog only weakly
 * and dismisses it if it is still showing when the doOnDestroy callback runs. The message and
 * two-button dialogs first inflate a layout and bind the text and button clicks, then create the
 * dialog. Their click lambdas reach the dialog through a local variable that is filled in only
 * after create() returns.
 */
package com.alnetor.commonui.dialogutils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alnetor.commonui.R
import com.alnetor.ewa_core.utils.extensions.doOnDestroy
import java.lang.ref.WeakReference

@Suppress("NOTHING_TO_INLINE", "MemberVisibilityCanPrivate")
object DialogUtils {

    /**
     * Same as attachDialogToLifecycle, with the owner as the receiver.
     */
    @JvmStatic
    fun LifecycleOwner.attachDialog(dialog: Dialog) {
        attachDialogToLifecycle(dialog, this)
    }

    /**
     * Same as attachDialog, with the dialog as the receiver instead of the owner.
     */
    @JvmStatic
    fun Dialog.attackToLifecycle(lifecycleOwner: LifecycleOwner) {
        attachDialogToLifecycle(this, lifecycleOwner)
    }

    @JvmStatic
    fun attachDialogToLifecycle(dialog: Dialog, lifecycleOwner: LifecycleOwner) {
        // The weak reference keeps the registered callback from holding the dialog alive; if the
        // dialog was collected, get() returns null and nothing happens.
        val dialogRef = WeakReference(dialog)
        lifecycleOwner.doOnDestroy {
            // Only a dialog that is showing is dismissed, so one never shown or already closed is
            // left alone.
            dialogRef.get()?.takeIf { it.isShowing }?.dismiss()
        }
    }

    @JvmStatic
    fun dialogBuilderByView(view: View) = AlertDialog.Builder(view.context)
        .setView(view)

    /**
     * Creates without showing, so the hook is registered before show is ever called.
     */
    @JvmStatic
    fun AlertDialog.Builder.create(lifecycleOwner: LifecycleOwner) = create().also {
        attachDialogToLifecycle(it, lifecycleOwner)
    }

    @JvmStatic
    fun AlertDialog.Builder.show(lifecycleOwner: LifecycleOwner) = show().also {
        attachDialogToLifecycle(it, lifecycleOwner)
    }

    @JvmStatic
    fun Dialog.show(lifecycleOwner: LifecycleOwner) {
        attachDialogToLifecycle(this, lifecycleOwner)
        // Member functions win over extensions, so this calls Dialog.show() and does not recurse.
        show()
    }

    @JvmStatic
    fun ComponentActivity.showMessageDialog(
        message: String,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): AlertDialog = showMessageDialog(
        context = this,
        lifecycleOwner = this,
        message = message,
        onDismissListener = onDismissListener,
    )

    @JvmStatic
    fun Fragment.showMessageDialog(
        message: String,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): AlertDialog = showMessageDialog(
        context = requireContext(),
        lifecycleOwner = this,
        message = message,
        onDismissListener = onDismissListener,
    )

    @JvmStatic
    fun showMessageDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        message: String,
        onDismissListener: DialogInterface.OnDismissListener?
    ): AlertDialog = createMessageDialog(
        context = context,
        message = message,
        onDismissListener = onDismissListener,
    ).apply { show(lifecycleOwner) }


    @JvmStatic
    fun createMessageDialog(
        context: Context,
        message: String,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        onPositiveClick: (() -> Unit)? = null
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setOnDismissListener(onDismissListener)
            .createMessageDialog(message, onPositiveClick)
    }

    @JvmStatic
    fun AlertDialog.Builder.createMessageDialog(
        message: String,
        onPositiveClick: (() -> Unit)? = null
    ): AlertDialog {
        // Stays null until create() returns; the click lambda reads it only later, once the dialog
        // is shown and its button can be clicked.
        var dialog: AlertDialog? = null
        val view = createViewToMessageDialog(context, message) {
            // Dismisses first and then runs the caller's action, the reverse of the two-button
            // dialog's order.
            dialog?.dismiss()
            onPositiveClick?.invoke()
        }

        dialog = setView(view)
            .create()

        return dialog
    }

    @JvmStatic
    private fun createViewToMessageDialog(
        context: Context,
        message: String,
        onPositiveClick: (() -> Unit)? = null
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.dialog_simple, null)
            .apply {
                findViewById<TextView>(R.id.messageView).text = message

                // The button does not dismiss anything itself; closing comes from the lambda
                // passed in by createMessageDialog.
                findViewById<Button>(R.id.positiveButton).setOnClickListener {
                    onPositiveClick?.invoke()
                }
            }
    }

    @JvmStatic
    fun ComponentActivity.showErrorDialog(
        message: String,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): AlertDialog = showMessageDialog(message, onDismissListener)

    @JvmStatic
    fun Fragment.showErrorDialog(
        message: String,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): AlertDialog = showMessageDialog(message, onDismissListener)

    @JvmStatic
    fun createProgressDialog(context: Context): Dialog {
        // Not cancelable, so back presses and outside taps do not close it. It is not attached to
        // any lifecycle, so the caller must dismiss it.
        return AlertDialog.Builder(context)
            .setView(R.layout.dialog_progress)
            .setCancelable(false)
            .create().apply {
                // window can be null, hence the safe call.
                window?.apply {
                    // The transparent background leaves only the progress layout's own content
                    // visible.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
    }
    private fun createViewWithTwoButtonDialog(
        context: Context,
        message: String,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.dialog_with_buttons, null)
            .apply {
                findViewById<TextView>(R.id.messageView).text = message

                findViewById<Button>(R.id.positiveButton).setOnClickListener {
                    onPositiveClick?.invoke()
                }
                findViewById<Button>(R.id.negativeButton).setOnClickListener {
                    onNegativeClick?.invoke()
                }
            }
    }

    /**
     * The context parameter is used only to inflate the view, apart from the builder's own
     * context.
     */
    @JvmStatic
    fun AlertDialog.Builder.createDialogWithButton(
        context: Context,
        message: String,
        cancelable: Boolean,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ): AlertDialog {
        var dialog: AlertDialog? = null
        val view = createViewWithTwoButtonDialog(
            context,
            message,
            onPositiveClick = {
                onPositiveClick?.invoke()
                dialog?.dismiss()
            },
            onNegativeClick = {
                onNegativeClick?.invoke()
                dialog?.dismiss()
            },
        )

        // cancelable only controls closing by back press or outside touch; both buttons dismiss
        // either way.
        dialog = setCancelable(cancelable)
            .setView(view)
            .create()

        return dialog
    }

    @JvmStatic
    fun createDialogWithButtons(
        context: Context,
        message: String,
        lifecycleOwner: LifecycleOwner,
        cancelable: Boolean = true,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .createDialogWithButton(
                context,
                message,
                cancelable,
                onPositiveClick,
                onNegativeClick
            ).apply {
                // Attaches to the lifecycle and then shows, so the returned dialog is already
                // visible.
                show(lifecycleOwner)
            }
    }
}
