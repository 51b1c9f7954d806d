/*
 * Compares two AppInfo lists for DiffUtil, which turns the differences into insert, remove and
 * move updates for the picker's adapter.
 */
package me.gavin.app.launcher;

import java.util.List;

public class AppDiffCallback extends android.support.v7.util.DiffUtil.Callback {

    private List<AppInfo> oldList, newList;

    AppDiffCallback(List<AppInfo> oldList, List<AppInfo> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items match by package and activity, so two activities from one package stay apart.
        return oldList.get(oldItemPosition).packageName.equals(newList.get(newItemPosition).packageName)
                && oldList.get(oldItemPosition).activityName.equals(newList.get(newItemPosition).activityName);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Always true, so an item matched by package and activity is never reported as changed,
        // and the diff never rebinds its row.
        return true;
    }
}
