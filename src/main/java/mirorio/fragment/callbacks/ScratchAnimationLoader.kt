package mirorio.fragment.callbacks

import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import java.util.Objects
import kotlin.random.Random
import cipher.strings.StringCipher

class ScratchAnimationLoader(private val fragment: MirorioFragment) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 173))
        val context = fragment.requireContext()
        o0o0o00O.o0oo0ooo.o00OOOO0.oOOooo0o.o00OOOO0_4.clear()
        o0o0o00O.o0oo0ooo.o00OOOO0.oO00o0O.o0oo0ooo.oo0O00O0.o00OOOO0.oooO00o0(-1)
        val file = o0o0o00O.o0oo0ooo.o00OOOO0.oooO00o0.oo0O00O0(context).oo0O00O0()
        // delete the directory together with the files directly inside it
        if (file.exists()) {
            if (file.listFiles()?.isNotEmpty() == true)
                for (aFile in file.listFiles()) {
                    aFile.delete()
                }
            file.delete()
        }


        Objects.requireNonNull(fragment.viewModel)
        when ((0..5).random(Random)) {
            0 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 229))
            }
            1 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringCipher.decrypt(byteArrayOf(), 137))
            }
            2 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 99))
            }
            3 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 54))
            }
            4 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 166))
            }
            else -> Unit
        }
        fragment.binding.animationLayout.lottieView.setComposition(composition)


        fragment.binding.animationLayout.lottieView.O00O0OOO()
    }
}
