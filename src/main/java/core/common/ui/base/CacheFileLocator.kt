package core.common.ui.base

import com.mc.cpyr.lib_common.R

/** Layout ids of the common game widgets. */
object CacheFileLocator {
    @JvmField val libcommon_fragment_header = R.layout.libcommon_fragment_header
}
