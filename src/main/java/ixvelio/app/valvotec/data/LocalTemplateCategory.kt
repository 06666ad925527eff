package ixvelio.app.valvotec.data

import ixvelio.app.valvotec.data.template.Template

// A category as the bundled app config lists it.
data class LocalTemplateCategory(
    val id: String?,
    val name: String?,
    val layout: String?,
    val templates: List<Template>?,
)
