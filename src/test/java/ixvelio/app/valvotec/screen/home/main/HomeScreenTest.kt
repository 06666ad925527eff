/*
 * Starts the home activity under different configs and intents and checks its version dialog,
 * category paging, template click routing, settings button, back handling and first-launch flag.
 * startWithVersion puts a VersionConfig into Config.appConfig before startHome, so the activity
 * reads it on creation, and returns the single MessageDialog the activity shows. restore() clears
 * that config after each test. click() presses a dialog button and gives the looper 50 ms, so the
 * activity it starts can be read with next().
 */
package ixvelio.app.valvotec.screen.home.main

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import common.Config
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.data.VersionConfig
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.picker.ImagePickerActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.valvotec.screen.setting.SettingActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import state.ErrorState
import widgets.MessageDialog

// The home screen's jobs: version check, paged categories, template click, settings, back and first launch.
@RunWith(AppTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restore() {
        Config.appConfig = null
    }

    private fun startWithVersion(version: VersionConfig, intent: Intent): Pair<HomeActivity, MessageDialog> {
        Config.appConfig = Config.current().copy(versionConfig = version)
        val home = startHome(intent)
        return home to home.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
    }

    private fun MessageDialog.click(button: Int) = (dialog as AlertDialog).getButton(button).performClick().also { settle(50) }

    private fun HomeActivity.next() = shadowOf(this).nextStartedActivity

    @Test
    fun versionCheck() {
        // With these values the dialog cannot be cancelled, and its positive button opens the
        // given URL.
        val (forced, force) = startWithVersion(VersionConfig(null, null, "https://example.org/app", true, false), Intent())
        assertFalse(force.isCancelable)
        force.click(DialogInterface.BUTTON_POSITIVE)
        assertEquals("https://example.org/app", forced.next().dataString)

        // Optional: the fallback title; "later" goes on with the shared image, "update" opens the store page.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A shared image gives the "later" path something to hand on to background removal.
        val share = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///x.png"))
        val (home, optional) = startWithVersion(VersionConfig(null, null, null, false, true), share)
        assertEquals(app.getString(R.string.popup_update_available_title), optional.title)
        // Nothing starts while the dialog is open.
        assertNull(home.next())
        optional.click(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(RemovingBackgroundActivity::class.java.name, home.next().component!!.className)
        startWithVersion(VersionConfig(null, null, null, false, true), Intent()).run {
            second.click(DialogInterface.BUTTON_POSITIVE)
            // Without a URL, the store page for the app's package id is opened.
            assertEquals("market://details?id=ixvelio.app.valvotec", first.next().dataString)
        }
    }

    @Test
    fun categoriesLoadPageByPageAndRetryAPageThatFailed() {
        val model = startHome().templatesViewModel
        // After startHome has shown two categories, one more load brings a third.
        model.loadTemplates()
        settle { model.categories.value.size == 3 }
        model.loadTemplates()
        settle(500)
        // The second load added nothing, so the last page had already been reached.
        assertEquals(listOf("portrait", "collage", "sticker"), model.categories.value.map { it.id })
        testBackend.stop()
        // Page 2 is forced while the backend is down; the failure leaves nextPage at "2", so the
        // next call retries that page.
        model.nextPage = "2"
        model.loadTemplates()
        settle { model.state.value is ErrorState }
        testBackend.start()
        assertEquals("2", model.nextPage)
    }

    @Test
    fun templateClickSettingsBackAndFirstLaunch() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The activity is built through its controller rather than startHome so the test can
        // destroy it at the end.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, launcherIntent()).setup()
        val home = controller.get()
        // A template that needs no image opens the editor directly, while one that needs an image
        // is remembered and the picker opens.
        home.onTemplateClick(Template("t", "T", shouldPickImage = false))
        assertEquals(LayerEditorActivity::class.java.name, home.next().component!!.className)
        val picking = Template("p", "P", shouldPickImage = true)
        home.onTemplateClick(picking)
        assertEquals(picking, home.selectedTemplate)
        assertEquals(ImagePickerActivity::class.java.name, home.next().component!!.className)
        home.menuButton.performClick()
        assertEquals(SettingActivity::class.java.name, home.next().component!!.className)

        // With the add-photo view hidden, the first back press shows it again instead of
        // finishing, and only the second press finishes.
        home.binding.vAddPhoto.visibility = View.GONE
        home.onBackPressed()
        assertTrue(home.binding.vAddPhoto.isShown && !home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
        controller.destroy()
        // The default value true would be read if the flag had never been written, so false shows
        // that the first launch was recorded.
        assertFalse(app.getSharedPreferences("snap_edit", 0).getBoolean("first_launch", true))
    }
}
