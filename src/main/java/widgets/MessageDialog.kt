/*
 * DialogFragment built from fields set before show(): onCreateDialog turns them into an
 * AlertDialog with an optional icon and a window gravity.
 */
package widgets

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ixvelio.app.valvotec.R
import state.ErrorState

// A message with optional positive and negative buttons; onDismiss runs when it is cancelled.
class MessageDialog : DialogFragment() {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveAction: (() -> Unit)? = null
    var negativeAction: (() -> Unit)? = null
    /**
     * Label of the positive button, the platform's OK unless changed.
     */
    var positiveText: Int = android.R.string.ok
    var icon: Int? = null
    var gravity: Int = 0
    var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message)
        icon?.let { builder.setIcon(it) }
        // Each button appears only for a non-null action; with neither set, the dialog shows no
        // buttons.
        positiveAction?.let { action -> builder.setPositiveButton(positiveText) { _, _ -> action() } }
        negativeAction?.let { action -> builder.setNegativeButton(android.R.string.cancel) { _, _ -> action() } }
        return builder.create().also { it.window?.setGravity(gravity) }
    }

    /**
     * Runs on back press or an outside touch, not when a button closes the dialog, so button taps
     * skip onDismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismiss?.invoke()
    }

    companion object {
        /**
         * A message-only dialog with one Retry button; an error without a message leaves the body
         * empty.
         */
        fun showRetry(fragmentManager: FragmentManager, state: ErrorState, retry: () -> Unit) {
            val dialog = MessageDialog()
            dialog.message = state.error.error.message
            dialog.positiveText = R.string.common_retry
            dialog.positiveAction = retry
            dialog.show(fragmentManager, null)
        }
    }
}
