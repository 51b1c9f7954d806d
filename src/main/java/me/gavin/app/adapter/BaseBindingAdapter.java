/*
 * Adapts a list to a RecyclerView, inflating one data-binding layout per row and leaving each
 * subclass to fill the row in onBindItem. onCreateViewHolder goes through createBindingHolder, and
 * onBindViewHolder goes through bind, which looks up the item at that position and passes it on.
 */
package me.gavin.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingViewHolder<B>> {

    protected Context context;
    protected List<T> items;

    private int layoutId;

    public BaseBindingAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        bind(holder, position);
    }

    public void bind(BindingViewHolder<B> holder, int position) {
        onBindItem(holder, items.get(position), position);
    }

    protected abstract void onBindItem(BindingViewHolder<B> holder, T t, int position);

    public BindingViewHolder<B> createBindingHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layoutId; attach is false because the RecyclerView
        // adds the row view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, /*attach*/false);

        return new BindingViewHolder<>(binding);
    }
}
