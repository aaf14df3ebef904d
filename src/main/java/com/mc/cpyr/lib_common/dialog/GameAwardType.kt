package com.mc.cpyr.lib_common.dialog

/** The kinds of award a game hands out (the games' award pickers weigh them). */
enum class GameAwardType {
    REDPACKET, GIFTBAG, GOLD
}
