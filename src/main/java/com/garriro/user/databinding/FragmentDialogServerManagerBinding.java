/*
 * Binds the views of the fragment_dialog_server_manager layout to typed fields so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twelve RadioButtons, five RadioGroups and one TbTextView by id, one at a
 * time, then passes them with the root to the private constructor. All references are final and
 * set once, so a binding exists only when all eighteen views were found; otherwise bind throws
 * before any object is made.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

public final class FragmentDialogServerManagerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one or
   * the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBindDefault;

  @NonNull
  public final RadioButton rbBindTest;

  @NonNull
  public final RadioButton rbDcLiteInfoDefault;

  @NonNull
  public final RadioButton rbDcLiteInfoTest;

  /**
   * Hq and Rz each have three buttons here, while Bind, DcLiteInfo and Market have two each.
   */
  @NonNull
  public final RadioButton rbHqDefault;

  @NonNull
  public final RadioButton rbHqSH;

  @NonNull
  public final RadioButton rbHqTest;

  @NonNull
  public final RadioButton rbMarketDefault;

  @NonNull
  public final RadioButton rbMarketTest;

  @NonNull
  public final RadioButton rbRzBF;

  @NonNull
  public final RadioButton rbRzDefault;

  @NonNull
  public final RadioButton rbRzTest;

  /**
   * The groups are looked up by their own ids. bind never checks that each rb* button sits inside
   * the group with the matching name; only the layout decides that.
   */
  @NonNull
  public final RadioGroup rgBind;

  @NonNull
  public final RadioGroup rgDcLiteInfo;

  @NonNull
  public final RadioGroup rgDcliteMarket;

  @NonNull
  public final RadioGroup rgHq;

  @NonNull
  public final RadioGroup rgRz;

  @NonNull
  public final TbTextView tvMakeSure;

  /**
   * Private so that only bind creates a binding, which makes every argument a found, non-null
   * view.
   */
  private FragmentDialogServerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBindDefault, @NonNull RadioButton rbBindTest,
      @NonNull RadioButton rbDcLiteInfoDefault, @NonNull RadioButton rbDcLiteInfoTest,
      @NonNull RadioButton rbHqDefault, @NonNull RadioButton rbHqSH, @NonNull RadioButton rbHqTest,
      @NonNull RadioButton rbMarketDefault, @NonNull RadioButton rbMarketTest,
      @NonNull RadioButton rbRzBF, @NonNull RadioButton rbRzDefault, @NonNull RadioButton rbRzTest,
      @NonNull RadioGroup rgBind, @NonNull RadioGroup rgDcLiteInfo,
      @NonNull RadioGroup rgDcliteMarket, @NonNull RadioGroup rgHq, @NonNull RadioGroup rgRz,
      @NonNull TbTextView tvMakeSure) {
    this.rootView = rootView;
    this.rbBindDefault = rbBindDefault;
    this.rbBindTest = rbBindTest;
    this.rbDcLiteInfoDefault = rbDcLiteInfoDefault;
    this.rbDcLiteInfoTest = rbDcLiteInfoTest;
    this.rbHqDefault = rbHqDefault;
    this.rbHqSH = rbHqSH;
    this.rbHqTest = rbHqTest;
    this.rbMarketDefault = rbMarketDefault;
    this.rbMarketTest = rbMarketTest;
    this.rbRzBF = rbRzBF;
    this.rbRzDefault = rbRzDefault;
    this.rbRzTest = rbRzTest;
    this.rgBind = rgBind;
    this.rgDcLiteInfo = rgDcLiteInfo;
    this.rgDcliteMarket = rgDcliteMarket;
    this.rgHq = rgHq;
    this.rgRz = rgRz;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, and the view stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentDialogServerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogServerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build LayoutParams from the
    // root's layout_ attributes while the view stays detached.
    View root = inflater.inflate(R.layout.fragment_dialog_server_manager, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view has already joined parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout holding every
   * id below.
   */
  @NonNull
  public static FragmentDialogServerManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if both rbBind buttons are found but rbDcLiteInfoDefault is not, id still holds
      // R.id.rbDcLiteInfoDefault at the break, and that id is reported even if later views are
      // also missing.
      id = R.id.rbBindDefault;
      RadioButton rbBindDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbBindDefault == null) {
        break missingId;
      }

      id = R.id.rbBindTest;
      RadioButton rbBindTest = ViewBindings.findChildViewById(rootView, id);
      if (rbBindTest == null) {
        break missingId;
      }

      id = R.id.rbDcLiteInfoDefault;
      RadioButton rbDcLiteInfoDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDcLiteInfoDefault == null) {
        break missingId;
      }

      id = R.id.rbDcLiteInfoTest;
      RadioButton rbDcLiteInfoTest = ViewBindings.findChildViewById(rootView, id);
      if (rbDcLiteInfoTest == null) {
        break missingId;
      }

      id = R.id.rbHqDefault;
      RadioButton rbHqDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbHqDefault == null) {
        break missingId;
      }

      id = R.id.rbHqSH;
      RadioButton rbHqSH = ViewBindings.findChildViewById(rootView, id);
      if (rbHqSH == null) {
        break missingId;
      }

      id = R.id.rbHqTest;
      RadioButton rbHqTest = ViewBindings.findChildViewById(rootView, id);
      if (rbHqTest == null) {
        break missingId;
      }

      id = R.id.rbMarketDefault;
      RadioButton rbMarketDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbMarketDefault == null) {
        break missingId;
      }

      id = R.id.rbMarketTest;
      RadioButton rbMarketTest = ViewBindings.findChildViewById(rootView, id);
      if (rbMarketTest == null) {
        break missingId;
      }

      id = R.id.rbRzBF;
      RadioButton rbRzBF = ViewBindings.findChildViewById(rootView, id);
      if (rbRzBF == null) {
        break missingId;
      }

      id = R.id.rbRzDefault;
      RadioButton rbRzDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbRzDefault == null) {
        break missingId;
      }

      id = R.id.rbRzTest;
      RadioButton rbRzTest = ViewBindings.findChildViewById(rootView, id);
      if (rbRzTest == null) {
        break missingId;
      }

      id = R.id.rgBind;
      RadioGroup rgBind = ViewBindings.findChildViewById(rootView, id);
      if (rgBind == null) {
        break missingId;
      }

      id = R.id.rgDcLiteInfo;
      RadioGroup rgDcLiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (rgDcLiteInfo == null) {
        break missingId;
      }

      id = R.id.rgDcliteMarket;
      RadioGroup rgDcliteMarket = ViewBindings.findChildViewById(rootView, id);
      if (rgDcliteMarket == null) {
        break missingId;
      }

      id = R.id.rgHq;
      RadioGroup rgHq = ViewBindings.findChildViewById(rootView, id);
      if (rgHq == null) {
        break missingId;
      }

      id = R.id.rgRz;
      RadioGroup rgRz = ViewBindings.findChildViewById(rootView, id);
      if (rgRz == null) {
        break missingId;
      }

      id = R.id.tvMakeSure;
      TbTextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new FragmentDialogServerManagerBinding((LinearLayout) rootView, rbBindDefault,
          rbBindTest, rbDcLiteInfoDefault, rbDcLiteInfoTest, rbHqDefault, rbHqSH, rbHqTest,
          rbMarketDefault, rbMarketTest, rbRzBF, rbRzDefault, rbRzTest, rgBind, rgDcLiteInfo,
          rgDcliteMarket, rgHq, rgRz, tvMakeSure);
    }
    // Converts the id left at the break into its full resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
