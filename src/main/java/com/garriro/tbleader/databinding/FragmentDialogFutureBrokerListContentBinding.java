/*
 * Binds the views of the fragment_dialog_future_broker_list_content layout to typed final fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind can also be called on
 * a tree inflated elsewhere. It resolves ten child views in a fixed order and builds the binding
 * only when all ten are found; otherwise it throws an exception naming the first missing id.
 * Several ids here are snake_case while the fields are camelCase, so error messages use the id
 * spelling.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.EliminateEditText;
import com.garriro.common.widget.SideBar;

public final class FragmentDialogFutureBrokerListContentBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EliminateEditText editSearchView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final RelativeLayout rlBackView;

  @NonNull
  public final RecyclerView rvBroker;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking each view for null, so no field can hold null.
   */
  private FragmentDialogFutureBrokerListContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull EliminateEditText editSearchView,
      @NonNull ImageView imgClose, @NonNull ImageView imgSearch, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llSearchView, @NonNull RelativeLayout rlBackView,
      @NonNull RecyclerView rvBroker, @NonNull SideBar sideBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.editSearchView = editSearchView;
    this.imgClose = imgClose;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llSearchView = llSearchView;
    this.rlBackView = rlBackView;
    this.rvBroker = rvBroker;
    this.sideBar = sideBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind was given; the fields are all views below it.
    return rootView;
  }

  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added with
    // addView just below instead.
    View root = inflater.inflate(R.layout.fragment_dialog_future_broker_list_content, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already have been added to parent, so a failed lookup throws
    // with the root still attached.
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a concrete type such as EliminateEditText or SideBar, so a
   * view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public static FragmentDialogFutureBrokerListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits with id set to the id that failed, skipping the return. Lookup order decides
    // which id is reported when several are absent.
    missingId: {
      // The id is btn_cancel but the field is btnCancel. If this view is missing, the message ends
      // in id/btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_search_view;
      EliminateEditText editSearchView = ViewBindings.findChildViewById(rootView, id);
      if (editSearchView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_view;
      LinearLayout llSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchView == null) {
        break missingId;
      }

      id = R.id.rl_back_view;
      RelativeLayout rlBackView = ViewBindings.findChildViewById(rootView, id);
      if (rlBackView == null) {
        break missingId;
      }

      id = R.id.rv_broker;
      RecyclerView rvBroker = ViewBindings.findChildViewById(rootView, id);
      if (rvBroker == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialogFutureBrokerListContentBinding((LinearLayout) rootView, btnCancel,
          editSearchView, imgClose, imgSearch, ivLeft, llSearchView, rlBackView, rvBroker, sideBar,
          tvTitle);
    }
    // Only reached after a break; converts the numeric id into its package:id/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's result non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
