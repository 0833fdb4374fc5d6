/*
 * Binds the fragment_question_sheet layout: one button plus a four-by-four grid of check boxes and
 * row containers, each exposed as a final field named by question and option number. inflate
 * inflates the layout, optionally attaches it, and hands its root to bind. bind resolves 33 ids in
 * a fixed order: the button, then all 16 check boxes, then all 16 rows. It constructs the binding
 * only if every lookup succeeds. One absent id aborts the whole bind with a NullPointerException
 * that names it, and no partial result is returned.
 */
package com.garriro.cond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.cond.R;

/**
 * getRoot returns the LinearLayout that bind received, so the layout's top-level view must itself
 * be a LinearLayout or bind fails on the cast.
 */
public final class FragmentQuestionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  /**
   * The check boxes run Q1 to Q4 by Opt1 to Opt4. Nothing in this class groups them or makes
   * options exclusive; each field is an independent CheckBox reference.
   */
  @NonNull
  public final CheckBox chkQ1Opt1;

  @NonNull
  public final CheckBox chkQ1Opt2;

  @NonNull
  public final CheckBox chkQ1Opt3;

  @NonNull
  public final CheckBox chkQ1Opt4;

  @NonNull
  public final CheckBox chkQ2Opt1;

  @NonNull
  public final CheckBox chkQ2Opt2;

  @NonNull
  public final CheckBox chkQ2Opt3;

  @NonNull
  public final CheckBox chkQ2Opt4;

  @NonNull
  public final CheckBox chkQ3Opt1;

  @NonNull
  public final CheckBox chkQ3Opt2;

  @NonNull
  public final CheckBox chkQ3Opt3;

  @NonNull
  public final CheckBox chkQ3Opt4;

  @NonNull
  public final CheckBox chkQ4Opt1;

  @NonNull
  public final CheckBox chkQ4Opt2;

  @NonNull
  public final CheckBox chkQ4Opt3;

  @NonNull
  public final CheckBox chkQ4Opt4;

  /**
   * These sixteen containers match the check boxes index for index by name only; the binding
   * stores them as separate fields and sets up no link to the matching CheckBox.
   */
  @NonNull
  public final LinearLayout llQ1Opt1;

  @NonNull
  public final LinearLayout llQ1Opt2;

  @NonNull
  public final LinearLayout llQ1Opt3;

  @NonNull
  public final LinearLayout llQ1Opt4;

  @NonNull
  public final LinearLayout llQ2Opt1;

  @NonNull
  public final LinearLayout llQ2Opt2;

  @NonNull
  public final LinearLayout llQ2Opt3;

  @NonNull
  public final LinearLayout llQ2Opt4;

  @NonNull
  public final LinearLayout llQ3Opt1;

  @NonNull
  public final LinearLayout llQ3Opt2;

  @NonNull
  public final LinearLayout llQ3Opt3;

  @NonNull
  public final LinearLayout llQ3Opt4;

  @NonNull
  public final LinearLayout llQ4Opt1;

  @NonNull
  public final LinearLayout llQ4Opt2;

  @NonNull
  public final LinearLayout llQ4Opt3;

  @NonNull
  public final LinearLayout llQ4Opt4;

  /**
   * Takes 34 references in the same order bind passes them. The parameters come in long runs of
   * one type (16 CheckBoxes, then 16 LinearLayouts), so a swapped pair still compiles. Any edit
   * here must be mirrored position by position in the call inside bind.
   */
  private FragmentQuestionSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull CheckBox chkQ1Opt1, @NonNull CheckBox chkQ1Opt2, @NonNull CheckBox chkQ1Opt3,
      @NonNull CheckBox chkQ1Opt4, @NonNull CheckBox chkQ2Opt1, @NonNull CheckBox chkQ2Opt2,
      @NonNull CheckBox chkQ2Opt3, @NonNull CheckBox chkQ2Opt4, @NonNull CheckBox chkQ3Opt1,
      @NonNull CheckBox chkQ3Opt2, @NonNull CheckBox chkQ3Opt3, @NonNull CheckBox chkQ3Opt4,
      @NonNull CheckBox chkQ4Opt1, @NonNull CheckBox chkQ4Opt2, @NonNull CheckBox chkQ4Opt3,
      @NonNull CheckBox chkQ4Opt4, @NonNull LinearLayout llQ1Opt1, @NonNull LinearLayout llQ1Opt2,
      @NonNull LinearLayout llQ1Opt3, @NonNull LinearLayout llQ1Opt4, @NonNull LinearLayout llQ2Opt1,
      @NonNull LinearLayout llQ2Opt2, @NonNull LinearLayout llQ2Opt3, @NonNull LinearLayout llQ2Opt4,
      @NonNull LinearLayout llQ3Opt1, @NonNull LinearLayout llQ3Opt2, @NonNull LinearLayout llQ3Opt3,
      @NonNull LinearLayout llQ3Opt4, @NonNull LinearLayout llQ4Opt1, @NonNull LinearLayout llQ4Opt2,
      @NonNull LinearLayout llQ4Opt3, @NonNull LinearLayout llQ4Opt4) {
    // Plain one-to-one assignment; the fields are final, so these are the only writes they ever
    // receive.
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.chkQ1Opt1 = chkQ1Opt1;
    this.chkQ1Opt2 = chkQ1Opt2;
    this.chkQ1Opt3 = chkQ1Opt3;
    this.chkQ1Opt4 = chkQ1Opt4;
    this.chkQ2Opt1 = chkQ2Opt1;
    this.chkQ2Opt2 = chkQ2Opt2;
    this.chkQ2Opt3 = chkQ2Opt3;
    this.chkQ2Opt4 = chkQ2Opt4;
    this.chkQ3Opt1 = chkQ3Opt1;
    this.chkQ3Opt2 = chkQ3Opt2;
    this.chkQ3Opt3 = chkQ3Opt3;
    this.chkQ3Opt4 = chkQ3Opt4;
    this.chkQ4Opt1 = chkQ4Opt1;
    this.chkQ4Opt2 = chkQ4Opt2;
    this.chkQ4Opt3 = chkQ4Opt3;
    this.chkQ4Opt4 = chkQ4Opt4;
    this.llQ1Opt1 = llQ1Opt1;
    this.llQ1Opt2 = llQ1Opt2;
    this.llQ1Opt3 = llQ1Opt3;
    this.llQ1Opt4 = llQ1Opt4;
    this.llQ2Opt1 = llQ2Opt1;
    this.llQ2Opt2 = llQ2Opt2;
    this.llQ2Opt3 = llQ2Opt3;
    this.llQ2Opt4 = llQ2Opt4;
    this.llQ3Opt1 = llQ3Opt1;
    this.llQ3Opt2 = llQ3Opt2;
    this.llQ3Opt3 = llQ3Opt3;
    this.llQ3Opt4 = llQ3Opt4;
    this.llQ4Opt1 = llQ4Opt1;
    this.llQ4Opt2 = llQ4Opt2;
    this.llQ4Opt3 = llQ4Opt3;
    this.llQ4Opt4 = llQ4Opt4;
  }

  /**
   * Returns the view every field was looked up under, so getRoot and the fields always describe
   * the same tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root rather than
    // parent. A non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_question_sheet, parent, false);
    // Passing true with a null parent fails on addView, after the layout has already been
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing, the exception is thrown while the
    // inflated root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching and breaks on the first null. For example, if ll_q2_opt3
    // and chk_q4_opt1 were both absent, chk_q4_opt1 is reported, because every check box is
    // searched before any row container.
    missingId: {
      // The button comes first, so a layout lacking btn_create is reported for it even if other
      // ids are also missing.
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // Check boxes are resolved question by question, options 1 to 4 within each, and all 16 come
      // before any row.
      id = R.id.chk_q1_opt1;
      CheckBox chkQ1Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ1Opt1 == null) {
        break missingId;
      }

      id = R.id.chk_q1_opt2;
      CheckBox chkQ1Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ1Opt2 == null) {
        break missingId;
      }

      id = R.id.chk_q1_opt3;
      CheckBox chkQ1Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ1Opt3 == null) {
        break missingId;
      }

      id = R.id.chk_q1_opt4;
      CheckBox chkQ1Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ1Opt4 == null) {
        break missingId;
      }

      id = R.id.chk_q2_opt1;
      CheckBox chkQ2Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ2Opt1 == null) {
        break missingId;
      }

      id = R.id.chk_q2_opt2;
      CheckBox chkQ2Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ2Opt2 == null) {
        break missingId;
      }

      id = R.id.chk_q2_opt3;
      CheckBox chkQ2Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ2Opt3 == null) {
        break missingId;
      }

      id = R.id.chk_q2_opt4;
      CheckBox chkQ2Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ2Opt4 == null) {
        break missingId;
      }

      id = R.id.chk_q3_opt1;
      CheckBox chkQ3Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ3Opt1 == null) {
        break missingId;
      }

      id = R.id.chk_q3_opt2;
      CheckBox chkQ3Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ3Opt2 == null) {
        break missingId;
      }

      id = R.id.chk_q3_opt3;
      CheckBox chkQ3Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ3Opt3 == null) {
        break missingId;
      }

      id = R.id.chk_q3_opt4;
      CheckBox chkQ3Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ3Opt4 == null) {
        break missingId;
      }

      id = R.id.chk_q4_opt1;
      CheckBox chkQ4Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ4Opt1 == null) {
        break missingId;
      }

      id = R.id.chk_q4_opt2;
      CheckBox chkQ4Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ4Opt2 == null) {
        break missingId;
      }

      id = R.id.chk_q4_opt3;
      CheckBox chkQ4Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ4Opt3 == null) {
        break missingId;
      }

      id = R.id.chk_q4_opt4;
      CheckBox chkQ4Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (chkQ4Opt4 == null) {
        break missingId;
      }

      // Row containers follow in the same question-major order, so a missing row can only be
      // reported once all 16 check boxes have been found.
      id = R.id.ll_q1_opt1;
      LinearLayout llQ1Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (llQ1Opt1 == null) {
        break missingId;
      }

      id = R.id.ll_q1_opt2;
      LinearLayout llQ1Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (llQ1Opt2 == null) {
        break missingId;
      }

      id = R.id.ll_q1_opt3;
      LinearLayout llQ1Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (llQ1Opt3 == null) {
        break missingId;
      }

      id = R.id.ll_q1_opt4;
      LinearLayout llQ1Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (llQ1Opt4 == null) {
        break missingId;
      }

      id = R.id.ll_q2_opt1;
      LinearLayout llQ2Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (llQ2Opt1 == null) {
        break missingId;
      }

      id = R.id.ll_q2_opt2;
      LinearLayout llQ2Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (llQ2Opt2 == null) {
        break missingId;
      }

      id = R.id.ll_q2_opt3;
      LinearLayout llQ2Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (llQ2Opt3 == null) {
        break missingId;
      }

      id = R.id.ll_q2_opt4;
      LinearLayout llQ2Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (llQ2Opt4 == null) {
        break missingId;
      }

      id = R.id.ll_q3_opt1;
      LinearLayout llQ3Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (llQ3Opt1 == null) {
        break missingId;
      }

      id = R.id.ll_q3_opt2;
      LinearLayout llQ3Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (llQ3Opt2 == null) {
        break missingId;
      }

      id = R.id.ll_q3_opt3;
      LinearLayout llQ3Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (llQ3Opt3 == null) {
        break missingId;
      }

      id = R.id.ll_q3_opt4;
      LinearLayout llQ3Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (llQ3Opt4 == null) {
        break missingId;
      }

      id = R.id.ll_q4_opt1;
      LinearLayout llQ4Opt1 = ViewBindings.findChildViewById(rootView, id);
      if (llQ4Opt1 == null) {
        break missingId;
      }

      id = R.id.ll_q4_opt2;
      LinearLayout llQ4Opt2 = ViewBindings.findChildViewById(rootView, id);
      if (llQ4Opt2 == null) {
        break missingId;
      }

      id = R.id.ll_q4_opt3;
      LinearLayout llQ4Opt3 = ViewBindings.findChildViewById(rootView, id);
      if (llQ4Opt3 == null) {
        break missingId;
      }

      id = R.id.ll_q4_opt4;
      LinearLayout llQ4Opt4 = ViewBindings.findChildViewById(rootView, id);
      if (llQ4Opt4 == null) {
        break missingId;
      }

      // Every local is non-null here because each null broke out of the block earlier. The cast
      // assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentQuestionSheetBinding((LinearLayout) rootView, btnCreate, chkQ1Opt1,
          chkQ1Opt2, chkQ1Opt3, chkQ1Opt4, chkQ2Opt1, chkQ2Opt2, chkQ2Opt3, chkQ2Opt4, chkQ3Opt1,
          chkQ3Opt2, chkQ3Opt3, chkQ3Opt4, chkQ4Opt1, chkQ4Opt2, chkQ4Opt3, chkQ4Opt4, llQ1Opt1,
          llQ1Opt2, llQ1Opt3, llQ1Opt4, llQ2Opt1, llQ2Opt2, llQ2Opt3, llQ2Opt4, llQ3Opt1, llQ3Opt2,
          llQ3Opt3, llQ3Opt4, llQ4Opt1, llQ4Opt2, llQ4Opt3, llQ4Opt4);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; for a missing chk_q3_opt2,
    // it ends with id/chk_q3_opt2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
