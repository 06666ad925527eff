package consent

import android.content.Context

// Koin definition id 12, handed to the home screen.
class ConsentManager(val context: Context, val consentHelper: ConsentHelper)
