/*
 * Wraps the trade type selection dialog layout in typed view references. inflate loads the layout
 * and passes its root to bind, which looks up five children by ID and stops on the first one that
 * is missing. The root also serves as the rlContent field, so getRoot and rlContent return the
 * same LinearLayout. All references are final and set once in the private constructor.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class DialogFragmentTradeTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView cancel;

  @NonNull
  public final LinearLayout llPc;

  @NonNull
  public final TbTextView pcTrade;

  @NonNull
  public final TbTextView realTrade;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TbTextView simuTrade;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private DialogFragmentTradeTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TbTextView cancel, @NonNull LinearLayout llPc, @NonNull TbTextView pcTrade,
      @NonNull TbTextView realTrade, @NonNull LinearLayout rlContent, @NonNull TbTextView simuTrade) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llPc = llPc;
    this.pcTrade = pcTrade;
    this.realTrade = realTrade;
    this.rlContent = rlContent;
    this.simuTrade = simuTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTradeTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTradeTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params during inflation; addView attaches the root
    // afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_trade_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTradeTypeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id pointing at the view that was
    // not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cancel;
      TbTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llPc;
      LinearLayout llPc = ViewBindings.findChildViewById(rootView, id);
      if (llPc == null) {
        break missingId;
      }

      id = R.id.pc_trade;
      TbTextView pcTrade = ViewBindings.findChildViewById(rootView, id);
      if (pcTrade == null) {
        break missingId;
      }

      id = R.id.real_trade;
      TbTextView realTrade = ViewBindings.findChildViewById(rootView, id);
      if (realTrade == null) {
        break missingId;
      }

      // No lookup happens here because rlContent is the root itself, so this step cannot break out
      // of the block; it can only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.simu_trade;
      TbTextView simuTrade = ViewBindings.findChildViewById(rootView, id);
      if (simuTrade == null) {
        break missingId;
      }

      return new DialogFragmentTradeTypeSelectionBinding((LinearLayout) rootView, cancel, llPc,
          pcTrade, realTrade, rlContent, simuTrade);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
