package common

import android.content.Intent
import android.net.Uri
import app.imageload.openPlayStore
import ixvelio.app.valvotec.screen.home.main.HomeActivity

// Opens the given url, or the store page when there is none.
class OpenUrlAction(val activity: HomeActivity, val url: String?) : () -> Unit {
    override fun invoke() {
        if (url == null) activity.openPlayStore() else activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
