/*
 * Lets the user choose a host for five services and saves the choices. onCreateView inflates the
 * layout and calls initView. initView reads the five stored hosts from SharedPreferenceHelper into
 * fields and checks the matching radio button in each group. Only then does it attach listeners
 * that copy a newly checked button's label into its field. Tapping the confirm view writes all
 * five fields back, shows a toast, calls the optional listener and dismisses. onStart, which runs
 * after the view is built, pins the window to the bottom of the screen at full width.
 */
package com.garriro.user.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.R;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.user.databinding.FragmentDialogServerManagerBinding;

public class ServerManagerDialog extends DialogFragment {

    /**
     * View binding inflated in onCreateView; initView reads its views, so it must be set before
     * initView runs.
     */
    private FragmentDialogServerManagerBinding mBinding;

    //认证服务
    String rzHost;
    //行情数据服务
    String hqHost;
    //账户绑定服务
    String bindHost;
    //DCLite行情
    String dcliteMarketHost;
    //DCLite信息服务
    String dcliteInfoHost;

    /**
     * Dialog window, fetched in onStart, when the dialog exists and its window can be styled.
     */
    private Window window;
    /**
     * Optional callback; it may stay null, and the confirm handler checks for that.
     */
    private ServerManagerListener listener;

    public void setServerManagerListener(ServerManagerListener listener){
        this.listener = listener;
    }

    /**
     * Creates the dialog with an empty arguments bundle; nothing is passed in, because initView
     * reads the current hosts from preferences.
     */
    public static ServerManagerDialog newInstance() {
        Bundle bundle = new Bundle();
        ServerManagerDialog dialog = new ServerManagerDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the title bar; Android requires window features to be requested before the
        // dialog's content is set up.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogServerManagerBinding.inflate(inflater, container, false);
        // Runs after inflation because it fills and wires the binding's views.
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // Width is set to the full display width in pixels; height is left as it was.
        wl.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wl);
    }

    private void initView() {
        // Each stored host is compared with equals below, so these getters must return non-null
        // strings.
        rzHost = SharedPreferenceHelper.getCertificationServerHost();
        hqHost = SharedPreferenceHelper.getMarketHost();
        bindHost = SharedPreferenceHelper.getServerHost();
        dcliteMarketHost = SharedPreferenceHelper.getDcliteMarket();
        dcliteInfoHost = SharedPreferenceHelper.getDcliteInfo();

        // Three-way choice: the first known URL checks the default button, the second checks the
        // test button, and any other value checks the third. In that fallback case the field still
        // holds the stored value until the user picks a button.
        if (rzHost.equals("https://auth1.service.example:9099")) {
            mBinding.rbRzDefault.setChecked(true);
            mBinding.rbRzTest.setChecked(false);
            mBinding.rbRzBF.setChecked(false);
        } else if (rzHost.equals("https://auth-inter.service.example:9099")){
            mBinding.rbRzDefault.setChecked(false);
            mBinding.rbRzBF.setChecked(false);
            mBinding.rbRzTest.setChecked(true);
        } else {
            mBinding.rbRzBF.setChecked(true);
            mBinding.rbRzTest.setChecked(false);
            mBinding.rbRzDefault.setChecked(false);
        }

        if (hqHost.equals("https://2-data1m.data.example")) {
            mBinding.rbHqDefault.setChecked(true);
            mBinding.rbHqSH.setChecked(false);
            mBinding.rbHqTest.setChecked(false);
        } else if (hqHost.equals("https://2-data2m.data.example")) {
            mBinding.rbHqDefault.setChecked(false);
            mBinding.rbHqSH.setChecked(true);
            mBinding.rbHqTest.setChecked(false);
        } else {
            mBinding.rbHqDefault.setChecked(false);
            mBinding.rbHqSH.setChecked(false);
            mBinding.rbHqTest.setChecked(true);
        }

        // Two-way groups from here on: any value other than the known default checks the test
        // button.
        if (bindHost.equals("https://mobile.data.example:441/")) {
            mBinding.rbBindDefault.setChecked(true);
            mBinding.rbBindTest.setChecked(false);
        } else {
            mBinding.rbBindDefault.setChecked(false);
            mBinding.rbBindTest.setChecked(true);
        }

        if (dcliteMarketHost.equals("ws://realv2.data.example:9999")) {
            mBinding.rbMarketDefault.setChecked(true);
            mBinding.rbMarketTest.setChecked(false);
        } else {
            mBinding.rbMarketDefault.setChecked(false);
            mBinding.rbMarketTest.setChecked(true);
        }

        // The default here is the same string as the first market-data choice above.
        if (dcliteInfoHost.equals("https://2-data1m.data.example")) {
            mBinding.rbDcLiteInfoDefault.setChecked(true);
            mBinding.rbDcLiteInfoTest.setChecked(false);
        } else {
            mBinding.rbDcLiteInfoDefault.setChecked(false);
            mBinding.rbDcLiteInfoTest.setChecked(true);
        }

        // Listeners are attached after the preselection, so the setChecked calls above do not fire
        // them. Each one takes the new field value from the checked button's label, so the labels
        // in the layout are exactly the host strings that get saved.
        mBinding.rgRz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                rzHost = rb.getText().toString();
            }
        });

        mBinding.rgHq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                hqHost = rb.getText().toString();
            }
        });

        mBinding.rgBind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                bindHost = rb.getText().toString();
            }
        });

        mBinding.rgDcliteMarket.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                dcliteMarketHost = rb.getText().toString();
            }
        });

        mBinding.rgDcLiteInfo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                dcliteInfoHost = rb.getText().toString();
            }
        });

        // All five fields are saved on confirm, including ones the user did not touch, which keep
        // the value read at startup.
        mBinding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceHelper.setCertificationServerHost(rzHost);
                SharedPreferenceHelper.setMarketHost(hqHost);
                SharedPreferenceHelper.setServerHost(bindHost);
                SharedPreferenceHelper.setDcliteMarket(dcliteMarketHost);
                SharedPreferenceHelper.setDcliteInfo(dcliteInfoHost);
                TBToast.show("保存成功");
                // The listener, when one is set, runs after saving and before dismissal.
                if (listener != null) {
                    listener.serverSubmit();
                }
                dismiss();
            }
        });
    }

    /**
     * Implemented by whoever opens the dialog. serverSubmit takes no arguments, so any code that
     * needs the new hosts must read them back from SharedPreferenceHelper.
     */
    public interface ServerManagerListener{
        void serverSubmit();
    }
}
