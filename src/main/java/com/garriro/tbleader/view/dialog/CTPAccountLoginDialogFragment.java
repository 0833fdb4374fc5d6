/*
 * Shows a bottom-sheet dialog for signing in to a trading account, in one of two modes chosen by
 * newInstance. In selection mode, onResume fills a list from CTPBrokerManager, and picking an
 * account swaps the list for the password form. In direct mode, the channel and account given to
 * setAccountChannel are shown with the password form. The password is typed on an in-app
 * KeyboardView driven by KeyboardUtil, with the system soft keyboard blocked. Logging in, adding
 * an account and opening account management each go to the caller's LoginCallBack and then close
 * the dialog.
 */
package com.garriro.tbleader.view.dialog;

import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.SpecialListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.CTPAccountDialogSelectedAdapter;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.dao.CTPAccountBean;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * CTP 登录界面
 */
public class CTPAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener, SpecialListener {
    /**
     * Called without null checks in every path, so setLoginCallBack must be called before the user
     * can act.
     */
    private LoginCallBack callBack;
    private List<CTPAccountBean> mData;
    private CTPAccountDialogSelectedAdapter selectedAdapter;
    private Button btnLogin;
    private EliminateEditText editText;
    private TextView tvCancel;
    private TextView tvAccount;
    private Window window;
    private TextView tvChannel;
    private RecyclerView rvAccount;
    /**
     * Set once an account is picked from the list; only then does tapping the title switch back to
     * the list.
     */
    private boolean selectedNewAccount;
    private ChannelBean mChannelBean;
    /**
     * Name of the account shown in the form and sent with login; compared with list rows to ignore
     * re-picking it.
     */
    private String account;
    /**
     * Chooses selection mode (true) or direct mode (false); read from the arguments in onCreate.
     */
    private boolean isSelectedAccount;
    private LinearLayout llLogin;
    private LinearLayout llBottomView;
    private RelativeLayout rlTitle;
    private RelativeLayout rlAccountManager;
    private RelativeLayout rlAddAccount;
    private LinearLayout llKeyboardFather;
    private KeyboardView kvKeyboard;
    private KeyboardUtil keyboardUtil;
    private RelativeLayout rlHideKeyboard;
    /**
     * The default is replaced in onCreate by the value passed to newInstance.
     */
    private boolean isShowAccountManager = true; //是否显示账户管理，默认显示

    public static CTPAccountLoginDialogFragment newInstance(boolean isSelected, boolean isShowAccountManager) {
        Bundle args = new Bundle();
        CTPAccountLoginDialogFragment fragment = new CTPAccountLoginDialogFragment();
        // These keys must match the ones read in onCreate.
        args.putBoolean("keyBoolean", isSelected);
        args.putBoolean("INTENT_KEYflag", isShowAccountManager);
        fragment.setArguments(args);
        return fragment;
    }

