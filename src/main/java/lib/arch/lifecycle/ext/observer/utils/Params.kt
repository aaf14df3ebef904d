package lib.arch.lifecycle.ext.observer.utils

import app.base.lib.core.data.store.DownloadService
import app.kit.param.store.ext.util.ParamReader

/** The value handed to a page under [key] in [store], null when there is none. */
fun getParam(store: DownloadService, key: String): Any? = ParamReader.get(store, key)
