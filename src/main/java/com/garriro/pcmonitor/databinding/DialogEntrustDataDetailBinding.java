/*
 * Turns the dialog_entrust_data_detail layout into one object holding its root LinearLayout and
 * fifteen TbTextView children. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child by ID and calls the private constructor only after all of them
 * are found. A binding therefore exists only when the layout is complete; otherwise bind throws
 * and names the first ID it could not find.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class DialogEntrustDataDetailBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, cast to LinearLayout; callers reach it through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is final and non-null, because bind throws before construction if
     * any lookup fails.
     */
    @NonNull
    public final TbTextView tvAccount;

    @NonNull
    public final TbTextView tvCjj;

    @NonNull
    public final TbTextView tvCjsz;

    @NonNull
    public final TbTextView tvName;

    @NonNull
    public final TbTextView tvOrderId;

    @NonNull
    public final TbTextView tvOrderSource;

    @NonNull
    public final TbTextView tvPrice;

    @NonNull
    public final TbTextView tvSide;

    @NonNull
    public final TbTextView tvSrcTimestamp;

    @NonNull
    public final TbTextView tvStatus;

    @NonNull
    public final TbTextView tvStatusInfo;

    @NonNull
    public final TbTextView tvTitle;

    @NonNull
    public final TbTextView tvTjtb;

    @NonNull
    public final TbTextView tvVolume;

    @NonNull
    public final TbTextView tvYc;

    /**
     * Private, so instances come only from bind after all fifteen lookups succeed; it stores the
     * references without checking them again.
     */
    private DialogEntrustDataDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TbTextView tvAccount, @NonNull TbTextView tvCjj, @NonNull TbTextView tvCjsz,
            @NonNull TbTextView tvName, @NonNull TbTextView tvOrderId,
            @NonNull TbTextView tvOrderSource, @NonNull TbTextView tvPrice,
            @NonNull TbTextView tvSide, @NonNull TbTextView tvSrcTimestamp,
            @NonNull TbTextView tvStatus, @NonNull TbTextView tvStatusInfo,
            @NonNull TbTextView tvTitle, @NonNull TbTextView tvTjtb, @NonNull TbTextView tvVolume,
            @NonNull TbTextView tvYc) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvCjj = tvCjj;
        this.tvCjsz = tvCjsz;
        this.tvName = tvName;
        this.tvOrderId = tvOrderId;
        this.tvOrderSource = tvOrderSource;
        this.tvPrice = tvPrice;
        this.tvSide = tvSide;
        this.tvSrcTimestamp = tvSrcTimestamp;
        this.tvStatus = tvStatus;
        this.tvStatusInfo = tvStatusInfo;
        this.tvTitle = tvTitle;
        this.tvTjtb = tvTjtb;
        this.tvVolume = tvVolume;
        this.tvYc = tvYc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout attributes on the inflated root are not turned into layout
     * parameters, and the root is not attached anywhere.
     */
    @NonNull
    public static DialogEntrustDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEntrustDataDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout root. Passing parent still lets the root's
        // layout attributes become parameters that suit that parent.
        View root = inflater.inflate(R.layout.dialog_entrust_data_detail, parent, false);
        // A caller passing true must also pass a parent; the root is added as that parent's last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view that is already inflated. It must be a LinearLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static DialogEntrustDataDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each step sets id before searching and leaves the block at the first null, so only the
        // earliest missing ID in this order is reported. For example, if tv_cjj and tv_yc are both
        // absent, the message names tv_cjj.
        missingId: {
            id = R.id.tv_account;
            TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_cjj;
            TbTextView tvCjj = ViewBindings.findChildViewById(rootView, id);
            if (tvCjj == null) {
                break missingId;
            }

            id = R.id.tv_cjsz;
            TbTextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
            if (tvCjsz == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TbTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_order_source;
            TbTextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSource == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TbTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_side;
            TbTextView tvSide = ViewBindings.findChildViewById(rootView, id);
            if (tvSide == null) {
                break missingId;
            }

            id = R.id.tv_src_timestamp;
            TbTextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvSrcTimestamp == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TbTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_info;
            TbTextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusInfo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tjtb;
            TbTextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
            if (tvTjtb == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.tv_yc;
            TbTextView tvYc = ViewBindings.findChildViewById(rootView, id);
            if (tvYc == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned views.
            return new DialogEntrustDataDetailBinding((LinearLayout) rootView, tvAccount, tvCjj,
                    tvCjsz, tvName, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp,
                    tvStatus, tvStatusInfo, tvTitle, tvTjtb, tvVolume, tvYc);
        }
        // Reached only through break. getResourceName turns the numeric id into a readable
        // package:type/entry name, and throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here means the layout no longer matches this binding, not that
        // an argument was null; renaming or removing an ID in the layout shows up at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
