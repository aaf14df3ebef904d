package app.data.model

/**
 * 场景集合
 */
data class SceneGroup(
    val groupId: String,
    val groupName: String,
    val items: List<NamedAction>?
)
