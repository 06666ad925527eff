/*
 * Checks that template actions reach the layer editor the same way whether they start on the home
 * activity or on a category sheet shown over it. Each test gets a home activity and a portrait
 * sheet whose templates have loaded. openedTemplate() pops the next started activity, asserts that
 * it is the layer editor and returns its template, or null if nothing was started. Because each
 * call consumes one started activity, checks must read them in the order they were started.
 */
package home.base

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.templatecategory.TemplateCategoryFragment
import ixvelio.app.valvotec.*
import ixvelio.app.valvotec.data.HomeTemplateCategory
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import result.ErrorResult
import state.ErrorState
import state.IdleState
import state.LoadingState
import widgets.MessageDialog

// Template actions of the home screen and of the category sheet.
@RunWith(AppTestRunner::class)
class TemplateActionsTest {
    private val home = startHome()
    /**
     * The sheet is shown and settled before any test runs, so its stream, dialogs and state holder
     * are live.
     */
    private val sheet = TemplateCategoryFragment.newInstance(null, HomeTemplateCategory("portrait", "Portrait")).also {
        it.show(home.supportFragmentManager, null)
        settle { it.view != null && texts(it.requireView()).size > 1 }
    }
    private val template = Template("g", "Greeting", shouldPickImage = false)

    private fun openedTemplate() = shadowOf(home).nextStartedActivity?.let {
        assertEquals(LayerEditorActivity::class.java.name, it.component!!.className)
        it.getParcelableExtra("data", Template::class.java)
    }

    @Test
    fun optionsOpenTheTemplateInTheEditor() {
        // The home activity shows the options dialog in its own fragment manager, while the sheet
        // uses its child manager, so each host's dialog is searched in its own manager.
        for ((host, manager) in listOf(home to home.supportFragmentManager, sheet to sheet.childFragmentManager)) {
            host.showTemplateOptions(template)
            settle { manager.fragments.any { it is MessageDialog } }
            val options = manager.fragments.filterIsInstance<MessageDialog>().single()
            (options.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Gives the positive button's start of the editor time to happen.
            settle(50)
            assertEquals(template, openedTemplate())
        }
    }

    @Test
    fun eachTemplateOnTheStreamOpensOnce() {
        // The first read gets the template and the second finds nothing, so one value on the
        // stream starts the editor only once.
        home.templateSharedViewModel.templateCategories.tryEmit(template)
        settle(50)
        assertEquals(template, openedTemplate())
        assertNull(openedTemplate())
        // The sheet has its own stream, and the different id shows which emission opened the
        // editor.
        sheet.templateViewModel.templateCategories.tryEmit(template.copy(id = "s"))
        settle(50)
        assertEquals("s", openedTemplate()!!.id)
    }

    @Test
    fun loadingAndErrorStatesReload() {
        val categories = home.templatesViewModel.categories
        // IdleState leaves the two loaded categories as they are.
        home.handleErrorState(IdleState)
        settle(300)
        assertEquals(2, categories.value.size)
        // LoadingState makes the home activity load the next page, which brings a third category.
        home.handleErrorState(LoadingState(false))
        settle { categories.value.size == 3 }
        // An error on the sheet is answered with a reload, which shows as LoadingState.
        sheet.handleErrorState(ErrorState(ErrorResult(Exception())))
        settle { sheet.stateHolder().state.value is LoadingState }
    }

    @Test
    fun clickAndSelectionInTheSheetTakeTheHomeScreensPath() {
        // A click and a selection on the sheet each open the editor, just as they do on the home
        // activity.
        sheet.onTemplateClick(template)
        assertEquals(template, openedTemplate())
        sheet.onTemplateSelected(template)
        assertEquals(template, openedTemplate())
    }
}
