/*
 * Binds the stock-selection math layout. It holds min and max edit fields with their labels, a
 * line chart, a number list, a StockSelectionSeekBar, a Button and several text views. inflate
 * builds the tree from the layout resource and passes the inflated root to bind. bind looks up all
 * thirteen children in a fixed order and builds the holder only when every one is present; its
 * final fields point at the live views. No later lookup takes place, so each field stays tied to
 * the view found at bind time.
 */
package com.garriro.selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretro.charting.charts.LineChart;
import com.garriro.common.widget.TbTextView;
import com.garriro.selection.R;
import com.garriro.selection.widget.StockSelectionSeekBar;

public final class LayoutStockSelectionMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * The field is typed as the module's own StockSelectionSeekBar, so the layout must place that
   * class or a subclass at seek_bar, or the cast on lookup fails.
   */
  @NonNull
  public final StockSelectionSeekBar seekBar;

  @NonNull
  public final TbTextView tvAdd;

  @NonNull
  public final TbTextView tvInfo;

  @NonNull
  public final TbTextView tvLine;

  @NonNull
  public final TbTextView tvMax;

  @NonNull
  public final TbTextView tvMin;

  /**
   * bind expects a Button or a subclass at tv_to_default, not a TbTextView. A view of another type
   * there fails with ClassCastException.
   */
  @NonNull
  public final Button tvToDefault;

  @NonNull
  public final TbTextView tvType;

  @NonNull
  public final TbTextView tvUnit;

  private LayoutStockSelectionMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull LineChart lineChart,
      @NonNull RecyclerView rvNumber, @NonNull StockSelectionSeekBar seekBar,
      @NonNull TbTextView tvAdd, @NonNull TbTextView tvInfo, @NonNull TbTextView tvLine,
      @NonNull TbTextView tvMax, @NonNull TbTextView tvMin, @NonNull Button tvToDefault,
      @NonNull TbTextView tvType, @NonNull TbTextView tvUnit) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.lineChart = lineChart;
    this.rvNumber = rvNumber;
    this.seekBar = seekBar;
    this.tvAdd = tvAdd;
    this.tvInfo = tvInfo;
    this.tvLine = tvLine;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvToDefault = tvToDefault;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockSelectionMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockSelectionMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root, not the parent. The parent is used only
    // for layout parameters, and the view is added by hand below.
    View root = inflater.inflate(R.layout.layout_stock_selection_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child beneath rootView in declaration order. Each step records its id before
   * the lookup, so at the first null the break leaves id naming that view. For example, if et_max
   * exists but et_min is missing, id is R.id.et_min and the message carries its resource name.
   * Later ids are never checked, so only one missing view is reported per call.
   */
  @NonNull
  public static LayoutStockSelectionMathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The lookup result is cast to the declared type when it is assigned. A view of another
      // class at line_chart throws ClassCastException rather than taking the missing-view path.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      StockSelectionSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TbTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TbTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TbTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TbTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TbTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_to_default;
      Button tvToDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvToDefault == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TbTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TbTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a root that is not a
      // ConstraintLayout fails only at this point.
      return new LayoutStockSelectionMathBinding((ConstraintLayout) rootView, etMax, etMin,
          lineChart, rvNumber, seekBar, tvAdd, tvInfo, tvLine, tvMax, tvMin, tvToDefault, tvType,
          tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
