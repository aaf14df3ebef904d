package com.mc.cpyr.lib_common.utils

/**
 * The mini-game the app opens with: none chosen, or the lottery wheel, the idiom game or the
 * scratch card (ordinals 1..3, as the game modules number them).
 */
enum class Model {
    NONE, LOTTERY, PHRASE, SCRATCH
}
