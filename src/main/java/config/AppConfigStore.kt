/*
 * Shortcuts to the app config and its version section, both loaded through Config.
 */
package config

import common.Config
import ixvelio.app.valvotec.data.AppConfig
import ixvelio.app.valvotec.data.VersionConfig

object AppConfigStore {
    fun appConfig(): AppConfig = Config.current()

    fun versionConfig(): VersionConfig? = Config.current().versionConfig
}
