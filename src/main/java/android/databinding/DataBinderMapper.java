/*
 * Resolves data-binding lookups for the app's layouts. getLayoutId turns a root view's tag string
 * into a layout id, getDataBinder turns that id plus the root view into the matching binding, and
 * convertBrIdToString names binding variable ids. The two switches must stay in step, because a
 * tag whose id has no case in getDataBinder ends in a null binding. Unknown input never throws
 * here: an unknown id gives null, an unknown or null tag gives 0, and an unknown variable id gives
 * null.
 */
package android.databinding;

import android.view.View;

import me.gavin.icon.designer.R;
import me.gavin.ui.databinding.layout.ActivityMainBinding;
import me.gavin.ui.databinding.layout.DialogAboutBinding;
import me.gavin.ui.databinding.layout.DialogChooseAppBinding;
import me.gavin.ui.databinding.layout.DialogChooseColorMdBinding;
import me.gavin.ui.databinding.layout.DialogChooseIconBinding;
import me.gavin.ui.databinding.layout.DialogCodeBinding;
import me.gavin.ui.databinding.layout.DialogEditColorBinding;
import me.gavin.ui.databinding.layout.DialogInputNameBinding;
import me.gavin.ui.databinding.layout.ItemAppBinding;
import me.gavin.ui.databinding.layout.ItemIconBinding;
import me.gavin.ui.databinding.layout.TestBinding;

/**
 * Written by hand in place of the data-binding compiler's output: maps each layout id to its
 * binding and each root tag to its layout id.
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 21;

    /**
     * Each case hands off to that binding's static bind. Going by DialogAboutBinding.bind, bind
     * checks the view's tag and throws on a mismatch, so a view inflated from another layout fails
     * there rather than getting a wrong binding. An id with no case falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.a1:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.af:
                return DialogChooseAppBinding.bind(view, bindingComponent);
            case R.layout.ah:
                return DialogChooseIconBinding.bind(view, bindingComponent);
            case R.layout.ai:
                return DialogCodeBinding.bind(view, bindingComponent);
            case R.layout.ak:
                return DialogInputNameBinding.bind(view, bindingComponent);
            case R.layout.al:
                return ItemAppBinding.bind(view, bindingComponent);
            case R.layout.dialog_about:
                return DialogAboutBinding.bind(view, bindingComponent);
            case R.layout.dialog_choose_color_md:
                return DialogChooseColorMdBinding.bind(view, bindingComponent);
            case R.layout.dialog_edit_color:
                return DialogEditColorBinding.bind(view, bindingComponent);
            case R.layout.item_icon:
                return ItemIconBinding.bind(view, bindingComponent);
            case R.layout.test:
                return TestBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root, so none binds several views.
        return null;
    }

    int getLayoutId(String tag) {
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException. 0 means no such layout both for null and for an unmatched tag; for
        // example, "layout/test_1" gives 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.a1;
            case "layout/dialog_choose_app_0":
                return R.layout.af;
            case "layout/dialog_choose_icon_0":
                return R.layout.ah;
            case "layout/dialog_code_0":
                return R.layout.ai;
            case "layout/dialog_input_name_0":
                return R.layout.ak;
            case "layout/item_app_0":
                return R.layout.al;
            case "layout/dialog_about_0":
                return R.layout.dialog_about;
            case "layout/dialog_choose_color_md_0":
                return R.layout.dialog_choose_color_md;
            case "layout/dialog_edit_color_0":
                return R.layout.dialog_edit_color;
            case "layout/item_icon_0":
                return R.layout.item_icon;
            case "layout/test_0":
                return R.layout.test;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // BR has _all at 0 and appInfo, the one variable, at 1.
        switch (id) {
            case 0:
                return "_all";
            case 1:
                return "appInfo";
        }
        // Any other id, for example 2, gives null.
        return null;
    }
}
