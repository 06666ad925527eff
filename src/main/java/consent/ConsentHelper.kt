/*
 * Holds the context it is given and nothing else.
 */
package consent

import android.content.Context

class ConsentHelper(val context: Context)
