/*
 * Copies the current shared selection, puts a fresh MediaRemover on the fragment and queues the
 * copied items with a callback that holds the same list.
 */
package app.cylelor.ui

import app.gallery.removal.queue.MediaRemover
import app.selection.ItemSelector
import app.model4.TrackEntry as RemovalResult
import app.model.data.Consumer
import app.model.data.AppSizeInfo as TrackEntity
import app.storage.util.ScopeLauncher
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

class VideoLoadRunnable(val fragment: VideoCleanFragment) : Runnable {

    override fun run() {
        // Any exception during copying or queuing is caught and dropped, so run always returns
        // normally.
        try {
            val toList: MutableList<TrackEntity> = mutableListOf<TrackEntity>()
            // A null selection gives an empty list, and copying keeps later selection changes out
            // of the queued list.
            toList.addAll(ItemSelector.instance.selectedLiveData.value.orEmpty())
            // Each run replaces the fragment's earlier remover with a new one.
            fragment.cleanViewModel = MediaRemover()
            fragment.cleanViewModel?.enqueueAll(fragment.requireActivity(), toList, VideoLoadCallback(toList))
        }catch (e: kotlin.Exception){

        }
    }

    inner class VideoLoadCallback<T>(val list: MutableList<TrackEntity>): Consumer<T>{
        val fragment: VideoCleanFragment get() = this@VideoLoadRunnable.fragment

        override fun accept(o: T) {
            // The result is cast as nullable, so a null result still reaches the coroutine.
            val signal = o as RemovalResult?
            val entryListIter = Ref.ObjectRef<Iterator<TrackEntity>>()
            entryListIter.element = list.iterator()
            // The coroutine gets the queued list instance and the result.
            ScopeLauncher.launch { RemoveMediaCoroutine2(list, signal) }
        }
    }
}
