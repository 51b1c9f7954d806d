package me.gavin.app.launcher;

import java.util.List;

public class AppDiffCallback extends android.support.v7.O00000oO.O00000Oo.O000000o_2 {

    private List<AppInfo> oldList, newList;

    AppDiffCallback(List<AppInfo> oldList, List<AppInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int O000000o() {
        return oldList.size();
    }

    @Override
    public int O00000Oo() {
        return newList.size();
    }

    @Override
    public boolean O000000o(int oldItemPosition, int newItemPosition) {
        // Items match by package name alone, so two activities from one package count as the same
        // item.
        return oldList.get(oldItemPosition).packageName.equals(newList.get(newItemPosition).packageName);
    }

    @Override
    public boolean O00000Oo(int oldItemPosition, int newItemPosition) {
        // Every matched pair is reported as unchanged.
        return true;
    }
}
