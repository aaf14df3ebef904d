/*
 * Runs when a clean is confirmed on the fragment. It reports an event tagged with a title that
 * depends on the page type, then rebuilds fragment.listItems from the ListViewModel's selected
 * range and turns each selected entry into one task on a scene config. Page type 2 uses
 * CleanSceneConfig with ResetAction and type 4 uses TxSceneConfig with TxCleanRefreshAction. Both
 * register the config with the ScenesManager singleton and then launch it on the fragment's
 * activity.
 */
package app.clean.junk.ui

import androidx.fragment.app.FragmentActivity
import app.analytics.event.type.ReportChannel
import app.cooling.function.WechatCacheCleanScenes as CleanSceneConfig
import app.cooling.function.QQCacheCleanScenes as TxSceneConfig
import app.data.model.NamedAction
import app.page.viewmodel.ListViewModel
import app.runtime.text.codec.TextCodec
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.strings.StringDecoder

/**
 * 清理操作处理类
 * 负责处理不同页面类型的清理业务逻辑
 * 根据页面类型上报事件、汇总选中数据、设置任务列表并启动对应的清理场景
 * 
 * @param fragment 清理Fragment引用，用于获取页面类型、ViewModel和宿主Activity
 * 
 */
class CleanAction(private val fragment: TxCleanFragment) : Function0<Unit> {
    /**
     * The event is sent before the selection is checked, so it goes out even when nothing is
     * selected.
     */
    override fun invoke() {
        val title: String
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
        // The returned object is used as a map: the title is put into it under a decoded key, and
        // it is then passed with the MAIN channel to oO0O00OO.
        val sencorsMap = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oooO00o0(
            byteArrayOf(), 196,
            title
        )
        sencorsMap.put(
            StringDecoder.decode(
                byteArrayOf(), 198
            ), title
        )
        val channel = ReportChannel.MAIN
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0O00OO(
            byteArrayOf(), 232,
            channel, sencorsMap
        )
        // This is cleared before the early return, so an empty selection leaves listItems empty
        // rather than holding items from an earlier run.
        fragment.listItems.clear()
        val data = (fragment.mModel as ListViewModel).range.entries
        if (data.isNullOrEmpty()) {
            return
        }
        // Only page types 2 and 4 launch a scene; any other type stops after reporting and
        // clearing.
        when (fragment.pageType) {
            0x2 -> {
                val items = ArrayList<NamedAction>()
                val entries = (fragment.mModel as ListViewModel).range.entries
                if (entries != null) {
                    for (dataItem in entries) {
                        // This throws if a selected entry has null items, after earlier entries
                        // have already been added.
                        fragment.listItems.addAll(dataItem.items!!)
                        items.add(NamedAction(dataItem.title) { cleanDelay() })
                    }
                }
                val config = CleanSceneConfig(ResetAction(fragment))
                config.tasks.addAll(items)
                ScenesManager.getInstance().addScene(config)
                val manager = ScenesManager.getInstance()
                val activity: FragmentActivity = fragment.requireActivity()
                // The scene is registered with the singleton before launch is called on that same
                // instance.
                manager.launch(activity, 0x64)
            }

            0x4 -> {
                val items1 = ArrayList<NamedAction>()
                val entries1 = (fragment.mModel as ListViewModel).range.entries
                if (entries1 != null) {
                    for (dataItem1 in entries1) {
                        fragment.listItems.addAll(dataItem1.items!!)
                        // Unlike the type 2 branch, a null entry title becomes an empty string
                        // here.
                        items1.add(NamedAction(dataItem1.title ?: "") { delayedShowTask() })
                    }
                }
                val config1 = TxSceneConfig(TxCleanRefreshAction(fragment))
                config1.taskItems.addAll(items1)
                ScenesManager.getInstance().addScene(config1)
                val manager1 = ScenesManager.getInstance()
                val activity1: FragmentActivity = fragment.requireActivity()
                manager1.launch(activity1, 0x65)
            }
        }
    }
}
