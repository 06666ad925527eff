/*
 * Shows the template passed in the intent by putting only its name into a plain TextView built in
 * code.
 */
package ixvelio.app.valvotec.screen.editor.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import ixvelio.app.valvotec.data.template.Template

// The layer editor, opened on the template given as "data".
class LayerEditorActivity : AppCompatActivity() {
    /**
     * Read lazily on first use; a missing extra gives null and an empty text.
     */
    val template: Template? by lazy { IntentCompat.getParcelableExtra(intent, "data", Template::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = template?.name })
    }
}
