package ixvelio.app.valvotec.data

// The app config, read from the bundled res/raw/app_config.json.
data class AppConfig(
    val requestTimeoutInSecond: Long?,
    val latestAppVersion: String?,
    val templateFromApi: Boolean,
    val versionConfig: VersionConfig?,
    val removeBackgroundConfig: RemoveBackgroundConfig,
    val categories: List<LocalTemplateCategory>?,
)
