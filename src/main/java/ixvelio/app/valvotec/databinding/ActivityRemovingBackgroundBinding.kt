/*
 * A view binding for the removing-background layout. inflate creates the tree with no parent and
 * finds the close button, preview image and status text by id once, so each id must exist in the
 * layout.
 */
package ixvelio.app.valvotec.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ixvelio.app.valvotec.R

class ActivityRemovingBackgroundBinding(
    val root: View,
    val ibClose: View,
    val lottieScanPreview: ImageView,
    val tvStatus: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityRemovingBackgroundBinding {
            val root = inflater.inflate(R.layout.activity_removing_background, null, false)
            return ActivityRemovingBackgroundBinding(
                root,
                root.findViewById(R.id.ib_close),
                root.findViewById(R.id.lottie_scan_preview),
                root.findViewById(R.id.tv_status),
            )
        }
    }
}
