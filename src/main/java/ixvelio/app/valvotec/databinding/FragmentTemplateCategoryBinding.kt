/*
 * A view binding for the template category fragment. Unlike the activity bindings, its inflate
 * takes the parent and attach flag from the caller.
 */
package ixvelio.app.valvotec.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.valvotec.R

class FragmentTemplateCategoryBinding(
    val root: View,
    val ibBack: View,
    val tvTitle: TextView,
    val rcvList: EpoxyRecyclerView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTemplateCategoryBinding {
            // With attachToParent true, inflate returns the parent, so root is then the parent
            // rather than the layout's top view.
            val root = inflater.inflate(R.layout.fragment_template_category, parent, attachToParent)
            return FragmentTemplateCategoryBinding(
                root,
                root.findViewById(R.id.ib_back),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.rcv_list),
            )
        }
    }
}
