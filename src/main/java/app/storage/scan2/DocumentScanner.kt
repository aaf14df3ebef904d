/*
 * Measures, through the Storage Access Framework, how much space package folders under a granted
 * document tree take up, and reports one list item per package. calculateSizes reads the tree URI
 * from shared preferences, walks the top-level directories whose document ID matches a package
 * key, and hands each to scanDirectory. scanDirectory descends toward the record paths and, for
 * each matching folder, builds a DocumentInfo and feeds file lengths from collectSizes to a
 * consumer built on it. A second pass searches the gathered entries by path to build per-record
 * sizes, totals and app icons for the callback.
 */
package app.storage.scan2

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.core.di.component.holder.AppComponentHolder
import app.db.entity.RecordDetail
import app.manager.text.RecordPaths as FallbackKt
import app.model.data.ListItem
import app.storage.document.DocumentInfo
import app.strings.concat.StringAssembler
import app.util.text.codec.lookup.ResourceLookup
import io.reactivex.rxjava3.functions.Consumer
import app.model.data.AppSizeInfo
import support.strings.StringDecoder

class DocumentScanner : BaseTaskFactory() {
    companion object {
        init {
            // The result is discarded; the lookup only runs once when the class loads.
            ResourceLookup.decode(byteArrayOf(), 103)
        }
    }

    override fun calculateSizes(
        apkMap: Map<String, List<RecordDetail>>,
        records: Int,
        callback: Consumer<ListItem>
    ) {
        // A pending cancel is used up here: the flag is cleared and this call does nothing, so the
        // next call runs normally.
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }

        // Marks a run in progress; if active is cleared elsewhere, the per-package loop below
        // stops before its next entry.
        active.set(true)

        val ctx = AppComponentHolder.baseAppComponent.context
        val root1 = ctx.getSharedPreferences(
            ResourceLookup.decode(
                byteArrayOf(),
                114
            ), Context.MODE_PRIVATE
        ).run {
            getString(StringDecoder.decode(byteArrayOf(), 251), "")
        }?.ifEmpty { null }

        // A missing value, or an empty one that ifEmpty turned into null, ends the run before any
        // scanning.
        if (root1 == null) {
            return
        }

        val sp = AppComponentHolder.baseAppComponent.context.getSharedPreferences(
            ResourceLookup.decode(byteArrayOf(), 127), Context.MODE_PRIVATE
        )

        val dir = sp.run {
            getString(StringDecoder.decode(byteArrayOf(), 47), "")!!
        }

        val local = mutableListOf<DocumentInfo>()

        val d = Uri.parse(dir)
        val doc = DocumentFile.fromTreeUri(ctx, d)!!
        val tree = doc.uri

        if (tree != null) {
            val collector = ResultCollector<DocumentInfo>(this, ctx, apkMap, local)

            DocumentFile.fromTreeUri(ctx, tree)!!
                .listFiles()
                .filter { it.isDirectory }
                .forEach { directory ->
                    val path = DocumentsContract.getDocumentId(directory.uri)
                    // A top-level directory is scanned only when its document ID equals a decoded
                    // prefix, then a slash, then one of the package keys; all other directories
                    // are ignored.
                    val previousPkg = apkMap.keys.find { path == ResourceLookup.decode(
                        byteArrayOf(),
                        74
                    ) + "/$it" }
                    if (previousPkg != null) {
                        scanDirectory(
                            ctx,
                            directory.uri,
                            apkMap[previousPkg]!!,
                            collector
                        )
                    }
                }
        } else {
            return
        }

