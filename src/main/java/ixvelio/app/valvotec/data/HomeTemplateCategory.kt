/*
 * A parcelable category of templates in which every field is optional and defaults to null.
 */
package ixvelio.app.valvotec.data

import android.os.Parcelable
import ixvelio.app.valvotec.data.template.Template
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeTemplateCategory(
    val id: String? = null,
    val titleName: String? = null,
    val layout: String? = null,
    val items: List<Template>? = null,
) : Parcelable
