package ixvelio.app.valvotec

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The backend replacement, started once for all tests.
val testBackend by lazy { backend.Backend().start() }

// Runs the main looper, its clock going on with real time, until done() holds (or the time is up).
fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}

fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

// Starts the home screen as Android does and waits for its categories.
fun startHome(intent: Intent = launcherIntent()): HomeActivity {
    testBackend
    val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    settle { texts(activity.binding.rcvHomeService).isNotEmpty() }
    return activity
}

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
