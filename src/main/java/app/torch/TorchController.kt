/*
 * Keeps a process-wide torch flag and a CameraManager taken from the application context, and
 * switches the torch with Camera2 setTorchMode on API 23 and above. turnOn fetches the manager
 * again on every call. turnOff only touches the manager once torchOn is true, and only turnOn sets
 * it true, so the lateinit field is set before turnOff reads it. A caught camera exception is
 * printed, and the flag is still updated.
 */
package app.torch

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.global.AppContextHolder

/**
 * <p><b>类的描述：</b>手机电筒开关控制</p>
 */
object TorchController {

    lateinit var cameraManager: CameraManager
    var torchOn = false

    /**
     * 初始化
     */
    fun initCameraManager() {
        // Because the flag is reset here, any call to initCameraManager, including the one at the
        // start of turnOn, treats the torch as off.
        torchOn = false
        val context = AppContextHolder.getAppContext()
        cameraManager = context.getSystemService(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 127)) as CameraManager
    }

    /**
     * 关闭手电筒
     */
    fun turnOff() {
        // This early return makes turnOff a no-op while the torch is recorded as off, including
        // before any initialisation.
        if (!torchOn) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 104), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            throw UninitializedPropertyAccessException(
                "lateinit property " + o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 118) + " has not been initialized"
            )
        }
        torchOn = false
    }

    /**
     * 打开手电筒
     */
    fun turnOn() {
        initCameraManager()
        if (torchOn) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                cameraManager.setTorchMode(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 61), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val packageManager: PackageManager = AppContextHolder.getAppContext().packageManager
            val features: Array<FeatureInfo> = packageManager.systemAvailableFeatures
            for (feature in features) {
                if (o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 27) == feature.name) {
                    throw UninitializedPropertyAccessException(
                        "lateinit property " + o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 198) + " has not been initialized"
                    )
                }
            }
        }
        torchOn = true
    }
}
