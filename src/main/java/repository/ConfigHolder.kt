/*
 * Reads the current config on every call; a null category list comes back empty.
 */
package repository

import common.Config
import ixvelio.app.valvotec.data.AppConfig
import ixvelio.app.valvotec.data.LocalTemplateCategory

object ConfigHolder {
    fun getConfig(): AppConfig = Config.current()

    fun getLocalCategories(): List<LocalTemplateCategory> = Config.current().categories.orEmpty()
}
