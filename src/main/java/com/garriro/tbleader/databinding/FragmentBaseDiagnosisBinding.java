/*
 * Gives field access to fragment_base_diagnosis: four FrameLayout holders and an included toolbar
 * under a LinearLayout root. bind looks the five ids up in order and wraps the toolbar view in its
 * own LayoutToolbarKLineBinding. It throws a NullPointerException naming the first id that is
 * absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentBaseDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lsContent;

  @NonNull
  public final FrameLayout mrContent;

  @NonNull
  public final FrameLayout osContent;

  @NonNull
  public final FrameLayout tfContent;

  /**
   * Nested binding for the toolbar view; the toolbar's own child views are reached through this
   * object rather than through this class.
   */
  @NonNull
  public final LayoutToolbarKLineBinding toolbar;

  private FragmentBaseDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lsContent, @NonNull FrameLayout mrContent,
      @NonNull FrameLayout osContent, @NonNull FrameLayout tfContent,
      @NonNull LayoutToolbarKLineBinding toolbar) {
    this.rootView = rootView;
    this.lsContent = lsContent;
    this.mrContent = mrContent;
    this.osContent = osContent;
    this.tfContent = tfContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDiagnosisBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lsContent;
      FrameLayout lsContent = ViewBindings.findChildViewById(rootView, id);
      if (lsContent == null) {
        break missingId;
      }

      id = R.id.mrContent;
      FrameLayout mrContent = ViewBindings.findChildViewById(rootView, id);
      if (mrContent == null) {
        break missingId;
      }

      id = R.id.osContent;
      FrameLayout osContent = ViewBindings.findChildViewById(rootView, id);
      if (osContent == null) {
        break missingId;
      }

      id = R.id.tfContent;
      FrameLayout tfContent = ViewBindings.findChildViewById(rootView, id);
      if (tfContent == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because only its id is needed here; its contents are
      // resolved by LayoutToolbarKLineBinding.bind on the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view; an
      // exception thrown inside it propagates from that call, not from the missing-id path below.
      LayoutToolbarKLineBinding binding_toolbar = LayoutToolbarKLineBinding.bind(toolbar);

      // All four FrameLayouts and the toolbar must exist, and the root must be a LinearLayout, for
      // this constructor call to be reached.
      return new FragmentBaseDiagnosisBinding((LinearLayout) rootView, lsContent, mrContent,
          osContent, tfContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
