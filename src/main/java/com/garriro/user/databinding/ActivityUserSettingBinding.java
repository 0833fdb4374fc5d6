/*
 * Binds the activity_user_setting layout's twelve child views under a LinearLayout root. The
 * children are a Button, an ImageView, a LinearLayout, seven CommonToDetailView rows, a Switch and
 * a TbTextView. inflate creates the view tree and hands its root to bind. bind looks up each child
 * in order and throws on the first id it cannot find, so a returned binding always has all twelve
 * fields set and non-null.
 */
package com.garriro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.CommonToDetailView;
import com.garriro.common.widget.TbTextView;
import com.garriro.user.R;

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final CommonToDetailView rlCustom;

  @NonNull
  public final CommonToDetailView rlGy;

  @NonNull
  public final CommonToDetailView rlQuoteSetting;

  @NonNull
  public final CommonToDetailView rlRhyh;

  @NonNull
  public final CommonToDetailView rlSysSetting;

  @NonNull
  public final CommonToDetailView rlZxkf;

  @NonNull
  public final CommonToDetailView rlZxlt;

  /**
   * Typed as the framework android.widget.Switch, so the layout's view under this id must be that
   * class or a subclass. Any other widget fails the cast in bind.
   */
  @NonNull
  public final Switch switchTheme;

  @NonNull
  public final TbTextView tvUser;

  /**
   * Only bind invokes this, after confirming that each argument is non-null.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView imgType, @NonNull LinearLayout llUser,
      @NonNull CommonToDetailView rlCustom, @NonNull CommonToDetailView rlGy,
      @NonNull CommonToDetailView rlQuoteSetting, @NonNull CommonToDetailView rlRhyh,
      @NonNull CommonToDetailView rlSysSetting, @NonNull CommonToDetailView rlZxkf,
      @NonNull CommonToDetailView rlZxlt, @NonNull Switch switchTheme,
      @NonNull TbTextView tvUser) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.imgType = imgType;
    this.llUser = llUser;
    this.rlCustom = rlCustom;
    this.rlGy = rlGy;
    this.rlQuoteSetting = rlQuoteSetting;
    this.rlRhyh = rlRhyh;
    this.rlSysSetting = rlSysSetting;
    this.rlZxkf = rlZxkf;
    this.rlZxlt = rlZxlt;
    this.switchTheme = switchTheme;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Code after this labeled block is reached only by a break. When all twelve views are present,
    // the return inside exits instead.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just searched for.
      // btn_logout is reported first if several views are missing.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      CommonToDetailView rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_gy;
      CommonToDetailView rlGy = ViewBindings.findChildViewById(rootView, id);
      if (rlGy == null) {
        break missingId;
      }

      id = R.id.rl_quote_setting;
      CommonToDetailView rlQuoteSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlQuoteSetting == null) {
        break missingId;
      }

      id = R.id.rl_rhyh;
      CommonToDetailView rlRhyh = ViewBindings.findChildViewById(rootView, id);
      if (rlRhyh == null) {
        break missingId;
      }

      id = R.id.rl_sys_setting;
      CommonToDetailView rlSysSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSysSetting == null) {
        break missingId;
      }

      id = R.id.rl_zxkf;
      CommonToDetailView rlZxkf = ViewBindings.findChildViewById(rootView, id);
      if (rlZxkf == null) {
        break missingId;
      }

      id = R.id.rl_zxlt;
      CommonToDetailView rlZxlt = ViewBindings.findChildViewById(rootView, id);
      if (rlZxlt == null) {
        break missingId;
      }

      id = R.id.switch_theme;
      // The generic lookup is cast to Switch at this assignment, which enforces the type noted on
      // the field.
      Switch switchTheme = ViewBindings.findChildViewById(rootView, id);
      if (switchTheme == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TbTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root element is not a LinearLayout.
      return new ActivityUserSettingBinding((LinearLayout) rootView, btnLogout, imgType, llUser,
          rlCustom, rlGy, rlQuoteSetting, rlRhyh, rlSysSetting, rlZxkf, rlZxlt, switchTheme,
          tvUser);
    }
    // Converts the id to its full package:type/entry name. For example, a missing tv_user gives a
    // name ending in id/tv_user.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported at bind time, instead of leaving a null in a field marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
