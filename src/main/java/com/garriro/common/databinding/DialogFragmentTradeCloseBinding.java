/*
 * Binds the trade close dialog layout, whose LinearLayout root holds one Button, four
 * LinearLayouts and seven TbTextViews. The inflate overloads create the tree from
 * dialog_fragment_trade_close and delegate to bind. bind resolves all twelve children in field
 * order before calling the private constructor. Every field is final and public and is set exactly
 * once, so a binding always refers to the views of the single root it was built from.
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

public final class DialogFragmentTradeCloseBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot. bind casts it from View, so it is the root the
   * caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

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

  @NonNull
  public final TbTextView tvPriceLong;

  @NonNull
  public final TbTextView tvPriceShort;

  @NonNull
  public final TbTextView tvTitle;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor itself checks nothing.
   */
  private DialogFragmentTradeCloseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout llCloseLong,
      @NonNull LinearLayout llCloseLongAll, @NonNull LinearLayout llCloseShort,
      @NonNull LinearLayout llCloseShortAll, @NonNull TbTextView tvCloseLong,
      @NonNull TbTextView tvCloseLongAll, @NonNull TbTextView tvCloseShort,
      @NonNull TbTextView tvCloseShortAll, @NonNull TbTextView tvPriceLong,
      @NonNull TbTextView tvPriceShort, @NonNull TbTextView tvTitle) {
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
    this.tvPriceLong = tvPriceLong;
    this.tvPriceShort = tvPriceShort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTradeCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTradeCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach argument makes inflate return the layout root itself. Passing parent only
    // lets the root's layout_ attributes become parent-typed LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_trade_close, parent, false);
    // When attaching, parent cannot be null, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after attaching, so a missing child throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTradeCloseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of the block, skipping the constructor, and id keeps the
    // failing resource. For example, if llCloseShort and tvPriceLong are both absent, the first
    // five lookups succeed up to btn_cancel through llCloseLongAll, the break happens at
    // llCloseShort, and only that id is reported.
    missingId: {
      // This layout mixes id styles: btn_cancel and tv_title are snake case, while the other ten
      // ids are camel case. Each still fills a camel-case field.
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

      // tvTitle is filled from R.id.tv_title, so renaming that id in the layout means changing
      // this lookup as well.
      id = R.id.tv_title;
      TbTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after every child lookup has
      // already passed.
      return new DialogFragmentTradeCloseBinding((LinearLayout) rootView, btnCancel, llCloseLong,
          llCloseLongAll, llCloseShort, llCloseShortAll, tvCloseLong, tvCloseLongAll, tvCloseShort,
          tvCloseShortAll, tvPriceLong, tvPriceShort, tvTitle);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
