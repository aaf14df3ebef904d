package nly.os.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.data.model.ItemGroup
import app.util.text.codec.lookup.ResourceLookup

/** Opens the scene runner for a scene: the scene's group goes in under the extra name that [ScenesActivity] reads. */
object ActivityLauncher {

    fun startActivity(context: Context, group: ItemGroup) {
        val intent = Intent(context, ScenesActivity::class.java)
        intent.putExtra(ResourceLookup.decode(byteArrayOf(), 174), group)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
