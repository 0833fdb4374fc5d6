/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to final typed references for
 * 17 child views: four images, ten LinearLayout setting rows, the serverHost spinner and two
 * labels. Callers either call inflate, which inflates R.layout.activity_setting and hands the root
 * to bind, or call bind directly on a view they already inflated. bind looks up each id in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so an instance exists
 * only when every view is present. The object holds no other state, and its fields never change
 * after construction.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; bind fills it by casting the view it
   * receives, so a root of any class other than LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFloat;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgSystemNotice;

  @NonNull
  public final LinearLayout llChannelSetting;

  @NonNull
  public final LinearLayout llHandsSetting;

  @NonNull
  public final LinearLayout llLandscapeSetting;

  @NonNull
  public final LinearLayout llMessageCenterSetting;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llNightSetting;

  @NonNull
  public final LinearLayout llNoticeSetting;

  @NonNull
  public final LinearLayout llSystemNoticeSetting;

  @NonNull
  public final LinearLayout marketChannelSetting;

  @NonNull
  public final LinearLayout marketTopSetting;

  @NonNull
  public final Spinner serverHost;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvSystemNotice;

  /**
   * Private, so instances come only from bind, which passes each view only after its null check;
   * the constructor itself checks nothing.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFloat,
      @NonNull ImageView imgNight, @NonNull ImageView imgPosition, @NonNull ImageView imgSystemNotice,
      @NonNull LinearLayout llChannelSetting, @NonNull LinearLayout llHandsSetting,
      @NonNull LinearLayout llLandscapeSetting, @NonNull LinearLayout llMessageCenterSetting,
      @NonNull LinearLayout llMineSetting, @NonNull LinearLayout llNightSetting,
      @NonNull LinearLayout llNoticeSetting, @NonNull LinearLayout llSystemNoticeSetting,
      @NonNull LinearLayout marketChannelSetting, @NonNull LinearLayout marketTopSetting,
      @NonNull Spinner serverHost, @NonNull TextView tvNight, @NonNull TextView tvSystemNotice) {
    this.rootView = rootView;
    this.imgFloat = imgFloat;
    this.imgNight = imgNight;
    this.imgPosition = imgPosition;
    this.imgSystemNotice = imgSystemNotice;
    this.llChannelSetting = llChannelSetting;
    this.llHandsSetting = llHandsSetting;
    this.llLandscapeSetting = llLandscapeSetting;
    this.llMessageCenterSetting = llMessageCenterSetting;
    this.llMineSetting = llMineSetting;
    this.llNightSetting = llNightSetting;
    this.llNoticeSetting = llNoticeSetting;
    this.llSystemNoticeSetting = llSystemNoticeSetting;
    this.marketChannelSetting = marketChannelSetting;
    this.marketTopSetting = marketTopSetting;
    this.serverHost = serverHost;
    this.tvNight = tvNight;
    this.tvSystemNotice = tvSystemNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached anywhere and no parent
    // supplies layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attachToParent is true, because LayoutInflater returns the
    // parent rather than the layout root when it attaches, and bind needs the root; addView does
    // the attaching afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and a complete run returns from inside the block, so the code after it runs only on
    // failure. Example: if img_float and img_night are found but img_position is not, the break
    // leaves id equal to R.id.img_position, the remaining views are never looked up, and the
    // message names img_position.
    missingId: {
      id = R.id.img_float;
      // A null result means no view with this id was found under rootView and triggers the break;
      // the result is cast to the local's type, so a view with the right id but another class
      // throws ClassCastException.
      ImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.img_night;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.img_position;
      ImageView imgPosition = ViewBindings.findChildViewById(rootView, id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.img_system_notice;
      ImageView imgSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemNotice == null) {
        break missingId;
      }

      id = R.id.ll_channel_setting;
      LinearLayout llChannelSetting = ViewBindings.findChildViewById(rootView, id);
      if (llChannelSetting == null) {
        break missingId;
      }

      id = R.id.llHandsSetting;
      LinearLayout llHandsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHandsSetting == null) {
        break missingId;
      }

      id = R.id.ll_landscape_setting;
      LinearLayout llLandscapeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llLandscapeSetting == null) {
        break missingId;
      }

      id = R.id.ll_message_center_setting;
      LinearLayout llMessageCenterSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCenterSetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_setting;
      LinearLayout llMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetting == null) {
        break missingId;
      }

      id = R.id.ll_night_setting;
      LinearLayout llNightSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNightSetting == null) {
        break missingId;
      }

      id = R.id.ll_notice_setting;
      LinearLayout llNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeSetting == null) {
        break missingId;
      }

      id = R.id.ll_system_notice_setting;
      LinearLayout llSystemNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSystemNoticeSetting == null) {
        break missingId;
      }

      id = R.id.market_channel_setting;
      LinearLayout marketChannelSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketChannelSetting == null) {
        break missingId;
      }

      id = R.id.market_top_setting;
      LinearLayout marketTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (marketTopSetting == null) {
        break missingId;
      }

      id = R.id.server_host;
      Spinner serverHost = ViewBindings.findChildViewById(rootView, id);
      if (serverHost == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_system_notice;
      TextView tvSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNotice == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast of rootView is checked only at
      // runtime, so a root of another class throws ClassCastException instead of the
      // NullPointerException below.
      return new ActivitySettingBinding((LinearLayout) rootView, imgFloat, imgNight, imgPosition,
          imgSystemNotice, llChannelSetting, llHandsSetting, llLandscapeSetting,
          llMessageCenterSetting, llMineSetting, llNightSetting, llNoticeSetting,
          llSystemNoticeSetting, marketChannelSetting, marketTopSetting, serverHost, tvNight,
          tvSystemNotice);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a view surfaces as a crash at bind time
    // rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
