/*
 * Binds the K-line toolbar layout, whose root is a Toolbar. inflate builds the tree and calls
 * bind. bind looks up sixteen child views by id (four ImageViews, two LinearLayouts, six
 * RelativeLayouts and four text views), uses the root itself as the toolbar field, and passes them
 * all to the private constructor. Any failed lookup ends bind with an exception, so a finished
 * binding has every field non-null. The rootView and toolbar fields refer to the same object.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;
import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/* Binding for layout/layout_toolbar_k_line.xml */
public final class LayoutToolbarKLineBinding implements ViewBinding {
  
  /**
   * Holds the same object as the public toolbar field; getRoot and toolbar are two ways to reach
   * one view.
   */
  private final Toolbar rootView;
  
  public final ImageView imgAdd;
  
  public final ImageView imgBind;
  
  public final ImageView imgSearch;
  
  public final ImageView ivLeft;
  
  public final LinearLayout llPrice;
  
  /**
   * These arrow and rl fields are RelativeLayout containers and separate objects from the
   * ImageView fields above, so code configuring them must pick the right one.
   */
  public final RelativeLayout nextArrow;
  
  public final RelativeLayout previousArrow;
  
  public final RelativeLayout rlAdd;
  
  public final RelativeLayout rlBack;
  
  public final RelativeLayout rlBind;
  
  public final RelativeLayout rlSearch;
  
  public final LinearLayout titleContent;
  
  /**
   * Not looked up by id: bind fills it with the root, so it is the same view that getRoot returns.
   */
  public final Toolbar toolbar;
  
  /**
   * The price texts are TbTextView while tvTitle is AutofitTextView. If a view's type changes in
   * the layout, the matching field type here must change too, or the assignment in bind throws
   * ClassCastException.
   */
  public final TbTextView tvPriceLast;
  
  public final TbTextView tvPriceRise;
  
  public final TbTextView tvSmallTitle;
  
  public final AutofitTextView tvTitle;
  
  /**
   * The root arrives twice, as rootView and as toolbar. Because many arguments share a type, the
   * order must match the call in bind exactly.
   */
  private LayoutToolbarKLineBinding(Toolbar rootView, ImageView imgAdd, ImageView imgBind,
      ImageView imgSearch, ImageView ivLeft, LinearLayout llPrice, RelativeLayout nextArrow,
      RelativeLayout previousArrow, RelativeLayout rlAdd, RelativeLayout rlBack,
      RelativeLayout rlBind, RelativeLayout rlSearch, LinearLayout titleContent, Toolbar toolbar,
      TbTextView tvPriceLast, TbTextView tvPriceRise, TbTextView tvSmallTitle,
      AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgBind = imgBind;
    this.imgSearch = imgSearch;
    this.ivLeft = ivLeft;
    this.llPrice = llPrice;
    this.nextArrow = nextArrow;
    this.previousArrow = previousArrow;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
    this.rlBind = rlBind;
    this.rlSearch = rlSearch;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.tvPriceLast = tvPriceLast;
    this.tvPriceRise = tvPriceRise;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the Toolbar root that bind casts.
    // With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_toolbar_k_line, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and the view stays added even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a Toolbar, since it serves as both the root and the toolbar field. With any
   * other root type, a ClassCastException is thrown once the first twelve lookups succeed, because
   * the cast sits after title_content.
   */
  @NonNull
  public static LayoutToolbarKLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break leaves the block with id still set to the failing id, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_bind;
      ImageView imgBind = ViewBindings.findChildViewById(rootView, id);
      if (imgBind == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      RelativeLayout nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.previous_arrow;
      RelativeLayout previousArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousArrow == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.title_content;
      LinearLayout titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      // The root view itself is the toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      // Only the first missing view in lookup order is reported. For example, if both
      // tv_price_rise and tv_title are absent, the message names tv_price_rise.
      id = R.id.tv_price_last;
      TbTextView tvPriceLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLast == null) {
        break missingId;
      }

      id = R.id.tv_price_rise;
      TbTextView tvPriceRise = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRise == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TbTextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarKLineBinding(toolbar, imgAdd, imgBind, imgSearch, ivLeft, llPrice,
          nextArrow, previousArrow, rlAdd, rlBack, rlBind, rlSearch, titleContent, toolbar,
          tvPriceLast, tvPriceRise, tvSmallTitle, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout that does not match this binding always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
