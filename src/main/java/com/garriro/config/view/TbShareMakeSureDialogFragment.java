/*
 * A confirmation dialog that collects sharing options and requests a share code for the
 * ShareRawData given by the caller. The options are an optional target user name, an expiry period
 * and an optional encryption flag. On submit, onClick validates the input and turns the chosen
 * period into an absolute expiry time. shareInfo then builds a ShareParamBody and passes it to
 * TBAuthHttpManager. The answer is not read from that call: the RxBus subscription made in
 * initView delivers each ShareQRCodeResult to handlerQrCodeResult, which notifies the listener and
 * dismisses the dialog. Callers set the share data, the listener and the encryption flag before
 * the view is created, and the subscription is released in onDestroyView.
 */
package com.garriro.config.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.auth.databinding.FragmentDialogTbShareMakeSureBinding;
import com.garriro.common.R;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.config.body.RowItemData;
import com.garriro.config.body.ShareParam;
import com.garriro.config.body.ShareParamBody;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.result.ShareQRCodeResult;
import com.garriro.config.result.ShareQRDataBean;
import com.garriro.config.service.TBAuthHttpManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 分享给用户窗口
 */
public class TbShareMakeSureDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Supplies the model, section, dn and keys for the request; it must be set through
     * setShareData before submit is pressed, because shareInfo and getInfo read it directly.
     */
    private ShareRawData mShareData;
    /**
     * Period choice from rgTime: 0, 1 or 2. It stays 0 until the radio group reports a change.
     */
    private int timeType = 0;
    private FragmentDialogTbShareMakeSureBinding mBinding;
    /**
     * Target user for the share; the empty string means no specific user.
     */
    private String mUserName;
    private ISubmitInterface iListener;
    // 是否支持加密
    private boolean isSupportEncrypt;

    /**
     * Created in initView and handed back to RxBus in onDestroyView.
     */
    private Subscription mShareQRCodeResultSubscription;

    public TbShareMakeSureDialogFragment() {

    }

    public void setSubmitListener(ISubmitInterface listener) {
        iListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding = FragmentDialogTbShareMakeSureBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }

    /**
     * Must be called before the view is created, because initView reads the flag only once to show
     * or hide llEncrypt.
     */
    public void isSupportEncrypt(boolean support) {
        this.isSupportEncrypt = support;
    }

    /**
     * Runs on every view creation, so each creation subscribes to RxBus again; onDestroyView
     * releases the previous subscription.
     */
    public void initView() {
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.llEncrypt.setVisibility(isSupportEncrypt ? View.VISIBLE : View.GONE);
        mBinding.rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the one-day and seven-day buttons falls through to
                // type 2.
                if (checkedId == mBinding.rbOneDay.getId()) {
                    timeType = 0;
                } else if (checkedId == mBinding.rbSevenDay.getId()) {
                    timeType = 1;
                } else {
                    timeType = 2;
                }
            }
        });
        mBinding.cbUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The user field is editable only while cbUser is checked, and onClick reads its
                // text only in that case.
                mBinding.editUser.setEnabled(isChecked);
            }
        });
        // Receives every ShareQRCodeResult posted while subscribed, with no filtering for this
        // dialog's own request.
        mShareQRCodeResultSubscription = RxBus.getInstance()
                .toObservable(ShareQRCodeResult.class)
                .subscribe(this::handlerQrCodeResult);

    }

    public void setShareData(ShareRawData shareData) {
        mShareData = shareData;
    }

    @Override
    public void onClick(View v) {
        // Ids are compared against com.garriro.common.R, so the layout's button ids must resolve
        // to those same values.
        int i = v.getId();
        if (i == R.id.btnCancel) {
            if (iListener != null) {
                iListener.cancel();
            }
            // Uses the state-loss variant, so cancelling after the host has saved its state does
            // not throw.
            dismissAllowingStateLoss();

        } else if (i == R.id.btnSubmit) {
            if (mBinding.cbUser.isChecked()) {
                String userName = mBinding.editUser.getText().toString();
                // An empty name with the box checked shows a toast and stops the submit, leaving
                // the dialog open.
                if (TBTextUtils.isEmpty(userName)) {
                    TBToast.show("请输入用户名");
                    return;
                } else {
                    mUserName = userName;
                }
            } else {
                mUserName = "";
            }
            // Expiry is now plus the period in milliseconds: type 0 adds 172,800,000 (2 days) and
            // type 1 adds 604,800,000. Type 2 adds 2,592,000,000, which is too large for an int,
            // so the 1000L keeps the multiplication in long.
            currentTime = System.currentTimeMillis();
            if (timeType == 0) {
                currentTime = currentTime + 60 * 60 * 24 * 2 * 1000L; // 2天
            } else if (timeType == 1) {
                currentTime = currentTime + 60 * 60 * 24 * 7 * 1000L; // 7天
            } else {
                currentTime = currentTime + 60 * 60 * 24 * 30 * 1000L; // 30天
            }
            // The expiry stays in currentTime so that handlerQrCodeResult can pass the same value
            // to the listener.
            shareInfo(mUserName, currentTime, mBinding.chkIsEncrypt.isChecked());
        }
    }

    private void shareInfo(String destUser, long shareTime, boolean isEncrypt) {
        ShareParamBody shareParamBody = new ShareParamBody();
        List<ShareParam> shareParamList = new ArrayList<>();
        List<RowItemData> wholeKeys = mShareData.getKeys();
        // With no key list, one parameter covering the whole model and section is sent, with no
        // key set.
        if (wholeKeys == null || wholeKeys.isEmpty()) {
            ShareParam shareParam = new ShareParam();
            shareParam.setModel(mShareData.getModel());
            shareParam.setSection(mShareData.getSection());
            shareParamList.add(shareParam);
        } else {
            // Only selected rows are sent. If none are selected, the list goes out empty.
            for (RowItemData rowItemData : wholeKeys) {
                if (!rowItemData.isSelected()) {
                    continue;
                }
                ShareParam shareParam = new ShareParam();
                shareParam.setModel(mShareData.getModel());
                shareParam.setSection(mShareData.getSection());
                shareParam.setKey(rowItemData.getKey());
                shareParamList.add(shareParam);
            }
        }

        shareParamBody.setList(shareParamList);
        shareParamBody.setDest_user(destUser);
        shareParamBody.setShare_exptime(shareTime);
        shareParamBody.setDn(mShareData.getDn());
        shareParamBody.setInfo(getInfo());
        List<String> attributes = new ArrayList<>();
        // Encryption is sent as the attribute "1"; otherwise the attribute list is empty.
        if (isEncrypt) {
            attributes.add("1");
        }
        shareParamBody.setAttribute(attributes);
        // Nothing is read back here; the outcome is handled when a ShareQRCodeResult appears on
        // RxBus.
        TBAuthHttpManager.getInstance().queryResourceShareCode(shareParamBody);
    }

    /**
     * Absolute expiry in epoch milliseconds. onClick writes it and handlerQrCodeResult reads it.
     */
    long currentTime;

    /**
     * An outer code other than 200 or missing data shows the outer message. An inner code of 557
     * shows the inner message. Both cases dismiss without calling the listener; otherwise the
     * listener gets the data, the share data and the expiry, then the encrypt box is reset and the
     * dialog closes.
     */
    private void handlerQrCodeResult(ShareQRCodeResult result) {
        if (result.getCode() != 200 || result.getData() == null) {
            TBToast.show(result.getMsg());
            dismiss();
            return;
        }
        if (result.getData().getCode() == 557) {
            TBToast.show(result.getData().getMsg());
            dismiss();
            return;
        }
        iListener.submit(result.getData(), mShareData, currentTime);
        mBinding.chkIsEncrypt.setChecked(false);
        dismiss();
    }

    private String getInfo() {
        // With a null key list or any count other than one, the text is the model name plus the
        // section name. With exactly one key, the key's name replaces the section name.
        if (mShareData.getKeys() == null || mShareData.getKeys().size() != 1) {
            return ModuleConfig.getModelName(mShareData.getModel()) + ModuleConfig.getSectionName(mShareData.getSection());
        } else {
            return ModuleConfig.getModelName(mShareData.getModel()) + mShareData.getKeys().get(0).getName();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment in its own transaction, committed with state loss allowed, so showing
        // it after the host has saved its state does not throw IllegalStateException.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops results that arrive after the view is gone from reaching handlerQrCodeResult,
        // which uses mBinding.
        RxBus.getInstance().UnSubscribe(mShareQRCodeResultSubscription);
        // Releases the view hierarchy held by the binding.
        mBinding = null;
    }

    /**
     * submit receives the share code data, the shared data and the expiry in epoch milliseconds;
     * cancel fires only from the cancel button.
     */
    public interface ISubmitInterface {
        void submit(ShareQRDataBean qrBean, ShareRawData mShareData, long shareTime);

        void cancel();
    }
}
