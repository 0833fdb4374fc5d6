/*
 * Turns the dialog_fragment_history_page_filter_window layout into an object holding its root
 * LinearLayout and eight child views. These are a CheckBox, three RadioButtons, a RadioGroup, a
 * TBMaxHeightRecyclerView and two TbTextViews. Creation always goes inflate, then bind, then the
 * private constructor. bind must find every child before the object exists; otherwise it throws
 * with the name of the first absent ID.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogFragmentHistoryPageFilterWindowBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CheckBox, so its checked state can be read and set directly.
     */
    @NonNull
    public final CheckBox cbSelectorAll;

    @NonNull
    public final RadioButton rbCenter;

    @NonNull
    public final RadioButton rbCloud;

    @NonNull
    public final RadioButton rbLocal;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TBMaxHeightRecyclerView rvAccount;

    @NonNull
    public final TbTextView tvHint;

    @NonNull
    public final TbTextView tvMakeSure;

    /**
     * Private; reached only from bind once all eight lookups returned views.
     */
    private DialogFragmentHistoryPageFilterWindowBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbSelectorAll, @NonNull RadioButton rbCenter,
            @NonNull RadioButton rbCloud, @NonNull RadioButton rbLocal, @NonNull RadioGroup rg,
            @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TbTextView tvHint,
            @NonNull TbTextView tvMakeSure) {
        this.rootView = rootView;
        this.cbSelectorAll = cbSelectorAll;
        this.rbCenter = rbCenter;
        this.rbCloud = rbCloud;
        this.rbLocal = rbLocal;
        this.rg = rg;
        this.rvAccount = rvAccount;
        this.tvHint = tvHint;
        this.tvMakeSure = tvMakeSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the root's layout attributes then do not become layout parameters.
     */
    @NonNull
    public static DialogFragmentHistoryPageFilterWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentHistoryPageFilterWindowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, is returned and bound. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_fragment_history_page_filter_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentHistoryPageFilterWindowBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each lookup sets id first and breaks out on null, so the earliest missing ID in this
        // order is reported. For example, with rb_cloud and tvMakeSure both absent, the message
        // names rb_cloud.
        missingId: {
            id = R.id.cbSelectorAll;
            CheckBox cbSelectorAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectorAll == null) {
                break missingId;
            }

            id = R.id.rb_center;
            RadioButton rbCenter = ViewBindings.findChildViewById(rootView, id);
            if (rbCenter == null) {
                break missingId;
            }

            id = R.id.rb_cloud;
            RadioButton rbCloud = ViewBindings.findChildViewById(rootView, id);
            if (rbCloud == null) {
                break missingId;
            }

            id = R.id.rb_local;
            RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
            if (rbLocal == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rv_account;
            TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TbTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMakeSure;
            TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new DialogFragmentHistoryPageFilterWindowBinding((LinearLayout) rootView,
                    cbSelectorAll, rbCenter, rbCloud, rbLocal, rg, rvAccount, tvHint, tvMakeSure);
        }
        // Reached only after a break. The id still holds the failed lookup, and getResourceName
        // renders it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
