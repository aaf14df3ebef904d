/*
 * Keeps a random starting progress and builds a SceneGroup of three named actions, each pausing
 * 700 ms and then setting progress to a fraction of a snapshot taken when getTaskData ran.
 */
package app.scenes.cooldown.model

import androidx.lifecycle.MutableLiveData
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.ui.base2.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.delay
import support.strings.StringDecoder

class CoolDownViewModel: BaseViewModel() {

    companion object{
        init {
            StringDecoder.decode(byteArrayOf(), 179)
        }
    }

    val progress=MutableLiveData<Int>()

    init {
        // The range is inclusive, so the start is a whole number from 24 to 48.
        progress.value = (24..48).random(Random)
    }

    fun getTaskData(): SceneGroup{
        // Each action scales this snapshot rather than the live value, so with 40 they give 38, 36
        // and 34, and whichever runs last sets the final value.
        val p=progress.value?:0
        System.currentTimeMillis()
        val actions= arrayListOf(
            NamedAction(StringDecoder.decode(byteArrayOf(), 71),{
                delay(700)
                progress.value= (p * 0.95f).toInt()
                true
            }),
            NamedAction(StringDecoder.decode(byteArrayOf(), 5),{
                delay(700)
                progress.value= (p * 0.9f).toInt()
                true
            }),
            NamedAction(StringDecoder.decode(byteArrayOf(), 175),{
                delay(700)
                progress.value= (p * 0.85f).toInt()
                true
            })
        )
        return SceneGroup(StringDecoder.decode(byteArrayOf(), 74),"",actions)
    }
}
