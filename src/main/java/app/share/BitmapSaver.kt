package app.share

import android.graphics.Bitmap
import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.OO0O00_2
import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oo0ooO_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Writes the bitmap as PNG to filePath and emits the path.
class BitmapSaver(
    private val filePath: String,
    private val bitmap: Bitmap
) : OO0O00_2<String> {
    @Throws(IOException::class)
    override fun o00OOOO0(emitter: oo0ooO_2<String>) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        val stream = FileOutputStream(file)
        val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        if (compressed) {
            stream.flush()
            stream.close()
            bitmap.recycle()
        }
        emitter.onNext(filePath)
    }
}
