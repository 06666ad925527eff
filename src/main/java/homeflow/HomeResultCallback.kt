/*
 * Reads the returned intent only on RESULT_OK. A removal result updates the templates view model
 * and, if a template was waiting, opens the layer editor with it. A picked image Uri goes to the
 * remove-background screen.
 */
package homeflow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import home.base.UpdateImageDataCoroutine
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData

// Results on the home screen: kind 2 is a finished background removal, the others a picked image.
class HomeResultCallback(val activity: HomeActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        when (kind) {
            2 -> {
                // Stops quietly when the intent holds no RemovingImageData under "data".
                val imageData = IntentCompat.getParcelableExtra(data, "data", RemovingImageData::class.java) ?: return
                UpdateImageDataCoroutine(activity.templatesViewModel, imageData).run()
                val template = activity.selectedTemplate ?: return
                // Cleared before the editor opens, so a later result does not reuse the same
                // template.
                activity.selectedTemplate = null
                activity.openLayerEditor(template.copy(imageData = imageData))
            }
            else -> HomeActivity.openRemoveBackground(activity, data.data ?: return)
        }
    }
}
