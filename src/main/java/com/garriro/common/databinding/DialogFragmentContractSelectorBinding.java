/*
 * Holds typed references to the views of the contract selector dialog layout: a LinearLayout root
 * with one ImageView, three RecyclerViews and five TbTextViews. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind resolves every child by id before the private constructor runs, so a
 * returned object never holds a null view. When an id is absent, bind throws a
 * NullPointerException instead of returning.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class DialogFragmentContractSelectorBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same object bind received, narrowed from View to
   * LinearLayout by the cast at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TbTextView tvGroupName;

  @NonNull
  public final TbTextView tvMarkView;

  @NonNull
  public final TbTextView tvMarkViewContract;

  @NonNull
  public final TbTextView tvMarkViewP;

  @NonNull
  public final TbTextView tvTitle;

  private DialogFragmentContractSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvContract,
      @NonNull RecyclerView rvExchange, @NonNull RecyclerView rvType,
      @NonNull TbTextView tvGroupName, @NonNull TbTextView tvMarkView,
      @NonNull TbTextView tvMarkViewContract, @NonNull TbTextView tvMarkViewP,
      @NonNull TbTextView tvTitle) {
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
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must add the detached root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated view itself; with true it would
    // return parent, and bind would search the wrong root. The parent still supplies the
    // LayoutParams type for the root.
    View root = inflater.inflate(R.layout.dialog_fragment_contract_selector, parent, false);
    // A true flag needs a non-null parent, because addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child still throws, but only once the
    // root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentContractSelectorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break at the first null lookup, and the statements after it run
    // only on that path, with id still holding the failing id. For example, if rvExchange is
    // absent, the imgClose and rvContract checks pass, id becomes R.id.rvExchange, and the message
    // names that resource rather than any later one.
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
      TbTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvMarkView;
      TbTextView tvMarkView = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkView == null) {
        break missingId;
      }

      id = R.id.tvMarkViewContract;
      TbTextView tvMarkViewContract = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewContract == null) {
        break missingId;
      }

      id = R.id.tvMarkViewP;
      TbTextView tvMarkViewP = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkViewP == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException here even when every child was found.
      return new DialogFragmentContractSelectorBinding((LinearLayout) rootView, imgClose,
          rvContract, rvExchange, rvType, tvGroupName, tvMarkView, tvMarkViewContract, tvMarkViewP,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
