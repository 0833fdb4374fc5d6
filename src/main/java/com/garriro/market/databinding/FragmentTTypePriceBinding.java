/*
 * Binds fifteen views of the fragment_t_type_price layout, whose root is a LinearLayout, into
 * typed public fields. The inflate methods create the layout and hand its root to bind, and bind
 * can also wrap a tree that already exists. bind resolves the ids in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first absent id, so no field of a returned instance is null.
 */
package com.garriro.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.market.R;

public final class FragmentTTypePriceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLeft;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final FrameLayout fmChildFragment;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TbTextView tvContract;

  @NonNull
  public final TbTextView tvDay;

  @NonNull
  public final TbTextView tvHighPrice;

  @NonNull
  public final TbTextView tvHoldVolume;

  /**
   * tvLast, tvUpDown and tvUpDownP are typed as plain TextView, so bind accepts any TextView or
   * subclass under those ids, while the TbTextView fields accept only TbTextView or its
   * subclasses.
   */
  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TbTextView tvLowPrice;

  /**
   * Bound from the snake-case id tv_option_category; the view must be an AutofitTextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvOptionCategory;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownP;

  @NonNull
  public final TbTextView tvVolume;

  private FragmentTTypePriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLeft, @NonNull RelativeLayout btnMore,
      @NonNull FrameLayout fmChildFragment, @NonNull RelativeLayout rlCategory,
      @NonNull RecyclerView rvContract, @NonNull TbTextView tvContract, @NonNull TbTextView tvDay,
      @NonNull TbTextView tvHighPrice, @NonNull TbTextView tvHoldVolume, @NonNull TextView tvLast,
      @NonNull TbTextView tvLowPrice, @NonNull AutofitTextView tvOptionCategory,
      @NonNull TextView tvUpDown, @NonNull TextView tvUpDownP, @NonNull TbTextView tvVolume) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnMore = btnMore;
    this.fmChildFragment = fmChildFragment;
    this.rlCategory = rlCategory;
    this.rvContract = rvContract;
    this.tvContract = tvContract;
    this.tvDay = tvDay;
    this.tvHighPrice = tvHighPrice;
    this.tvHoldVolume = tvHoldVolume;
    this.tvLast = tvLast;
    this.tvLowPrice = tvLowPrice;
    this.tvOptionCategory = tvOptionCategory;
    this.tvUpDown = tvUpDown;
    this.tvUpDownP = tvUpDownP;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTTypePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTTypePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated LinearLayout itself comes back, which is the
    // view bind needs to search and cast; the optional attach is done separately afterwards.
    View root = inflater.inflate(R.layout.fragment_t_type_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTTypePriceBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it identifies the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      id = R.id.btnLeft;
      // A null result means no view with this id exists under rootView; a view of a different
      // class fails the implicit cast with ClassCastException rather than returning null.
      RelativeLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMore;
      RelativeLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.fmChildFragment;
      FrameLayout fmChildFragment = ViewBindings.findChildViewById(rootView, id);
      if (fmChildFragment == null) {
        break missingId;
      }

      id = R.id.rlCategory;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rvContract;
      RecyclerView rvContract = ViewBindings.findChildViewById(rootView, id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TbTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TbTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHighPrice;
      TbTextView tvHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighPrice == null) {
        break missingId;
      }

      id = R.id.tvHoldVolume;
      TbTextView tvHoldVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldVolume == null) {
        break missingId;
      }

      id = R.id.tvLast;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tvLowPrice;
      TbTextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_category;
      AutofitTextView tvOptionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCategory == null) {
        break missingId;
      }

      id = R.id.tvUpDown;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TbTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another root type throws ClassCastException
      // here after every lookup has passed.
      return new FragmentTTypePriceBinding((LinearLayout) rootView, btnLeft, btnMore,
          fmChildFragment, rlCategory, rvContract, tvContract, tvDay, tvHighPrice, tvHoldVolume,
          tvLast, tvLowPrice, tvOptionCategory, tvUpDown, tvUpDownP, tvVolume);
    }
    // The int id is converted to a package:type/entry resource name; for example, if btnLeft,
    // btnMore and fmChildFragment are found but rlCategory is not, the fourth check breaks out and
    // the message names rlCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
