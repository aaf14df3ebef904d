/*
 * Saves a bitmap as a PNG file when subscribed and emits the file's path once.
 */
package app.share

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Writes the bitmap as PNG to filePath and emits the path.
class BitmapSaver(
    private val filePath: String,
    private val bitmap: Bitmap
) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(filePath)
        // Any existing file at the path is removed before a fresh stream is opened.
        if (file.exists()) {
            file.delete()
        }
        val stream = FileOutputStream(file)
        // For PNG the quality value of 90 is ignored, because the format is lossless.
        val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        // The stream is closed and the bitmap recycled only when compress reports success. The
        // path is emitted in either case.
        if (compressed) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        emitter.onNext(filePath)
    }
}
