/*
 * Parcelable result of background removal: four image uris, an optional label, and the origin and
 * object bounds as Rects.
 */
package ixvelio.app.valvotec.screen.removebg.dialog

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemovingImageData(
    val sourceUri: Uri,
    val resultUri: Uri,
    val previewUri: Uri,
    val renderedUri: Uri,
    val label: String?,
    val originBounds: Rect,
    val objectBounds: Rect,
) : Parcelable
