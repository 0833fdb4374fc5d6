/*
 * Holds typed references to the views of the item_monitor_page_order layout, so callers can reach
 * them without repeated lookups. Each inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds each child by ID, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor. The root must be a LinearLayout. It is
 * stored twice: as the value getRoot returns and as the public llItem field. A binding is made
 * only once every lookup has found a view, so each public field is non-null.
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

import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class ItemMonitorPageOrderBinding implements ViewBinding {
    /**
     * The outermost view of the inflated layout. It is kept private and exposed only through
     * getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGroup;

    /**
     * Not a separate child: bind fills it with the root view itself, so llItem and getRoot()
     * return the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llMore;

    /**
     * Because of this type, a view under the swipeHorizontalView ID that is not a
     * SwipeHorizontalScrollView makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final SwipeHorizontalScrollView swipeHorizontalView;

    @NonNull
    public final TbTextView tvCancel;

    @NonNull
    public final TbTextView tvCancelAll;

    @NonNull
    public final TbTextView tvCjj;

    @NonNull
    public final TbTextView tvCjsz;

    @NonNull
    public final TbTextView tvCommissionCharge;

    @NonNull
    public final TbTextView tvContractName;

    @NonNull
    public final TbTextView tvDiv;

    @NonNull
    public final TbTextView tvOpenClose;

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
    public final TbTextView tvUser;

    @NonNull
    public final TbTextView tvVolume;

    @NonNull
    public final TbTextView tvYc;

    /**
     * Private, so instances come only from bind, which has already null-checked every view passed
     * in. All fields are final and are never reassigned after this.
     */
    private ItemMonitorPageOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
            @NonNull LinearLayout llItem, @NonNull LinearLayout llMore,
            @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCancel,
            @NonNull TbTextView tvCancelAll, @NonNull TbTextView tvCjj, @NonNull TbTextView tvCjsz,
            @NonNull TbTextView tvCommissionCharge, @NonNull TbTextView tvContractName, @NonNull TbTextView tvDiv,
            @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvOrderId, @NonNull TbTextView tvOrderSource,
            @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide, @NonNull TbTextView tvSrcTimestamp,
            @NonNull TbTextView tvStatus, @NonNull TbTextView tvStatusInfo, @NonNull TbTextView tvSysl,
            @NonNull TbTextView tvUser, @NonNull TbTextView tvVolume, @NonNull TbTextView tvYc) {
        this.rootView = rootView;
        this.llGroup = llGroup;
        this.llItem = llItem;
        this.llMore = llMore;
        this.swipeHorizontalView = swipeHorizontalView;
        this.tvCancel = tvCancel;
        this.tvCancelAll = tvCancelAll;
        this.tvCjj = tvCjj;
        this.tvCjsz = tvCjsz;
        this.tvCommissionCharge = tvCommissionCharge;
        this.tvContractName = tvContractName;
        this.tvDiv = tvDiv;
        this.tvOpenClose = tvOpenClose;
        this.tvOrderId = tvOrderId;
        this.tvOrderSource = tvOrderSource;
        this.tvPrice = tvPrice;
        this.tvSide = tvSide;
        this.tvSrcTimestamp = tvSrcTimestamp;
        this.tvStatus = tvStatus;
        this.tvStatusInfo = tvStatusInfo;
        this.tvSysl = tvSysl;
        this.tvUser = tvUser;
        this.tvVolume = tvVolume;
        this.tvYc = tvYc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent to apply them and
     * the view is not attached anywhere; the caller must add getRoot() itself.
     */
    @NonNull
    public static ItemMonitorPageOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemMonitorPageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, while
        // parent can still supply layout parameters. Attaching is done by hand below, so bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.item_monitor_page_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the absent view if any required ID is not found. The cast
     * of rootView throws ClassCastException if the root is not a LinearLayout.
     */
    @NonNull
    public static ItemMonitorPageOrderBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below,
        // with id still holding the ID of the lookup that failed.
        missingId: {
            id = R.id.llGroup;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            // llItem is the root itself, so it needs no lookup and cannot be missing. The cast
            // here fails before any later lookup if the root is another view type.
            LinearLayout llItem = (LinearLayout) rootView;

            // The lookups run in field order, so the first absent ID decides the message: if
            // ll_more and tv_cancel were both missing, only ll_more would be reported.
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.swipeHorizontalView;
            SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
            if (swipeHorizontalView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_cancel_all;
            TbTextView tvCancelAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAll == null) {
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

            id = R.id.tvCommissionCharge;
            TbTextView tvCommissionCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionCharge == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TbTextView tvContractName = ViewBindings.findChildViewById(rootView, id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tvDiv;
            TbTextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_open_close;
            TbTextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenClose == null) {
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

            id = R.id.tv_user;
            TbTextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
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

            // Reached only when all twenty-two lookups have succeeded. The root is passed once as
            // rootView and a second time through llItem.
            return new ItemMonitorPageOrderBinding((LinearLayout) rootView, llGroup, llItem, llMore,
                    swipeHorizontalView, tvCancel, tvCancelAll, tvCjj, tvCjsz, tvCommissionCharge, tvContractName,
                    tvDiv, tvOpenClose, tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus,
                    tvStatusInfo, tvSysl, tvUser, tvVolume, tvYc);
        }
        // getResourceName turns the numeric ID into its full resource name, which ends in id/tv_yc
        // when the tv_yc lookup was the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a layout that drops or renames any of
        // these IDs fails at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
