/*
 * Drives background removal from a launch link, a shared image and direct intents, checking which
 * screen each opens, what a finished removal hands back to home, which toast each failure ends
 * with, and the close button's event. picture() writes a 2048x1024 white PNG with a 512x512 box
 * into the cache; the box is red unless another colour is given. open() starts the removal
 * activity on a uri after making sure the test backend runs, and ends() waits until the activity
 * finishes with a null loading state before comparing the last toast.
 */
package ixvelio.app.valvotec.screen.removebg.dialog

import android.app.Instrumentation
import android.content.Intent
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.screen.picker.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

// Background removal: link, share, result handed home, errors, close.
@RunWith(AppTestRunner::class)
class RemovingBackgroundActivityTest {
    /**
     * The picker permission is granted for every test, so the picking paths start their screens.
     */
    val app = RuntimeEnvironment.getApplication().also { shadowOf(it).grantPermissions(PickerActionLauncher.PERMISSION) }

    fun picture(box: Int = Color.RED) = Uri.fromFile(File(app.cacheDir, "in.png").apply {
        val bitmap = Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888)
        // The box spans (768,256) to (1280,768), which places it at the centre of the picture.
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.drawRect(768f, 256f, 1280f, 768f, Paint().apply { color = box })
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /**
     * Pops the next started activity and checks that it is the expected screen.
     */
    fun opened(screen: Class<*> = RemovingBackgroundActivity::class.java) = shadowOf(app).nextStartedActivity.also { assertEquals(screen.name, it.component?.className) }

    fun open(uri: Uri) = testBackend.let { Robolectric.buildActivity(RemovingBackgroundActivity::class.java, Intent(null, uri)).setup().get() }

    fun RemovingBackgroundActivity.preview() = (binding.lottieScanPreview.drawable as BitmapDrawable).bitmap

    fun RemovingBackgroundActivity.ends(message: Int?) {
        assertTrue(settle { isFinishing && repository.loadingState.value == null })
        assertEquals(message?.let(::getString), ShadowToast.getTextOfLatestToast())
    }

    @Test fun launchLinkOpensRemovalOnce() {
        val home = startHome(Intent(null, Uri.parse("app://open?uri=content://1")))
        assertEquals("content://1", opened().dataString)
        // A new intent with the pick flag opens the picker, and a new share opens removal again on
        // its stream.
        Instrumentation().callActivityOnNewIntent(home, Intent().putExtra("KEY_SHOULD_PICK_IMAGE", true))
        opened(ImagePickerActivity::class.java)
        Instrumentation().callActivityOnNewIntent(home, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://2")))
        assertEquals("content://2", opened().dataString)
    }

    @Test fun sharedImageCutOutIsHandedHome() {
        val home = startHome(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, picture()))
        val request = opened()
        with(open(request.data!!)) {
            ends(null)
            // The preview is half size at 1024x512, and its corner pixel is 0 (transparent) where
            // the white background was cut away.
            assertEquals(listOf("Done", 1024, 512, 0), preview().run { listOf("${binding.tvStatus.text}", width, height, getPixel(0, 0)) })
            val data = shadowOf(this).resultIntent.getParcelableExtra("data", RemovingImageData::class.java)!!
            // Halving the box (768,256)-(1280,768) gives (384,128)-(640,384), in the coordinates
            // of the half-size preview.
            assertEquals(Rect(384, 128, 640, 384), data.objectBounds)
            assertTrue(listOf(data.resultUri, data.previewUri, data.renderedUri).all { File(it.path).exists() })
            shadowOf(home).receiveResult(request, shadowOf(this).resultCode, shadowOf(this).resultIntent)
            // The home activity keeps the same data, but without its label.
            assertEquals(data.copy(label = null), home.templatesViewModel.imageDataFlow.value)
        }
    }

    @Test fun errorsEndTheRemoval() {
        // An unreadable file and an all-white picture each end with their own failure toast.
        open(Uri.parse("file:///none")).ends(R.string.remove_background_failed)
        open(picture(Color.WHITE)).ends(R.string.remove_background_no_object)
        // With the backend down, the scan starts and the preview still shows the white picture;
        // the activity then stays open for at least 800 ms before it fails.
        testBackend.stop()
        try {
            with(open(picture())) {
                assertTrue(settle { "Removing" in binding.tvStatus.text })
                assertEquals(Color.WHITE, preview().getPixel(0, 0))
                assertFalse(settle(800) { isFinishing })
                ends(R.string.remove_background_failed)
            }
        } finally {
            // The backend is restarted even if an assertion fails, so later tests can still reach
            // it.
            testBackend.start()
        }
    }

    @Test fun closeLogsAndFinishes() {
        val activity = open(picture())
        activity.binding.ibClose.performClick()
        assertTrue(activity.isFinishing)
        // Closing records the close event as the last event.
        assertEquals("REMOVE_BACKGROUND_CLICK_CLOSE", jb.a_2.a().a.events.last().first)
    }
}
