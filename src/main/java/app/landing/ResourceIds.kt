package app.landing

/** View ids of the scene pages of the landing module. */
object ResourceIds {
    @JvmField
    val task_layout = R.id.task_layout
}
