/*
 * A template category as listed in the bundled app config.
 */
package ixvelio.app.valvotec.data

import ixvelio.app.valvotec.data.template.Template

data class LocalTemplateCategory(
    val id: String?,
    val name: String?,
    val layout: String?,
    val templates: List<Template>?,
)
