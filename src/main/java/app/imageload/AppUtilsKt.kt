/*
 * Context helpers: a shared preferences DataStore, a suspending bitmap load resumed by
 * BitmapTarget, and a Play Store opener with a web fallback.
 */
package app.imageload

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import u5.g_2
import u7.b_2

/**
 * The delegate holds a single DataStore for this file name per process, so every Context reads the
 * same preferences.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("snap-edit-prefs")

/**
 * Suspends until BitmapTarget resumes it with a copied bitmap or null; the one continuation fills
 * both of the target's continuation slots.
 */
suspend fun Context.loadBitmap(uri: Uri): Bitmap? = suspendCancellableCoroutine { continuation ->
    val builder = g_2(this)
    builder.c = uri
    builder.d = BitmapTarget(continuation, continuation, 0)
    builder.H = null
    builder.I = null
    builder.O = 0
    val request = builder.a()
    b_2.h(this).b(request)
}

fun HomeActivity.openPlayStore() {
    val pkg = "ixvelio.app.valvotec"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
    } catch (anfe: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
    }
}
