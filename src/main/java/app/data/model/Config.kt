package app.data.model

data class Config(
    val key: String,
    val label: String,
    val min: Size?,
    val max: Size?,
    val fallback: Size?
)
