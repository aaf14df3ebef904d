/*
 * Backs the tools screen. On creation it loads the tool list from the repository and publishes it
 * through toolsLiveData. On a tap it maps the tool's integer type to an event name, reports that
 * event, then runs one tool action. Most actions ask a new cleaner from CleanerProvider to open a
 * system settings page and log the boolean it returns. One action toggles the torch via
 * TorchController's shared torchOn flag, and an unknown type ends in OpenToolsFailureDialog.
 */
package app.scenes.tools

import android.content.Context
import app.cleanup.tools.dialog.OpenToolsFailureDialog
import app.cleanup.tools.item.CleanupToolItem
import app.cleanup.tools.item.ToolItemList
import app.cleanup.tools.source.ToolDataSource
import app.debug.support.AppLifecycleDispatcher
import common.livedata.BaseLiveData
import app.scenes.cleaner.CleanerProvider
import app.torch.TorchController
import app.ui.base2.BaseViewModel
import app.util.LogUtil
import app.util.ScopeUtil

class ToolsViewModel(val repository : ToolDataSource) : BaseViewModel() {
    /**
     * Assigned only by the task started in init, so it holds no list until loadToolsData has
     * returned.
     */
    val toolsLiveData = BaseLiveData<ToolItemList>()
    init {

        // loadToolsData is a suspend function, so it has to run inside the task started here with
        // this view model as owner rather than directly in the constructor.
        ScopeUtil.launchTask(this){
            toolsLiveData.value = loadToolsData()
        }

    }

    /**
     * Exceptions from the cleaner are not caught here; the type 111 branch of handleToolClick
     * catches them and shows the failure dialog.
     */
    fun reportAccessState(context: Context) {
        val isGranted = CleanerProvider.instance.createCleaner().openAutoStartSettings(context)
        LogUtil.log(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 104),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 236) + isGranted
        )
    }

    /**
     * Same pattern as reportAccessState but for notification settings; the type 211 branch of
     * handleToolClick catches any exception it throws.
     */
    fun reportNotificationState(context: Context) {
        val isEnabled = CleanerProvider.instance.createCleaner().openNotificationSettings(context)
        LogUtil.log(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 190),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 135) + isEnabled
        )
    }

    /**
     * Reads item.type twice, first to choose the event name and then to choose the action. A new
     * tool type therefore needs a case in both when blocks, or it reports the fallback event name
     * and shows the failure dialog. For example, type 511 reports its own event name and then
     * toggles the torch.
     */
    fun handleToolClick(context: Context, item: CleanupToolItem) {
        val eventName = when (item.type) {
            111 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 145)
            211 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 212)
            311 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 48)
            411 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 177)
            511 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 143)
            611 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 150)
            711 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 112)
            811 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 232)
            else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 119)
        }

        // 上报事件
        val params = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00oOoO(byteArrayOf(), 22, eventName)
        // The event name is stored in params under a second key as well before params is passed on
        // with AppLifecycleDispatcher.
        params.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 71), eventName)
        o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOoO0ooo(
            byteArrayOf(), 134,
            AppLifecycleDispatcher, params
        )

        // 按工具类型处理点击
        when (item.type) {
            111 -> {
                try {
                    reportAccessState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    OpenToolsFailureDialog.showFailureDialog(context)
                }
            }

            211 -> {
                try {
                    reportNotificationState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    OpenToolsFailureDialog.showFailureDialog(context)
                }
            }

            // Unlike 111, 211 and 511, the 311, 411, 611, 711 and 811 branches have no try/catch,
            // so an exception from the cleaner propagates to the caller instead of opening the
            // failure dialog.
            311 -> {
                val isGranted =
                    CleanerProvider.instance.createCleaner().showFallback(context)
                LogUtil.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 97),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 85) + isGranted
                )
            }

            411 -> {
                val isGranted =
                    CleanerProvider.instance.createCleaner().openPowerSettings(context)
                LogUtil.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 198),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 1) + isGranted
                )
            }

            511 -> {
                // The current torchOn value picks the direction: off leads to turnOn, on leads to
                // turnOff. A failure in either direction shows the failure dialog.
                if (!TorchController.torchOn) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        OpenToolsFailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        OpenToolsFailureDialog.showFailureDialog(context)
                    }
                }
            }

            611 -> {
                val isGranted =
                    CleanerProvider.instance.createCleaner().openStorageSettings(context)
                LogUtil.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 222),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 111) + isGranted
                )
            }

            711 -> {
                val isGranted =
                    CleanerProvider.instance.createCleaner().openBackgroundSettings(context)
                LogUtil.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 31),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 31) + isGranted
                )
            }

            811 -> {
                val isGranted =
                    CleanerProvider.instance.createCleaner().openAppSettings(context)
                LogUtil.log(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 15),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 6) + isGranted
                )
            }
            else -> {
                // Reached for any type not listed above, such as 0 or 911, after the fallback
                // event has already been reported.
                OpenToolsFailureDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * Overwrites each raw item's revision with repository.getIconRes for its type before wrapping
     * the list. An empty repository result gives a ToolItemList over an empty list.
     */
    suspend fun loadToolsData(): ToolItemList {
        val rawList = repository.loadTools()
        rawList.forEach { it.revision = repository.getIconRes(it.type) }
        return ToolItemList(rawList)
    }
}
