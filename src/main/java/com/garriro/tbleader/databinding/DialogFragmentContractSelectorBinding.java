/*
 * Inflates or wraps the dialog_fragment_contract_selector layout and exposes nine typed child
 * views under a LinearLayout root: a close image, three RecyclerViews and five text views. Both
 * inflate overloads send the inflated root through bind, which is the only caller of the private
 * constructor. bind searches for each id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that carries that id's resource name. A binding that is
 * returned therefore holds all nine views.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class DialogFragmentContractSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The three RecyclerViews are returned with no adapter or layout manager set here. The caller
   * has to attach both before any rows are laid out.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMarkView;

  /**
   * tvMarkView, tvMarkViewContract and tvMarkViewP are separate views with separate ids. Each one
   * is checked on its own in bind.
   */
  @NonNull
  public final TextView tvMarkViewContract;

  @NonNull
  public final TextView tvMarkViewP;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvContract,
      @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvType,
      @NonNull TextView tvGroupName, @NonNull TextView tvMarkView,
      @NonNull TextView tvMarkViewContract, @NonNull TextView tvMarkViewP,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvContract = rvContract;
    this.rvExchange = rvExchange;
    this.rvType = rvType;
    this.tvGroupName = tvGroupName;
    this.tvMarkView = tvMarkView;
    this.tvMarkViewContract = tvMarkViewContract;
    this.tvMarkViewP = tvMarkViewP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout root that bind expects. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_contract_selector, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The search order follows the constructor arguments, from imgClose through tvTitle. For
    // example, if rvExchange is absent, id equals R.id.rvExchange at the break. In that case the
    // six lookups after it never run, and the exception names rvExchange even if others are also
    // missing.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.rvExchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvMarkViewContract;
      TextView tvMarkViewContract = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewContract == null) {
        break missingId;
      }

      id = R.id.tvMarkViewP;
      TextView tvMarkViewP = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewP == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // nine lookups have succeeded.
      return new DialogFragmentContractSelectorBinding((LinearLayout) rootView, imgClose,
          rvContract, rvExchange, rvType, tvGroupName, tvMarkView, tvMarkViewContract, tvMarkViewP,
          tvTitle);
    }
    // Reached only through a break; id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
