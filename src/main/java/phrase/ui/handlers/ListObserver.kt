/*
 * Pushes a Plan's notes and markers into the fragment's two RecyclerView adapters, creating and
 * attaching each adapter on the first update and reusing it afterwards, then refreshes state and
 * restarts the end button's animation.
 */
package phrase.ui.handlers

import app.game.phrase.adapter.AnswerAdapter
import app.game.phrase.adapter.PhraseAdapter
import app.schedule.model.Plan
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch
import o0OoOOo0.o0o0O00.o00o0OO

/**
 * 文字列表监听回调
 */
class ListObserver<T>(@JvmField val fragment: PhraseFragment) : o00o0OO<T> {

    override fun onChanged(value: T) {
        value as Plan

        fragment.apply {
            phraseAdapter?.apply {
                items = value.notes
                notifyDataSetChanged()
            } ?: let {
                phraseAdapter = PhraseAdapter(value.notes)
                viewBind.recyclerPhrase.apply {
                    adapter = fragment.phraseAdapter
                }
            }

            answerAdapter?.apply {
                items = value.markers
                notifyDataSetChanged()
            } ?: let {
                answerAdapter = AnswerAdapter(value.markers)
                viewBind.recyclerAnswer.apply {
                    adapter = fragment.answerAdapter
                }
                // The listener is set only at creation; later updates keep this adapter and
                // therefore the same listener.
                answerAdapter?.listener = ItemClickListener()
            }

            //刷新按钮状态
            refreshState()
            // Cancels any job still held in scheduleJob before launching a new one, so repeated
            // updates do not stack launches.
            scheduleJob?.cancel()
            scheduleJob = scope.launch {
                viewBind.run {
                    btnEnd.startAnim {
                        setIsRun(true)
                        setAutoReverse(true)
                        isVisible = true
                    }
                }
            }
        }
    }
}
