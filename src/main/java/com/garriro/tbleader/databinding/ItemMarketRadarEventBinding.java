/*
 * Holds typed references to the eleven ID-bearing views inside an item_market_radar_event tree so
 * callers reach them as fields instead of searching by ID. Both inflate overloads build the tree
 * and pass its root to bind. bind looks the eleven IDs up in a fixed order, then either calls the
 * private constructor or throws naming the first ID it could not find. Fields are final and set
 * only through that constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.common.widget.autofittextview.AutofitTextView;

/**
 * A view Binding object generated for the item_market_radar_event.xml layout file.
 */
public final class ItemMarketRadarEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCode;

  /**
   * tvCode and viewMark are plain TextView while the other text views are AutofitTextView; bind
   * looks each ID up under exactly the class declared here.
   */
  @NonNull
  public final AutofitTextView tvFormula;

  @NonNull
  public final AutofitTextView tvName;

  @NonNull
  public final AutofitTextView tvPrice;

  @NonNull
  public final AutofitTextView tvPriceDownLimit;

  @NonNull
  public final AutofitTextView tvPriceUpLimit;

  @NonNull
  public final AutofitTextView tvTime;

  @NonNull
  public final AutofitTextView tvUpDownP;

  @NonNull
  public final TextView viewMark;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null although
   * nothing here checks.
   */
  private ItemMarketRadarEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice, @NonNull TextView tvCode,
      @NonNull AutofitTextView tvFormula, @NonNull AutofitTextView tvName,
      @NonNull AutofitTextView tvPrice, @NonNull AutofitTextView tvPriceDownLimit,
      @NonNull AutofitTextView tvPriceUpLimit, @NonNull AutofitTextView tvTime,
      @NonNull AutofitTextView tvUpDownP, @NonNull TextView viewMark) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llPrice = llPrice;
    this.tvCode = tvCode;
    this.tvFormula = tvFormula;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceDownLimit = tvPriceDownLimit;
    this.tvPriceUpLimit = tvPriceUpLimit;
    this.tvTime = tvTime;
    this.tvUpDownP = tvUpDownP;
    this.viewMark = viewMark;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file.
   */
  @NonNull
  public static ItemMarketRadarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource file, and optionally attach
   * it to the {@code parent} view as a child.
   *
   * @param parent the view to attach the inflated hierarchy to
   * @param attachToParent {@code true} to attach the inflated hierarchy to {@code parent},
   *     {@code false} otherwise
   */
  @NonNull
  public static ItemMarketRadarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterwards; parent still shapes
    // the root's layout params. With attachToParent true the parent must be non-null, because
    // addView is called on it without a check.
    View view = inflater.inflate(R.layout.item_market_radar_event, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after attaching, so a missing child throws with the view already in parent.
    return bind(view);
  }

  /**
   * Binds the provided {@code View} to a new instance of {@link ItemMarketRadarEventBinding}.
   *
   * @throws NullPointerException if {@code rootView} is {@code null}.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ItemMarketRadarEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Order matters for the message: if tv_code and tv_time were both absent, the break at
      // tv_code ends the block, so only tv_code is named.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_formula;
      AutofitTextView tvFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvFormula == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutofitTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_downLimit;
      AutofitTextView tvPriceDownLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDownLimit == null) {
        break missingId;
      }

      id = R.id.tv_price_upLimit;
      AutofitTextView tvPriceUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUpLimit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AutofitTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down_p;
      AutofitTextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      id = R.id.view_mark;
      TextView viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ItemMarketRadarEventBinding((LinearLayout) rootView, llContent, llPrice, tvCode,
          tvFormula, tvName, tvPrice, tvPriceDownLimit, tvPriceUpLimit, tvTime, tvUpDownP,
          viewMark);
    }
    // getResourceName yields the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
