/*
 * One page of categories, where nextPage is null when the response has none.
 */
package ixvelio.app.valvotec.data

data class HomeCategoryResponse(
    val data: List<HomeTemplateCategory>?,
    val nextPage: String? = null,
)
