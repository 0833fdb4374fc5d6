/*
 * Binds the leader position monitor layout. Its RelativeLayout root holds a draggable settings
 * image, a horizontally scrolling list with its swipe scroll view, several text views, and two
 * nested layouts held as their own bindings: an empty-state view and a toolbar. Both inflate
 * overloads produce the view tree and delegate to bind. bind finds each required child in a fixed
 * order, wraps the two nested views through their own bind methods and throws on the first absent
 * child. The resulting fields never change, and all point into the tree returned by getRoot.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.DragImageView;

public final class FragmentLeaderPositionMonitorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding wrapping the child with id emptyView; callers reach its inner views through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutEmptyViewBinding emptyView;

  @NonNull
  public final DragImageView imgMonitorSetting;

  @NonNull
  public final HorizontalRecyclerView rvMonitorPosition;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final LayoutMonitorToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvType;

  /**
   * bind stores the view_mark lookup as a TextView, so the view with that id must be a TextView or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView viewMark;

  private FragmentLeaderPositionMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyViewBinding emptyView, @NonNull DragImageView imgMonitorSetting,
      @NonNull HorizontalRecyclerView rvMonitorPosition,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull LayoutMonitorToolbarBinding toolbar, @NonNull TextView tvAccountName,
      @NonNull TextView tvContractName, @NonNull TextView tvType, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imgMonitorSetting = imgMonitorSetting;
    this.rvMonitorPosition = rvMonitorPosition;
    this.swipeHorizontalView = swipeHorizontalView;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvContractName = tvContractName;
    this.tvType = tvType;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderPositionMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderPositionMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the object passed to bind is
    // always the inflated root; a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_leader_position_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderPositionMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id pointing at the
    // first child that was not found.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups, so
      // it is created even when a later child turns out to be missing and the method then throws.
      LayoutEmptyViewBinding binding_emptyView = LayoutEmptyViewBinding.bind(emptyView);

      id = R.id.img_monitor_setting;
      DragImageView imgMonitorSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgMonitorSetting == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutMonitorToolbarBinding binding_toolbar = LayoutMonitorToolbarBinding.bind(toolbar);

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new FragmentLeaderPositionMonitorBinding((RelativeLayout) rootView, binding_emptyView,
          imgMonitorSetting, rvMonitorPosition, swipeHorizontalView, binding_toolbar,
          tvAccountName, tvContractName, tvType, viewMark);
    }
    // Example: a layout lacking tv_contract_name passes the first six checks and breaks at that
    // one, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
