package homeflow

import android.content.Intent
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.HomeViewModel

// Home screen tasks by kind: 0 opens the image picker, 1 creates the home view model, 2 goes on once up to date.
class HomeTask(val activity: HomeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.pickerResultLauncher.launch(Intent(activity, ImagePickerActivity::class.java))
        1 -> activity.getViewModel<HomeViewModel>()
        else -> activity.handleIncomingIntent(activity.intent)
    }
}
