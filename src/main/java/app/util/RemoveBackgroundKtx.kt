/*
 * Helpers for removing backgrounds: wrap a file as an upload body, and log the close click with
 * its screen name.
 */
package app.util

import androidx.core.os.bundleOf
import app.network.ImageFileSource
import java.io.File

fun File.toImageFileSource() = ImageFileSource(this)

fun logCloseEvent(analytics: jb.a_2) {
    analytics.a.zzy("REMOVE_BACKGROUND_CLICK_CLOSE", bundleOf("screen" to "remove_background"))
}
