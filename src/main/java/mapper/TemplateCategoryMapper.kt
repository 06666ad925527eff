/*
 * Maps local template categories to home categories field by field, keeping their order.
 */
package mapper

import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.LocalTemplateCategory

object TemplateCategoryMapper {
    fun map(local: List<LocalTemplateCategory>): List<HomeTemplateCategory> =
        local.map { HomeTemplateCategory(it.id, it.name, it.layout, it.templates) }
}
