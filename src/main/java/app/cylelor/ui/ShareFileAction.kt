/*
 * Opens a file in another app: on invocation it logs a screen event tagged by page index, takes
 * the file's suffix and looks up a MIME type for it. With no type it shows a message and stops;
 * otherwise it builds an intent on the file's URI, grants URI read and write access and starts it
 * only when a package other than this one can handle it. Failures during lookup or launch become
 * messages instead of crashes.
 */
package app.cylelor.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import app.cleanup.junk.classify.report.ReportHelper
import app.page.viewmodel.PageViewModel
import app.storage3.FileUtils
import app.ui.base.MessageHub
import strings.cipher.ByteDecoder
import support.strings.StringDecoder
import java.io.File

class ShareFileAction(private val fragment: ShareFileOwner) :
        Function1<String, Unit> {
    override fun invoke(filePath: String) {
        val f = fragment.hostFragment
        // The cast assumes the host's model is a PageViewModel; any other type throws
        // ClassCastException.
        val pageIndex = (f.mModel as PageViewModel).pageIndex
        val id = StringDecoder.byteBeamHtml(byteArrayOf(), 2)
        val sreamName = when (pageIndex) {
            2 -> {
                ByteDecoder.strBeam(byteArrayOf(), 67)
            }
            4 -> {
                StringDecoder.byteBeamHtml(byteArrayOf(), 162)
            }
            else -> {
                ByteDecoder.strBeam(byteArrayOf(), 228)
            }
        }
        ReportHelper.logScreen(id, sreamName)
        val context = f.requireActivity()
        val suffix = FileUtils.extractSuffix(filePath)
        followthiscode(suffix, context, filePath)
    }

    private fun followthiscode(suffix: String, context: Context, filePath: String) {
        var type: String? = null
        val mime = MimeTypeMap.getSingleton()
        // substring(1) drops the suffix's first character, so a suffix like ".jpg" is looked up as
        // "jpg"; an empty suffix throws here.
        val mine = mime.getMimeTypeFromExtension(suffix.substring(1))
        if (mine != null) {
            type = mine
        }
        val intent = Intent(ByteDecoder.strBeam(byteArrayOf(), 54))
        val data = FileUtils.getFileUri(File(filePath))
        // morM holds the type, or an empty string when there is none, so the comparison and
        // setDataAndType below get a non-null value.
        var morM = ""
        if (type != null) {
            morM = type
        }
        if (type == null || type.isEmpty()) {
            MessageHub.show(StringDecoder.byteBeamHtml(byteArrayOf(), 134))
        } else {
            // One specific MIME type gets the data without a type plus a boolean extra; every
            // other type is set together with the data.
            if (ByteDecoder.strBeam(byteArrayOf(), 78) == morM) {
                intent.data = data
                intent.putExtra(StringDecoder.byteBeamHtml(byteArrayOf(), 77), true)
            } else {
                intent.setDataAndType(data, morM)
            }
            intent.addFlags(3 /* FLAG_GRANT_READ|FLAG_GRANT_WRITE */)
            // ActivityNotFoundException and SecurityException are caught before the broader
            // RuntimeException, so each case shows its own message.
            try {
                val packageManager = context.packageManager
                val resInfo = packageManager.queryIntentActivities(intent, 0)
                // No handler, or only this app itself can handle the file
                if (resInfo.isEmpty()) {
                    MessageHub.show(StringDecoder.byteBeamHtml(byteArrayOf(), 0))
                } else if (resInfo.size == 1 && context.applicationInfo.packageName == resInfo[0].activityInfo.packageName) {
                    MessageHub.show(StringDecoder.byteBeamHtml(byteArrayOf(), 0))
                } else {
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                MessageHub.show(StringDecoder.byteBeamHtml(byteArrayOf(), 156))
            } catch (e: SecurityException) {
                MessageHub.show(ByteDecoder.strBeam(byteArrayOf(), 251))
            } catch (e: RuntimeException) {
                MessageHub.show(StringDecoder.byteBeamHtml(byteArrayOf(), 179))
            }
        }
    }

}
