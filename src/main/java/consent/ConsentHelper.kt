package consent

import android.content.Context

// Koin definition id 11; ConsentManager works with it.
class ConsentHelper(val context: Context)
