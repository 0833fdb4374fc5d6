/*
 * Wraps one row layout in a binding that holds the same set of views as
 * ItemLeaderHistoryEntrustDataLayoutBinding, but it inflates its own layout resource. inflate
 * creates the row and calls bind. bind resolves each child id under the root, in order, and either
 * builds the binding or throws, naming the first absent id. After that, the public final fields
 * give direct access to the row's views without further lookups. The root is stored twice, as the
 * private root field and as llItem.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemLeaderHistoryPageOrderLayoutBinding implements ViewBinding {
    /**
     * The value getRoot returns; bind also passes this same object as llItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llItem;

    /**
     * From here on, every field comes from a lookup in bind that must succeed before the
     * constructor is called, so all of them are non-null for the binding's whole lifetime.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvAccountName;

    @NonNull
    public final TbTextView tvCjj;

    @NonNull
    public final TbTextView tvCjsz;

    @NonNull
    public final TbTextView tvContractName;

    @NonNull
    public final TbTextView tvOpen;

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
    public final TbTextView tvSysl;

    @NonNull
    public final TbTextView tvTjtb;

    @NonNull
    public final TbTextView tvVolume;

    @NonNull
    public final TbTextView tvYc;

    /**
     * Called only from bind. Every parameter after swipeHorizontalView has the same type, so the
     * call's argument order alone decides which view lands in which field.
     */
    private ItemLeaderHistoryPageOrderLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
            @NonNull TbTextView tvAccountName, @NonNull TbTextView tvCjj, @NonNull TbTextView tvCjsz,
            @NonNull TbTextView tvContractName, @NonNull TbTextView tvOpen, @NonNull TbTextView tvOrderId,
            @NonNull TbTextView tvOrderSource, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
            @NonNull TbTextView tvSrcTimestamp, @NonNull TbTextView tvStatus, @NonNull TbTextView tvStatusInfo,
            @NonNull TbTextView tvSysl, @NonNull TbTextView tvTjtb, @NonNull TbTextView tvVolume,
            @NonNull TbTextView tvYc) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccountName = tvAccountName;
        this.tvCjj = tvCjj;
        this.tvCjsz = tvCjsz;
        this.tvContractName = tvContractName;
        this.tvOpen = tvOpen;
        this.tvOrderId = tvOrderId;
        this.tvOrderSource = tvOrderSource;
        this.tvPrice = tvPrice;
        this.tvSide = tvSide;
        this.tvSrcTimestamp = tvSrcTimestamp;
        this.tvStatus = tvStatus;
        this.tvStatusInfo = tvStatusInfo;
        this.tvSysl = tvSysl;
        this.tvTjtb = tvTjtb;
        this.tvVolume = tvVolume;
        this.tvYc = tvYc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the object that llItem also refers to.
        return rootView;
    }

    @NonNull
    public static ItemLeaderHistoryPageOrderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A parent of null with no attaching means the root has no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderHistoryPageOrderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater apply the root's layout
        // attributes as params for that parent without adding it. The inflater therefore returns
        // the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_leader_history_page_order_layout, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens first, so if binding fails, the root has already been added to parent.
        return bind(root);
    }

    /**
     * Casts the root to RelativeLayout, which throws ClassCastException for other types. Because
     * each lookup result is assigned to a typed variable, a child that has a matching id but the
     * wrong class also throws ClassCastException rather than being reported as missing.
     */
    @NonNull
    public static ItemLeaderHistoryPageOrderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root doubles as llItem without a lookup, so it is never checked and never named
            // in the error.
            RelativeLayout llItem = (RelativeLayout) rootView;

            // id always holds the id of the lookup in progress, so a break carries the failing id
            // out of the block. Example: with tv_status_info missing, every lookup up to tv_status
            // succeeds, the break fires there, and the message names tv_status_info.
            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_account_name;
            TbTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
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

            id = R.id.tv_contract_name;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TbTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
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

            id = R.id.tv_sysl;
            TbTextView tvSysl = ViewBindings.findChildViewById(rootView, id);
            if (tvSysl == null) {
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

            // Only reached after seventeen successful lookups; the root cast is repeated to fill
            // the private root field.
            return new ItemLeaderHistoryPageOrderLayoutBinding((RelativeLayout) rootView, llItem,
                    swipeHorizontalView, tvAccountName, tvCjj, tvCjsz, tvContractName, tvOpen, tvOrderId,
                    tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo, tvSysl, tvTjtb,
                    tvVolume, tvYc);
        }
        // getResourceName gives the id's full name (package, type and entry) for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so nothing needs to be declared; a layout that lacks any required id fails
        // here at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