    public void setLoginCallBack(LoginCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void specialCode(int code) {
        switch (code) {
            // On code 9011 the keyboard is hidden and login runs with the current channel, account
            // and password, and then the dialog closes.
            case 9011: {
                llKeyboardFather.setVisibility(View.GONE);
                callBack.login(mChannelBean, account, editText.getText().toString());
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        isSelectedAccount = getArguments().getBoolean("keyBoolean");
        isShowAccountManager = getArguments().getBoolean("INTENT_KEYflag");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_ctp_login_account_fragment, container, false);
        tvCancel = view.findViewById(R.id.tv_cancel);
        btnLogin = view.findViewById(R.id.btn_login);
        tvChannel = view.findViewById(R.id.tv_company);
        tvAccount = view.findViewById(R.id.tv_account);
        editText = view.findViewById(R.id.edit_password);
        rvAccount = view.findViewById(R.id.rv_account);
        llLogin = view.findViewById(R.id.ll_login);
        llBottomView = view.findViewById(R.id.ll_bottom_view);
        rlTitle = view.findViewById(R.id.rl_title);
        rlAddAccount = view.findViewById(R.id.rl_add_account);
        rlAccountManager = view.findViewById(R.id.rl_account_manager);
        llKeyboardFather = view.findViewById(R.id.ll_keyboard_father);
        rlHideKeyboard = view.findViewById(R.id.rl_hide_keyboard);
        kvKeyboard = view.findViewById(R.id.kv_keyboard);
        rlAccountManager.setOnClickListener(this);
        rlAddAccount.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        rlHideKeyboard.setOnClickListener(this);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        mData = new ArrayList<>();
        selectedAdapter = new CTPAccountDialogSelectedAdapter(mData, new CTPAccountDialogSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean channelBean, int index) {
                // Reads the field mData when tapped, which onResume may have replaced with the
                // manager's list, so index refers to that current list.
                if (mData.get(index).getAccountName().equals(account)) {
                    return;
                }
                selectedNewAccount = true;
                account = mData.get(index).getAccountName();
                mChannelBean = channelBean;
                tvChannel.setText(mChannelBean.getChannel_name());
                tvAccount.setText("交易账号：" + account);
                // Passing the new account lets the adapter highlight it among the rows.
                selectedAdapter.setAccountList(mData, account);
                llLogin.setVisibility(View.VISIBLE);
                rvAccount.setVisibility(View.GONE);
            }
        });
        rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAccount.setAdapter(selectedAdapter);
        // Binds the custom keyboard to the password field and its container, and sends special
        // codes back to specialCode.
        keyboardUtil = new KeyboardUtil(getActivity(), editText, kvKeyboard, llKeyboardFather, 0, this);
        // Blocks the system soft keyboard on the field, so only the in-app keyboard is used for
        // the password.
        keyboardUtil.forbidSoftInputMethod();
        keyboardUtil.hideKeyboard();
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardUtil.showKeyboard();
                // Returning false leaves the touch to the EditText, which still gains focus and
                // places the cursor.
                return false;
            }
        });
    }

    /**
     * Used for direct mode; call it before the dialog is shown, since onResume reads these values
     * to fill the form.
     */
    public void setAccountChannel(ChannelBean channelBean, String account) {
        this.mChannelBean = channelBean;
        this.account = account;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selection mode starts with the account list and hides the form until an account is
        // picked.
        if (isSelectedAccount) {
            tvChannel.setText("选择账户");
            tvAccount.setVisibility(View.GONE);
            llLogin.setVisibility(View.GONE);
            rvAccount.setVisibility(View.VISIBLE);
            mData = CTPBrokerManager.getInstance().getCTPAccountList();
            selectedAdapter.setAccountList(mData, account);
            if (isShowAccountManager) {
                // The bottom bar holds the add-account and account-management rows, so hiding it
                // removes both actions.
                llBottomView.setVisibility(View.VISIBLE);
            } else {
                llBottomView.setVisibility(View.GONE);
            }
        } else {
            rvAccount.setVisibility(View.GONE);
            tvAccount.setVisibility(View.VISIBLE);
            llLogin.setVisibility(View.VISIBLE);
            // When no channel was given, the form is shown with the layout's default texts.
            if (mChannelBean != null && tvChannel != null) {
                tvChannel.setText(mChannelBean.getChannel_name());
                tvAccount.setText("交易账号：" + account);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.btn_login:
                String msg = editText.getText().toString();
                // An empty password shows a prompt and keeps the dialog open.
                if (TextUtils.isEmpty(msg)) {
                    TBToast.show("请输入密码");
                    return;
                }
                // Without a channel a toast is shown instead of login, and the dialog still closes
                // below.
                if (mChannelBean != null) {
                    Logger.i("ctpTrade>", "交易通道选择");
                    callBack.login(mChannelBean, account, msg);
                } else {
                    TBToast.show("交易通道不可用，请重新选择");
                }
                dismiss();
                break;
            case R.id.rl_title:
                // Before any pick the title tap does nothing.
                if (selectedNewAccount) {
                    llLogin.setVisibility(View.GONE);
                    rvAccount.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            case R.id.rl_add_account:
                callBack.addAccount();
                dismiss();
                break;
            case R.id.rl_account_manager:
                callBack.accountManager();
                dismiss();
                break;
            // Hides only the keyboard container; the password typed so far is kept.
            case R.id.rl_hide_keyboard:
                llKeyboardFather.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Logs each close, including those from login, cancel and the callbacks.
        super.dismiss();
        Logger.i(">>>-==", "account login dialog dismiss ");
    }

    public interface LoginCallBack {

        void login(ChannelBean channelBean, String account, String password);

        void addAccount();

        void accountManager();
    }
}
