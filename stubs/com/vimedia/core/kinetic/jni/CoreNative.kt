// Stand-in for the Kinetic SDK's native bridge (com.vimedia.core.kinetic.jni.CoreNative, vendor-only, JNI):
// no native library here, so the update requests do nothing.
package com.vimedia.core.kinetic.jni

object CoreNative {
    @JvmStatic fun nativeUpdateADCfg() {}
    @JvmStatic fun nativeUpdateMMChl() {}
}
