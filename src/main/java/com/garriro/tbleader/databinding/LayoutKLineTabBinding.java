/*
 * Binds the layout_k_line_tab layout to seventeen final fields: a LinearLayout root holding text
 * labels, relative-layout containers, plain views and one image view. inflate creates the tree and
 * passes its root to bind, which resolves every child by id in the same order as the fields and
 * throws on the first missing one. bind may also be given a root inflated elsewhere, as long as it
 * is a LinearLayout containing all seventeen ids. The binding holds no state beyond these
 * references, which never change after construction.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class LayoutKLineTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rbDay;

  @NonNull
  public final TextView rbMinutes;

  @NonNull
  public final TextView rbMonth;

  @NonNull
  public final TextView rbWeek;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlMinutes;

  @NonNull
  public final RelativeLayout rlMinutesLine;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlPlate;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView tvMinute;

  /**
   * viewDay, viewMinute, viewMinutes, viewMonth and viewWeek are typed as plain View. Only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewMinute;

  @NonNull
  public final ImageView viewMinuteMark;

  @NonNull
  public final View viewMinutes;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewWeek;

  private LayoutKLineTabBinding(@NonNull LinearLayout rootView, @NonNull TextView rbDay,
      @NonNull TextView rbMinutes, @NonNull TextView rbMonth, @NonNull TextView rbWeek,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMinutes,
      @NonNull RelativeLayout rlMinutesLine, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlPlate, @NonNull RelativeLayout rlWeek, @NonNull TextView tvMinute,
      @NonNull View viewDay, @NonNull View viewMinute, @NonNull ImageView viewMinuteMark,
      @NonNull View viewMinutes, @NonNull View viewMonth, @NonNull View viewWeek) {
    this.rootView = rootView;
    this.rbDay = rbDay;
    this.rbMinutes = rbMinutes;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rlDay = rlDay;
    this.rlMinutes = rlMinutes;
    this.rlMinutesLine = rlMinutesLine;
    this.rlMonth = rlMonth;
    this.rlPlate = rlPlate;
    this.rlWeek = rlWeek;
    this.tvMinute = tvMinute;
    this.viewDay = viewDay;
    this.viewMinute = viewMinute;
    this.viewMinuteMark = viewMinuteMark;
    this.viewMinutes = viewMinutes;
    this.viewMonth = viewMonth;
    this.viewWeek = viewWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKLineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false regardless of the argument, so the same
    // unattached root reaches bind on both paths. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_k_line_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKLineTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break carries the id of the view that was
      // not found to the code after the block.
      id = R.id.rb_day;
      TextView rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_minutes;
      TextView rbMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rbMinutes == null) {
        break missingId;
      }

      id = R.id.rb_month;
      TextView rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      TextView rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_minutes;
      RelativeLayout rlMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rlMinutes == null) {
        break missingId;
      }

      id = R.id.rl_minutes_line;
      RelativeLayout rlMinutesLine = ViewBindings.findChildViewById(rootView, id);
      if (rlMinutesLine == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_plate;
      RelativeLayout rlPlate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.view_day;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_minute;
      View viewMinute = ViewBindings.findChildViewById(rootView, id);
      if (viewMinute == null) {
        break missingId;
      }

      // The lookup result is assigned to an ImageView here. A view of another type under this id
      // fails with ClassCastException rather than with the missing-view message.
      id = R.id.view_minute_mark;
      ImageView viewMinuteMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMinuteMark == null) {
        break missingId;
      }

      id = R.id.view_minutes;
      View viewMinutes = ViewBindings.findChildViewById(rootView, id);
      if (viewMinutes == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The arguments follow the constructor's parameter order.
      // Swapping two same-typed arguments, such as rlMinutes and rlMinutesLine, would still
      // compile but would bind the wrong views.
      return new LayoutKLineTabBinding((LinearLayout) rootView, rbDay, rbMinutes, rbMonth, rbWeek,
          rlDay, rlMinutes, rlMinutesLine, rlMonth, rlPlate, rlWeek, tvMinute, viewDay, viewMinute,
          viewMinuteMark, viewMinutes, viewMonth, viewWeek);
    }
    // Example: suppose the first ten views are found but tv_minute is absent. id then equals
    // R.id.tv_minute here and the exception names it. The six view ids after it are never checked,
    // so only the first missing id in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
