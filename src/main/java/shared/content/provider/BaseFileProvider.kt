package shared.content.provider

import androidx.core.content.FileProvider

/** Shares the app's downloaded files with other apps through content URIs (AndroidX FileProvider). */
open class BaseFileProvider : FileProvider()
