/*
 * Binds the fragment_dialog_leader_page_position_filter layout. The inflate overloads create the
 * tree from that layout and pass its root to bind, which looks up nine child views by id and
 * builds the binding through the private constructor. A binding only stores the references it
 * found, and reading or changing the views is left to whoever holds it.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garriro.pcmonitor.R;

/**
 * Every view field is public and final and is set only by the constructor, which only bind calls.
 */
public final class FragmentDialogLeaderPagePositionFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView, so bind accepts any TextView subclass under this id, CheckBox included.
     * Callers see only TextView methods on it.
     */
    @NonNull
    public final TextView cbSelectorAllAccount;

    @NonNull
    public final TextView cbSelectorAllPlate;

    @NonNull
    public final CheckBox cbShowClose;

    @NonNull
    public final CheckBox cbShowUnFinish;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView rvAccount;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvMakeSure;

    @NonNull
    public final TextView tvType;

    /**
     * Argument order must match the call in bind. cbSelectorAllAccount and cbSelectorAllPlate are
     * both TextView, as are tvMakeSure and tvType, so a swap would compile and bind the wrong
     * views.
     */
    private FragmentDialogLeaderPagePositionFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView cbSelectorAllAccount, @NonNull TextView cbSelectorAllPlate, @NonNull CheckBox cbShowClose, @NonNull CheckBox cbShowUnFinish, @NonNull LinearLayout llType, @NonNull RecyclerView rvAccount, @NonNull RecyclerView rvType, @NonNull TextView tvMakeSure, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.cbSelectorAllAccount = cbSelectorAllAccount;
        this.cbSelectorAllPlate = cbSelectorAllPlate;
        this.cbShowClose = cbShowClose;
        this.cbShowUnFinish = cbShowUnFinish;
        this.llType = llType;
        this.rvAccount = rvAccount;
        this.rvType = rvType;
        this.tvMakeSure = tvMakeSure;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a standalone inflate with no parent and no attachment.
     */
    @NonNull
    public static FragmentDialogLeaderPagePositionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogLeaderPagePositionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on. Inflating with false returns the layout root, which
        // bind needs, while a non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_dialog_leader_page_position_filter, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogLeaderPagePositionFilterBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that finds nothing breaks out of this labelled block. The return is skipped,
        // and control lands on the error below with id naming the missing view.
        missingId: {
            id = R.id.cb_selector_all_account;
            TextView cbSelectorAllAccount = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectorAllAccount == null) {
                break missingId;
            }

            id = R.id.cb_selector_all_plate;
            TextView cbSelectorAllPlate = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectorAllPlate == null) {
                break missingId;
            }

            id = R.id.cb_show_close;
            CheckBox cbShowClose = ViewBindings.findChildViewById(rootView, id);
            if (cbShowClose == null) {
                break missingId;
            }

            id = R.id.cb_show_un_finish;
            CheckBox cbShowUnFinish = ViewBindings.findChildViewById(rootView, id);
            if (cbShowUnFinish == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rv_account;
            RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvAccount == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.tv_make_sure;
            TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeSure == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine lookups succeed. Any other root
            // type throws ClassCastException here.
            return new FragmentDialogLeaderPagePositionFilterBinding((LinearLayout) rootView, cbSelectorAllAccount, cbSelectorAllPlate, cbShowClose, cbShowUnFinish, llType, rvAccount, rvType, tvMakeSure, tvType);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
