package lib.widget.recycler.loadmore.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.widget.recycler.loadmore.LoadMoreListener;

/**
 * The adapter of a list that loads more at its end: {@link #getItems()} holds the loaded items, which callers
 * change in place; the list shows what was last submitted ({@link #submitItems}, {@link #setItems}): the items
 * followed by the load-state footer.
 */
public class FeedAdapter extends MultiTypeAdapter {
    public LoadMoreListener loadMoreListener;

    private List<?> shown = Collections.emptyList();

    public FeedAdapter() {
        super(new ArrayList<>());
    }

    public void submitItems(@NonNull List<?> list) {
        shown = list;
    }

    @Override
    public void setItems(@NonNull List<?> list) {
        shown = list;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return indexInTypesOf$multitype(position, shown.get(position));
    }

    @Override
    public long getItemId(int position) {
        return RecyclerView.NO_ID;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ItemViewDelegate delegate = getTypes().getType(holder.getItemViewType()).getDelegate();
        delegate.onBindViewHolder(holder, shown.get(position), payloads);
    }
}
