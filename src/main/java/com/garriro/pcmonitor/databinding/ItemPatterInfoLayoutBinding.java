/*
 * Binds a list-item layout containing a status image, a nested LinearLayout and nine text fields,
 * four of them AutofitTextView. Either inflate method builds the tree, then bind resolves eleven
 * children in order. bind either returns a fully populated instance or throws for the first child
 * it cannot find. Nothing changes after construction, so one instance stays tied to the single
 * view tree it was built from.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.pcmonitor.R;

public final class ItemPatterInfoLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the inflated root after the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    /**
     * A child container found by ID, distinct from the root layout.
     */
    @NonNull
    public final LinearLayout llOtherInfo;

    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvCode;

    @NonNull
    public final AutofitTextView tvDataInfo;

    @NonNull
    public final TbTextView tvDetail;

    @NonNull
    public final AutofitTextView tvGoods;

    @NonNull
    public final TbTextView tvGoodsCode;

    @NonNull
    public final TbTextView tvModel;

    @NonNull
    public final AutofitTextView tvNum;

    @NonNull
    public final AutofitTextView tvTime;

    /**
     * Only bind calls this, after checking that each view exists.
     */
    private ItemPatterInfoLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgStatus, @NonNull LinearLayout llOtherInfo,
            @NonNull TbTextView tvAccount, @NonNull TbTextView tvCode,
            @NonNull AutofitTextView tvDataInfo, @NonNull TbTextView tvDetail,
            @NonNull AutofitTextView tvGoods, @NonNull TbTextView tvGoodsCode,
            @NonNull TbTextView tvModel, @NonNull AutofitTextView tvNum,
            @NonNull AutofitTextView tvTime) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.llOtherInfo = llOtherInfo;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvDataInfo = tvDataInfo;
        this.tvDetail = tvDetail;
        this.tvGoods = tvGoods;
        this.tvGoodsCode = tvGoodsCode;
        this.tvModel = tvModel;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the layout parameters on the
        // XML root unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPatterInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false so that the returned view is the item root itself
        // rather than the parent. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_patter_info_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPatterInfoLayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception naming its ID.
        int id;
        missingId: {
            // Each lookup first stores its ID in id. If img_status is missing, the exception names
            // img_status and none of the later lookups run.
            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.ll_other_info;
            LinearLayout llOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOtherInfo == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TbTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            // tv_data_info and the other AutofitTextView fields are cast to that class on
            // assignment. A different view type in the layout throws ClassCastException instead of
            // reaching the exception below.
            id = R.id.tv_data_info;
            AutofitTextView tvDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDataInfo == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TbTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_goods;
            AutofitTextView tvGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods_code;
            TbTextView tvGoodsCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCode == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TbTextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AutofitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor call means all eleven children
            // were found.
            id = R.id.tv_time;
            AutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Argument order must match the constructor. Several neighbouring arguments share a
            // type, so swapping two of them still compiles.
            return new ItemPatterInfoLayoutBinding((LinearLayout) rootView, imgStatus, llOtherInfo,
                    tvAccount, tvCode, tvDataInfo, tvDetail, tvGoods, tvGoodsCode, tvModel, tvNum,
                    tvTime);
        }
        // Only the break path gets here, and id still holds the failed lookup's ID. For example,
        // it is R.id.tv_model if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
