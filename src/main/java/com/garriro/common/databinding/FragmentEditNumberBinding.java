/*
 * Wraps the views of the fragment_edit_number layout in one object so callers reach them as typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves each child by id and checks it for null, and only then calls the private
 * constructor, so a returned binding holds all six views. The root LinearLayout is both rootView
 * and llOffset, so those two fields refer to the same object.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class FragmentEditNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOffsetValue;

  @NonNull
  public final LinearLayout llOffset;

  @NonNull
  public final TbTextView tvEnd;

  @NonNull
  public final RelativeLayout tvOffsetAdd;

  @NonNull
  public final RelativeLayout tvOffsetReduce;

  @NonNull
  public final TbTextView tvStart;

  private FragmentEditNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOffsetValue, @NonNull LinearLayout llOffset,
      @NonNull TbTextView tvEnd, @NonNull RelativeLayout tvOffsetAdd,
      @NonNull RelativeLayout tvOffsetReduce, @NonNull TbTextView tvStart) {
    this.rootView = rootView;
    this.editOffsetValue = editOffsetValue;
    this.llOffset = llOffset;
    this.tvEnd = tvEnd;
    this.tvOffsetAdd = tvOffsetAdd;
    this.tvOffsetReduce = tvOffsetReduce;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout's own
    // root rather than the parent. parent is still passed so the inflater can build layout params
    // for the root. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names only the first,
    // for example edit_offset_value before tv_end.
    missingId: {
      id = R.id.edit_offset_value;
      EditText editOffsetValue = ViewBindings.findChildViewById(rootView, id);
      if (editOffsetValue == null) {
        break missingId;
      }

      // The root itself is llOffset, so it needs no lookup and no null check. A root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      LinearLayout llOffset = (LinearLayout) rootView;

      id = R.id.tv_end;
      TbTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_offset_add;
      RelativeLayout tvOffsetAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetAdd == null) {
        break missingId;
      }

      id = R.id.tv_offset_reduce;
      RelativeLayout tvOffsetReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetReduce == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TbTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new FragmentEditNumberBinding((LinearLayout) rootView, editOffsetValue, llOffset,
          tvEnd, tvOffsetAdd, tvOffsetReduce, tvStart);
    }
    // getResourceName turns the int id back into its package:type/entry name, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
