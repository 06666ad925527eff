/*
 * Holds the remove-background settings, read once from the app config, as a state flow that other
 * code can observe.
 */
package app.core

import common.Config
import kotlinx.coroutines.flow.MutableStateFlow

object ConfigStore {
    val removeBackgroundConfig = MutableStateFlow(Config.current().removeBackgroundConfig)
}
