package com.mc.cpyr.module_lottery.mvvm.view

/** A prize of the lottery wheel, with the weight its wheel picks it by (the weights of the lottery page). */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25)
}
