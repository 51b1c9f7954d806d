package me.gavin.app.adapter;

import android.O000000o.O0000o00;
import android.support.v7.widget.RecyclerView;

/**
 * Keeps the binding in a final field for onBindItem to fill.
 */
public class BindingViewHolder<B extends O0000o00> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingViewHolder(B binding) {
        super(me.gavin.O00000Oo.O000000o.O000000o.O00000o());
        this.binding = binding;
    }
}
