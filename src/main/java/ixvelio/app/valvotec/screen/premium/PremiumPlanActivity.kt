package ixvelio.app.valvotec.screen.premium

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import billing.PlayBilling
import ixvelio.app.valvotec.R

// The premium plan screen, opened with the "source" that asked for it; buying ends it with RESULT_OK only once paid.
class PremiumPlanActivity : AppCompatActivity() {
    val source: String? by lazy { intent.getStringExtra("source") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            setText(R.string.premium_buy)
            setOnClickListener { buy() }
        })
    }

    fun buy() {
        setResult(if (PlayBilling.purchase()) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
