/*
 * Holds one launchable activity: its package and activity names, label, icon and two lowercased
 * pinyin forms of the label. create fills these from the PackageManager, the picker filters and
 * sorts by them, and createLaunchIntent starts the activity.
 */
package me.gavin.app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.UUID;

public class AppInfo {

    public String packageName;
    public String activityName;
    public String label;
    public String labelPinyin;
    public String shortPinyin;
    public Drawable icon;

    public static AppInfo create(final PackageManager pm, final ActivityInfo info) {
        final AppInfo appInfo = new AppInfo();
        // load returns true on every path, so create hands back the filled AppInfo rather than
        // null.
        return !appInfo.load(pm, info) ? null : appInfo;
    }

    private boolean load(final PackageManager pm, final ActivityInfo info) {
        packageName = info.packageName;
        activityName = info.name;
        label = info.loadLabel(pm).toString();
        try {
            // Full pinyin of the label and its short (initials) form, both for searching
            labelPinyin = PinyinHelper.convertToPinyinString(label, "", PinyinFormat.WITHOUT_TONE).toLowerCase();
            shortPinyin = PinyinHelper.getShortPinyin(label).toLowerCase();
        } catch (PinyinException e) {
            // On conversion failure both pinyin fields become empty rather than null, so the
            // picker's contains and compareTo calls still work on them. Such apps match only by
            // label and sort before the others.
            labelPinyin = "";
            shortPinyin = "";
            e.printStackTrace();
        }
        icon = info.loadIcon(pm);
        return true;
    }

    public Intent createLaunchIntent() {
        // Starts the named component the way a launcher tap does. Each call puts a new random UUID
        // extra on the intent, so no two intents built here are equal.
        return new Intent(Intent.ACTION_MAIN)
                .putExtra("me.example.icon.designer.id", UUID.randomUUID().toString())
                .setComponent(new ComponentName(packageName, activityName))
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "packageName='" + packageName +
                "', label='" + label +
                "', labelPinyin='" + labelPinyin +
                "', shortPinyin='" + shortPinyin + '\'' +
                '}';
    }
}
