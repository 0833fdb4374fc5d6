/*
 * Gives typed access to the dialog_strategy_filter_fragment layout: a LinearLayout root plus
 * thirteen required children spread across four sections and one TbTextView. inflate creates the
 * tree from that layout and passes it to bind. bind resolves each id in declaration order, and the
 * first one not found aborts construction with an exception naming it. The resulting holder keeps
 * final references captured at bind time.
 */
package com.garriro.pcmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.pcmonitor.R;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class DialogStrategyFilterFragmentBinding implements ViewBinding {
  /**
   * Stored root, returned by getRoot. bind's cast requires the layout's top-level element to be a
   * LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView children for the account, commodity, group and type sections, found under
   * img_account_ck, img_commodity_ck, img_group_ck and img_type_ck.
   */
  @NonNull
  public final ImageView imgAccountCk;

  @NonNull
  public final ImageView imgCommodityCk;

  @NonNull
  public final ImageView imgGroupCk;

  @NonNull
  public final ImageView imgTypeCk;

  /**
   * RelativeLayout containers for those same four sections.
   */
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlCommodity;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * The four lists use TBMaxHeightRecyclerView, so the layout must declare that class for these
   * ids. A plain RecyclerView there would not match the expected type.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TBMaxHeightRecyclerView rvCommodity;

  @NonNull
  public final TBMaxHeightRecyclerView rvGroup;

  @NonNull
  public final TBMaxHeightRecyclerView rvType;

  /**
   * Single TbTextView looked up under tvMakeSure. Unlike the other ids in this class, that id is
   * in camel case, so a rename in the layout must keep that exact spelling.
   */
  @NonNull
  public final TbTextView tvMakeSure;

  /**
   * Receives views that bind has already checked for null.
   */
  private DialogStrategyFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountCk, @NonNull ImageView imgCommodityCk,
      @NonNull ImageView imgGroupCk, @NonNull ImageView imgTypeCk,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlCommodity,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlType,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TBMaxHeightRecyclerView rvCommodity,
      @NonNull TBMaxHeightRecyclerView rvGroup, @NonNull TBMaxHeightRecyclerView rvType,
      @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.imgAccountCk = imgAccountCk;
    this.imgCommodityCk = imgCommodityCk;
    this.imgGroupCk = imgGroupCk;
    this.imgTypeCk = imgTypeCk;
    this.rlAccount = rlAccount;
    this.rlCommodity = rlCommodity;
    this.rlGroup = rlGroup;
    this.rlType = rlType;
    this.rvAccount = rvAccount;
    this.rvCommodity = rvCommodity;
    this.rvGroup = rvGroup;
    this.rvType = rvType;
    this.tvMakeSure = tvMakeSure;
  }

  /**
   * Covariant override that returns LinearLayout, so callers can use root-specific API directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static DialogStrategyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null; it is dereferenced to call addView.
   */
  @NonNull
  public static DialogStrategyFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_strategy_filter_fragment, parent, false);
    // Attaching manually here, rather than through the inflater, is what keeps root pointing at
    // the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Order matters only for error reporting: the first null among the thirteen lookups decides
   * which id the message names.
   */
  @NonNull
  public static DialogStrategyFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this block, which skips the return and lands on the throw
    // below.
    missingId: {
      // id is updated before each lookup so that, on failure, it still holds the id that was
      // searched for.
      id = R.id.img_account_ck;
      ImageView imgAccountCk = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountCk == null) {
        break missingId;
      }

      id = R.id.img_commodity_ck;
      ImageView imgCommodityCk = ViewBindings.findChildViewById(rootView, id);
      if (imgCommodityCk == null) {
        break missingId;
      }

      id = R.id.img_group_ck;
      ImageView imgGroupCk = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupCk == null) {
        break missingId;
      }

      id = R.id.img_type_ck;
      ImageView imgTypeCk = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeCk == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_commodity;
      RelativeLayout rlCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rlCommodity == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.rv_commodity;
      TBMaxHeightRecyclerView rvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodity == null) {
        break missingId;
      }

      id = R.id.rv_group;
      TBMaxHeightRecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_type;
      TBMaxHeightRecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Last check. If only tvMakeSure is missing, all twelve earlier lookups succeed and the
      // message names this id.
      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new DialogStrategyFilterFragmentBinding((LinearLayout) rootView, imgAccountCk,
          imgCommodityCk, imgGroupCk, imgTypeCk, rlAccount, rlCommodity, rlGroup, rlType, rvAccount,
          rvCommodity, rvGroup, rvType, tvMakeSure);
    }
    // Maps the int id back to its full resource name so that the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and escapes through inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
