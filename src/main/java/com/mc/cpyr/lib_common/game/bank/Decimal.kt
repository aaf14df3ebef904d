package com.mc.cpyr.lib_common.game.bank

/** How many decimal places a balance keeps ([unit]); the ordinal picks the balance's scale (1, 10, 100, 1000). */
enum class Decimal(val unit: Int) {
    NO_DECIMAL(0), ONE_DECIMAL(1), TWO_DECIMAL(2), THREE_DECIMAL(3)
}
