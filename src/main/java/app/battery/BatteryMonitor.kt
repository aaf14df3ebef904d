/*
 * Tracks whether the device is charging and its battery level, and pushes one shared BatteryState
 * to observers. First access to the object runs init, which seeds charging from BatteryManager.
 * Calling onFinished then has each holder in receivers register its broadcast receiver with the
 * application context. Battery broadcasts set charging and level and publish once to stateFlow on
 * the main dispatcher. Power connect or disconnect broadcasts set charging, publish, and run
 * levelListeners on the IO scope through levelDispatcher.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.base.core.di.component.holder.AppComponentHolder
import app.base.core.common.util.log.Logs
import app.base.core.system.text.AndroidStrings
import androidx.core.util.Consumer
import app.callback2.CallbackList
import app.navigation.CompletionListener
import androidx.lifecycle.MutableLiveData
import strings.cipher.ByteDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object BatteryMonitor : CompletionListener {
   @JvmStatic
   val scopeContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
   @JvmStatic
   private val scope: CoroutineScope = CoroutineScope(scopeContext)

   /**
    * The same instance is mutated in place by init, updateState and the battery receiver, and is
    * replaced only through publishState. charging is 1 or 0, and starts at 1 until init overwrites
    * it.
    */
   class BatteryState {
      var charging: Int = 1
      var level: Int = 0
      val chargeState: Int get() = charging
   }

   @JvmStatic
   val stateFlow: MutableLiveData<BatteryState> = MutableLiveData()
   @JvmStatic
   var state: BatteryState = BatteryState()
   val batteryInfo: BatteryState get() = state

   class ChargingReceiverHolder : CompletionListener {
      private val context: Context
         get() = AppComponentHolder.baseAppComponent.application()

      /**
       * Lazy, so one receiver instance is created on first registration and reused by this holder.
       */
      val receiver: Lazy<ChargingStatusReceiver> = lazy {
         ChargingStatusReceiver()
      }

      override fun onFinished() {
         // Each byte from the last down to the second is XORed with the byte before it, then the
         // first byte with a fixed constant. The resulting string is the filter's only action.
         val filter = IntentFilter().apply {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
               bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (121 xor bytes[0].toInt()).toByte()
            addAction(String(bytes))
         }
         // A failed registration is logged, not rethrown, so the loop in BatteryMonitor.onFinished
         // still goes on to the next holder.
         try {
            context.registerReceiver(receiver.value, filter)
         } catch (e: Exception) {
            val logger = getLogger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
               bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 161).toByte()
            logger.error(e, String(bytes))
         }
      }

      class ChargingStatusReceiver : BroadcastReceiver() {
         override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts with no context, intent or action are ignored.
            if (context == null || intent == null) {
               return
            }
            if (intent.action == null) {
               return
            }

            if (intent.action == AndroidStrings.batteryChangedAction()) {
               // A missing level extra reads as 0.
               val status: Int = intent.getIntExtra(AndroidStrings.levelExtra(), 0)

               val statusKey = byteArrayOf()
               AndroidStrings.xorDecode(statusKey, 31)
               // Both charging and full map to 1. Any other status, including -1 when the extra is
               // missing, maps to 0.
               val charging = when (intent.getIntExtra(String(statusKey), -1)) {
                  BatteryManager.BATTERY_STATUS_CHARGING -> 1
                  BatteryManager.BATTERY_STATUS_FULL -> 1
                  else -> 0
               }

               // This passes false, so it neither publishes nor notifies listeners here. The
               // publish below happens once, after the level is set. Example: status full with
               // level 80 gives charging 1 and level 80 in a single publish.
               BatteryMonitor.updateState(charging, false)
               val logger = getLogger()
               val message = byteArrayOf()
               AndroidStrings.xorDecode(message, 16)
               logger.info("${String(message)} $status${ByteDecoder.decode(byteArrayOf(), 199)}${charging != 0}")

               // apply returns the shared state object, so newState and BatteryMonitor.state are
               // the same instance.
               val newState = BatteryMonitor.state.apply {
                  this.level = status
               }

               BatteryMonitor.publishState(newState)
            }
         }
      }
   }

   class PowerConnectionListener : CompletionListener {
      private val context: Context
         get() = AppComponentHolder.baseAppComponent.application()

      val receiver: Lazy<PowerConnectionReceiver> = lazy {
         PowerConnectionReceiver()
      }

      /**
       * One filter carries both the connected and disconnected actions, so one receiver handles
       * both.
       */
      override fun onFinished() {
         val filter = IntentFilter().apply {
            addAction(AndroidStrings.powerConnectedAction())
            addAction(AndroidStrings.powerDisconnectedAction())
         }
         try {
            context.registerReceiver(receiver.value, filter)
         } catch (e: Exception) {
            val logger = getLogger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
               bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (145 xor bytes[0].toInt()).toByte()
            logger.error(e, String(bytes))
         }
      }

      class PowerConnectionReceiver : BroadcastReceiver() {
         override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) {
               return
            }
            if (intent.action == null) {
               return
            }

            // Connect sets charging to 1 and disconnect sets it to 0, each with a publish and a
            // listener dispatch. The level is left unchanged.
            if (intent.action == AndroidStrings.powerConnectedAction()) {
               val logger = getLogger()
               val bytes = byteArrayOf()
               AndroidStrings.xorDecode(bytes, 17)
               logger.info(String(bytes))
               BatteryMonitor.updateState(1, true)
            } else if (intent.action == AndroidStrings.powerDisconnectedAction()) {
               val logger = getLogger()
               val bytes = byteArrayOf()
               AndroidStrings.xorDecode(bytes, 153)
               logger.info(String(bytes))
               BatteryMonitor.updateState(0, true)
            }
         }
      }
   }

   @JvmStatic
   val receivers: List<CompletionListener> = listOf(ChargingReceiverHolder(), PowerConnectionListener())

   interface LevelListener {
      fun onLevelChanged(level: Int)
   }

   /**
    * Each call builds the tag again and returns a fresh logger from Logs.of.
    */
   fun getLogger(): Logs.Logger {
      // Decode the obfuscated tag in place
      val bytes = byteArrayOf()
      for (i in bytes.size - 1 downTo 1) {
         bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (70 xor bytes[0].toInt()).toByte()
      return Logs.of(String(bytes))
   }

   @JvmStatic
   private val batteryManager: Lazy<BatteryManager> = lazy {
      val application = AppComponentHolder.baseAppComponent.application()
      val bytes = byteArrayOf()
      for (i in bytes.size - 1 downTo 1) {
         bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (206 xor bytes[0].toInt()).toByte()
      application.getSystemService(String(bytes)) as BatteryManager
   }

   init {
      // Below API 23 charging is taken as false, which overwrites the default of 1 with 0.
      val isCharging = if (Build.VERSION.SDK_INT >= 23) batteryManager.value.isCharging else false
      state.apply {
         charging = if (isCharging) 1 else 0
      }
   }

   /**
    * state is assigned at once, on the caller's thread. The LiveData write runs on Main.immediate:
    * it runs in place if already on the main thread and is dispatched there otherwise.
    */
   fun publishState(state: BatteryState) {
      this.state = state
      scope.launch(Dispatchers.Main.immediate) {
         stateFlow.value = state
      }
   }

   /**
    * Mutates the shared state. Only when notifyListeners is true does it also publish and notify
    * levelListeners.
    */
   private fun updateState(charging: Int, notifyListeners: Boolean) {
      state.apply {
         this.charging = charging
      }
      if (notifyListeners) {
         publishState(state)
      }
      levelDispatcher.pendingLevel = charging
      if (notifyListeners) {
         scope.launch {
            // This runs on the IO scope, and each listener gets pendingLevel as read when the
            // coroutine runs.
            levelListeners.forEachCallback(levelDispatcher)
         }
      }
   }

   @JvmStatic
   val levelDispatcher = LevelDispatcher()
   /**
    * Consumer that hands the current pendingLevel to each listener and skips null listeners.
    */
   class LevelDispatcher : Consumer<LevelListener> {
      @JvmField
      var pendingLevel: Int = 0
      override fun accept(listener: LevelListener?) {
         listener?.onLevelChanged(pendingLevel)
      }
   }
   @JvmStatic
   val levelListeners: CallbackList<LevelListener> = CallbackList()

   /**
    * The entry point for receiver registration. State changes only reach observers after this
    * runs.
    */
   override fun onFinished() {
      val logger = getLogger()
      val bytes = byteArrayOf()
      for (i in bytes.size - 1 downTo 1) {
         bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (159 xor bytes[0].toInt()).toByte()
      logger.info(String(bytes))
      for (item in receivers) {
         item.onFinished()
      }
   }
}
