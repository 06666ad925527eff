package resources

import android.content.Context

// Gives non-UI code the app's resources (Koin definition id 10).
class ResourceProvider(val context: Context)
