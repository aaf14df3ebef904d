package app.res

/** View ids of the junk scan page. */
object ResourceIds {
    @JvmField
    val task_layout = R.id.task_layout
}
