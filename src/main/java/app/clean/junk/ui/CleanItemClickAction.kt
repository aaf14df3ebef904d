/*
 * Handles a tap on one clean item. It caches the item's extra value in the shared FragmentHolder,
 * then opens a routed page with the item type and the fragment's page type as int extras, and
 * finally logs an analytics event. Item types 2, 3 and 4 each log under their own event name, with
 * parameters built from a title that is chosen by page type in the same way CleanAction chooses
 * it. Other item types navigate without logging.
 */
package app.clean.junk.ui

import com.base.core.app.ui.fragment.FragmentHolder
import app.model3.TypedValue2 as TypedItem
import app.debug.support.AppLifecycleDispatcher as TxReporter
import com.alibaba.android.arouter.launcher.ARouter
import app.runtime.text.codec.TextCodec
import com.vellafen.module.tx.TxCleanFragment
import support.strings.StringDecoder

class CleanItemClickAction
/**
 * 初始化清理项点击操作处理器
 * 负责处理清理项的点击事件：缓存点击数据、跳转详情页，并按清理类型上报事件
 * @param fragment TxCleanFragment实例，用于获取页面类型
 */(private val fragment: TxCleanFragment) : Function1<TypedItem, Unit> {
    public override fun invoke(it: TypedItem) {
        // 首次使用时创建共享数据缓存
        if (FragmentHolder.holder == null) {
            FragmentHolder.holder = FragmentHolder()
        }
        // it.extra!! throws when the item has no extra, so for such an item nothing is navigated
        // or logged.
        FragmentHolder.holder!!.put(
            TextCodec.decode(
                byteArrayOf(), 229
            ), it.extra!!
        )
        // The page type travels along with the item type, so the opened page receives both values;
        // navigation happens before the event is logged.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 180))
            .withInt(StringDecoder.decode(byteArrayOf(), 222), it.type)
            .withInt(TextCodec.decode(byteArrayOf(), 230), fragment.pageType)
            .navigation()
        // The three branches differ only in the event name passed first; each one recomputes the
        // title the same way.
        when (it.type) {
            0x2 -> run {
                val title: String
                // Page types 2 and 4 get their own title; every other page type shares a third
                // one.
                when (fragment.pageType) {
                    0x2 -> {
                        title = StringDecoder.decode(
                            byteArrayOf(), 67
                        )
                    }

                    0x4 -> {
                        title = TextCodec.decode(
                            byteArrayOf(), 162
                        )
                    }

                    else -> {
                        title = StringDecoder.decode(
                            byteArrayOf(), 228
                        )
                    }
                }
                // The title goes through oooO00o0 with 79 as its second argument, while
                // CleanAction passes 196 to the same method for its report.
                TxReporter.instance.logEventWithParams(
                    TextCodec.decode(
                        byteArrayOf(), 137
                    ),
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, title)
                )
            }

            // Item type 3 logs a different event name but uses the same title-based parameters.
            0x3 -> run {
                val title1: String
                when (fragment.pageType) {
                    0x2 -> {
                        title1 = StringDecoder.decode(
                            byteArrayOf(), 67
                        )
                    }

                    0x4 -> {
                        title1 = TextCodec.decode(
                            byteArrayOf(), 162
                        )
                    }

                    else -> {
                        title1 = StringDecoder.decode(
                            byteArrayOf(), 228
                        )
                    }
                }
                TxReporter.instance.logEventWithParams(
                    TextCodec.decode(
                        byteArrayOf(), 228
                    ),
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, title1)
                )
            }

            // Item type 4 follows the same pattern; any item type outside 2 to 4 falls through
            // with no event.
            0x4 -> run {
                val title2: String
                when (fragment.pageType) {
                    0x2 -> {
                        title2 = StringDecoder.decode(
                            byteArrayOf(), 67
                        )
                    }

                    0x4 -> {
                        title2 = TextCodec.decode(
                            byteArrayOf(), 162
                        )
                    }

                    else -> {
                        title2 = StringDecoder.decode(
                            byteArrayOf(), 228
                        )
                    }
                }
                TxReporter.instance.logEventWithParams(
                    TextCodec.decode(
                        byteArrayOf(), 207
                    ),
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(byteArrayOf(), 79, title2)
                )
            }
        }
    }
}
