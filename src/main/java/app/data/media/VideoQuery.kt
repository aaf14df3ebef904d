/*
 * Builds a ServerEndpoint from the current row of a caller's cursor, then queries MediaStore
 * videos filtered by that row's id and stores the number of matching rows in the endpoint's port.
 * getProjection supplies the columns for that second query.
 */
package app.data.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.text.span.base.SpanTextHelper
import app.util.text.codec.lookup.ResourceLookup
import app.model4.ServerEndpoint
import support.strings.StringDecoder

class VideoQuery {
    
    fun getProjection(): Array<String> {
        return arrayOf(StringDecoder.decode(byteArrayOf(), 141), ResourceLookup.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 44))
    }
    
    /**
     * The caller must have moved the cursor onto a row that has all three named columns. id is the
     * only selection argument of the count query.
     */
    fun findVideoCount(context: Context, cursor: Cursor): app.model4.ServerEndpoint {
        val endpoint = app.model4.ServerEndpoint()
        val id = cursor.getString(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 51)))
        val name = cursor.getString(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 231)))
        val serverIp = cursor.getString(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 203)))
        
        endpoint.id = id
        endpoint.label = name
        endpoint.host = serverIp
        endpoint.path = ResourceLookup.decode(byteArrayOf(), 27)
        
        // The selection string comes from SpanTextHelper and is bound to id. sortOrder is null
        // because only the row count is used.
        val countCursor: Cursor? = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            SpanTextHelper.appendAndBuild(byteArrayOf(16, 47), 45, SpanTextHelper.newBuilder(StringDecoder.decode(byteArrayOf(), 135))),
            arrayOf(id),
            null // sortOrder
        )
        
        // If the query returns null, the block is skipped and port keeps the value ServerEndpoint
        // starts with. use closes the cursor when the block ends.
        countCursor?.use {
            // port holds the number of rows the query returned
            endpoint.port = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        
        return endpoint
    }
}
