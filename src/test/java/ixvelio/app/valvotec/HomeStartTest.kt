/*
 * Starts the home activity from the launcher intent and checks that it runs inside App, lists the
 * backend's two categories, shows the add-photo view and a grey badge while unpaid. It then prints
 * every text on screen and draws the whole window into target/home.png.
 */
package ixvelio.app.valvotec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.io.File

// The app's start (README): the home screen from the launcher intent, with the categories the backend serves.
@RunWith(AppTestRunner::class)
class HomeStartTest {
    @Test
    fun homeScreenShowsTheBackendCategories() {
        val activity = startHome()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val shown = texts(activity.binding.rcvHomeService)
        assertEquals(listOf("Portrait", "Collage"), shown)
        assertTrue(activity.binding.vAddPhoto.isShown)
        // Unpaid: the grey not-premium chip.
        assertEquals(0xFF9E9E9E.toInt(), (activity.proBadge.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        println("Home screen shows: " + texts(activity.binding.root))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
