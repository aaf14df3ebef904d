package app.launch.service

/** Two ints carried together (a route mode and its variant). */
data class IntPair(val first: Int, val second: Int)
