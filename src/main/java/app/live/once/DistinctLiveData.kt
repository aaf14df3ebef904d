package app.live.once

import androidx.lifecycle.MutableLiveData

/**
 * 不发送 重复数据: 新值与当前值相同时忽略
 */
class DistinctLiveData<T> : MutableLiveData<T> {
    constructor() : super() {}
    constructor(value: T) : super(value) {}

    /**
     * Values equal (==) to getValue() are dropped before super is called.
     */
    override fun setValue(newValue: T) {
        if (newValue == getValue()) return
        super.setValue(newValue)
    }
}
