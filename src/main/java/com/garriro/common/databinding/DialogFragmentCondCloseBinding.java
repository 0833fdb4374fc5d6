/*
 * Binds the dialog_fragment_cond_close layout to one Button, four LinearLayouts and thirteen
 * TbTextViews, most of them in matching long and short pairs, plus the LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind checks all eighteen children by ID
 * in a fixed order and builds an instance only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing ID. Callers then read the public final fields
 * directly, and getRoot returns the LinearLayout to add to a hierarchy.
 */
package com.garriro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.R;
import com.garriro.common.widget.TbTextView;

public final class DialogFragmentCondCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_cancel, just as tvTitle is found under R.id.tv_title. Those two IDs are
   * snake_case while the rest match their field names, so renaming either ID in the layout must be
   * mirrored in bind.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * The four containers split into long and short sides, each with a plain and an All variant.
   * Every one is required, so removing a single container from the layout makes bind fail for the
   * whole layout.
   */
  @NonNull
  public final LinearLayout llCloseLong;

  @NonNull
  public final LinearLayout llCloseLongAll;

  @NonNull
  public final LinearLayout llCloseShort;

  @NonNull
  public final LinearLayout llCloseShortAll;

  @NonNull
  public final TbTextView tvCloseLong;

  @NonNull
  public final TbTextView tvCloseLongAll;

  @NonNull
  public final TbTextView tvCloseShort;

  @NonNull
  public final TbTextView tvCloseShortAll;

  /**
   * Each long-side text view has a short-side twin that is looked up separately, so a layout
   * missing only one twin still fails.
   */
  @NonNull
  public final TbTextView tvCloudDescLong;

  @NonNull
  public final TbTextView tvCloudDescShort;

  @NonNull
  public final TbTextView tvLongCondTpl;

  @NonNull
  public final TbTextView tvLongSwitchTpl;

  @NonNull
  public final TbTextView tvPriceLong;

  @NonNull
  public final TbTextView tvPriceShort;

  @NonNull
  public final TbTextView tvShortCondTpl;

  @NonNull
  public final TbTextView tvShortSwitchTpl;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so instances come only from bind, which ensures all nineteen arguments, root
   * included, are non-null views of the declared types.
   */
  private DialogFragmentCondCloseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout llCloseLong,
      @NonNull LinearLayout llCloseLongAll, @NonNull LinearLayout llCloseShort,
      @NonNull LinearLayout llCloseShortAll, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvCloseLongAll, @NonNull TbTextView tvCloseShort,
      @NonNull TbTextView tvCloseShortAll, @NonNull TbTextView tvCloudDescLong,
      @NonNull TbTextView tvCloudDescShort, @NonNull TbTextView tvLongCondTpl,
      @NonNull TbTextView tvLongSwitchTpl, @NonNull TbTextView tvPriceLong,
      @NonNull TbTextView tvPriceShort, @NonNull TbTextView tvShortCondTpl,
      @NonNull TbTextView tvShortSwitchTpl, @NonNull TbTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llCloseLong = llCloseLong;
    this.llCloseLongAll = llCloseLongAll;
    this.llCloseShort = llCloseShort;
    this.llCloseShortAll = llCloseShortAll;
    this.tvCloseLong = tvCloseLong;
    this.tvCloseLongAll = tvCloseLongAll;
    this.tvCloseShort = tvCloseShort;
    this.tvCloseShortAll = tvCloseShortAll;
    this.tvCloudDescLong = tvCloudDescLong;
    this.tvCloudDescShort = tvCloudDescShort;
    this.tvLongCondTpl = tvLongCondTpl;
    this.tvLongSwitchTpl = tvLongSwitchTpl;
    this.tvPriceLong = tvPriceLong;
    this.tvPriceShort = tvPriceShort;
    this.tvShortCondTpl = tvShortCondTpl;
    this.tvShortSwitchTpl = tvShortSwitchTpl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCondCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with a null parent, layout_* attributes on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCondCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. Attachment happens through addView only
    // when requested, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fragment_cond_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCondCloseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matches field order, and the first failure wins. If llCloseShort and
    // tvPriceLong are both missing, id is R.id.llCloseShort when the block breaks, because
    // llCloseShort is the fourth lookup and tvPriceLong the fourteenth.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llCloseLong;
      LinearLayout llCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLong == null) {
        break missingId;
      }

      id = R.id.llCloseLongAll;
      LinearLayout llCloseLongAll = ViewBindings.findChildViewById(rootView, id);
      if (llCloseLongAll == null) {
        break missingId;
      }

      id = R.id.llCloseShort;
      LinearLayout llCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (llCloseShort == null) {
        break missingId;
      }

      id = R.id.llCloseShortAll;
      LinearLayout llCloseShortAll = ViewBindings.findChildViewById(rootView, id);
      if (llCloseShortAll == null) {
        break missingId;
      }

      id = R.id.tvCloseLong;
      TbTextView tvCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLong == null) {
        break missingId;
      }

      id = R.id.tvCloseLongAll;
      TbTextView tvCloseLongAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLongAll == null) {
        break missingId;
      }

      id = R.id.tvCloseShort;
      TbTextView tvCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShort == null) {
        break missingId;
      }

      id = R.id.tvCloseShortAll;
      TbTextView tvCloseShortAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShortAll == null) {
        break missingId;
      }

      id = R.id.tvCloudDescLong;
      TbTextView tvCloudDescLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDescLong == null) {
        break missingId;
      }

      id = R.id.tvCloudDescShort;
      TbTextView tvCloudDescShort = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDescShort == null) {
        break missingId;
      }

      id = R.id.tvLongCondTpl;
      TbTextView tvLongCondTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvLongCondTpl == null) {
        break missingId;
      }

      id = R.id.tvLongSwitchTpl;
      TbTextView tvLongSwitchTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSwitchTpl == null) {
        break missingId;
      }

      id = R.id.tvPriceLong;
      TbTextView tvPriceLong = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLong == null) {
        break missingId;
      }

      id = R.id.tvPriceShort;
      TbTextView tvPriceShort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShort == null) {
        break missingId;
      }

      id = R.id.tvShortCondTpl;
      TbTextView tvShortCondTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvShortCondTpl == null) {
        break missingId;
      }

      id = R.id.tvShortSwitchTpl;
      TbTextView tvShortSwitchTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvShortSwitchTpl == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only if all seventeen earlier views exist.
      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root's type; a root of another class throws
      // ClassCastException here even though every child was found.
      return new DialogFragmentCondCloseBinding((LinearLayout) rootView, btnCancel, llCloseLong,
          llCloseLongAll, llCloseShort, llCloseShortAll, tvCloseLong, tvCloseLongAll, tvCloseShort,
          tvCloseShortAll, tvCloudDescLong, tvCloudDescShort, tvLongCondTpl, tvLongSwitchTpl,
          tvPriceLong, tvPriceShort, tvShortCondTpl, tvShortSwitchTpl, tvTitle);
    }
    // getResourceName renders the ID as package:id/entry, so the message ends with that full name,
    // such as the llCloseShort entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
