/*
 * Binds each AppInfo to a row from the given layout and passes the tapped row's AppInfo to the
 * listener set with setListener.
 */
package me.gavin.app.launcher;

import android.content.Context;

import java.util.List;

import me.gavin.app.adapter.BaseBindingAdapter;
import me.gavin.app.adapter.BindingViewHolder;
import me.gavin.app.callback.ValueCallback;
import me.gavin.ui.databinding.layout.ItemAppBinding;
import me.gavin.icon.designer.R;

public class AppInfoAdapter extends BaseBindingAdapter<AppInfo, ItemAppBinding> {

    private ValueCallback<AppInfo> listener;

    AppInfoAdapter(Context context, List<AppInfo> items) {
        super(context, items, R.layout.al);
    }

    public void setListener(ValueCallback<AppInfo> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindItem(BindingViewHolder<ItemAppBinding> holder, AppInfo item, int position) {
        holder.binding.setAppInfo(item);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still takes effect;
            // with none set, a tap does nothing.
            if (listener != null) listener.accept(item);
        });
    }

}
