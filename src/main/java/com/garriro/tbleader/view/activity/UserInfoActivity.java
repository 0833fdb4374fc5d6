/*
 * Shows the account, push id, binding state, load timings and version, all read once in initView
 * when the screen is created. refreshData is empty, so the labels do not change while the screen
 * stays open. Tapping the customer row deletes all stored customer data through DaoManager.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.databinding.ActivityUserInfoBinding;
import com.garriro.tbleader.model.AppInfoManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.common.util.AppUtils;

public class UserInfoActivity extends BaseTitleActivity {

    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }
    @Override
    public void refreshData() {

    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("应用信息");
        hideRightSearchImag();
        hideProgressBar();
        // Each text preference falls back to "-" when missing or empty; the key is read twice,
        // once for the test and once for the value.
        binding.tvAccount.setText( TextUtils.isEmpty(SharedPreferenceHelper.getString("loginPhone")) ? "-": SharedPreferenceHelper.getString("loginPhone"));
        binding.tvCid.setText(TextUtils.isEmpty(SharedPreferenceHelper.getString("getuiId")) ? "-" : SharedPreferenceHelper.getString("getuiId"));
        // Only the boolean stored under onlineState picks between the success and failure text.
        binding.tvBindStatus.setText(SharedPreferenceHelper.getBoolean("onlineState") ?   "绑定成功" : "绑定失败");
        binding.tvPcBindName.setText(TextUtils.isEmpty(SharedPreferenceHelper.getString("pcName")) ? "-" : SharedPreferenceHelper.getString("pcName"));
        binding.tvPcBindStatus.setText(getPcBindStatus());
        binding.tvTradeChannel.setText("-");
        // Load time and customer size are joined right after "ms" with no separator, so 120 and 35
        // give "120ms35".
        binding.tvLoadCustomerTime.setText(AppInfoManager.getInstance().getLoadCustomerTime() + "ms"
                + AppInfoManager.getInstance().getCustomerSize());
        binding.tvCrateTime.setText(AppInfoManager.getInstance().getFirstPageTime() + " ms");
        // The load time is the difference of the two AppInfoManager stamps; start 1000 and end
        // 1750 give "750ms".
        binding.tvLoadEndTime.setText((AppInfoManager.getInstance().getEndTime() - AppInfoManager.getInstance().getStartTime()) + "ms");
        binding.tvLoadFinish.setText("");
        // The version reads "V", then the name, a dot and the code; name 1.2 with code 5 gives
        // "V1.2.5".
        binding.tvAppVersion.setText("V" + AppUtils.getVersionName(this) + "." +  AppUtils.getVersionCode(this));
        binding.tvBindPc.setText(SharedPreferenceHelper.getServerHost());
        binding.llCustomerDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete runs on the tap itself, with no confirmation step here.
                DaoManager.getInstance().deleteAllCustomerData();
            }
        });
    }

    private String getPcBindStatus() {
        // 0 maps to not connected, 1 to bound and 2 to bind failed; case 2 falls into default,
        // which only breaks. Any other type keeps the initial success text.
        int type = TBQuantMutualManager.getTBQuantInstance().getTbConnectType();
        String status = "PC端绑定成功";
        switch (type) {
            case 0:
                status = "PC端未连接";
                break;
            case 1:
                status = "PC端绑定成功";
                break;
            case 2:
                status = "PC端绑定失败";
            default:
                break;
        }
        return status;
    }
}
