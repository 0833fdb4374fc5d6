/*
 * Gives typed, ready-to-use references to every child view of the layout
 * dialog_trade_account_login_fragment, so callers do not have to look each one up themselves.
 * Callers get an instance from one of the inflate methods, which inflate that layout and pass the
 * root to bind. They can also call bind directly on a root that is already inflated. bind looks up
 * all 38 required child ids in a fixed order and builds the binding only when each one is found;
 * otherwise it throws, naming the first id that failed. Every field is final and set once by the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

/**
 * Instances exist only through bind, either called directly or by way of inflate, because the
 * constructor is private. Holding one means every view below was present in the inflated
 * hierarchy.
 */
public final class DialogTradeAccountLoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView createFutureAccountImg;

  @NonNull
  public final ImageView createSimAccountImg;

  @NonNull
  public final EliminateEditText editPassword;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgFingerprint;

  @NonNull
  public final ImageView imgPc;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llFingerprintLogin;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOpenFingerprint;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordLogin;

  @NonNull
  public final LinearLayout llSwitchPassword;

  @NonNull
  public final LinearLayout llTradeRisk;

  @NonNull
  public final RelativeLayout rlAccountManager;

  @NonNull
  public final RelativeLayout rlAddAccount;

  @NonNull
  public final RelativeLayout rlCreateFutureAccount;

  /**
   * Typed as plain View rather than a layout class, so only View methods are available on it
   * without a further cast; rlCreateSimAccountLine below is the same.
   */
  @NonNull
  public final View rlCreateFutureAccountLine;

  @NonNull
  public final RelativeLayout rlCreateSimAccount;

  @NonNull
  public final View rlCreateSimAccountLine;

  @NonNull
  public final RelativeLayout rlPcManager;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Uses the project's own TBMaxHeightRecyclerView type. bind assigns the looked-up view to this
   * type, so the layout must declare rv_account as that class or a subclass.
   */
  @NonNull
  public final TBMaxHeightRecyclerView rvAccount;

  @NonNull
  public final TbTextView tvAccount;

  @NonNull
  public final TbTextView tvAccountManager;

  @NonNull
  public final TbTextView tvAddAccount;

  @NonNull
  public final TbTextView tvAgreement;

  @NonNull
  public final TbTextView tvAgreement2;

  @NonNull
  public final TbTextView tvCancel;

  @NonNull
  public final TbTextView tvCompany;

  @NonNull
  public final TbTextView tvCreateFutureAccount;

  @NonNull
  public final TbTextView tvCreateSimAccount;

  @NonNull
  public final TbTextView tvFingerprint;

  @NonNull
  public final TbTextView tvPcManager;

  /**
   * Takes one argument per field, in the same order as the call in bind. Many parameters share a
   * type (nine ImageViews, eight LinearLayouts, eleven TbTextViews), so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private DialogTradeAccountLoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull CheckBox cbAgreement,
      @NonNull ImageView createFutureAccountImg, @NonNull ImageView createSimAccountImg,
      @NonNull EliminateEditText editPassword, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgFingerprint, @NonNull ImageView imgPc,
      @NonNull LinearLayout llBottomView, @NonNull LinearLayout llFingerprintLogin,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llOpenFingerprint,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPasswordLogin,
      @NonNull LinearLayout llSwitchPassword, @NonNull LinearLayout llTradeRisk,
      @NonNull RelativeLayout rlAccountManager, @NonNull RelativeLayout rlAddAccount,
      @NonNull RelativeLayout rlCreateFutureAccount, @NonNull View rlCreateFutureAccountLine,
      @NonNull RelativeLayout rlCreateSimAccount, @NonNull View rlCreateSimAccountLine,
      @NonNull RelativeLayout rlPcManager, @NonNull RelativeLayout rlTitle,
      @NonNull TBMaxHeightRecyclerView rvAccount, @NonNull TbTextView tvAccount,
      @NonNull TbTextView tvAccountManager, @NonNull TbTextView tvAddAccount,
      @NonNull TbTextView tvAgreement, @NonNull TbTextView tvAgreement2,
      @NonNull TbTextView tvCancel, @NonNull TbTextView tvCompany,
      @NonNull TbTextView tvCreateFutureAccount, @NonNull TbTextView tvCreateSimAccount,
      @NonNull TbTextView tvFingerprint, @NonNull TbTextView tvPcManager) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.createFutureAccountImg = createFutureAccountImg;
    this.createSimAccountImg = createSimAccountImg;
    this.editPassword = editPassword;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.imgFingerprint = imgFingerprint;
    this.imgPc = imgPc;
    this.llBottomView = llBottomView;
    this.llFingerprintLogin = llFingerprintLogin;
    this.llInfo = llInfo;
    this.llOpenFingerprint = llOpenFingerprint;
    this.llPassword = llPassword;
    this.llPasswordLogin = llPasswordLogin;
    this.llSwitchPassword = llSwitchPassword;
    this.llTradeRisk = llTradeRisk;
    this.rlAccountManager = rlAccountManager;
    this.rlAddAccount = rlAddAccount;
    this.rlCreateFutureAccount = rlCreateFutureAccount;
    this.rlCreateFutureAccountLine = rlCreateFutureAccountLine;
    this.rlCreateSimAccount = rlCreateSimAccount;
    this.rlCreateSimAccountLine = rlCreateSimAccountLine;
    this.rlPcManager = rlPcManager;
    this.rlTitle = rlTitle;
    this.rvAccount = rvAccount;
    this.tvAccount = tvAccount;
    this.tvAccountManager = tvAccountManager;
    this.tvAddAccount = tvAddAccount;
    this.tvAgreement = tvAgreement;
    this.tvAgreement2 = tvAgreement2;
    this.tvCancel = tvCancel;
    this.tvCompany = tvCompany;
    this.tvCreateFutureAccount = tvCreateFutureAccount;
    this.tvCreateSimAccount = tvCreateSimAccount;
    this.tvFingerprint = tvFingerprint;
    this.tvPcManager = tvPcManager;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes are not resolved against
   * any parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogTradeAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DialogTradeAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given. The inflater can then build
    // LayoutParams that suit parent, while the code below decides by itself whether to attach.
    View root = inflater.inflate(R.layout.dialog_trade_account_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. Each lookup result is assigned to a typed
   * local, so a view of the wrong class under a required id fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static DialogTradeAccountLoginFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the id that failed.
    // Reaching the return at the end of the block means all 38 were found. For example, if the
    // first 33 lookups (btn_login through tv_agreement2) succeed and tv_cancel is absent, the
    // block exits with id equal to R.id.tv_cancel, and the last four ids are never looked up.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches under rootView, so each id only has to be unique within this
      // layout's hierarchy.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.create_future_account_img;
      ImageView createFutureAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (createFutureAccountImg == null) {
        break missingId;
      }

      id = R.id.create_sim_account_img;
      ImageView createSimAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (createSimAccountImg == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EliminateEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgFingerprint;
      ImageView imgFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerprint == null) {
        break missingId;
      }

      id = R.id.imgPc;
      ImageView imgPc = ViewBindings.findChildViewById(rootView, id);
      if (imgPc == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llFingerprintLogin;
      LinearLayout llFingerprintLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFingerprintLogin == null) {
        break missingId;
      }

      // The price keyboard binding also looks up R.id.ll_info. Because the search is confined to
      // this rootView, a view with that id in another inflated layout is never picked up here.
      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llOpenFingerprint;
      LinearLayout llOpenFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llPasswordLogin;
      LinearLayout llPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.llSwitchPassword;
      LinearLayout llSwitchPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchPassword == null) {
        break missingId;
      }

      id = R.id.llTradeRisk;
      LinearLayout llTradeRisk = ViewBindings.findChildViewById(rootView, id);
      if (llTradeRisk == null) {
        break missingId;
      }

      id = R.id.rl_account_manager;
      RelativeLayout rlAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountManager == null) {
        break missingId;
      }

      id = R.id.rl_add_account;
      RelativeLayout rlAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAccount == null) {
        break missingId;
      }

      id = R.id.rl_create_future_account;
      RelativeLayout rlCreateFutureAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateFutureAccount == null) {
        break missingId;
      }

      id = R.id.rl_create_future_account_line;
      View rlCreateFutureAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateFutureAccountLine == null) {
        break missingId;
      }

      id = R.id.rl_create_sim_account;
      RelativeLayout rlCreateSimAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateSimAccount == null) {
        break missingId;
      }

      id = R.id.rl_create_sim_account_line;
      View rlCreateSimAccountLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateSimAccountLine == null) {
        break missingId;
      }

      id = R.id.rlPcManager;
      RelativeLayout rlPcManager = ViewBindings.findChildViewById(rootView, id);
      if (rlPcManager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_account;
      TBMaxHeightRecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TbTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_manager;
      TbTextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TbTextView tvAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TbTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TbTextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TbTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TbTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_create_future_account;
      TbTextView tvCreateFutureAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateFutureAccount == null) {
        break missingId;
      }

      id = R.id.tv_create_sim_account;
      TbTextView tvCreateSimAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateSimAccount == null) {
        break missingId;
      }

      id = R.id.tvFingerprint;
      TbTextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_pc_manager;
      TbTextView tvPcManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPcManager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The arguments must
      // stay in the constructor's parameter order.
      return new DialogTradeAccountLoginFragmentBinding((LinearLayout) rootView, btnLogin, cbAgreement,
          createFutureAccountImg, createSimAccountImg, editPassword, img, img1, img2, imgFingerprint,
          imgPc, llBottomView, llFingerprintLogin, llInfo, llOpenFingerprint, llPassword,
          llPasswordLogin, llSwitchPassword, llTradeRisk, rlAccountManager, rlAddAccount,
          rlCreateFutureAccount, rlCreateFutureAccountLine, rlCreateSimAccount, rlCreateSimAccountLine,
          rlPcManager, rlTitle, rvAccount, tvAccount, tvAccountManager, tvAddAccount, tvAgreement,
          tvAgreement2, tvCancel, tvCompany, tvCreateFutureAccount, tvCreateSimAccount, tvFingerprint,
          tvPcManager);
    }
    // Turns the numeric id left by the labeled block into its full resource name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding is ever returned; callers either get all 38
    // views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
