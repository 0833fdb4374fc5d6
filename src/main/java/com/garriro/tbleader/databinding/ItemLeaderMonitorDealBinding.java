/*
 * Binds the views of the item_leader_monitor_deal layout to typed final fields, so callers can
 * reach each cell of a row without repeated findViewById calls. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up each required child
 * by ID in a fixed order and passes all of them to the private constructor. The root must be a
 * RelativeLayout, and bind throws rather than return a partial object when any listed child is
 * absent, so every public field is non-null once an instance exists.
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

public final class ItemLeaderMonitorDealBinding implements ViewBinding {
  /**
   * Same object as llItem, because bind casts the single root view for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llGroup;

  /**
   * Not a child lookup: bind fills this with the root view itself.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvExchTimestamp;

  @NonNull
  public final TextView tvFillId;

  @NonNull
  public final TextView tvLocalId;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTjtb;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private so that instances come only from inflate or bind, which have already checked every
   * reference; the constructor only stores them.
   */
  private ItemLeaderMonitorDealBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llGroup, @NonNull RelativeLayout llItem,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvContractName,
      @NonNull TextView tvExchTimestamp, @NonNull TextView tvFillId, @NonNull TextView tvLocalId,
      @NonNull TextView tvOpenClose, @NonNull TextView tvPrice, @NonNull TextView tvSide,
      @NonNull TextView tvSource, @NonNull TextView tvTjtb, @NonNull TextView tvUser,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.llGroup = llGroup;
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
    this.tvTjtb = tvTjtb;
    this.tvUser = tvUser;
    this.tvVolume = tvVolume;
  }

  /**
   * Satisfies ViewBinding by returning the inflated root, which is the same instance exposed as
   * llItem.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to resolve the root's XML layout parameters
   * against, so those parameters are dropped and the view stays detached.
   */
  @NonNull
  public static ItemLeaderMonitorDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderMonitorDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout parameters suited to that
    // parent without attaching the view. Attaching happens only through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_leader_monitor_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderMonitorDealBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the code after the labeled block knows which
    // lookup failed.
    int id;
    // Each break jumps past the return to the error path; falling through to the return means
    // every lookup found its view.
    missingId: {
      id = R.id.llGroup;
      // findChildViewById searches beneath rootView and returns null when the ID is absent, which
      // is what each null check relies on.
      LinearLayoutCompat llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for. A root that is not a RelativeLayout
      // fails with ClassCastException, not with the missing-view message.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_exch_timestamp;
      TextView tvExchTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvExchTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_fill_id;
      TextView tvFillId = ViewBindings.findChildViewById(rootView, id);
      if (tvFillId == null) {
        break missingId;
      }

      id = R.id.tv_local_id;
      TextView tvLocalId = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalId == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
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

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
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

      return new ItemLeaderMonitorDealBinding((RelativeLayout) rootView, llGroup, llItem,
          swipeHorizontalView, tvContractName, tvExchTimestamp, tvFillId, tvLocalId, tvOpenClose,
          tvPrice, tvSide, tvSource, tvTjtb, tvUser, tvVolume);
    }
    // Reached only through a break. getResourceName turns the last assigned id into
    // package:type/entry form, so a missing tv_price gives a message ending in id/tv_price. Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
