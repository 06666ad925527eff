/*
 * Inflates its layout, hands close taps and the repository's loading and state flows to callback
 * objects holding this activity, turns each repository event into a toast and exit, then starts
 * background removal on the IO dispatcher.
 */
package ixvelio.app.valvotec.screen.removebg.dialog

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import app.event.NoObjectFound
import app.removebg.BackgroundRemovalRepository
import app.removebg.RemovingBackgroundCallback
import app.removebg.removeBackground
import common.collectIn
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.databinding.ActivityRemovingBackgroundBinding
import ixvelio.app.valvotec.util.isPremiumUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

// Removes the background of the image in intent.data and hands the result back as the "data" extra.
class RemovingBackgroundActivity : AppCompatActivity() {
    lateinit var binding: ActivityRemovingBackgroundBinding
    val analytics = jb.a_2.a()
    val adManager = AdManager()
    val repository: BackgroundRemovalRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemovingBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without an image uri the activity finishes at once; as no result was set, the caller
        // receives RESULT_CANCELED.
        val uri = intent.data ?: return finish()
        binding.ibClose.setOnClickListener(RemovingBackgroundCallback(this, 0))
        repository.loadingState.collectIn(this, RemovingBackgroundCallback(this, 1))
        repository.state.collectIn(this, RemovingBackgroundCallback(this, 2))
        // NoObjectFound gets its own message and any other event the generic failure text;
        // finishing here likewise returns RESULT_CANCELED.
        repository.events.collectIn(this) { event ->
            val message = if (event == NoObjectFound) R.string.remove_background_no_object else R.string.remove_background_failed
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            finish()
        }
        // isPremiumUser suspends inside this coroutine before removeBackground is called, and
        // lifecycleScope cancels the work when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { repository.removeBackground(uri, isPremiumUser())(this) }
    }

    fun openResult(data: RemovingImageData, adShown: Boolean) {
        setResult(RESULT_OK, Intent().putExtra("data", data))
        finish()
    }
}
