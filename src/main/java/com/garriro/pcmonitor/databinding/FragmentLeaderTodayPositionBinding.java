/*
 * Turns an inflated fragment_leader_today_position tree into a holder of seven typed views. These
 * are a mark image, an included empty-state layout wrapped in its own binding, a horizontal
 * recycler, a swipe scroll view and three text views. inflate produces the tree and hands it to
 * bind, which resolves each id in a fixed sequence and builds the holder only once every view is
 * found. The fields are final, so a freshly inflated tree needs a fresh binding rather than a
 * reused one.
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

import com.garriro.common.databinding.LayoutEmptyViewNewBinding;
import com.garriro.common.recycler.widgets.HorizontalRecyclerView;
import com.garriro.common.recycler.widgets.SwipeHorizontalScrollView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

public final class FragmentLeaderTodayPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMarkView;

  @NonNull
  public final LayoutEmptyViewNewBinding layoutEmpty;

  @NonNull
  public final HorizontalRecyclerView rvMonitorPosition;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TbTextView tvAccountName;

  @NonNull
  public final TbTextView tvContractName;

  @NonNull
  public final TbTextView tvType;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentLeaderTodayPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMarkView, @NonNull LayoutEmptyViewNewBinding layoutEmpty,
      @NonNull HorizontalRecyclerView rvMonitorPosition,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TbTextView tvAccountName,
      @NonNull TbTextView tvContractName, @NonNull TbTextView tvType) {
    this.rootView = rootView;
    this.imgMarkView = imgMarkView;
    this.layoutEmpty = layoutEmpty;
    this.rvMonitorPosition = rvMonitorPosition;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, so the root arrives without them until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the detached tree. addView then attaches the
    // same root, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_leader_today_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderTodayPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. For
    // example, if imgMarkView is present but layoutEmpty is not, id holds R.id.layoutEmpty, and
    // the message carries that resource's name. Views after the first missing one are never looked
    // up.
    missingId: {
      id = R.id.imgMarkView;
      ImageView imgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The included layout is fetched as a plain View because its root type belongs to the other
      // layout. LayoutEmptyViewNewBinding.bind then checks that layout's own children and can
      // throw its own missing-view exception.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyViewNewBinding binding_layoutEmpty = LayoutEmptyViewNewBinding.bind(layoutEmpty);

      id = R.id.rvMonitorPosition;
      HorizontalRecyclerView rvMonitorPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitorPosition == null) {
        break missingId;
      }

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

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentLeaderTodayPositionBinding((LinearLayout) rootView, imgMarkView,
          binding_layoutEmpty, rvMonitorPosition, swipeHorizontalView, tvAccountName,
          tvContractName, tvType);
    }
    // getResourceName returns the package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id does not resolve in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
