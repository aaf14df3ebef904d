/*
 * Builds the search screen: it inflates the search layout, sends search, clear and hotword taps to
 * the activity-scoped SearchViewModel along with the HostActivity, and lists hotwords in a
 * wrapping flexbox list. Once the activity exists, it fills in a saved keyword from the shared
 * Mapper store, shows each successful hotword result, and starts the hotword fetch in the view
 * model's scope. The first time the screen is visible, the input gets focus and the soft keyboard
 * opens.
 */
package app.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

import kotlinx.coroutines.launch

import core.adapter.CacheFileLocator
import core.data.Mapper
import app.base.core.common.arch.data.Resource
import core.ui.AdEventReporter
import core.ui.AppRuntime
import core.ui.BaseActivity
import core.widget.drawable.DividerDrawable
import app.adapt.SearchBinding
import app.model.data.Consumer
import app.main.board.feature.ui.search.HotwordAdapter

import hosting.HostActivity

class HotwordEntity : AppRuntime() {
    /**
     * Because it is scoped to requireActivity(), this view model is shared with anything else that
     * asks that activity for SearchViewModel, and it outlives this view.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }
    /**
     * A multi-type adapter; initLayout registers HotwordAdapter to bind the HotwordItem rows.
     */
    private val adapter = CacheFileLocator()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return SearchBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
        (binding() as SearchBinding).searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE) {
                (binding() as SearchBinding).searchButton.performClick()
            }
            // Every action id returns true, so the editor never falls back to default handling,
            // even for actions that start no search.
            return@setOnEditorActionListener true
        }
        (binding() as SearchBinding).closeButton.setOnClickListener {
            (activity as? BaseActivity)?.onSearchClick()
        }
        (binding() as SearchBinding).searchButton.setOnClickListener {
            // The keyword comes from the view model, not from the EditText text; " cats " is
            // searched as "cats", and input that is only whitespace trims to empty and is dropped.
            viewModel.keywordEvent.value?.trim()?.let { keyword ->
                if (keyword.isEmpty()) return@let
                // If the activity is not a HostActivity, no search runs.
                val subcontract = (activity as? HostActivity) ?: return@let
                viewModel.search(keyword.toString(), subcontract)
            }
        }
        (binding() as SearchBinding).clearButton.setOnClickListener {
            val subcontract = (activity as? HostActivity) ?: return@setOnClickListener
            // Clear sends an empty keyword to search instead of editing the input field directly.
            viewModel.search("", subcontract)
        }
        adapter.register(
            HotwordItem::class, HotwordAdapter(object : Consumer<HotwordItem> {
                override fun accept(item: HotwordItem) {
                    // A tapped hotword searches its query text unchanged, with no trimming or
                    // empty check, unlike the search button.
                    val subcontract = (activity as? HostActivity) ?: return
                    viewModel.search(item.query, subcontract)
                }
            })
        )

        (binding() as SearchBinding).hotwordList.run {
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                // With row direction and wrap, hotwords run left to right and break onto a new
                // line when the width is full.
                flexWrap = FlexWrap.WRAP
            }
            addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
                setDrawable(DividerDrawable(AdEventReporter.dividerSize()))
            })
            clipToPadding = false
            adapter = this@HotwordEntity.adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding() as SearchBinding).setViewModel(viewModel)
        // Prefill the search box with a keyword kept in the shared store, if any
        if (Mapper.instance == null) {
            // The store is created on first use, so the lookup below never meets a null instance.
            Mapper.instance = Mapper(null)
        }
        val store = Mapper.instance!!
        val keyword = (store.get(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 41)) as? CharSequence)
            ?.takeIf { it.isNotEmpty() }
        keyword?.let { viewModel.keywordEvent.value = it }

        // Only Success replaces the list; Error and Loading keep the hotwords already shown.
        viewModel.hotwords.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> adapter.updateItems(result.data as List<Any>)
                is Resource.Error -> {}
                is Resource.Loading -> {}
            }
        }
        viewModel.viewModelScope.launch {
            // The fetched list is posted directly as Success, so this path never emits Loading.
            viewModel.hotwords.value = Resource.Success(viewModel.fetchHotwords())
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        (binding() as SearchBinding).searchInput.post {
            (binding() as SearchBinding).searchInput.run {
                // Runs inside post so the input exists before this work. The caret goes to the end
                // of any filled-in text (for example, length 5 gives selection 5), then the input
                // takes focus and the keyboard is requested.
                val length = text?.length ?: 0
                if (length > 0) {
                    setSelection(length)
                }
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
