/*
 * A parcelable template whose imageData is filled in by copy when a removal result is attached to
 * it.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcelable
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Template(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
    val shouldPickImage: Boolean? = null,
    val imageData: RemovingImageData? = null,
) : Parcelable
