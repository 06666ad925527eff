package ixvelio.app.valvotec.screen.removebg.dialog

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.picker.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

// Background removal: opened from a share or link, the cut-out handed home, its errors, close.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemovingBackgroundActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    // A white 2048x1024 PNG, with a red box in the middle unless plain.
    private fun picture(plain: Boolean = false): Uri {
        val bitmap = Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (!plain) Canvas(bitmap).drawRect(768f, 256f, 1280f, 768f, Paint().apply { color = Color.RED })
        val file = File(app.cacheDir, "in.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.toUri()
    }

    private fun home(intent: Intent) = shadowOf(app).grantPermissions(PickerActionLauncher.PERMISSION).let { startHome(intent) }

    private fun share(uri: Uri) = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)

    private fun opened(screen: Class<*>) = shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it.component?.className) }

    private fun open(intent: Intent) = testBackend.let { Robolectric.buildActivity(RemovingBackgroundActivity::class.java, intent).setup().get() }

    private fun RemovingBackgroundActivity.preview() = (binding.lottieScanPreview.drawable as BitmapDrawable).bitmap

    private fun RemovingBackgroundActivity.ends(message: Int?) {
        assertTrue(settle { isFinishing })
        if (message != null) assertEquals(getString(message), ShadowToast.getTextOfLatestToast())
        assertTrue(settle { repository.loadingState.value == null })
    }

    @Test
    fun shareOrLinkOpensRemovalOnce() {
        val uri = Uri.parse("content://media/1")
        home(share(uri))
        assertEquals(uri, opened(RemovingBackgroundActivity::class.java).data)
        val linked = home(Intent(Intent.ACTION_VIEW, Uri.parse("app://open?uri=$uri")))
        assertEquals(uri, opened(RemovingBackgroundActivity::class.java).data)
        Instrumentation().callActivityOnNewIntent(linked, Intent().putExtra("KEY_SHOULD_PICK_IMAGE", true))
        opened(ImagePickerActivity::class.java)
    }

    @Test
    fun cutOutIsSavedAndHandedHome() {
        val home = home(share(picture()))
        val request = opened(RemovingBackgroundActivity::class.java)
        val activity = open(request)
        activity.ends(null)
        val options = BitmapFactory.Options()
        val temp = app.cacheDir.listFiles { f -> f.name.startsWith("temp_") }!!.single().inputStream().use { BitmapFactory.decodeStream(it, null, options)!! }
        assertEquals(listOf("image/jpeg", 1024, 512), listOf(options.outMimeType, temp.width, temp.height))
        assertEquals(0, activity.preview().getPixel(0, 0))
        assertEquals("Done", activity.binding.tvStatus.text)
        assertNotNull(activity.binding.lottieScanPreview.background)
        val result = shadowOf(activity).resultIntent
        val data = result.getParcelableExtra("data", RemovingImageData::class.java)!!
        assertEquals(Rect(384, 128, 640, 384), data.objectBounds)
        assertTrue(listOf(data.resultUri, data.previewUri, data.renderedUri).all { it.toFile().exists() })
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result)
        assertEquals(data.copy(label = null), home.templatesViewModel.imageDataFlow.value)
    }

    @Test
    fun errorsEndTheRemoval() {
        val failed = R.string.remove_background_failed
        open(Intent().setData(Uri.parse("file:///none.png"))).apply { ends(failed) }.also { assertNull(it.binding.lottieScanPreview.drawable) }
        open(Intent().setData(picture(plain = true))).ends(R.string.remove_background_no_object)
        testBackend.stop()
        try {
            val activity = open(Intent().setData(picture()))
            assertTrue(settle { activity.binding.tvStatus.text == activity.getString(R.string.popup_loading_processing_remove_background) })
            val shown = System.currentTimeMillis()
            assertEquals(Color.WHITE, activity.preview().getPixel(0, 0))
            activity.ends(failed)
            assertTrue(System.currentTimeMillis() - shown > 900)
        } finally {
            testBackend.start()
        }
    }

    @Test
    fun closeLogsAndFinishes() {
        val activity = open(Intent().setData(picture()))
        activity.binding.ibClose.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("REMOVE_BACKGROUND_CLICK_CLOSE", jb.a_2.a().a.events.last().first)
    }
}
