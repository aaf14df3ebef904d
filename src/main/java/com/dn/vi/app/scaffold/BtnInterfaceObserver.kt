/*
 * Result observer for Int results whose empty value is 0; the lifecycle constructor disposes it
 * automatically when that owner is destroyed.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.LifecycleOwner

class BtnInterfaceObserver : ReactiveFragmentResultObserver<Int> {

    /**
     * 生命周期绑定构造方法
     * 自动在生命周期 DESTROY 时调用 dispose
     */
    constructor(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(DestroyObserver(this))
    }

    /**
     * 手动管理
     */
    constructor() {
    }

    override fun emptyValue(): Int {
        return 0
    }

}
