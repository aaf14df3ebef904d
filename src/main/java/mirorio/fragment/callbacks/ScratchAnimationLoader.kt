/*
 * Handles a loaded Lottie composition by playing it in the fragment's animation view. Each call
 * logs an event, clears Lottie's composition cache and then draws a random number. That number may
 * pick an image assets folder or leave the current one in place. The composition is then set on
 * the view and playback starts. It calls requireContext, which throws if the fragment is not
 * attached, so it must run while the fragment is attached.
 */
package mirorio.fragment.callbacks

import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import java.util.Objects
import kotlin.random.Random
import cipher.strings.StringCipher

/**
 * Implements a function type, so an instance can be passed anywhere a (LottieComposition) -> Unit
 * callback is expected.
 */
class ScratchAnimationLoader(private val fragment: MirorioFragment) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 173))
        val context = fragment.requireContext()
        // The composition passed in is already held here, so clearing the cache does not stop it
        // from being used below.
        LottieCompositionFactory.clearCache(context)


        // The range is inclusive, so results 0 to 4 each pick a folder, and 5 keeps the current
        // folder, a one-in-six chance.
        when ((0..5).random(Random)) {
            0 -> {
                fragment.binding.animationLayout.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 229))
            }
            1 -> {
                // Only this branch gets its folder name from StringCipher rather than
                // StringDecoder.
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


        // Playback starts only after the composition has been set on the view.
        fragment.binding.animationLayout.lottieView.playAnimation()
    }
}
