/*
 * Turns a dialog layout with a LinearLayout root into one holder of typed, non-null references:
 * two LinearLayout sections, three RadioButtons, a RadioGroup and a title TextView. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order, then either builds the
 * holder in one step or throws with the first id it could not find. The fields are final and set
 * only in the private constructor, so a returned holder carries every view.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class FragmentDialogKLineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cycleSet;

  @NonNull
  public final LinearLayout indexSet;

  @NonNull
  public final RadioButton rbNotRollover;

  @NonNull
  public final RadioButton rbPreRollover;

  @NonNull
  public final RadioButton rbSufRollover;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView title;

  private FragmentDialogKLineSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cycleSet, @NonNull LinearLayout indexSet,
      @NonNull RadioButton rbNotRollover, @NonNull RadioButton rbPreRollover,
      @NonNull RadioButton rbSufRollover, @NonNull RadioGroup rg, @NonNull TextView title) {
    this.rootView = rootView;
    this.cycleSet = cycleSet;
    this.indexSet = indexSet;
    this.rbNotRollover = rbNotRollover;
    this.rbPreRollover = rbPreRollover;
    this.rbSufRollover = rbSufRollover;
    this.rg = rg;
    this.title = title;
  }

  /**
   * The return type is narrowed from the View that ViewBinding declares to LinearLayout, so
   * callers get the root with no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKLineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, and with no container
    // its XML layout attributes have nothing to build params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKLineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params of the parent's type, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_k_line_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKLineSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cycle_set;
      LinearLayout cycleSet = ViewBindings.findChildViewById(rootView, id);
      if (cycleSet == null) {
        break missingId;
      }

      id = R.id.index_set;
      LinearLayout indexSet = ViewBindings.findChildViewById(rootView, id);
      if (indexSet == null) {
        break missingId;
      }

      id = R.id.rb_not_rollover;
      RadioButton rbNotRollover = ViewBindings.findChildViewById(rootView, id);
      if (rbNotRollover == null) {
        break missingId;
      }

      id = R.id.rb_pre_rollover;
      RadioButton rbPreRollover = ViewBindings.findChildViewById(rootView, id);
      if (rbPreRollover == null) {
        break missingId;
      }

      id = R.id.rb_suf_rollover;
      RadioButton rbSufRollover = ViewBindings.findChildViewById(rootView, id);
      if (rbSufRollover == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires that bind was given this layout's LinearLayout root; any other root type
      // throws ClassCastException here, not the missing-view error.
      return new FragmentDialogKLineSetBinding((LinearLayout) rootView, cycleSet, indexSet,
          rbNotRollover, rbPreRollover, rbSufRollover, rg, title);
    }
    // Only a break reaches this line, and id still holds the lookup that returned null. For
    // example, if cycle_set resolves but index_set does not, the message names index_set and the
    // later ids are never checked; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
