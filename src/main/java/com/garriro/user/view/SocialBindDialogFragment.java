/*
 * Shows a dialog that collects an account name and password to bind a social login, and can expand
 * to ask for a phone number and verification code. newDialogInstance stores the prefill values in
 * the arguments Bundle, and onCreate reads them back. onCreateView inflates the layout, sends all
 * three buttons to onViewClicked and fills the fields. Callers must set an IBindSettingListener
 * before any tap, since every button hands its work to it. Once the view exists, callers drive the
 * phone step through setPhoneInfo and the resend countdown through setViewType.
 */
package com.garriro.user.view;

import android.app.DialogFragment;
import android.graphics.Color;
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

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.user.R;
import com.garriro.user.result.MobileResult;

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
     * Must be set through setSettingListener before the user taps anything, because onViewClicked
     * calls it directly for every button.
     */
    private IBindSettingListener iListener;
    /**
     * Name and password start from the arguments and are overwritten from the fields on bind.
     * Phone is filled by setPhoneInfo or by the get-code tap, and code is read only once isGotCode
     * is set.
     */
    private String name;
    private String password;
    private String code;
    private String phone;
    /**
     * Chooses only the register button's label; that button calls doRegister either way.
     */
    private boolean canRegister;
    /**
     * Becomes true on the first get-code tap that has a phone number and is never reset, so from
     * then on binding requires a code and passes isNeedCode as true.
     */
    private boolean isGotCode;

    public SocialBindDialogFragment() {
    }

    public void setSettingListener(IBindSettingListener iBindSettingListener) {
        this.iListener = iBindSettingListener;
    }

    /**
     * Only non-empty name and password are stored, so an empty or null value leaves its key out
     * and onCreate reads null for it; canRegister is always stored.
     */
    public static SocialBindDialogFragment newDialogInstance(String name, String password, boolean canRegister) {
        SocialBindDialogFragment f = new SocialBindDialogFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(name)) {
            args.putString("INTENT_KEYflag", name);
        }
        if (!TextUtils.isEmpty(password)) {
            args.putString("link", password);
        }
        args.putBoolean("keyBoolean", canRegister);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        name = getArguments().getString("INTENT_KEYflag");
        password = getArguments().getString("link");
        // The default of true applies only when the key is absent, which newDialogInstance never
        // produces.
        canRegister = getArguments().getBoolean("keyBoolean", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // Runs after the findViewById calls because it writes into editName, editPassword and
        // btnRegister.
        initView();
        return view;
    }

    private void initView() {
        // An explicit name wins; otherwise the stored loginPhone preference prefills the account
        // field, and if both are empty the field stays as inflated.
        if (!TextUtils.isEmpty(name)) {
            editName.setText(name);
        } else {
            String defName = SharedPreferenceHelper.getString("loginPhone");
            if (!TextUtils.isEmpty(defName)) {
                editName.setText(defName);
            }
        }
        if (!TextUtils.isEmpty(password)) {
            editPassword.setText(password);
        }
        if (canRegister) {
            btnRegister.setText(ResourceUtils.getString(R.string.register));
        } else {
            btnRegister.setText(ResourceUtils.getString(R.string.btn_cancel));
        }
    }

    /**
     * Shows a resend countdown: leftTime 42 gives a disabled "42 s", while 0 or below restores the
     * get-code label and re-enables it. This is the only place that undoes the disable from the
     * get-code tap, and it needs tvGetCode, which is bound in onCreateView.
     */
    public void setViewType(int leftTime) {
        if (leftTime <= 0) {
            tvGetCode.setText(ResourceUtils.getString(R.string.get_verification_code));
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(leftTime + " s");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void setPhoneInfo(MobileResult result) {
        // Returns without effect if the view has not been created yet, so a result that arrives
        // before onCreateView is dropped.
        if (llHint == null) {
            return;
        }
        llHint.setVisibility(View.VISIBLE);
        // An error replaces the hint text with its message and leaves the phone field unchanged.
        // Otherwise a fixed hint is shown, and a non-empty mobile from the result prefills both
        // the field and phone.
        if (result.getError() != null) {
            tvHintText.setText(result.getError().getMessage());
        } else {
            tvHintText.setText("请完善绑定手机号信息，若手机号不可用请联系客服人员进行处理。");
            if (result.getResult() != null && !TextUtils.isEmpty(result.getResult().getMobile())) {
                phone = result.getResult().getMobile();
                editPhone.setText(phone);
            }
        }
        // Both rows are shown in either branch, so the phone and code inputs appear even after an
        // error.
        llVerificationCode.setVisibility(View.VISIBLE);
        llUserPhone.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            // Phone is captured from the field only here; the bind branch does not re-read the
            // field and sends this value or the one from setPhoneInfo.
            phone = editPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                TBToast.show("请输入手机号码");
                return;
            }
            isGotCode = true;
            // Stays disabled until setViewType is called with zero or less.
            tvGetCode.setEnabled(false);
            iListener.getCode(phone);
        } else if (id == R.id.btn_bind) {
            name = editName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                TBToast.show("请输入账号");
                return;
            }
            password = editPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                TBToast.show("请输入密码");
                return;
            }
            // Without a prior get-code tap the code is not checked and may be passed on as null.
            if (isGotCode) {
                code = editVerificationCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    TBToast.show("请输入验证码");
                    return;
                }
            }
            iListener.doSocialBind(name, password, phone, code, isGotCode);
        } else if (id == R.id.btn_register) {
            iListener.doRegister();
        }
    }

    public interface IBindSettingListener {
        void doSocialBind(String name, String password, String phone, String code, boolean isNeedCode);

        void getCode(String phoneNumber);

        void doRegister();

        void doClose();
    }


}
