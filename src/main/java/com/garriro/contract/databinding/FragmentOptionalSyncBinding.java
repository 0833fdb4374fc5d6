/*
 * Binds the fragment_optional_sync layout to typed view fields. Either inflate overload builds the
 * tree from that layout and hands its root to bind, which looks up seven required children by id
 * and passes them with the root to the private constructor. The children are two Buttons, a
 * RadioGroup, two RadioButtons, a TBMaxHeightRecyclerView and a TbTextView, each exposed as a
 * public final field.
 */
package com.garriro.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.contract.R;

public final class FragmentOptionalSyncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbPc;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TBMaxHeightRecyclerView rvContent;

  @NonNull
  public final TbTextView tvTitle;

  private FragmentOptionalSyncBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull Button btnSync, @NonNull RadioButton rbLocal, @NonNull RadioButton rbPc,
      @NonNull RadioGroup rg, @NonNull TBMaxHeightRecyclerView rvContent,
      @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSync = btnSync;
    this.rbLocal = rbLocal;
    this.rbPc = rbPc;
    this.rg = rg;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and parent only yields layout parameters;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_optional_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id, leaving id set to it. A view that exists but is of
    // another class, such as a plain RecyclerView under rvContent, instead fails with
    // ClassCastException at its assignment, since the generic lookup casts there.
    missingId: {
      id = R.id.btnDismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbPc;
      RadioButton rbPc = ViewBindings.findChildViewById(rootView, id);
      if (rbPc == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rvContent;
      TBMaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after all seven lookups, so a differently typed root
      // fails only here.
      return new FragmentOptionalSyncBinding((LinearLayout) rootView, btnDismiss, btnSync, rbLocal,
          rbPc, rg, rvContent, tvTitle);
    }
    // Reached only by a break; the message names the resource, for example <package>:id/tv_title
    // when tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
