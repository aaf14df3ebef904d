/*
 * Holds one scene entry for display: type and ids are fixed at construction, while text, icon,
 * action link, callback and visibility can be changed afterwards.
 */
package app.data.model

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneItem(
    val type: Int,
    val sceneId: String,
    val sceneName: String,
    var title: String,
    var iconUrl: String,
    var actionUrl: String,
    var subtitle: CharSequence,
    var description: CharSequence,
    var tag: String = "",
    var payload: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory = SceneCategory.ALL,
    var remark: CharSequence? = null,
    var hidden: Boolean = false,
    var buttonText: CharSequence = ""
)
