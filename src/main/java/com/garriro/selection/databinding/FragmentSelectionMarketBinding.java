/*
 * Binds the fragment_selection_market layout: a LinearLayout root with a FrameLayout, three
 * LinearLayouts and a TbTextView. inflate creates the tree and passes its root to bind. bind
 * resolves the five children in order and throws on the first absent one. Otherwise it hands them
 * to the private constructor, so each public field is set once and is never null.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;

public final class FragmentSelectionMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TbTextView tvSelect;

  /**
   * Private; its arguments all come from bind's lookups plus the cast root.
   */
  private FragmentSelectionMarketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmContent, @NonNull LinearLayout llAdd, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCancel, @NonNull TbTextView tvSelect) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectionMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root. Attaching, when asked, is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_selection_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionMarketBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to report its id.
    int id;
    missingId: {
      // id is updated before each lookup; with ll_add and tv_select both missing, ll_add is
      // reported because it comes first.
      id = R.id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TbTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root other than a LinearLayout throws
      // ClassCastException.
      return new FragmentSelectionMarketBinding((LinearLayout) rootView, fmContent, llAdd, llBottom,
          llCancel, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
