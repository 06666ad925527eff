/*
 * Epoxy model showing a possibly null label in the item_label TextView and running onClick on each
 * tap.
 */
package ixvelio.app.valvotec.screen.home.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.valvotec.R

class LabelModel(private val label: String?, private val onClick: () -> Unit) : EpoxyModel<TextView>() {
    override fun getDefaultLayout() = R.layout.item_label

    override fun bind(view: TextView) {
        view.text = label
        view.setOnClickListener { onClick() }
    }
}
