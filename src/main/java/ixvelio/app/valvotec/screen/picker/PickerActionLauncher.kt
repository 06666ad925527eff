package ixvelio.app.valvotec.screen.picker

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

// Runs an action that reads the user's images once the image permission is granted, asking for it first if needed.
class PickerActionLauncher(private val activity: ComponentActivity) {
    private var pending: (() -> Unit)? = null
    private val permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pending?.invoke()
        pending = null
    }

    fun launch(action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            pending = action
            permissionLauncher.launch(PERMISSION)
        }
    }

    companion object {
        const val PERMISSION = Manifest.permission.READ_MEDIA_IMAGES
    }
}
