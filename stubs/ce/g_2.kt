// Gson 2.11 name: ce.g_2.c is com.google.gson.internal.Excluder.DEFAULT.
package ce

import com.google.gson.internal.Excluder

object g_2 {
    @JvmField val c: Excluder = Excluder.DEFAULT
}
