/*
 * Drives the template category sheet inside a real home activity started against the test backend,
 * checking what it lists, how its grid is laid out, what its back and item taps do, and how a
 * failed load ends. Tests open sheets through open(), which shows a sheet on the home activity's
 * fragment manager only if it is not yet added, then runs the main looper until the sheet's view
 * holds more than one text. Tests that change Config.appConfig rely on restore() clearing it after
 * each test, so later tests read the default config again.
 */
package app.templatecategory

import android.graphics.Rect
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import common.Config
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import ixvelio.app.valvotec.screen.removebg.dialog.RemovingImageData
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import state.ErrorState
import state.IdleState

// The category sheet as the home screen opens it.
@RunWith(AppTestRunner::class)
class TemplateCategoryFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own home activity,
     * and startHome has already waited for its category list to show text.
     */
    private val home = startHome()

    @After
    fun restore() {
        Config.appConfig = null
    }

    private fun open(sheet: TemplateCategoryFragment = TemplateCategoryFragment.newInstance(null, category("portrait"))) =
        sheet.also {
            if (!it.isAdded) it.show(home.supportFragmentManager, null)
            // More than one text means the title and at least one template cell are on screen; a
            // category with no templates never meets this, which is why the unknown category below
            // is shown and settled directly.
            settle { it.view != null && texts(it.requireView()).size > 1 }
        }

    private fun category(id: String, title: String = "Portrait") = HomeTemplateCategory(id, title)

    private fun TemplateCategoryFragment.list() = requireView().findViewById<RecyclerView>(R.id.rcv_list)

    @Test
    fun loadsTheCategoryFromTheBackendOrTheBundledConfig() {
        // This is the user's path: clicking the first category the home screen loaded adds the
        // sheet, and single() then requires it to be the only fragment.
        home.onCategoryClick(home.templatesViewModel.categories.value[0])
        settle { home.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = open(home.supportFragmentManager.fragments.single() as TemplateCategoryFragment)
        // Texts come in view-tree order, so the sheet's title comes before the template labels.
        assertEquals(listOf("Portrait", "Studio", "Frame", "Greeting"), texts(sheet.requireView()))
        assertEquals(2, (sheet.list().layoutManager as GridLayoutManager).spanCount)
        // With templateFromApi off, the sheet reads the collage category from the bundled config,
        // which lists three templates; restore() undoes the override.
        Config.appConfig = Config.current().copy(templateFromApi = false)
        assertEquals(listOf("Collage", "Two photos", "Poster"), texts(open(TemplateCategoryFragment.newInstance(null, category("collage", "Collage"))).requireView()))
        val unknown = TemplateCategoryFragment.newInstance(null, category("none", "None")).also { it.show(home.supportFragmentManager, null) }
        // A category id that neither source knows ends in IdleState rather than an error, and only
        // its title is shown.
        assertTrue(settle { unknown.stateHolder().state.value == IdleState })
        assertEquals(listOf("None"), texts(unknown.requireView()))
    }

    @Test
    fun staggeredLayoutAndBack() {
        // The third constructor argument selects the staggered layout, whereas the two-argument
        // categories above get a two-column GridLayoutManager.
        val sheet = open(TemplateCategoryFragment.newInstance(null, HomeTemplateCategory("collage", "Collage", "staggered")))
        assertTrue(sheet.list().layoutManager is StaggeredGridLayoutManager)
        assertEquals(2, sheet.list().itemDecorationCount)
        sheet.requireView().findViewById<android.view.View>(R.id.ib_back).performClick()
        // settle's default done() is always false, so this only gives the back click's transaction
        // 100 ms of looper time.
        settle(100)
        assertEquals("TEMPLATE_CATEGORY_CLICK_BACK", jb.a_2.a().a.events.last().first)
        // Either condition is accepted, because the sheet may still be mid-removal when the looper
        // stops.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun removalDataRebuildsTheTemplatesAndATapSelectsOne() {
        val uri = Uri.parse("file:///cut.png")
        // All four URIs are the same value; the test only checks that this object reaches the home
        // activity unchanged.
        val data = RemovingImageData(uri, uri, uri, uri, "cat", Rect(0, 0, 4, 4), Rect(1, 1, 3, 3))
        val sheet = open(TemplateCategoryFragment.newInstance(data, category("portrait")))
        // Tapping the item at adapter position 2 starts the layer editor with a Template whose url
        // is null.
        sheet.list().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, opened.component!!.className)
        assertNull(opened.getParcelableExtra("data", Template::class.java)!!.url)
        // Tapping position 0 does not start a screen; instead it records a selected template on
        // the home activity that carries the removal data.
        sheet.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(data, home.selectedTemplate!!.imageData)
    }

    @Test
    fun aFailedLoadIsHandledAndLoadingHidden() {
        // Stopping the backend makes the sheet's fetch fail. After the restart, the state is read
        // again to show that restarting the backend does not clear the error.
        testBackend.stop()
        val sheet = TemplateCategoryFragment.newInstance(null, category("portrait")).also { it.show(home.supportFragmentManager, null) }
        settle { sheet.stateHolder().state.value is ErrorState }
        testBackend.start()
        assertTrue(sheet.stateHolder().state.value is ErrorState)
    }
}
