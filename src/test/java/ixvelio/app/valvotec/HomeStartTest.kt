package ixvelio.app.valvotec

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The app's start (README): the home screen from the launcher intent, with the categories the backend serves.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeStartTest {
    @Test
    fun homeScreenShowsTheBackendCategories() {
        val activity = startHome()
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val shown = texts(activity.binding.rcvHomeService)
        assertEquals(listOf("Portrait", "Collage"), shown)
        println("Home screen shows: " + texts(activity.binding.root))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
