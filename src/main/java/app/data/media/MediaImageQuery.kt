/*
 * Turns the current row of a caller's cursor into a new ServerEndpoint, then counts rows in the
 * external images store that match that row's id. The id, label and host are copied from the row.
 * The id is then bound as the only argument of a selection built from a decoded column name. The
 * number of rows returned becomes the endpoint's port.
 */
package app.data.media

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import app.model4.ServerEndpoint

class MediaImageQuery {
   /**
    * Builds a new four-element array on every read, so a caller may change the result freely.
    */
   val projection: Array<String>
      get() {
         val list = ArrayList<String>()
         list.add(codec.strings.StringDecoder.decode(byteArrayOf(), 18))
         list.add(codec.strings.StringDecoder.decode(byteArrayOf(), 55))
         list.add(app.util.crypto.strings.bytes.ByteStringDecoder.decode(byteArrayOf(), 118))
         list.add(codec.strings.StringDecoder.decode(byteArrayOf(), 91))
         return list.toTypedArray()
      }

   fun fromCursor(context: Context, cursor: Cursor): ServerEndpoint {
      val endpoint: ServerEndpoint = ServerEndpoint()
      // The cursor must already sit on a row, since nothing here moves it.
      val id =
         cursor.getString(
            cursor.getColumnIndex(
               app.util.crypto.strings.bytes.ByteStringDecoder.decode(byteArrayOf(), 12)
            )
         )
      val label =
         cursor.getString(cursor.getColumnIndex(app.util.crypto.strings.bytes.ByteStringDecoder.decode(byteArrayOf(), 249)))
      val selectionColumn: String =
         app.util.crypto.strings.bytes.ByteStringDecoder.decode(byteArrayOf(), 162)
      val host =
         cursor.getString(cursor.getColumnIndex(codec.strings.StringDecoder.decode(byteArrayOf(), 61)))
      endpoint.id = id
      endpoint.label = label
      endpoint.host = host
      val contentResolver: ContentResolver = context.contentResolver
      val uri: Uri =
         MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      val projection: Array<String> =
         this.projection
      val sb = app.util.text.builder.StringTemplates.builderOf(selectionColumn)
      val query: Cursor? = contentResolver.query(
         uri,
         projection,
         app.util.text.builder.StringTemplates.finish(byteArrayOf(), 247, sb),
         arrayOf(id),
         null
      )
      // If the query returns null, port keeps whatever value ServerEndpoint gave it when it was
      // created.
      if (query != null) {
         query.use {
            // Port holds the match count, so three matching images give port 3.
            endpoint.port = query.getCount()
            if (!query.isClosed()) {
               query.close()
            }
         }
      }
      return endpoint
   }
}
