/*
 * Hosts two tabs, real and simulated trading, as child fragments switched by a toolbar radio
 * group, and owns the ITradeService that both children borrow through getM_service. The starting
 * tab comes from the saved tradeAccountType preference, which the simulated child sets to false
 * after a successful login. Trade notices forwarded by a child become toasts, sound and vibration
 * according to TradeSettingManager's message settings. Fragment results for new accounts, order
 * submission and registration are routed to the next screen. The K-line flag from newInstance
 * changes the toolbar's left button and lets an order submission hand over to the parent
 * BaseTradeFragment.
 */
package com.garriro.trade.fragment;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseFragment;
import com.garriro.common.constant.Constants;
import com.garriro.common.event.OpenDrawerEvent;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.ToastAudioHelper;
import com.garriro.inf.ITradeService;
import com.garriro.manager.TradeRecordManager;
import com.garriro.trade.R;
import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.databinding.FragmentCtpTradeMainBinding;
import com.garriro.trade.manager.TradeSettingManager;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class TradeMainFragment extends BaseFragment {
    private static final String TAG = "main TradeOrder>>";
    /**
     * Tab values double as indices into mFragments and as the index passed to
     * loadMultipleRootFragment.
     */
    public static final int TRADE_TYPE_REAL = 0;
    public static final int TRADE_TYPE_SIMULATE = 1;
    /**
     * Request codes are matched in onFragmentResult; the new-CTP and new-TBC codes share one
     * branch.
     */
    public static final int REQUEST_CODE_NEW_CTP = 482;
    public static final int REQUEST_CODE_SUBMIT = 478;
    public static final int REQUEST_CODE_NEW_TBC = 488;
    public static final int REQUEST_CODE_REGISTER = 483;
    /**
     * Index of the visible tab; the radio listener compares against it to ignore re-selecting the
     * current tab.
     */
    private int mCurrentSelectedIndex;
    /**
     * Slot 0 holds the real child and slot 1 the simulated child, matching TRADE_TYPE_REAL and
     * TRADE_TYPE_SIMULATE.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    private FragmentCtpTradeMainBinding mBinding;
    private ITradeService m_service;

    private boolean isKLine;

    public static TradeMainFragment newInstance(boolean bt) {
        Bundle args = new Bundle();
        TradeMainFragment fragment = new TradeMainFragment();
        args.putBoolean("INTENT_KEYflag", bt);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreateView has run; children read it in their own onCreateView.
     */
    public ITradeService getM_service() {
        return m_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // The current field, still false here, is the fallback when the key is absent.
        isKLine = getArguments().getBoolean("INTENT_KEYflag", isKLine);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCtpTradeMainBinding.inflate(inflater, container, false);
        // Obtained from InstanceManager before any child is loaded in initView.
        m_service = InstanceManager.getInstance().getObj(ITradeService.class);
        return mBinding.getRoot();
    }


    @Override
    protected void initTitleView() {
        // In SDK mode the icon is always back, and K-line mode pops back while other modes open
        // the drawer. Outside SDK mode the icon is back for K-line and user otherwise, with the
        // same two click actions.
        if (LoginInfo.getInstance().isSDK()) {
            mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
            if (isKLine) {
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _mActivity.onBackPressedSupport();
                    }
                });
            } else {
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new OpenDrawerEvent("open"));
                    }
                });
            }
        } else {
            if (isKLine) {
                mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        _mActivity.onBackPressedSupport();
                    }
                });
            } else {
                mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
                mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new OpenDrawerEvent("open"));
                    }
                });
            }

        }

    }

    @Override
    protected void initView() {
        // The default of true opens the real tab when nothing has been saved.
        boolean type = SharedPreferenceHelper.getBoolean("tradeAccountType", true);
        if (type) {
            mCurrentSelectedIndex = TRADE_TYPE_REAL;
            mBinding.toolbar.realTrade.setChecked(true);
        } else {
            mCurrentSelectedIndex = TRADE_TYPE_SIMULATE;
            mBinding.toolbar.mockTrade.setChecked(true);
        }
        // If the fragment manager already holds the children, for example after a restore, the
        // existing instances are looked up instead of new ones being loaded.
        SupportFragment fragment = findChildFragment(TradeChildRealFragment.class);
        if (fragment == null) {
            mFragments[0] = TradeChildRealFragment.newInstance(isKLine);
            mFragments[1] = TradeChildSimulateFragment.newInstance(isKLine);
            // Both children are loaded at once; the one at mCurrentSelectedIndex is shown and the
            // other is hidden.
            loadMultipleRootFragment(R.id.fl_trade_content, mCurrentSelectedIndex, new ISupportFragment[]{mFragments[0], mFragments[1]});
        } else {
            mFragments[0] = findChildFragment(TradeChildRealFragment.class);
            mFragments[1] = findChildFragment(TradeChildSimulateFragment.class);
        }
        mBinding.toolbar.tradeOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than real_trade is treated as the simulated tab.
                if (checkedId == R.id.real_trade) {
                    if (mCurrentSelectedIndex == TRADE_TYPE_REAL) {
                        return;
                    }
                    mCurrentSelectedIndex = TRADE_TYPE_REAL;
                    showHideFragment(mFragments[0], mFragments[1]);
                } else {
                    if (mCurrentSelectedIndex == TRADE_TYPE_SIMULATE) {
                        return;
                    }
                    mCurrentSelectedIndex = TRADE_TYPE_SIMULATE;
                    showHideFragment(mFragments[1], mFragments[0]);
                }
            }
        });

    }


    /**
     * Every note is first stored via TradeRecordManager. With pop-up messages on, each note is
     * toasted, and notes containing the order or fill marker play the sound and vibrate for 300 ms
     * according to their own switches. With it off, only notes containing neither marker are
     * toasted.
     */
    public void showTradeNotify(String investorId, ResultStatus resultStatus) {
        TradeRecordManager.getInstance().saveTradeNoticeMsg(investorId, resultStatus.note);
        if (TradeSettingManager.getInstance().getMsgBean().isPopMsg()) {
            TBToast.showInNotUI(investorId + ":" + resultStatus.note);
            // A note containing both markers runs both the order block and the fill block.
            if (resultStatus.note.contains("已委托")) {
                if (TradeSettingManager.getInstance().getMsgBean().isOrderPlay()) {
                    ToastAudioHelper.playSound(_mActivity, com.garriro.common.R.raw.notification);
                }
                if (TradeSettingManager.getInstance().getMsgBean().isOrderVibrate()) {
                    Vibrator vibrator = (Vibrator) _mActivity.getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);
                }
            }
            if (resultStatus.note.contains("已成交")) {
                if (TradeSettingManager.getInstance().getMsgBean().isFillPlay()) {
                    ToastAudioHelper.playSound(_mActivity, com.garriro.common.R.raw.notification);
                }
                if (TradeSettingManager.getInstance().getMsgBean().isFillVibrate()) {
                    Vibrator vibrator = (Vibrator) _mActivity.getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(300);
                }
            }
        } else {
            if (resultStatus.note.contains("已委托") || resultStatus.note.contains("已成交")) {
                Logger.i(TAG, "消息不进行提示");
            } else {
                TBToast.showInNotUI(investorId + ":" + resultStatus.note);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Non-null data matters only in K-line mode, where the parent must be a
            // BaseTradeFragment and is told to load its order page.
            case REQUEST_CODE_SUBMIT:
                if (data != null) {
                    if (isKLine) {
                        BaseTradeFragment fragment = (BaseTradeFragment) getParentFragment();
                        fragment.loadOrderFragment();
                    }
                }
                break;
            case REQUEST_CODE_NEW_CTP:
            case REQUEST_CODE_NEW_TBC:
                if (data != null) {
                    ChannelBean bean = data.getParcelable("object");
                    if (bean != null) {
                        // The release and test simulated broker comdids open the TBC account form
                        // with argument 2; any other broker opens the CTP form.
                        if (bean.getBroker_comdid() == Constants.SIM_BROKER_COMDID_RELEASE || bean.getBroker_comdid() == Constants.SIM_BROKER_COMDID_TEST) {
                            start(AddTBCAccountFragment.newInstance((ChannelBean) data.getParcelable("object"), 2));
                        } else {
                            start(AddCTPNewAccountFragment.newInstance((ChannelBean) data.getParcelable("object"), false));
                        }
                    }
                }
                break;
            case REQUEST_CODE_REGISTER:
                if (data != null) {
                    ChannelBean bean = data.getParcelable("object");
                    if (bean != null) {
                        // Only simulated brokers can register. TBCRegisterActivity receives the
                        // ChannelBean wrapped in a Bundle under object and the server address
                        // under INTENT_KEYflag, while other brokers get a toast.
                        if (bean.getBroker_comdid() == Constants.SIM_BROKER_COMDID_RELEASE || bean.getBroker_comdid() == Constants.SIM_BROKER_COMDID_TEST) {
                            Intent intent = new Intent(_mActivity, TBCRegisterActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("object", data.getParcelable("object"));
                            intent.putExtra("object", bundle);
                            intent.putExtra("INTENT_KEYflag", bean.getServerAddress());
                            startActivity(intent);
                        } else {
                            TBToast.show("不支持该经纪商的注册功能");
                        }

                    }
                } else {
                    Logger.i(TAG, "未 选择交易通道");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released so it does not outlive the view.
        mBinding = null;
    }

}
