/*
 * The premium and free dimension values of the remove-background config.
 */
package ixvelio.app.valvotec.data

data class RemoveBackgroundConfig(
    val premiumDimension: Int,
    val freeDimension: Int,
)
