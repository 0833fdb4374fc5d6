/*
 * Runs a dialog that collects an account and password, plus a phone number and verification code
 * once phone info arrives, for a social-account bind, and hands every user action to a listener
 * set by the host. The factory stores prefill values in the arguments, and onCreate copies them
 * into fields. onCreateView binds the views, routes four click targets into onViewClicked and
 * fills the form through initView. The host then calls setPhoneInfo to reveal the phone rows and
 * setViewType to drive the code button. setSettingListener must be called before the user taps
 * anything, because each click branch that passes validation calls the listener directly.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.network.response.MobileResult;
import com.garriro.tbleader.widget.EliminateEditText;

public class SocialBindDialogFragment extends DialogFragment {
    TextView tvTitle;
    EliminateEditText editName;
    LinearLayout llUserAccount;
    EliminateEditText editPassword;
    LinearLayout llUserPassword;
    EliminateEditText editPhone;
    LinearLayout llUserPhone;
    EditText editVerificationCode;
    TextView tvGetCode;
    LinearLayout llVerificationCode;
    TextView tvHintTitle;
    TextView tvHintText;
    RelativeLayout llHint;
    Button btnBind;
    Button btnRegister;

    /**
     * Receives every action; it stays null until setSettingListener runs.
     */
    private IBindSettingListener iListener;
    /**
     * Starts as the prefilled account from the "INTENT_KEYflag" argument and is replaced by the
     * typed account when Bind is tapped.
     */
    private String name;
    /**
     * Starts as the "link" argument, which initView puts in the password field, and is replaced by
     * the typed password on Bind.
     */
    private String psw;
    /**
     * Set only by setPhoneInfo or by a code request, so it is null at bind time if neither
     * happened.
     */
    private String phone;
    private String code;
    private boolean canRegister;
    /**
     * Only ever set to true, so once a code is requested, every later Bind also requires a code.
     */
    private boolean isGotCode;

    public interface IBindSettingListener {
        void doSocialBind(String name,String pswd,String phone,String code,boolean isGotCode);
        void getCode(String phone);
        void doClose();
        void doRegister();
    }

    public void setSettingListener(IBindSettingListener listener){
        this.iListener = listener;
    }

    /**
     * A null or empty flag or link is left out of the bundle, so onCreate reads null for it.
     * canRegister is always written.
     */
    public static SocialBindDialogFragment newDialogInstance(String flag,String link,boolean canRegister){
        SocialBindDialogFragment socialBindDialogFragment = new SocialBindDialogFragment();
        Bundle bundle=new Bundle();
        if(!TextUtils.isEmpty(flag)){
            bundle.putString("INTENT_KEYflag", flag);
        }
        if(!TextUtils.isEmpty(link)){
            bundle.putString("link", link);
        }
        bundle.putBoolean("keyBoolean", canRegister);
        socialBindDialogFragment.setArguments(bundle);
        return socialBindDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        psw = getArguments().getString("link");
        canRegister = getArguments().getBoolean("keyBoolean",true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape show as the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_social_bind_dialog, container, false);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        editName = (EliminateEditText) view.findViewById(R.id.edit_name);
        llUserAccount = (LinearLayout) view.findViewById(R.id.ll_user_account);
        editPassword = (EliminateEditText) view.findViewById(R.id.edit_password);
        llUserPassword = (LinearLayout) view.findViewById(R.id.ll_user_password);
        editPhone = (EliminateEditText) view.findViewById(R.id.edit_phone);
        llUserPhone = (LinearLayout) view.findViewById(R.id.ll_user_phone);
        editVerificationCode = (EditText) view.findViewById(R.id.edit_verification_code);
        tvGetCode = (TextView) view.findViewById(R.id.tv_get_code);
        llVerificationCode = (LinearLayout) view.findViewById(R.id.ll_verification_code);
        tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        tvHintText = (TextView) view.findViewById(R.id.tv_hint_text);
        llHint = (RelativeLayout) view.findViewById(R.id.ll_hint);
        btnBind = (Button) view.findViewById(R.id.btn_bind);
        btnRegister = (Button) view.findViewById(R.id.btn_register);

        // The close icon, register button, bind button and code label all share one switch in
        // onViewClicked.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        initView();
        return view;
    }

    private void initView() {
        // The account field uses the argument first and falls back to the saved "loginPhone"
        // preference. If both are empty, it stays blank.
        if(!TextUtils.isEmpty(name)){
            editName.setText(name);
        }else {
            String phone = SharedPreferenceHelper.getString("loginPhone");
            if (!TextUtils.isEmpty(phone)) {
                editName.setText(phone);
            }
        }
        if(!TextUtils.isEmpty(psw)){
            editPassword.setText(psw);
        }
        // Only the label changes: with canRegister false the button reads as cancel, but its click
        // still goes to doRegister.
        if(canRegister){
            btnRegister.setText(ResourceUtils.getString(R.string.register));
        }else {
            btnRegister.setText(ResourceUtils.getString(R.string.btn_cancel));
        }
    }

    /**
     * Takes remaining seconds. For s <= 0 it restores the label and re-enables the button. For s =
     * 42 it shows "42 s" and keeps the button disabled.
     */
    public void setViewType(int s) {
        if (s <= 0) {
            tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            tvGetCode.setEnabled(true);
        } else{
            tvGetCode.setEnabled(false);
            tvGetCode.setText(s + " s");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setPhoneInfo(MobileResult mobileResult){
        Logger.i(">>>-=","setPhoneInfo>");
        // The views are null until onCreateView has run, so an early call is ignored.
        if(llHint == null){
            return;
        }
        llHint.setVisibility(View.VISIBLE);
        // With an error, its message replaces the hint and the phone field is not filled. Either
        // way, the phone and code rows are then shown.
        if(mobileResult.getError() != null){
            tvHintText.setText(mobileResult.getError().getMessage());
        }else {
            tvHintText.setText("请完善绑定手机号信息，若手机号不可用请联系客服人员进行处理。");
            if (mobileResult.getResult() != null && !TextUtils.isEmpty(mobileResult.getResult().getMobile())) {
                phone = mobileResult.getResult().getMobile();
                editPhone.setText(phone);
            }
        }
        llVerificationCode.setVisibility(View.VISIBLE);
        llUserPhone.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    TBToast.show("请输入手机号码");
                    return;
                }
                isGotCode = true;
                // Disabled at once so repeated taps send no duplicate requests. Only setViewType
                // enables it again.
                tvGetCode.setEnabled(false);
                iListener.getCode(phone);
                break;
            case R.id.img_close:
                iListener.doClose();
                break;
            case R.id.btn_register:
                iListener.doRegister();
                break;
            case R.id.btn_bind:
                // Checks run in order: account, then password, then code, and the first empty one
                // shows a toast and stops.
                name = editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    TBToast.show("请输入账号");
                    return;
                }
                psw = editPassword.getText().toString();
                if(TextUtils.isEmpty(psw)){
                    TBToast.show("请输入密码");
                    return;
                }
                // The code is required only after a code request. Otherwise code stays at its last
                // value, initially null.
                if(isGotCode){
                    code = editVerificationCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        TBToast.show("请输入验证码");
                        return;
                    }
                }

                // phone is not read from the field here. It is the value last stored by
                // setPhoneInfo or a code request, so later edits to the phone field are not sent.
                iListener.doSocialBind(name, psw, phone,code,isGotCode);
                break;
        }
    }
}
