/*
 * A view binding for the home activity layout. inflate builds the view tree without a parent and
 * looks up each child view by id once. Every id must exist in the layout, since the constructor
 * takes non-null views.
 */
package ixvelio.app.valvotec.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.valvotec.R

class ActivityHomeBinding(
    val root: View,
    val stubTutorial: View,
    val vAddPhoto: View,
    val rcvHomeService: EpoxyRecyclerView,
    val ivProBadgeSetting: ImageView,
    val ibMenu: ImageButton,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityHomeBinding {
            // There is no parent, so the root's own layout params are dropped.
            val root = inflater.inflate(R.layout.activity_home, null, false)
            return ActivityHomeBinding(
                root,
                root.findViewById(R.id.stub_tutorial),
                root.findViewById(R.id.v_add_photo),
                root.findViewById(R.id.rcv_home_service),
                root.findViewById(R.id.iv_pro_badge_setting),
                root.findViewById(R.id.ib_menu),
            )
        }
    }
}
