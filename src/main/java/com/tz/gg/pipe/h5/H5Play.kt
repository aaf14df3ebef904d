/*
 * ARouter provider contract that reports whether playback is possible for a Context.
 */
package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Play : IProvider {
    fun canPlay(activity: Context):Boolean
}
