/*
 * Gives typed access to the views of the item_leader_monitor_entrust layout. The inflate overloads
 * create the view tree, and bind collects the root plus each required child into one immutable
 * object through the private constructor. bind checks the children one at a time in a fixed order
 * and stops at the first absent one, throwing with that resource's name. The root serves as both
 * rootView and llItem and must be a RelativeLayout. A returned instance therefore always holds
 * non-null references for every field.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;

public final class ItemLeaderMonitorEntrustBinding implements ViewBinding {
  /**
   * Shares its object with llItem; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llGroup;

  /**
   * Filled by casting the root view, not by searching for an ID, so it never appears in the
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCjj;

  @NonNull
  public final TextView tvCjsz;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderSource;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSrcTimestamp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvSysl;

  @NonNull
  public final TextView tvTjtb;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvYc;

  /**
   * Private so that instances come only from inflate or bind, after every reference has been
   * checked; it only assigns the fields.
   */
  private ItemLeaderMonitorEntrustBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llGroup, @NonNull RelativeLayout llItem,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvCancel,
      @NonNull TextView tvCjj, @NonNull TextView tvCjsz, @NonNull TextView tvContractName,
      @NonNull TextView tvOpenClose, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderSource, @NonNull TextView tvPrice, @NonNull TextView tvSide,
      @NonNull TextView tvSrcTimestamp, @NonNull TextView tvStatus, @NonNull TextView tvStatusInfo,
      @NonNull TextView tvSysl, @NonNull TextView tvTjtb, @NonNull TextView tvUser,
      @NonNull TextView tvVolume, @NonNull TextView tvYc) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvCjj = tvCjj;
    this.tvCjsz = tvCjsz;
    this.tvContractName = tvContractName;
    this.tvOpenClose = tvOpenClose;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvSysl = tvSysl;
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  /**
   * Returns the inflated root, the same RelativeLayout held in llItem.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are dropped and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ItemLeaderMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with false yields layout parameters that fit that parent
    // without attaching. Attachment is left to the explicit addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_leader_monitor_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the checks, so inflate never returns a binding with absent views.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderMonitorEntrustBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Every null check below breaks out of this labeled block. The return inside it runs only when
    // all lookups have succeeded.
    missingId: {
      id = R.id.llGroup;
      // findChildViewById searches under rootView and yields null for an absent ID instead of
      // throwing.
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The root is cast once here and again at the constructor call. A root that is not a
      // RelativeLayout stops with ClassCastException after llGroup has been found.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides which ID is named when several are absent.
      // If both tv_status and tv_yc were missing, only tv_status would be reported, because it is
      // checked first.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cjj;
      TextView tvCjj = ViewBindings.findChildViewById(rootView, id);
      if (tvCjj == null) {
        break missingId;
      }

      id = R.id.tv_cjsz;
      TextView tvCjsz = ViewBindings.findChildViewById(rootView, id);
      if (tvCjsz == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_source;
      TextView tvOrderSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSource == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_src_timestamp;
      TextView tvSrcTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_info;
      TextView tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_sysl;
      TextView tvSysl = ViewBindings.findChildViewById(rootView, id);
      if (tvSysl == null) {
        break missingId;
      }

      id = R.id.tv_tjtb;
      TextView tvTjtb = ViewBindings.findChildViewById(rootView, id);
      if (tvTjtb == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // The root is passed twice in effect: once as rootView and once as llItem. Both fields
      // therefore reference the same view.
      return new ItemLeaderMonitorEntrustBinding((RelativeLayout) rootView, llGroup, llItem,
          swipeHorizontalView, tvCancel, tvCjj, tvCjsz, tvContractName, tvOpenClose, tvOrderId,
          tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvStatusInfo, tvSysl, tvTjtb,
          tvUser, tvVolume, tvYc);
    }
    // getResourceName converts the numeric id into package:type/entry text, so a missing
    // tv_order_id produces a message ending in id/tv_order_id. This is the only exit from bind
    // besides a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
