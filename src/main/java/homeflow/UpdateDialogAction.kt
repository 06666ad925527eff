package homeflow

import app.imageload.openPlayStore
import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Buttons of the optional-update dialog: 0 updates from the store page, 1 goes on for now.
class UpdateDialogAction(val activity: HomeActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) activity.openPlayStore() else HomeTask(activity, 2)()
    }
}
