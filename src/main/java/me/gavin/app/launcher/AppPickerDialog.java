package me.gavin.app.launcher;

import O000000o.O000000o.O00000Oo_2;
import O000000o.O000000o.O00000o.O0000Oo0;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.O00000o0;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.gavin.app.callback.ValueCallback;
import me.gavin.ui.data.binding.DialogAppPickerBinding;
import me.gavin.image.AdUtils;
import me.gavin.image.ScreenUtils;

public class AppPickerDialog extends O00000o0 {

    private DialogAppPickerBinding binding;
    private O000000o.O000000o.O00000Oo.O000000o_2 disposables = new O000000o.O000000o.O00000Oo.O000000o_2();

    private AppInfoAdapter adapter;
    private List<AppInfo> allApps;
    private List<AppInfo> filteredApps;

    private ValueCallback<AppInfo> selectionCallback;

    public AppPickerDialog(Context context, ValueCallback<AppInfo> callback) {
        super(context);
        this.selectionCallback = callback;
    }

    /**
     * filteredApps holds the full loaded set and is never changed here; the matches replace
     * allApps, which is the list the adapter shows.
     */
    private void filterApps(String query) {
        // Match on the label, its pinyin or its initials, then diff the result into the shown list
        O00000Oo_2.O000000o(filteredApps)
                .O000000o((O0000Oo0<AppInfo>) item ->
                        item.label.contains(query) || item.labelPinyin.contains(query.toLowerCase()) || item.sPinyin.contains(query.toLowerCase()))
                .O00000o0()
                .O000000o(ActionConsumer.of(disposables))
                .O00000Oo(list -> {
                    // The callback keeps allApps itself, not a copy, so the diff has to be taken
                    // before allApps is cleared and refilled.
                    final AppDiffCallback callback = new AppDiffCallback(allApps, list);
                    final android.support.v7.O00000oO.O00000Oo.O00000Oo_2 diff = android.support.v7.O00000oO.O00000Oo.O000000o(callback);
                    allApps.clear();
                    allApps.addAll(list);
                    diff.O000000o(adapter);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogAppPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        getWindow().setDimAmount(0.4F);
        BottomSheetBehavior bsb = BottomSheetBehavior.O00000Oo((View) binding.getRoot().getParent());
        bsb.O000000o(ScreenUtils.getScreenHeight());

        binding.recyclerView.setMinimumHeight(ScreenUtils.getScreenHeight());

        AdUtils.addBannerAd(binding.adContainer, "ca-app-pub-0000000000000000/0000000000");

        PackageManager pm = getContext().getPackageManager();
        // Only activities with MAIN plus LAUNCHER are listed, with no match flags.
        List<ResolveInfo> info = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER), 0);
        O00000Oo_2.O000000o(info)
                .O00000Oo(allInfo -> {
                    return AppInfo.create(pm, allInfo.activityInfo);
                })
                .O00000Oo(O000000o.O000000o.O0000OOo.O000000o_2.O000000o())
                .O000000o(O000000o.O000000o.O000000o.O00000Oo.O000000o_2.O000000o())
                .O00000Oo(o -> {
                    disposables.O000000o(o);
                    // The list and adapter are created in this callback; the per-item handler and
                    // the completion block below both use them.
                    allApps = new ArrayList<>();
                    adapter = new AppInfoAdapter(getContext(), allApps);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setListener(selected -> {
                        if (selectionCallback != null) {
                            selectionCallback.accept(selected);
                        }
                        // The dialog closes after any pick, whether or not a callback was given.
                        dismiss();
                    });
                })
                .O000000o(() -> {
                    // Snapshot taken once loading is done; every later filter searches this fixed
                    // copy.
                    filteredApps = new ArrayList<>();
                    filteredApps.addAll(allApps);
                    // Runs once for text typed while loading, since the watcher is only attached
                    // after this. Whitespace is stripped, so "wei xin" searches as "weixin".
                    filterApps(binding.searchInput.getText().toString().replaceAll("\\s", ""));
                    binding.searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {}

                        @Override
                        public void afterTextChanged(Editable s) {
                            filterApps(s.toString().replaceAll("\\s", ""));
                        }
                    });
                })
                .O00000Oo(O000000o.O000000o.O000000o.O00000Oo.O000000o_2.O000000o())
                .O000000o(appInfo -> {
                    allApps.add(appInfo);
                    // Re-sorted on every arrival; apps whose pinyin conversion failed have "" and
                    // sort first.
                    Collections.sort(allApps, (o1, o2) -> o1.labelPinyin.compareTo(o2.labelPinyin));
                    // AppInfo has no equals, so indexOf matches by identity and finds this exact
                    // item even when two apps share a label.
                    adapter.O00000o0(allApps.indexOf(appInfo));
                    binding.recyclerView.O00000Oo(0);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.O000000o();
    }
}
