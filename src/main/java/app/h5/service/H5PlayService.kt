/*
 * ARouter-registered H5Play service whose canPlay launches TallaRaActivity and returns whether the
 * launch succeeded; init does nothing.
 */
package app.h5.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

/**
 * H5播放服务实现，通过ARouter注册供其他模块调用。
 */
@Route(path = "/h5/play")
class H5PlayService : H5Play {
    
    override fun init(context: Context?) {}

    override fun canPlay(context: Context): Boolean {
        val intent = Intent(context, TallaRaActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no existing task to join.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
