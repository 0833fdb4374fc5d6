/*
 * Gives typed access to the views of one deal row, whose root is a RelativeLayout. Both inflate
 * overloads lead to bind, which looks up eleven required views under the root by id and hands
 * them, with the root, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a binding.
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

/**
 * A view Binding object can inflate XML layout resources and provide direct access to all the views that
 * have an ID in the corresponding layout.
 */
@SuppressWarnings("unused")
public final class ItemLeaderMonitorDealBinding implements ViewBinding {
  /**
   * The same object as llItem; bind passes the root view for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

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
  public final TbTextView tvUser;

  @NonNull
  public final TbTextView tvVolume;

  /**
   * Only bind calls this, after it has confirmed that each view is present.
   */
  private ItemLeaderMonitorDealBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItem, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvExchTimestamp,
      @NonNull TbTextView tvFillId, @NonNull TbTextView tvLocalId, @NonNull TbTextView tvOpenClose,
      @NonNull TbTextView tvPrice, @NonNull TbTextView tvSide, @NonNull TbTextView tvSource,
      @NonNull TbTextView tvUser, @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvContractName = tvContractName;
    this.tvExchTimestamp = tvExchTimestamp;
    this.tvFillId = tvFillId;
    this.tvLocalId = tvLocalId;
    this.tvOpenClose = tvOpenClose;
    this.tvPrice = tvPrice;
    this.tvSide = tvSide;
    this.tvSource = tvSource;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemLeaderMonitorDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, since parent is not checked.
   */
  @NonNull
  public static ItemLeaderMonitorDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root, so bind gets the row and not the
    // parent; any attaching happens just below.
    View root = inflater.inflate(R.layout.item_leader_monitor_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, and id is set before each one, so on the first null the
   * break leaves id at that view's id. For example, if tv_fill_id is absent, swipeHorizontalView,
   * tv_contract_name and tv_exch_timestamp are found, id holds R.id.tv_fill_id, and the message
   * carries its resource name.
   */
  @NonNull
  public static ItemLeaderMonitorDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any id lookup.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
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

      id = R.id.tv_open_close;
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

      // Reached only when every lookup has found its view.
      return new ItemLeaderMonitorDealBinding((RelativeLayout) rootView, llItem, swipeHorizontalView,
          tvContractName, tvExchTimestamp, tvFillId, tvLocalId, tvOpenClose, tvPrice, tvSide,
          tvSource, tvUser, tvVolume);
    }
    // Converts the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
