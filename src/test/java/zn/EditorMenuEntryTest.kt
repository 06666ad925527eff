package zn

import ixvelio.app.valvotec.screen.editor.main.menu.*
import org.junit.Assert.*
import org.junit.Test

// Entries keep item, action and number (-1 for background); a null item or action is refused.
class EditorMenuEntryTest {
    @Test
    fun entries() {
        val action = object : EditorMenuAction {}
        val text = EditorMenuTextItem()
        val background = EditorMenuBackgroundItem()
        val image = EditorMenuImageItem()
        val entries = listOf(EditorTextMenuEntry(text, action, 2, null), EditorVisualMenuEntry(background, action, null), EditorVisualMenuEntry(image, action, 3, null))
        assertEquals(listOf(text, action, 2, background, action, -1, image, action, 3), entries.flatMap { listOf(it.item, it.action, it.number) })
        assertThrows(NullPointerException::class.java) { EditorTextMenuEntry(null, action, 1, null) }
        assertThrows(NullPointerException::class.java) { EditorVisualMenuEntry(image, null, 1, null) }
    }
}
