/*
 * Shows a full-height bottom sheet of every launcher activity that can be searched by label or
 * pinyin. onCreate loads the apps on the io scheduler and inserts them one by one, in pinyin
 * order, into shownApps, which is the adapter's own list. When the load completes, the full set is
 * copied to loadedApps and the search box is wired up. Each search filters loadedApps and diffs
 * the matches into shownApps. A tap passes the AppInfo to the callback and closes the dialog.
 */
package me.gavin.app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.gavin.app.callback.ValueCallback;
import me.gavin.ui.databinding.layout.DialogChooseAppBinding;
import me.gavin.image.AdUtils;
import me.gavin.image.ScreenUtils;

public class AppPickerDialog extends BottomSheetDialog {

    private DialogChooseAppBinding binding;
    /**
     * Collects the subscriptions of the load and of each search, so the single dispose in
     * onDetachedFromWindow stops them all.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private AppInfoAdapter adapter;
    /**
     * The same list instance the adapter was built with. It is assigned once and then changed in
     * place, with each change followed by a notify or diff dispatch.
     */
    private List<AppInfo> shownApps;
    private List<AppInfo> loadedApps;

    private ValueCallback<AppInfo> selectionCallback;

    public AppPickerDialog(Context context, ValueCallback<AppInfo> callback) {
        super(context);
        this.selectionCallback = callback;
    }

    /**
     * loadedApps is never changed here; the matches replace shownApps.
     */
    private void filterApps(String query) {
        // Match on the label, its pinyin or its initials, then diff the result into the shown list
        Observable.fromIterable(loadedApps)
                .filter(item ->
                        item.label.contains(query) || item.labelPinyin.contains(query.toLowerCase()) || item.shortPinyin.contains(query.toLowerCase()))
                .toList()
                .doOnSubscribe(ActionConsumer.of(disposables))
                .subscribe(list -> {
                    // The callback keeps shownApps itself, not a copy, so the diff has to be taken
                    // before shownApps is cleared and refilled.
                    final AppDiffCallback callback = new AppDiffCallback(shownApps, list);
                    final android.support.v7.util.DiffUtil.DiffResult diff = android.support.v7.util.DiffUtil.calculateDiff(callback);
                    shownApps.clear();
                    shownApps.addAll(list);
                    // Dispatch comes after the refill, because the adapter reads shownApps when it
                    // binds the inserted rows.
                    diff.dispatchUpdatesTo(adapter);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogChooseAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        getWindow().setDimAmount(0.4F);
        BottomSheetBehavior bsb = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // A peek height equal to the screen height shows the sheet at full height instead of a
        // partial peek.
        bsb.setPeekHeight(ScreenUtils.getScreenHeight());

        binding.recyclerView.setMinimumHeight(ScreenUtils.getScreenHeight());

        AdUtils.addBannerAd(binding.frameLayout, "ca-app-pub-0000000000000000/0000000000");

        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> info = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER), 0);
        Observable.fromIterable(info)
                .map(resolveInfo -> AppInfo.create(pm, resolveInfo.activityInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(o -> {
                    // Runs on the main thread, because the later subscribeOn(mainThread) starts
                    // the subscription there, while the earlier subscribeOn(io) keeps the package
                    // manager reads on io. The list and adapter therefore exist before any item
                    // arrives.
                    disposables.add(o);
                    shownApps = new ArrayList<>();
                    adapter = new AppInfoAdapter(getContext(), shownApps);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setListener(selected -> {
                        if (selectionCallback != null) {
                            selectionCallback.accept(selected);
                        }
                        dismiss();
                    });
                })
                .doOnComplete(() -> {
                    // filterApps reads loadedApps, so the first filter and the text watcher are
                    // set up only after the load. Text typed during the load is picked up by this
                    // first filter call.
                    loadedApps = new ArrayList<>();
                    loadedApps.addAll(shownApps);
                    // Whitespace is removed, so "we chat" searches as "wechat". Label matching is
                    // case-sensitive, while pinyin matching lowercases the query first.
                    filterApps(binding.editText.getText().toString().replaceAll("\\s", ""));
                    binding.editText.addTextChangedListener(new TextWatcher() {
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
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(appInfo -> {
                    shownApps.add(appInfo);
                    // Re-sorting after every insert keeps pinyin order, so indexOf returns the new
                    // item's sorted position for the insert notice.
                    Collections.sort(shownApps, (o1, o2) -> o1.labelPinyin.compareTo(o2.labelPinyin));
                    adapter.notifyItemInserted(shownApps.indexOf(appInfo));
                    binding.recyclerView.scrollToPosition(0);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A disposed CompositeDisposable disposes anything added to it afterwards straight away.
        disposables.dispose();
    }
}
