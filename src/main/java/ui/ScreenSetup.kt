/*
 * Makes the activity's window fit system windows, keeping content inside the system bars.
 */
package ui

import android.app.Activity
import androidx.core.view.WindowCompat

object ScreenSetup {
    fun applyTo(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, true)
}
