package ixvelio.app.valvotec.screen.editor.main.menu.sub

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

// The outline sub menu: holds the text outline and shows its colour.
class EditorSubMenuOutlineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    data class Outline(val color: Int)

    var outline = Outline(Color.BLACK)
        private set

    fun updateOutline(outline: Outline) {
        this.outline = outline
        setBackgroundColor(outline.color)
    }
}
