/*
 * Binds one list-row layout to typed references for its scroll container and ten text views, so
 * callers can set row content without looking up ids again. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated row straight to bind. bind
 * resolves every child once, in a fixed order, and throws on the first id it cannot find, so a
 * constructed instance holds every field non-null.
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

public final class ItemLeaderPageTraderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same RelativeLayout object here and in llItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child view: bind assigns the cast root itself, so llItem and getRoot() are the
   * same object for every instance.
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
   * Private so that only bind creates instances, after it has checked every view; the arguments
   * are stored exactly as given.
   */
  private ItemLeaderPageTraderBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not apply the layout_ attributes on the XML root, so
   * the row keeps no parent-derived layout params.
   */
  @NonNull
  public static ItemLeaderPageTraderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderPageTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent here only supplies layout
    // params; the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_leader_page_trader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row is already added to parent before bind runs, so a missing child throws after the
    // attach has happened.
    return bind(root);
  }

  @NonNull
  public static ItemLeaderPageTraderBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id in "id".
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; no id
      // lookup is needed because the root itself fills llItem.
      RelativeLayout llItem = (RelativeLayout) rootView;

      // Lookups run in this fixed order, so only the earliest absent view is reported; for
      // example, if both tv_side and tv_user are absent, id still holds R.id.tv_side when the
      // block is left.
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

      // Reached only when the scroll view and all ten text views were found.
      return new ItemLeaderPageTraderBinding((RelativeLayout) rootView, llItem,
          swipeHorizontalView, tvContractName, tvExchTimestamp, tvFillId, tvLocalId, tvOpenClose,
          tvPrice, tvSide, tvSource, tvUser, tvVolume);
    }
    // The block label and this local both use the name missingId without clashing, because Java
    // keeps labels and variables in separate namespaces; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
