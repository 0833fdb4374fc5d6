/*
 * Wraps an inflated activity_add_warning layout in one object that holds its RelativeLayout root
 * and fourteen required child views as public final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and builds the object only once every view is
 * found, so no field is ever null. A gap stops the lookup at the first missing view and surfaces
 * as a NullPointerException naming that id. The constructor is private, so bind is the only way to
 * create an instance.
 */
package com.garriro.warning.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.warning.R;

/**
 * The fields are assigned once and never changed, so a binding stays tied to the view tree it was
 * built from; a newly inflated tree needs a new binding.
 */
public final class ActivityAddWarningBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EliminateEditText editFormula;

  @NonNull
  public final EliminateEditText editNotes;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final KeyboardView kvKeyboardFormula;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final LinearLayout llIndexWarning;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final RecyclerView rvChangeValue;

  @NonNull
  public final TBMaxHeightRecyclerView rvIndexValue;

  @NonNull
  public final TbTextView tvCycle;

  @NonNull
  public final TbTextView tvFrequency;

  @NonNull
  public final TbTextView tvName;

  /**
   * Stores the views exactly as given and checks nothing itself; the non-null promise depends on
   * bind having tested each view first.
   */
  private ActivityAddWarningBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnDelete, @NonNull EliminateEditText editFormula,
      @NonNull EliminateEditText editNotes, @NonNull FrameLayout fmContent,
      @NonNull KeyboardView kvKeyboardFormula, @NonNull LinearLayout llCycle,
      @NonNull LinearLayout llIndexWarning, @NonNull LinearLayout llKeyboard,
      @NonNull RecyclerView rvChangeValue, @NonNull TBMaxHeightRecyclerView rvIndexValue,
      @NonNull TbTextView tvCycle, @NonNull TbTextView tvFrequency, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDelete = btnDelete;
    this.editFormula = editFormula;
    this.editNotes = editNotes;
    this.fmContent = fmContent;
    this.kvKeyboardFormula = kvKeyboardFormula;
    this.llCycle = llCycle;
    this.llIndexWarning = llIndexWarning;
    this.llKeyboard = llKeyboard;
    this.rvChangeValue = rvChangeValue;
    this.rvIndexValue = rvIndexValue;
    this.tvCycle = tvCycle;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and drops
   * the root's layout_ attributes.
   */
  @NonNull
  public static ActivityAddWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets layout params come from it. The returned binding's root is
   * always the inflated view, never parent. If attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because attaching here would make
    // LayoutInflater return parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_add_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in the listed order; rootView must be a
   * RelativeLayout that contains all fourteen ids.
   */
  @NonNull
  public static ActivityAddWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btnAdd and btnDelete are found but editFormula is not, id still holds
    // R.id.editFormula at the break, and the code after the block reports that id.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.editFormula;
      EliminateEditText editFormula = ViewBindings.findChildViewById(rootView, id);
      if (editFormula == null) {
        break missingId;
      }

      id = R.id.editNotes;
      EliminateEditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.kv_keyboard_formula;
      KeyboardView kvKeyboardFormula = ViewBindings.findChildViewById(rootView, id);
      if (kvKeyboardFormula == null) {
        break missingId;
      }

      id = R.id.llCycle;
      LinearLayout llCycle = ViewBindings.findChildViewById(rootView, id);
      if (llCycle == null) {
        break missingId;
      }

      id = R.id.llIndexWarning;
      LinearLayout llIndexWarning = ViewBindings.findChildViewById(rootView, id);
      if (llIndexWarning == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.rvChangeValue;
      RecyclerView rvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeValue == null) {
        break missingId;
      }

      id = R.id.rvIndexValue;
      TBMaxHeightRecyclerView rvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexValue == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TbTextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TbTextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvName;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type that has every id passes the
      // checks and then throws ClassCastException, not the missing-view error.
      return new ActivityAddWarningBinding((RelativeLayout) rootView, btnAdd, btnDelete, editFormula,
          editNotes, fmContent, kvKeyboardFormula, llCycle, llIndexWarning, llKeyboard,
          rvChangeValue, rvIndexValue, tvCycle, tvFrequency, tvName);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in
    // id/editFormula, the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any instance exists, so a partly filled binding never reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
