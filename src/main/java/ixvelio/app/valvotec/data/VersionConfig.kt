/*
 * The version section of the app config: text, a url and two optional flags.
 */
package ixvelio.app.valvotec.data

data class VersionConfig(
    val title: String?,
    val message: String?,
    val url: String?,
    val isForceUpdate: Boolean?,
    val isNewUpdate: Boolean?,
)
