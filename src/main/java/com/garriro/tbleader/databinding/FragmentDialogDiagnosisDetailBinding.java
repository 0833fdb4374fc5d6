/*
 * Binds the views of the fragment_dialog_diagnosis_detail layout to typed final fields, so callers
 * reach them without doing their own lookups. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a view tree they
 * already have. bind looks up thirteen child views by id in a fixed order. Only when every one is
 * present does it pass them with the root to the private constructor; otherwise it throws before
 * any binding object exists. Once built, the object only holds these references and never
 * reassigns them.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretro.charting.charts.LineChart;
import com.garriro.tbleader.R;

public final class FragmentDialogDiagnosisDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBrokerInfo;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddReduce;

  @NonNull
  public final TextView tvAddReduceTitle;

  @NonNull
  public final TextView tvBroker;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvUpDownP;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is a non-null view found under the root.
   */
  private FragmentDialogDiagnosisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart lineChart, @NonNull LinearLayout llBrokerInfo,
      @NonNull RelativeLayout rlClose, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddReduce, @NonNull TextView tvAddReduceTitle, @NonNull TextView tvBroker,
      @NonNull TextView tvCode, @NonNull TextView tvFund, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTrend, @NonNull TextView tvUpDownP) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llBrokerInfo = llBrokerInfo;
    this.rlClose = rlClose;
    this.rvContent = rvContent;
    this.tvAddReduce = tvAddReduce;
    this.tvAddReduceTitle = tvAddReduceTitle;
    this.tvBroker = tvBroker;
    this.tvCode = tvCode;
    this.tvFund = tvFund;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTrend = tvTrend;
    this.tvUpDownP = tvUpDownP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so every field refers to a descendant of
    // this view.
    return rootView;
  }

  @NonNull
  public static FragmentDialogDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached anywhere nor given layout parameters from a
    // container, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDiagnosisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // is always deferred here and done by addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_diagnosis_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // may already be inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every id below. Each
   * result is assigned to a typed local, so a view of the wrong class raises ClassCastException at
   * its lookup and never reaches the constructor.
   */
  @NonNull
  public static FragmentDialogDiagnosisDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the view that was not found, which skips the
    // return. Because the lookups run in this order, when several views are missing only the
    // earliest is reported.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llBrokerInfo;
      LinearLayout llBrokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerInfo == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // Example: if rvContent is absent, the three lookups above have succeeded, id equals
      // R.id.rvContent, and control jumps to the throw with that id.
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAddReduce;
      TextView tvAddReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReduce == null) {
        break missingId;
      }

      id = R.id.tvAddReduceTitle;
      TextView tvAddReduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReduceTitle == null) {
        break missingId;
      }

      id = R.id.tvBroker;
      TextView tvBroker = ViewBindings.findChildViewById(rootView, id);
      if (tvBroker == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvFund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTrend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tvUpDownP;
      TextView tvUpDownP = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownP == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // this line throw ClassCastException.
      return new FragmentDialogDiagnosisDetailBinding((LinearLayout) rootView, lineChart,
          llBrokerInfo, rlClose, rvContent, tvAddReduce, tvAddReduceTitle, tvBroker, tvCode, tvFund,
          tvName, tvPrice, tvTrend, tvUpDownP);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:id/entry name, for example one ending in id/tvPrice when tvPrice is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's result non-null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
