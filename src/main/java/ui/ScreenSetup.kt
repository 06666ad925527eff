package ui

import android.app.Activity
import androidx.core.view.WindowCompat

object ScreenSetup {
    // The content is laid out below the system bars.
    fun applyTo(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, true)
}
