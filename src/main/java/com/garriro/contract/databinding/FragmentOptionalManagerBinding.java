/*
 * Binds the manager layout, R.layout.fragment_optional_manager, which has two RecyclerViews
 * (rvChild and rvGroup), an empty-state block and several text actions under a LinearLayout root.
 * inflate creates the view tree and passes it to bind, and bind can also wrap a tree that already
 * exists. bind resolves ten IDs in a fixed order and returns a binding only when all of them are
 * found; otherwise it throws, naming the first absent view.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentOptionalManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * rvChild and rvGroup share a type but have separate IDs, so each is looked up and checked on
   * its own.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TbTextView tvAddNew;

  @NonNull
  public final TbTextView tvChangeMain;

  @NonNull
  public final TbTextView tvDelete;

  @NonNull
  public final TbTextView tvEmpty;

  /**
   * The field, the parameter and R.id.tvSelectedALl all use this exact spelling, so the layout ID
   * must match it for bind to succeed.
   */
  @NonNull
  public final TbTextView tvSelectedALl;

  /**
   * Private, so instances are made only by bind after every lookup has returned a view.
   */
  private FragmentOptionalManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull RadioButton radio, @NonNull RelativeLayout rlEmpty,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvGroup, @NonNull TbTextView tvAddNew,
      @NonNull TbTextView tvChangeMain, @NonNull TbTextView tvDelete, @NonNull TbTextView tvEmpty,
      @NonNull TbTextView tvSelectedALl) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.radio = radio;
    this.rlEmpty = rlEmpty;
    this.rvChild = rvChild;
    this.rvGroup = rvGroup;
    this.tvAddNew = tvAddNew;
    this.tvChangeMain = tvChangeMain;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvSelectedALl = tvSelectedALl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which lets bind work on the same root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_optional_manager, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each search, so a break leaves it naming the view just missed. For
    // example, if rvChild is absent, the block exits there and rvGroup and the later IDs are not
    // checked.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TbTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvChangeMain;
      TbTextView tvChangeMain = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMain == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TbTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TbTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSelectedALl;
      TbTextView tvSelectedALl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedALl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentOptionalManagerBinding((LinearLayout) rootView, imgEmpty, radio, rlEmpty,
          rvChild, rvGroup, tvAddNew, tvChangeMain, tvDelete, tvEmpty, tvSelectedALl);
    }
    // getResourceName converts the failed numeric ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
