package app.valvotec.reflect

import android.database.MatrixCursor
import android.graphics.Color.GREEN
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.inappmessaging.TagDispatcher
import app.templatecategory.TemplateCategoryFragment
import billing.PlayBilling
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.menu.sub.*
import ixvelio.app.valvotec.screen.picker.*
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

// The app's cases (12 to 19 and the premium presenter) and the Epoxy controllers' span sizes.
@RunWith(AppTestRunner::class)
class LazyDescriptorTaskAppCasesTest {
    @Test
    fun premiumPresenterRunsOnlyWhenPaid() {
        val home = startHome()
        home.onCategoryClick(home.templatesViewModel.categories.value[0])
        home.supportFragmentManager.executePendingTransactions()
        for (host in listOf(home, home.supportFragmentManager.fragments.filterIsInstance<TemplateCategoryFragment>()[0])) {
            var runs = 0
            host.setPresenter(LazyDescriptorTask(18, { runs++ }, p8.p_2()))
            for (paid in listOf(false, true)) {
                host.openPremiumPlan("home")
                val started = shadowOf(home).nextStartedActivityForResult.intent
                val plan = buildActivity(PremiumPlanActivity::class.java, started).setup().get()
                PlayBilling.paid = paid
                plan.buy()
                PlayBilling.paid = false
                shadowOf(home).receiveResult(started, shadowOf(plan).resultCode, null)
                assertEquals(listOf("home", if (paid) 1 else 0), listOf(plan.source, runs))
            }
        }
    }

    @Test
    fun homeActionsOpenTheirScreens() {
        val home = startHome()
        shadowOf(home.application).grantPermissions(PickerActionLauncher.PERMISSION)
        val screens = listOf(15 to Template(), 15 to Template(shouldPickImage = true), 16 to Uri.EMPTY, 17 to Template()).map {
            LazyDescriptorTask(it.first, home, it.second)()
            shadowOf(home).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf("LayerEditorActivity", "ImagePickerActivity", "RemovingBackgroundActivity", "LayerEditorActivity"), screens)
    }

    @Test
    fun outlineAndShadowColour() {
        val outline = EditorSubMenuOutlineView(org.robolectric.RuntimeEnvironment.getApplication())
        val shadow = EditorSubMenuShadowView(outline.context)
        for ((kind, view) in listOf(13 to outline, 14 to shadow)) {
            LazyDescriptorTask(kind, view, "#00ff00")()
            assertThrows(IllegalArgumentException::class.java) { LazyDescriptorTask(kind, view, "greenish")() }
        }
        assertEquals(listOf(GREEN, GREEN), listOf(outline.outline.color, shadow.shadow.color))
    }

    @Test
    fun skipRunsTheActionThenLogsTheStep() {
        val events = jb.a_2.a().a.events
        var logged = -1
        LazyDescriptorTask(18, { logged = events.size }, p8.p_2(2))()
        assertEquals(listOf(logged + 1, "ONBOARD_WALKTHROUGH_CLICK_SKIP", "step_2"), events.last().let { listOf(events.size, it.first, it.second.getString("step")) })
    }

    @Test
    fun cursorHandOut() {
        val second = MatrixCursor(arrayOf())
        val task = LazyDescriptorTask(12, MatrixCursor(arrayOf()).apply { addRow(arrayOf()) }, second)
        assertEquals(listOf(second, null), List(2) { task() })
    }

    @Test
    fun albumPagesAndTheTappedImage() {
        ShadowContentResolver.registerProviderInternal("media", object : FileProvider() {
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(p).apply { repeat(61) { addRow(arrayOf<Any>(if (a == null) "Camera" else it)) } }
        })
        val picker = buildActivity(ImagePickerActivity::class.java).setup().get()
        val pages = LazyDescriptorTask(19, picker.viewModel, "Camera")() as fn.a_2
        assertEquals(listOf(60, 1, 0), List(3) { pages.load().size })
        val list = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        settle { list.childCount > 1 }
        list.getChildAt(1).performClick()
        assertEquals("content://media/external/images/media/0", shadowOf(picker).resultIntent.dataString)
    }

    @Test
    fun spanSizes() = assertEquals(listOf(1, 1, 1, 1, 3, 1, 3, 1, 3), (16..24).map { TagDispatcher(it).getSpanSize(3, 0, 5) })
}
