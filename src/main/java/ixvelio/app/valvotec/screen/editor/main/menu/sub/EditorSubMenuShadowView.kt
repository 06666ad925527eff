package ixvelio.app.valvotec.screen.editor.main.menu.sub

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

// The shadow sub menu: holds the text shadow and shows its colour.
class EditorSubMenuShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    data class Shadow(val color: Int)

    var shadow = Shadow(Color.BLACK)
        private set

    fun updateShadow(shadow: Shadow) {
        this.shadow = shadow
        setBackgroundColor(shadow.color)
    }
}
