/*
 * Provides the home view model, whose constructor registers a fixed list of scenes with the
 * ScenesManager instance and asks the scene cache cleaner to clean if stale. It then launches the
 * home loading block through ScopeUtil and registers a network state receiver only while a shared
 * flag is unset. getHomeState hands back the same repository that is also given to the
 * HomeViewModel superclass. Every new instance repeats the addScene calls, while the receiver
 * registration is guarded by the flag.
 */
package app.cleanup.home.menu

import android.content.IntentFilter
import app.framework.base.core.app.host.BaseApp
import app.util.ScopeUtil
import app.home.data.HomeRepository
import app.main.home.base.viewmodel.HomeViewModel
import app.scenes.cleaner.SceneCacheCleaner
import app.core.scenes.page.base.function.AdRequest
import app.cooling.function.AntivirusScenes
import app.cooling.function.AppManagerScene
import app.cooling.function.CameraCheckScenes
import app.cooling.function.CatonSpeedScenes
import app.core.cleaner.scenes.landing.cooling.BaseAdapter as CoolingFunctionItem
import app.cooling.function.GarbageCleaningScene
import app.cooling.function.LaunchGuide
import app.cooling.function.NetworkSpeedScenes
import app.cooling.function.OneKeySpeedScenes
import app.cooling.function.PhoneSpeedScenes
import app.cooling.function.PowerSaveCard
import app.cooling.function.PowerSaveScenes
import app.cooling.function.QQCleanScenes
import app.cooling.function.RedPacketScene
import app.cooling.function.ShortVideoCleanScenes
import app.cooling.function.PopupDialog as SingleSpeedScenes
import app.scenes.cooling.page.landing.function.UninstallCleanScenes
import app.cooling.function.VelocityLandingStyle
import app.network.data.NetworkStateReceiver
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomeSceneViewModel(
    val repo: HomeRepository
) : HomeViewModel(repo) {

    companion object {
        /**
         * This call runs once, when the class is first initialised, ahead of any instance's init
         * block.
         */
        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 214)
        }
    }

    override fun getHomeState(): HomeRepository = repo

    init {
        // Scenes are added one at a time in this fixed order, each as a freshly created object.
        val manager = ScenesManager.getInstance()
        manager.addScene(PhoneSpeedScenes())
        manager.addScene(CoolingFunctionItem())
        manager.addScene(AdRequest())
        manager.addScene(PowerSaveScenes())
        manager.addScene(NetworkSpeedScenes())
        manager.addScene(AntivirusScenes())
        manager.addScene(ShortVideoCleanScenes())
        manager.addScene(CameraCheckScenes())
        manager.addScene(QQCleanScenes())
        manager.addScene(UninstallCleanScenes())
        manager.addScene(SingleSpeedScenes())
        manager.addScene(GarbageCleaningScene())
        manager.addScene(VelocityLandingStyle())
        manager.addScene(CatonSpeedScenes())
        manager.addScene(PowerSaveCard())

        manager.addScene(LaunchGuide())

        manager.addScene(RedPacketScene())

        manager.addScene(AppManagerScene())
        manager.addScene(OneKeySpeedScenes())

        // This runs only after every scene above has been added.
        SceneCacheCleaner.instance.cleanIfStale(true)

        // The loading block is handed to ScopeUtil together with this view model once scene
        // registration has finished.
        ScopeUtil.launchTask(viewModel = this) {
            HomeLoadBlock().invoke()
        }

        val context = BaseApp.baseAppComponent.getContext()
        // 只注册一次广播接收器
        if (NetworkStateReceiver.initialized.compareAndSet(false, true)) {
            // compareAndSet flips the flag atomically, so if two instances are built at once, only
            // one of them takes this branch. Nothing here resets the flag, so later instances skip
            // registration.
            val receiver = NetworkStateReceiver()
            // The filter gathers four actions, and a broadcast matching any one of them reaches
            // the receiver.
            val filter = IntentFilter()
            filter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 220))
            filter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 170))
            filter.addAction(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 32))
            filter.addAction(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 121))
            // Because it is reached only through the guarded branch, a single receiver is
            // registered for as long as the flag stays true.
            context.registerReceiver(receiver, filter)
        }
    }
}
