package app.cylelor.ui

import app.gallery.removal.MediaRemover
import app.selection.ItemSelector
import app.cylelor.common.removal.RemovalResult
import app.model.data.Consumer
import app.cylelor.model.data.TrackEntity
import app.storage.util.ScopeLauncher
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref

class VideoLoadRunnable(val fragment: VideoCleanFragment) : Runnable {

    override fun run() {
        try {
            val toList: MutableList<TrackEntity> = mutableListOf<TrackEntity>()
            toList.addAll(ItemSelector.getInstance().selected)
            fragment.cleanViewModel = MediaRemover()
            fragment.cleanViewModel?.enqueueAll(fragment.requireActivity(), toList, VideoLoadCallback(toList))
        }catch (e: kotlin.Exception){

        }
    }

    inner class VideoLoadCallback<T>(val list: MutableList<TrackEntity>): Consumer<T>{
        override fun accept(o: T) {
            val signal = o as RemovalResult
            val entryListIter = Ref.ObjectRef<Iterator<TrackEntity>>()
            entryListIter.element = list.iterator()
            ScopeLauncher.launch(RemoveMediaCoroutine2(this, entryListIter, signal, null))
        }
    }
}