        // Second pass: for each package, every record is looked up among the folders measured
        // above, in the local list handed to the collector.
        apkMap.entries.forEach { entry ->
            val key = entry.key
            val value = entry.value

            if (!active.get()) {
                return
            }

            val pathList = arrayListOf<AppSizeInfo>()
            var sum = 0L
            var name: String? = ""

            // The first non-empty record path becomes the list item's name; a null path leaves it
            // empty, so the next record is tried.
            value.forEach { d ->
                if (name.isNullOrEmpty()) {
                    name = d.path ?: ""
                }

                val path = FallbackKt.firstNonEmpty(d)
                if (path.isNullOrEmpty()) {
                    return@forEach
                }

                val fullPath = StringAssembler.appendDecoded(
                    byteArrayOf(),
                    227,
                    StringBuilder(),
                    path
                )

                // A record is skipped when its decoded full path matches no measured folder or
                // when that folder's size is zero or below, so sum adds only positive sizes.
                val info = local.find { it.path == fullPath } ?: return@forEach

                val size = info.size

                if (size <= 0) {
                    return@forEach
                }

                pathList.add(
                    createTaskInfo(
                        key,
                        d,
                        path,
                        size,
                        records,
                        info.uri
                    )
                )
                sum += size
            }

            val context = AppComponentHolder.baseAppComponent.context
            val icon = getApplicationIcon(context, key)

            // One item is sent per package even when no record matched; in that case children is
            // empty and sum is 0.
            callback.accept(
                ListItem(
                    records,
                    name ?: "",
                    key,
                    icon,
                    sum,
                    children = pathList
                )
            )
        }
    }

    /**
     * Returns null when the package is not installed, so the item is sent without an icon.
     */
    private fun getApplicationIcon(context: Context, pkg: String): Drawable? {
        return try {
            context.packageManager.getPackageInfo(pkg, 0).applicationInfo!!
                .loadIcon(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Walks the subfolders of rootUri depth-first. A folder whose document ID equals a decoded
     * prefix plus a record's path is measured and passed to consumer, without descending further.
     * A folder that is a prefix of such a target is recursed into. Every other folder is skipped.
     */
    private fun scanDirectory(
        context: Context,
        rootUri: Uri,
        details: List<RecordDetail>,
        consumer: Consumer<DocumentInfo>
    ) {
        DocumentFile.fromTreeUri(context, rootUri)!!
            .listFiles()
            .filter { it.isDirectory }
            .forEach { folder ->

                val folderName = DocumentsContract.getDocumentId(folder.uri)
                val hit = details.any { folderName == ResourceLookup.decode(
                    byteArrayOf(),
                    132
                ) + FallbackKt.firstNonEmpty(it) }

                when {
                    hit -> {
                        val doc = DocumentFile.fromTreeUri(
                            context,
                            folder.uri
                        )!!

                        val detail = DocumentInfo().apply {
                            path = folderName
                            name = doc.name
                            lastModified = doc.lastModified()
                            mimeType = doc.type
                            uri = doc.uri
                        }

                        // File lengths found under the folder go to locator, which wraps detail;
                        // detail is passed on only after collectSizes returns.
                        val locator = SizeSumConsumer<Long>(detail)
                        folder.uri.let { collectSizes(context, it, locator) }

                        consumer.accept(detail)
                    }

                    // Descend only into folders that lie on the way to a wanted path.
                    details.any{ (StringDecoder.decode(byteArrayOf(), 37) +
                            FallbackKt.firstNonEmpty(it)).startsWith(folderName) } -> {
                        scanDirectory(
                            context,
                            folder.uri,
                            details,
                            consumer
                        )
                    }
                }
            }
    }

    /**
     * Recursively passes the length of every file below rootUri to collector.
     */
    private fun collectSizes(ctx: Context, rootUri: Uri, collector: Consumer<Long>) {
        val items = DocumentFile.fromTreeUri(ctx, rootUri)!!.listFiles()

        // Folders with more than 20 subfolders are not measured.
        if (items.filter { it.isDirectory }.size > 20) {
            // Such a folder adds nothing, neither its own files nor deeper ones. The check repeats
            // at every level, so one wide subfolder drops only its own branch.
            return
        }

        items.forEach { child ->
            if (child.isFile) {
                collector.accept(child.length())
            } else {
                collectSizes(ctx, child.uri, collector)
            }
        }
    }
}
