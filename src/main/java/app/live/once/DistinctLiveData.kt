package app.live.once

import o0OoOOo0.o0o0O00.o0Oo0O0O_2

/**
 * 不发送 重复数据: 新值与当前值相同时忽略
 */
class DistinctLiveData<T> : o0Oo0O0O_2<T> {
    constructor() : super() {}
    constructor(value: T) : super(value) {}

    /**
     * Values equal (==) to ooo0oooO() are dropped before super is called.
     */
    override fun o0OoOOo0(newValue: T) {
        if (newValue == ooo0oooO()) return
        super.o0OoOOo0(newValue)
    }
}
