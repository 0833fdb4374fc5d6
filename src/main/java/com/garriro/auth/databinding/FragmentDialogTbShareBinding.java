/*
 * Wraps the share dialog layout: inflate builds the view tree, and bind looks up nine child views
 * by id and holds them in final fields next to the LinearLayout root. Both inflate overloads end
 * in bind. A layout that lacks any listed id therefore fails there with a NullPointerException
 * naming that id, rather than yielding a partly filled binding.
 */
package com.garriro.auth.databinding;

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

import com.garriro.auth.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public final class FragmentDialogTbShareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind requires the passed view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbSelectorAllAccount;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView showHint;

  @NonNull
  public final TbTextView tvAllSelectorHint;

  @NonNull
  public final TbTextView tvMakeSure;

  @NonNull
  public final AutofitTextView tvShareTitle;

  private FragmentDialogTbShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelectorAllAccount, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvData, @NonNull TextView showHint,
      @NonNull TbTextView tvAllSelectorHint, @NonNull TbTextView tvMakeSure,
      @NonNull AutofitTextView tvShareTitle) {
    this.rootView = rootView;
    this.cbSelectorAllAccount = cbSelectorAllAccount;
    this.imgCancel = imgCancel;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rvData = rvData;
    this.showHint = showHint;
    this.tvAllSelectorHint = tvAllSelectorHint;
    this.tvMakeSure = tvMakeSure;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTbShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTbShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterward; parent still provides
    // layout params, and attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_tb_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTbShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are assigned before each lookup, in field order, so when several views are absent the
    // one reported is the first checked, e.g. cbSelectorAllAccount before rvData.
    missingId: {
      id = R.id.cbSelectorAllAccount;
      TextView cbSelectorAllAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectorAllAccount == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.showHint;
      TextView showHint = ViewBindings.findChildViewById(rootView, id);
      if (showHint == null) {
        break missingId;
      }

      id = R.id.tvAllSelectorHint;
      TbTextView tvAllSelectorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelectorHint == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AutofitTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDialogTbShareBinding((LinearLayout) rootView, cbSelectorAllAccount,
          imgCancel, llContent, llTitle, rvData, showHint, tvAllSelectorHint, tvMakeSure,
          tvShareTitle);
    }
    // getResourceName yields the full "package:type/entry" form, e.g. one ending in ":id/rvData",
    // so the message names the absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
