package ad.config

import java.util.concurrent.Callable

/**
 * Callable 常量值实现类
 * @param value 要返回的常量值
 */
class ConstantCallable<V>(
    @JvmField val value: Int
) : Callable<Int> {
    override fun call(): Int = value
}
