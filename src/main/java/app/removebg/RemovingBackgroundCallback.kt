/*
 * Serves as one callback for RemovingBackgroundActivity whose kind picks one of three jobs:
 * closing the screen on a view click, drawing the loading preview, or opening the result once any
 * interstitial ad is done.
 */
package app.removebg

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.updateLayoutParams
import app.util.logCloseEvent
import pk.c0_2
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData

class RemovingBackgroundCallback(
    val activity: RemovingBackgroundActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the argument type; a non-View throws ClassCastException.
                value as View
                logCloseEvent(activity.analytics)
                activity.finish()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = value as Pair<Bitmap, Boolean>?
                if (state != null) {
                    val bitmap = state.first
                    val isDone = state.second
                    activity.binding.lottieScanPreview.setImageBitmap(bitmap)
                    // Preview fills the screen width minus margins, keeping the bitmap's aspect ratio
                    val previewWidth = activity.resources.displayMetrics.widthPixels - c0_2.A(32.0f) * 2
                    // Float division keeps the aspect ratio: an 800x600 bitmap at previewWidth
                    // 1000 gives 600 / 800 * 1000 = 750.
                    val previewHeight = bitmap.height.toFloat() / bitmap.width * previewWidth
                    activity.binding.lottieScanPreview.updateLayoutParams {
                        width = previewWidth
                        height = previewHeight.toInt()
                    }
                    // Done shows the common_done text over im_transparent_bg; processing clears
                    // foreground and background so only the bitmap shows.
                    if (isDone) {
                        activity.binding.tvStatus.text = activity.getString(R.string.common_done)
                        activity.binding.lottieScanPreview.setBackgroundResource(R.drawable.im_transparent_bg)
                    } else {
                        activity.binding.tvStatus.text =
                            activity.getString(R.string.popup_loading_processing_remove_background)
                        activity.binding.lottieScanPreview.foreground = null
                        activity.binding.lottieScanPreview.setBackgroundResource(0)
                    }
                }
            }
            else -> {
                val data = value as RemovingImageData?
                if (data != null) {
                    val adManager = activity.adManager
                    val onAdFinished: (Boolean) -> Unit = { activity.openResult(data, it) }
                    // Without ads, openResult runs at once with true; with ads, it gets whatever
                    // Boolean the interstitial passes back.
                    if (adManager.isAdEnabled()) {
                        adManager.interstitialAd.show(activity, onAdFinished)
                    } else {
                        onAdFinished(true)
                    }
                }
            }
        }
    }
}
