/*
 * Writes one of two status values into statusMap for every key in sourceKeys, chosen by whether
 * loadSourceNames lists that key; subclasses supply the list and call initSources themselves.
 */
package ad.config

import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

/**
 * 广告计划基类，管理广告源状态映射表
 * 根据加载的源名称列表初始化各广告源的状态
 */
abstract class AdPlanBase : SourceTable() {

    /**
     * 初始化源映射
     * 根据加载的源名称列表，为每个源写入状态值：
     * 在列表中的源与不在列表中的源分别得到不同的值
     */
    open fun initSources() {
        // 从子类实现加载源名称列表
        val allowedSources = loadSourceNames()

        // 遍历所有源键，根据是否在允许列表中写入对应状态
        for (sourceKey in sourceKeys) {
            // An empty list gives every key the second value.
            val status = if (sourceKey in allowedSources) {
                ByteStringDecoder.decode(byteArrayOf(), 250)
            } else {
                StringDecoder.decode(byteArrayOf(41), 24)
            }
            // A key that is already present is overwritten, so a later call reflects the latest
            // list.
            statusMap[sourceKey] = status
        }
    }

    /**
     * 抽象方法：加载源名称列表
     * 子类必须实现此方法来提供允许的源名称列表
     * @return 允许的源名称列表
     */
    abstract fun loadSourceNames(): List<String>
}
