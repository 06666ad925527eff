/*
 * Runs LazyDescriptorTask with several integer kinds against real app objects and checks the
 * visible effect of each: premium screen results, an onboarding skip event, outline and shadow
 * colours, which screen a home action starts, and album paging. It also checks the default number
 * and null checks of editor menu entries, and the span sizes TagDispatcher gives a range of view
 * types. The tests that need a screen start the home or picker activity through Robolectric, and
 * startHome also starts the shared test backend.
 */
package app.valvotec.reflect

import android.app.Activity.*
import android.net.Uri
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.menu.*
import ixvelio.app.valvotec.screen.editor.main.menu.sub.*
import ixvelio.app.valvotec.screen.picker.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import zn.*

// LazyDescriptorTask's app cases, the premium presenter, menu entries, span sizes.
@RunWith(AppTestRunner::class)
class LazyDescriptorTaskAppCasesTest {
    @Test
    fun premiumPresenter() {
        val home = startHome()
        home.onCategoryClick(home.templatesViewModel.categories.value[0])
        // The presenter is tried on two hosts: the home activity, and the single fragment the
        // category click added once pending transactions have run.
        for (host in listOf(home, home.supportFragmentManager.run { executePendingTransactions(); fragments.single() as home.base.HomeBaseFragment })) {
            var runs = 0
            // runs counts how many times the presenter's callback has fired.
            host.setPresenter(LazyDescriptorTask(18, { runs++ }, p8.p_2()))
            for (result in listOf(RESULT_CANCELED, RESULT_OK)) {
                host.openPremiumPlan("home")
                val started = shadowOf(home).nextStartedActivityForResult.intent
                shadowOf(home).receiveResult(started, result, null)
                // Both times the premium screen gets source "home". The callback has run 0 times
                // after RESULT_CANCELED (0) and once after RESULT_OK (-1), so -result equals runs
                // at each step.
                assertEquals(listOf("home", -result), listOf(started.getStringExtra("source"), runs))
            }
        }
    }

    @Test
    fun onboardingSkip() {
        var runs = 0
        // Invoking the task once runs the callback once and records a skip event whose step
        // parameter comes from the argument 2.
        LazyDescriptorTask(18, { runs++ }, p8.p_2(2))()
        val (name, params) = jb.a_2.a().a.events.last()
        assertEquals(listOf(1, "ONBOARD_WALKTHROUGH_CLICK_SKIP", "step_2"), listOf(runs, name, params.getString("step")))
    }

    @Test
    fun menuEntries() {
        val action = object : EditorMenuAction {}
        // An entry built without a number reports -1.
        assertEquals(-1, EditorVisualMenuEntry(EditorMenuBackgroundItem(), action, null).number)
        assertThrows(NullPointerException::class.java) { EditorTextMenuEntry(null, action, 1, null) }
        assertThrows(NullPointerException::class.java) { EditorVisualMenuEntry(EditorMenuImageItem(), null, 1, null) }
    }

    @Test
    fun outlineAndShadowColour() {
        val outline = EditorSubMenuOutlineView(getApplication())
        val shadow = EditorSubMenuShadowView(getApplication())
        // Kind 13 acts on the outline view and kind 14 on the shadow view; a colour name the task
        // knows is applied, and an unknown one throws.
        for ((kind, view) in listOf(13 to outline, 14 to shadow)) {
            LazyDescriptorTask(kind, view, "green")()
            assertThrows(IllegalArgumentException::class.java) { LazyDescriptorTask(kind, view, "mint")() }
        }
        // 0xff00ff00 is opaque green as an ARGB int, and both views must hold it after "green" was
        // applied.
        assertEquals(List(2) { 0xff00ff00.toInt() }, listOf(outline.outline.color, shadow.shadow.color))
    }

    @Test
    fun homeActions() {
        val home = startHome()
        // The picker path needs the image permission to be granted first.
        shadowOf(home.application).grantPermissions(PickerActionLauncher.PERMISSION)
        // Kind 15 opens the editor for a template unless the template needs a picked image, in
        // which case it opens the picker; kind 16 with a Uri opens background removal; kind 17
        // opens the editor.
        val screens = listOf(15 to Template(), 15 to Template(shouldPickImage = true), 16 to Uri.EMPTY, 17 to Template()).map {
            LazyDescriptorTask(it.first, home, it.second)()
            shadowOf(home).nextStartedActivity.component!!.className.substringAfterLast('.')
        }
        assertEquals(listOf("LayerEditor", "ImagePicker", "RemovingBackground", "LayerEditor").map { it + "Activity" }, screens)
    }

    @Test
    fun albumPaging() {
        // The fake media provider returns 61 rows, with the row index in the _id column and
        // "Camera" in any other column.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : androidx.core.content.FileProvider() {
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                android.database.MatrixCursor(p).apply { repeat(61) { addRow(arrayOf<Any>(if (p!![0] == "_id") it else "Camera")) } }
        })
        val pages = LazyDescriptorTask(19, PickerViewModel(MediaStoreRepository(getApplication())), "Camera")() as fn.a_2
        // Pages hold up to 60 rows, so 61 images load as 60, then the remaining 1, then nothing.
        assertEquals(listOf(60, 1, 0), List(3) { pages.load().size })
        val picker = org.robolectric.Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        // The picker's content root is its image list.
        val list = picker.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap at position 1 finishes the picker with RESULT_OK and a uri whose last segment is
        // 0.
        assertEquals(listOf(RESULT_OK, "0"), shadowOf(picker).run { listOf(resultCode, resultIntent.data!!.lastPathSegment) })
    }

    @Test
    fun spanSizes() = assertEquals(listOf(1, 1, 1, 1, 3, 1, 3, 1, 3), (16..24).map { app.inappmessaging.TagDispatcher(it).getSpanSize(3, 0, 5) })
}
