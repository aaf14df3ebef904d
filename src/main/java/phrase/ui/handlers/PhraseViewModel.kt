/*
 * Holds a phrase game screen's state in LiveData. On creation it clears the phrase DAO, loads
 * phrases on the IO dispatcher into resultLiveData and launches a TaskItem. Each answer ends in
 * finish, which publishes the answer state and, when correct, launches the next TaskItem and
 * increments finishCountLiveData.
 */
package phrase.ui.handlers

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.base.core.di.component.holder.AppComponentHolder
import app.phrase.data.PhraseRepository
import app.phrase.data.PhraseService
import app.schedule.model.Marker
import app.schedule.model.Note
import app.schedule.model.Plan
import app.schedule.model.Window2
import core.text.TextCipher
import support.strings.StringDecoder
import app.strings.builder.StringAppender
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PhraseViewModel : BaseViewModel(), PhraseService.ResultListener {

    val phraseLiveData = MutableLiveData<Plan>()

    val resultLiveData = MutableLiveData<Window2>()

    val phraseStateLiveData = MutableLiveData<Note>()
    val answerStateLiveData = MutableLiveData<Int>()

    // 一个轮次的闯关完成
    val finishCountLiveData = MutableLiveData(0)

    /**
     * Volatile, so writes from any thread are seen by the reads in finish, including the one
     * inside its coroutine.
     */
    @Volatile
    var isCorrect = false

    /**
     * Kotlin's default lazy is synchronized, so RepositoryFactory runs once and every
     * getRepository call shares that instance.
     */
    val repositoryLazy = lazy(RepositoryFactory)

    /**
     * The service gets this view model as its viewModel on first access.
     */
    val serviceLazy = lazy {
        PhraseService().also {
            it.viewModel = this
        }
    }

    var isLoaded = false

    init {
        launch {
            getRepository().phraseDao().clear()
            withContext(Dispatchers.IO) {
                getRepository().loadPhrases()
            }.also {
                resultLiveData.value = it
            }
        }

        launch(TaskItem(viewModel = this))
    }

    /**
     * Returns the first marker whose title equals the plan's name; null when no plan has been set
     * or none matches.
     */
    fun findCurrentPhrase(): Marker? {
        val content = phraseLiveData.value ?: let {
            Log.i(StringDecoder.decode(byteArrayOf(), 14), StringDecoder.decode(byteArrayOf(), 84))
            return null
        }
        var currentMarker: Marker? = null
        for (marker in content.markers) {
            if (marker.title == content.name) {
                currentMarker = marker
                break
            }
        }
        return currentMarker
    }

    override fun onAwardResult(score: Float, index: Int, type: GameAwardType) {
        Log.i(StringDecoder.decode(byteArrayOf(), 105), StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 123))
            append(score)
            StringAppender.appendDecoded(byteArrayOf(), 150, this, index)
            append(StringDecoder.decode(byteArrayOf(), 74))
            append(type)
        }.toString())
    }

    override fun finish(progress: Float) {
        Log.i(StringDecoder.decode(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 87) + isCorrect + TextCipher.decode(byteArrayOf(), 152) + progress)
        launch {
            // Progress of zero or less skips both the answer state and the 300 ms pause.
            if (progress > 0) {
                // A correct answer publishes 1 and a wrong one 2.
                answerStateLiveData.value = if (isCorrect) 1 else 2
                delay(300)
            }

            if (isCorrect) {
                launch(TaskItem(viewModel = this@PhraseViewModel))

                // A null count counts as 0, so 3 becomes 4 and null becomes 1.
                finishCountLiveData.value = finishCountLiveData.value.let { it ?: 0 } + 1
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 118)
        }
    }

    fun getRepository(): PhraseRepository = repositoryLazy.value

    private object RepositoryFactory : (() -> PhraseRepository) {
        override fun invoke(): PhraseRepository = PhraseRepository()
    }

    fun showToast(content: String) {
        Toast.makeText(AppComponentHolder.baseAppComponent.context, content, Toast.LENGTH_SHORT).show()
    }
}
