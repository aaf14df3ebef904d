package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views above its items: headers are keyed by their view type (put by the caller),
 * items come from {@link #data}; subclasses make and fill the item views.
 */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public List<T> data = new ArrayList<>();

    public int getHeaderCount() {
        return headerViews.size();
    }

    public abstract View createItemView(ViewGroup parent);

    public abstract void bindItem(View itemView, T item, int position);

    @Override
    public int getItemCount() {
        return getHeaderCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        return new RecyclerView.ViewHolder(header != null ? header : createItemView(parent)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemPosition = position - getHeaderCount();
        if (itemPosition >= 0) {
            bindItem(holder.itemView, data.get(itemPosition), itemPosition);
        }
    }
}
