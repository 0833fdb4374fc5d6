/*
 * Hosts two StockSelectionFragment pages, futures and stocks, in one container and switches
 * between them with a radio group; initView checks the futures button and resets the index each
 * time it runs. The title bar has a back button that finishes the activity and a share button,
 * shown only when TBRouter reports a named SDK class as supported. Sharing collects the configured
 * selection schemes for the checked tab, keeping those with no user or with the logged-in phone as
 * user, then runs a chain of dialogs: a share dialog, a confirmation dialog and finally a QR code
 * dialog.
 */
package com.garriro.selection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseFragment;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.config.body.RowItemData;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.result.ShareQRDataBean;
import com.garriro.config.view.TBShareDialogFragment;
import com.garriro.config.view.TBShareQRCodeDialogFragment;
import com.garriro.config.view.TbShareMakeSureDialogFragment;
import com.garriro.jcommon.ConfigItem;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.selection.R;
import com.garriro.selection.databinding.FragmentStockSelectionMainBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class StockSelectionMainFragment extends BaseFragment {

    private static final String TAG = "StockSelectionMainFragment";
    public static final int SELECTION_TYPE_FUTURE = 0;
    public static final int SELECTION_TYPE_STOCK = 1;

    /**
     * Indexed by SELECTION_TYPE_FUTURE (0) and SELECTION_TYPE_STOCK (1).
     */
    private final SupportFragment[] mFragments = new SupportFragment[2];
    /**
     * Static, so every instance shares one value; initView resets it to the futures page each
     * time, which keeps it matching the checked rbFuture button.
     */
    public static int mCurrentSelectedIndex = SELECTION_TYPE_FUTURE;

    private FragmentStockSelectionMainBinding mBinding = null;

    /**
     * Created on the first share tap and reused after that, so its callback is set only once.
     */
    private TBShareDialogFragment shareDialog;
    private TbShareMakeSureDialogFragment makeSureDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStockSelectionMainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {

        // Reset together with the checked button; the radio listener compares against this value,
        // so the two must agree before it is attached.
        mCurrentSelectedIndex = SELECTION_TYPE_FUTURE;
        mBinding.rbFuture.setChecked(true);

        mBinding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });

        //微信SDK可用时显示分享按钮
        if (TBRouter.getInstance().isSupportSDK("com.tencent.mm.opensdk.openapi.WXAPIFactory")){
            mBinding.rlTitleBarRight.setVisibility(View.VISIBLE);
        }else {
            mBinding.rlTitleBarRight.setVisibility(View.GONE);
        }

        mBinding.rlTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doShareInfo();
            }
        });

        // When no StockSelectionFragment child exists yet, both pages are created and added with
        // the current index shown; otherwise the pages kept by the child fragment manager are
        // reused instead of adding duplicates.
        SupportFragment stockSelectionFragment = findFragment(StockSelectionFragment.class);
        if (stockSelectionFragment == null) {
            mFragments[SELECTION_TYPE_FUTURE] = StockSelectionFragment.newInstance(true);
            mFragments[SELECTION_TYPE_STOCK] = StockSelectionFragment.newInstance(false);

            loadMultipleRootFragment(R.id.fl_selection_content, mCurrentSelectedIndex,
                    mFragments[SELECTION_TYPE_FUTURE],
                    mFragments[SELECTION_TYPE_STOCK]);
        } else {
            // 恢复时直接取回已存在的子页面
            List<SupportFragment> children = new ArrayList<>();
            for (Object child : getChildFragmentManager().getFragments()) {
                if (child instanceof StockSelectionFragment) {
                    children.add((StockSelectionFragment) child);
                }
            }
            // The first two StockSelectionFragment children, in the order the manager lists them,
            // fill the future and stock slots; fewer than two throws IndexOutOfBoundsException.
            mFragments[SELECTION_TYPE_FUTURE] = children.get(0);
            mFragments[SELECTION_TYPE_STOCK] = children.get(1);
        }

        mBinding.rgTitles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_future){
                    // Re-selecting the page already shown returns early, so showHideFragment runs
                    // only on a real switch.
                    if (mCurrentSelectedIndex == SELECTION_TYPE_FUTURE) {
                        return;
                    }
                    mCurrentSelectedIndex = SELECTION_TYPE_FUTURE;
                    showHideFragment(mFragments[SELECTION_TYPE_FUTURE], mFragments[SELECTION_TYPE_STOCK]);
                }else {
                    if (mCurrentSelectedIndex == SELECTION_TYPE_STOCK) {
                        return;
                    }
                    mCurrentSelectedIndex = SELECTION_TYPE_STOCK;
                    showHideFragment(mFragments[SELECTION_TYPE_STOCK], mFragments[SELECTION_TYPE_FUTURE]);
                }
            }
        });

    }

    //分享
    private void doShareInfo() {
        // Both tabs read the same module config; only the section differs, futures using
        // stock_select_programme and stocks stock_select_programme_stock.
        ModuleConfig moduleConfig = ModuleConfig.getInstance("cond_stock");

        ShareRawData shareRawData = new ShareRawData();
        shareRawData.setModel("cond_stock");
        shareRawData.setDn("https://api.market.example");


        List<RowItemData> rowItems = new ArrayList<>();
        RowItemData rowItemData = null;
        // The stored login phone is lowercased for a case-insensitive match, and an empty value
        // becomes the empty string, so then only keys with no user are kept.
        String phone = SharedPreferenceHelper.getString("loginPhone");
        if (TBTextUtils.isNotEmpty(phone)) {
            phone = phone.toLowerCase();
        } else {
            phone = "";
        }
        if (mBinding.rbFuture.isChecked()) {
            String section = "stock_select_programme";
            shareRawData.setSection(section);
            for (String key : moduleConfig.getSectionKeys(section)) {
                ConfigItem keyItem = moduleConfig.getKeyItem(section, key);
                // A key is kept when it has no user or its user equals the phone ignoring case,
                // e.g. user "Ab1" matches phone "ab1"; each kept key's name and key become one
                // share row.
                if (TBTextUtils.isEmpty(keyItem.getUser()) ||
                        keyItem.getUser().toLowerCase().equals(phone.toLowerCase())) {
                    rowItemData = new RowItemData();
                    rowItemData.setName(keyItem.getName());
                    rowItemData.setKey(keyItem.getKey());
                    rowItems.add(rowItemData);
                }
            }
            shareRawData.setKeys(rowItems);
        } else {
            String section = "stock_select_programme_stock";
            shareRawData.setSection(section);
            for (String key : moduleConfig.getSectionKeys(section)) {
                ConfigItem keyItem = moduleConfig.getKeyItem(section, key);
                if (TBTextUtils.isEmpty(keyItem.getUser()) ||
                        keyItem.getUser().toLowerCase().equals(phone.toLowerCase())) {
                    rowItemData = new RowItemData();
                    rowItemData.setName(keyItem.getName());
                    rowItemData.setKey(keyItem.getKey());
                    rowItems.add(rowItemData);
                }
            }
            shareRawData.setKeys(rowItems);
        }

        // The callback gets the data chosen in the share dialog and opens the confirmation dialog,
        // which is created once, made non-cancelable and has isSupportEncrypt turned on.
        if (shareDialog == null) {
            shareDialog = TBShareDialogFragment.newInstance();
            shareDialog.setCallBack(new TBShareDialogFragment.ShareCallBack() {
                @Override
                public void shareResult(ShareRawData shareData) {
                    if (makeSureDialog == null) {
                        makeSureDialog = new TbShareMakeSureDialogFragment();
                        makeSureDialog.setCancelable(false);
                        makeSureDialog.isSupportEncrypt(true);
                        makeSureDialog.setSubmitListener(new TbShareMakeSureDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit(ShareQRDataBean codeBean, ShareRawData rawData, long effectiveTime) {
                                //点击确定后生成二维码
                                TBShareQRCodeDialogFragment shareQRCodeDialog = new TBShareQRCodeDialogFragment();
                                // On confirmation a new QR code dialog is built each time from the
                                // confirmed raw data, code bean and effective time.
                                shareQRCodeDialog.setShareData(rawData);
                                shareQRCodeDialog.setShareCodeData(codeBean, effectiveTime);
                                shareQRCodeDialog.show(_mActivity.getSupportFragmentManager(), "TbShareMakeSureDialogFragment");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                    // isAdded keeps the same dialog instance from being shown twice on repeated
                    // taps; the share data is set right after show, while the dialog is being
                    // added.
                    if (!makeSureDialog.isAdded()) {
                        makeSureDialog.show(getActivity().getSupportFragmentManager(), "TbShareMakeSureDialogFragment");
                        makeSureDialog.setShareData(shareData);
                    }

                }
            });
        }
        // Same guard for the share dialog: a tap while it is already added leaves it as it is and
        // does not refresh its data.
        if (!shareDialog.isAdded()) {
            shareDialog.show(getActivity().getSupportFragmentManager(), "TBShareDialogFragment");
            shareDialog.setShareData(shareRawData);
        }
    }
}
