/*
 * Holds a context and a ConsentHelper, and declares no behaviour of its own.
 */
package consent

import android.content.Context

class ConsentManager(val context: Context, val consentHelper: ConsentHelper)
