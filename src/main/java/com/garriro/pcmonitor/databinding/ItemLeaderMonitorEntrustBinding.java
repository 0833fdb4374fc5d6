/*
 * Gives typed access to the views of one entrust row, whose root is a LinearLayout holding three
 * LinearLayout containers and a set of text views. Both inflate overloads reach bind, which looks
 * up eighteen required views by id under the root and passes them, with the root, to the private
 * constructor. The first view that cannot be found ends bind with a NullPointerException naming
 * its id, so no instance ever holds a null field. Unlike the account and deal rows, the root cast
 * here comes after the first lookup.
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

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the views that
 * have an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemLeaderMonitorEntrustBinding implements ViewBinding {
  /**
   * The same object as llItem, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; it is the first lookup bind makes.
   */
  @NonNull
  public final LinearLayout llGroup;

  /**
   * Not looked up: bind casts the root itself, so this field aliases rootView.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvCancelAll;

  @NonNull
  public final TbTextView tvCjsz;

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
  public final TbTextView tvUser;

  @NonNull
  public final TbTextView tvVolume;

  @NonNull
  public final TbTextView tvYc;

  /**
   * Private; bind calls it only once all eighteen lookups have succeeded, and it only stores the
   * references.
   */
  private ItemLeaderMonitorEntrustBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llItem, @NonNull LinearLayout llMore,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvCancel,
      @NonNull TbTextView tvCancelAll, @NonNull TbTextView tvCjsz,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvDiv,
      @NonNull TbTextView tvOpenClose, @NonNull TbTextView tvOrderId,
      @NonNull TbTextView tvOrderSource, @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide,
      @NonNull TbTextView tvSrcTimestamp, @NonNull TbTextView tvStatus, @NonNull TbTextView tvUser,
      @NonNull TbTextView tvVolume, @NonNull TbTextView tvYc) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.llItem = llItem;
    this.llMore = llMore;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvCancel = tvCancel;
    this.tvCancelAll = tvCancelAll;
    this.tvCjsz = tvCjsz;
    this.tvContractName = tvContractName;
    this.tvDiv = tvDiv;
    this.tvOpenClose = tvOpenClose;
    this.tvOrderId = tvOrderId;
    this.tvOrderSource = tvOrderSource;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSrcTimestamp = tvSrcTimestamp;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
    this.tvYc = tvYc;
  }

  /**
   * Returns the view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ItemLeaderMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemLeaderMonitorEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this row's root; if it were true, inflate
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_leader_monitor_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its view's id in id and breaks out of the labeled block on null, so
   * the message names the first missing view in lookup order. For example, if both tv_cancel and
   * tv_status are missing, the failure is reported for tv_cancel, because its lookup comes first
   * and bind stops there.
   */
  @NonNull
  public static ItemLeaderMonitorEntrustBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still readable after the break.
    int id;
    missingId: {
      id = R.id.llGroup;
      // findChildViewById searches the views below rootView and yields null when no view has this
      // id.
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // This cast comes after the llGroup lookup, so a missing llGroup is reported before a root
      // of the wrong type throws ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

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

      // The root is cast again for the rootView field, so rootView and llItem refer to the same
      // object.
      return new ItemLeaderMonitorEntrustBinding((LinearLayout) rootView, llGroup, llItem, llMore,
          swipeHorizontalView, tvCancel, tvCancelAll, tvCjsz, tvContractName, tvDiv, tvOpenClose,
          tvOrderId, tvOrderSource, tvPrice, tvSide, tvSrcTimestamp, tvStatus, tvUser, tvVolume,
          tvYc);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout lacks any of these ids, instead of later when a field is
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
