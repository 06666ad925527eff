package pk

import ixvelio.app.valvotec.data.template.Template

// Static helpers that the shrinker merged into one holder (app and library ones).
object c0_2 {
    // A template keeps its preview url only when it takes a picked image.
    @JvmStatic
    fun b0(template: Template): Boolean = template.shouldPickImage == true
}
