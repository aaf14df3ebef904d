/*
 * Shows search results as a plain white list. Once the view exists it reads the keyword, fetches
 * the matching books once, and fills one "title - author" row per book, or shows the error as a
 * toast.
 */
package com.vellafen.module.dazibao.ui.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.runtime.text.codec.TextCodec
import app.search.api.HotwordApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlin.coroutines.cancellation.CancellationException

/** The books found for the keyword that the search page hands on (argument under key 156, as SearchViewModel puts it). */
class SearchResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply { setBackgroundColor(Color.WHITE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val keyword = arguments?.getString(TextCodec.decode(byteArrayOf(), 156)).orEmpty()
        // Tied to the view's lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val books = try {
                // A null data field counts as no books and leaves the list empty.
                HotwordApi.service.search(keyword).awaitFirst().data.orEmpty()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine quietly instead of showing an
                // error toast.
                throw e
            } catch (e: Exception) {
                Toast.makeText(view.context, e.toString(), Toast.LENGTH_SHORT).show()
                return@launch
            }
            (view as ListView).adapter = ArrayAdapter(
                view.context, android.R.layout.simple_list_item_1, books.map { "${it.title} - ${it.author}" }
            )
        }
    }
}
