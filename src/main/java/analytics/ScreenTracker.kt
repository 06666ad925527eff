package analytics

// Names the screen whose events are logged.
interface ScreenTracker {
    val screenName: String
}
