/*
 * Gives an activity the screen name it reports with its analytics events.
 */
package analytics

interface ScreenTracker {
    val screenName: String
}
