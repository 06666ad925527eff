/*
 * Builds an intent for PremiumPlanActivity with the given source, possibly null, under the
 * "source" extra.
 */
package premium

import android.content.Context
import android.content.Intent
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

fun Context.premiumPlanIntent(source: String?): Intent =
    Intent(this, PremiumPlanActivity::class.java).putExtra("source", source)
