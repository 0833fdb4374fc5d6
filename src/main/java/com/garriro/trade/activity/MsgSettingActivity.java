/*
 * Edits trade reminder settings. These are a pop-up switch plus sound and vibrate toggles for
 * orders, fills and grid events, all stored in the message bean from TradeSettingManager. Toggle
 * icons are image views whose drawable shows the flag's state. Every change writes the whole bean
 * as JSON to the "mobile" module config under user_cfg / ts_trade_msg.
 */
package com.garriro.trade.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityMsgSettingBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.TradeMsgBean;

public class MsgSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityMsgSettingBinding mBinding;
    final TradeMsgBean m_bean;

    public MsgSettingActivity() {
        // Fetched once at construction; the switch and every icon click edit this same instance.
        m_bean = TradeSettingManager.getInstance().getMsgBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMsgSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("交易提醒设置");
        hideProgressBar();
        hideRightSearchImag();

        // Set before the listener is attached, so showing the saved value does not trigger a save.
        mBinding.switchPopMsg.setChecked(m_bean.isPopMsg());
        mBinding.switchPopMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            m_bean.setPopMsg(isChecked);
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_trade_msg",
                            ConfigConstants.object2JsonString(m_bean));
        });

        // Each icon starts from the saved flag; sound and vibrate use separate on/off drawables.
        setSoundImgDrawable(mBinding.imgOrderSound, m_bean.isOrderPlay());
        setVibrateImgDrawable(mBinding.imgOrderVibrate, m_bean.isOrderVibrate());
        setSoundImgDrawable(mBinding.imgFillSound, m_bean.isFillPlay());
        setVibrateImgDrawable(mBinding.imgFillVibrate, m_bean.isFillVibrate());
        setSoundImgDrawable(mBinding.imgGridSound, m_bean.isGridPlay());
        setVibrateImgDrawable(mBinding.imgGridVibrate, m_bean.isGridVibrate());
        mBinding.imgOrderSound.setOnClickListener(this);
        mBinding.imgOrderVibrate.setOnClickListener(this);
        mBinding.imgFillSound.setOnClickListener(this);
        mBinding.imgFillVibrate.setOnClickListener(this);
        mBinding.imgGridSound.setOnClickListener(this);
        mBinding.imgGridVibrate.setOnClickListener(this);
    }

    @Override
    public void refreshData() {

    }

    void setSoundImgDrawable(ImageView img, boolean value) {
        img.setImageDrawable(ResourceUtils.getDrawable(value ? R.drawable.msg_sound_on : R.drawable.msg_sound_off));
    }

    void setVibrateImgDrawable(ImageView img, boolean value) {
        img.setImageDrawable(ResourceUtils.getDrawable(value ? R.drawable.msg_vibrate_on : R.drawable.msg_vibrate_off));
    }

    @Override
    public void onClick(View v) {
        // Each branch flips one flag and then redraws its icon from the new value. For example, if
        // order sound is on, a click sets it to false, draws msg_sound_off, and saves. Unknown ids
        // return early, so nothing is saved for them.
        int id = v.getId();
        if (id == R.id.img_order_sound) {
            m_bean.setOrderPlay(!m_bean.isOrderPlay());
            setSoundImgDrawable(mBinding.imgOrderSound, m_bean.isOrderPlay());
        } else if (id == R.id.img_order_vibrate) {
            m_bean.setOrderVibrate(!m_bean.isOrderVibrate());
            setVibrateImgDrawable(mBinding.imgOrderVibrate, m_bean.isOrderVibrate());
        } else if (id == R.id.img_fill_sound) {
            m_bean.setFillPlay(!m_bean.isFillPlay());
            setSoundImgDrawable(mBinding.imgFillSound, m_bean.isFillPlay());
        } else if (id == R.id.img_fill_vibrate) {
            m_bean.setFillVibrate(!m_bean.isFillVibrate());
            setVibrateImgDrawable(mBinding.imgFillVibrate, m_bean.isFillVibrate());
        } else if (id == R.id.img_grid_sound) {
            m_bean.setGridPlay(!m_bean.isGridPlay());
            setSoundImgDrawable(mBinding.imgGridSound, m_bean.isGridPlay());
        } else if (id == R.id.img_grid_vibrate) {
            m_bean.setGridVibrate(!m_bean.isGridVibrate());
            setVibrateImgDrawable(mBinding.imgGridVibrate, m_bean.isGridVibrate());
        } else
            return;
        // Runs only after a recognised toggle and saves all six flags plus the pop-up flag
        // together.
        ModuleConfig.getInstance("mobile")
                .setValue("user_cfg",
                        "ts_trade_msg",
                        ConfigConstants.object2JsonString(m_bean));
    }
}
