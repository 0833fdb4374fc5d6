/*
 * Binds the fragment_monitor_signal_account layout: a title row, two relative layouts, two
 * recycler views, a horizontal scroll view from the app's widget package and an account name text
 * view. inflate builds the tree and passes its root to bind. bind finds the seven children in
 * order and constructs the binding only if none are missing. Several IDs here, such as rv_data and
 * scrollview_h, also appear in the position layout; that is not a conflict, because every lookup
 * is made against the root it is given.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.HorizontalScrollView;

public final class FragmentMonitorSignalAccountBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind, kept so that getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountTitle;

  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvGroupName;

  @NonNull
  public final HorizontalScrollView scrollviewH;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Only bind calls this, after confirming each of the seven views exists. The fields are never
   * reassigned after this point.
   */
  private FragmentMonitorSignalAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountTitle, @NonNull RelativeLayout rlContract,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvGroupName, @NonNull HorizontalScrollView scrollviewH,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.llAccountTitle = llAccountTitle;
    this.rlContract = rlContract;
    this.rlGroupName = rlGroupName;
    this.rvData = rvData;
    this.rvGroupName = rvGroupName;
    this.scrollviewH = scrollviewH;
    this.tvAccountName = tvAccountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which leaves the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout parameters. The root is added to it only on
    // request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_signal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorSignalAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. For example, if rv_group_name is missing, id is left at
    // R.id.rv_group_name, scroll view and text view lookups never run, and the exception names
    // rv_group_name.
    missingId: {
      id = R.id.ll_account_title;
      LinearLayout llAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTitle == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      RelativeLayout rlGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_group_name;
      RecyclerView rvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupName == null) {
        break missingId;
      }

      id = R.id.scrollview_h;
      HorizontalScrollView scrollviewH = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewH == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      return new FragmentMonitorSignalAccountBinding((LinearLayout) rootView, llAccountTitle,
          rlContract, rlGroupName, rvData, rvGroupName, scrollviewH, tvAccountName);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
