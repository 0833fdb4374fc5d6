/*
 * Binds a row layout whose twelve child views (a horizontal scroll view and eleven TbTextView
 * fields) are exposed as public final fields. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks each id in declaration order and builds the binding only when all
 * are present; otherwise it throws, naming the first id it could not find. The root RelativeLayout
 * is held both as the private root field and as llItem.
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

public final class ItemLeaderHistoryPageTraderLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this field; bind also stores the same object in llItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llItem;

    /**
     * This and every later field comes from a lookup in bind that must succeed before
     * construction, so none is ever null.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvAccountName;

    @NonNull
    public final TbTextView tvContractName;

    @NonNull
    public final TbTextView tvExchTimestamp;

    @NonNull
    public final TbTextView tvFillId;

    @NonNull
    public final TbTextView tvLocalId;

    @NonNull
    public final TbTextView tvOpenClose;

    @NonNull
    public final TbTextView tvPrice;

    @NonNull
    public final TbTextView tvSide;

    @NonNull
    public final TbTextView tvSource;

    @NonNull
    public final TbTextView tvTjtb;

    @NonNull
    public final TbTextView tvVolume;

    /**
     * bind is the only caller. Since every parameter after swipeHorizontalView is a TbTextView, a
     * reordered argument list would still compile but wire the wrong view.
     */
    private ItemLeaderHistoryPageTraderLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
            @NonNull TbTextView tvAccountName, @NonNull TbTextView tvContractName,
            @NonNull TbTextView tvExchTimestamp, @NonNull TbTextView tvFillId, @NonNull TbTextView tvLocalId,
            @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
            @NonNull TbTextView tvSource, @NonNull TbTextView tvTjtb, @NonNull TbTextView tvVolume) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvAccountName = tvAccountName;
        this.tvContractName = tvContractName;
        this.tvExchTimestamp = tvExchTimestamp;
        this.tvFillId = tvFillId;
        this.tvLocalId = tvLocalId;
        this.tvOpenClose = tvOpenClose;
        this.tvPrice = tvPrice;
        this.tvSide = tvSide;
        this.tvSource = tvSource;
        this.tvTjtb = tvTjtb;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same object as llItem.
        return rootView;
    }

    @NonNull
    public static ItemLeaderHistoryPageTraderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeaderHistoryPageTraderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params; with attachToRoot false the inflater returns the
        // layout root itself, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.item_leader_history_page_trader_layout, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, the exception comes after the root was already added to
        // parent.
        return bind(root);
    }

    /**
     * The root cast throws ClassCastException for a non-RelativeLayout root. The generic lookups
     * throw ClassCastException when a child has a matching id but the wrong class.
     */
    @NonNull
    public static ItemLeaderHistoryPageTraderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root itself fills llItem, so no lookup is needed and it is never reported
            // missing.
            RelativeLayout llItem = (RelativeLayout) rootView;

            // id is set before each lookup and left unchanged by a break. Example: if tv_fill_id
            // is absent, the lookups for the swipe view, account name, contract name and exchange
            // timestamp pass, and id holds R.id.tv_fill_id when the block is left.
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

            id = R.id.tv_contract_name;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_exch_timestamp;
            TbTextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvExchTimestamp == null) {
                break missingId;
            }

            id = R.id.tv_fill_id;
            TbTextView tvFillId = ViewBindings.findChildViewById(rootView, id);
            if (tvFillId == null) {
                break missingId;
            }

            id = R.id.tv_local_id;
            TbTextView tvLocalId = ViewBindings.findChildViewById(rootView, id);
            if (tvLocalId == null) {
                break missingId;
            }

            id = R.id.tv_openClose;
            TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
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

            id = R.id.tv_source;
            TbTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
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

            // Runs only after all twelve lookups found their views.
            return new ItemLeaderHistoryPageTraderLayoutBinding((RelativeLayout) rootView, llItem,
                    swipeHorizontalView, tvAccountName, tvContractName, tvExchTimestamp, tvFillId, tvLocalId,
                    tvOpenClose, tvPrice, tvSide, tvSource, tvTjtb, tvVolume);
        }
        // The full resource name (package, type and entry) of the failing id goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate and bind declare nothing; this signals a layout that lacks an id
        // this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
