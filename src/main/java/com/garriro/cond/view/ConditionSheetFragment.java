/*
 * Shows the cloud conditional orders of the logged-in trading account, with a real/mock tab, a
 * card or table layout, three sortable columns, and entry points for creating orders from a type
 * picker or a template. onCreate reads the login field from the hosting activity, initView builds
 * the title bar and listeners, and reloadListView attaches the child list fragments lazily into
 * two containers. The table preference and the sort flag live in the CondMgr singleton: this
 * fragment writes them, then redraws its own indicators and asks the existing child fragments to
 * reset their items.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentConditionSheetBinding;
import com.garriro.cond.dialog.CondCreatFmDialog;
import com.garriro.cond.dialog.CondTplDialog;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.widget.CondTypeSelectedDialog;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.result.ShareQRDataBean;
import com.garriro.config.view.TBShareQRCodeDialogFragment;
import com.garriro.config.view.TbShareMakeSureDialogFragment;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.router.routerManager.ARouterJump;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public class ConditionSheetFragment extends BaseBackFragment implements View.OnClickListener, IClickedListener {

    private final String TAG = CondUtils.loggerTag();

    private FragmentConditionSheetBinding m_binding = null;

    /**
     * Array order is the column index: 0 time, 1 symbol, 2 condition. This matches the index
     * passed to changeNextFlag in onClick and the first value of the sort pair.
     */
    private ImageView[] m_sortViews = null;

    private LoginField m_loginField = null;
    /**
     * Each child list stays null until its container is first shown, then is kept so that
     * switching layout or tab only toggles visibility.
     */
    private ConditionCardListFragment m_cardListFragment = null;

    private ConditionListFragment m_condListFragment = null;

    /**
     * Time of the previous template-button press, used for the one-second debounce in onClick.
     */
    private long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a ConditionSheetActivity or this cast throws; a null login
        // field is handled later in initView.
        m_loginField = ((ConditionSheetActivity)getActivity()).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentConditionSheetBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // Built before the login check so updateSortFlag2UI has its views whenever it runs.
        m_sortViews = new ImageView[] {m_binding.imgSortTime, m_binding.imgSortSymbol, m_binding.imgSortCond};

        hideProgressBar();
        hideSearchView();
        // Without a login field the screen closes at once and no listeners are attached.
        if (null == m_loginField) {
            TBToast.show("获取交易账户失败");
            pop();
            return;
        }
        // A tell type of 1 is shown as a real account; any other value is shown as mock.
        String tradeType = m_loginField.getTellType() == 1 ? "实盘" : "模拟";
        setTitle(String.format("%s云条件单", tradeType));
        setRightThirdVisible(true, null, this);
        // Blank text gives this title view a tap area without visible text; tapping it opens the
        // help page, like the third right icon.
        getTvRightTitle().setText("     ");
        getTvRightSecondTitle().setText("模板");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightSecondTitle().setVisibility(View.VISIBLE);
        m_binding.btnCreate.setOnClickListener(this);
        getTvRightTitle().setOnClickListener(this);
        getTvRightSecondTitle().setOnClickListener(this);
        m_binding.tvSwitchList.setOnClickListener(this);
        // Checked before the listener is attached, so this initial check does not trigger a
        // reload; the explicit reload follows below.
        m_binding.tradeOptions.check(R.id.real_trade);
        m_binding.tradeOptions.setOnCheckedChangeListener((group, checkedId) -> {
            resetSwitchVisible();
            reloadListView();
        });
        // False because no child list exists yet to refresh; only the arrows are drawn.
        updateSortFlag2UI(false);
        resetSwitchVisible();
        reloadListView();
        m_binding.llSortTime.setOnClickListener(this);
        m_binding.llSortSymbol.setOnClickListener(this);
        m_binding.llSortCond.setOnClickListener(this);
    }

    /**
     * The card list is used only on the real tab with table mode off; every other case uses the
     * table list, whose history flag is set when the mock tab is selected. Example: on the mock
     * tab the table list shows history regardless of the table preference.
     */
    private void reloadListView() {
        boolean needRealTrade = m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.real_trade;
        // Updated even when the card list is about to be shown, so the table list is already
        // correct the next time it appears.
        if (null != m_condListFragment) {
            m_condListFragment.setShowHistory(!needRealTrade);
        }
        if (needRealTrade && !CondMgr.getInstance().isShowAsTable()) {
            m_binding.fmCondList.setVisibility(View.GONE);
            m_binding.fmCardList.setVisibility(View.VISIBLE);
            if (m_cardListFragment == null) {
                m_cardListFragment = new ConditionCardListFragment();
                m_cardListFragment.setDataCateFlag("条件单");
                loadRootFragment(R.id.fm_card_list, m_cardListFragment);
            }
        } else {
            m_binding.fmCardList.setVisibility(View.GONE);
            m_binding.fmCondList.setVisibility(View.VISIBLE);
            if (m_condListFragment == null) {
                m_condListFragment = new ConditionListFragment();
                m_condListFragment.setShowHistory(!needRealTrade);
                loadRootFragment(R.id.fm_cond_list, m_condListFragment);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create) {
            // Until the risk test passes, both create paths open the questionnaire instead.
            if(!CondMgr.getInstance().isRiskTestOk()){
                ARouterJump.standardJump("/cond/QuestionSheetActivity");
            }else {
                showCloudTypeSelectorFragment();
            }

        } else if (id == R.id.tv_right_second) { //模板
            // The timestamp is updated in both branches, so steady fast tapping keeps being
            // rejected. Example: presses at 0, 600 and 1400 ms: 0 passes, 600 is rejected and
            // stored, 1400 is only 800 after it and is also rejected.
            long l_vtime = System.currentTimeMillis();
            if(l_vtime - lastClickTime > 1000){
                lastClickTime = l_vtime;
                if(!CondMgr.getInstance().isRiskTestOk()){
                    ARouterJump.standardJump("/cond/QuestionSheetActivity");
                }else {
                    showTplCreateFragment();
                }
            }else {
                lastClickTime = l_vtime;
                TBToast.show("两次操作请间隔1秒");
            }
        } else if (id == R.id.tv_switch_list) {
            // Flips the stored preference, then reloadListView swaps the visible container.
            CondMgr.getInstance().setShowAsTable( ! CondMgr.getInstance().isShowAsTable());
            reloadListView();
        } else if (id == R.id.ll_sort_time) {
            // Each sort header passes its column index; the new flag is stored before the arrows
            // are redrawn and the lists are reset.
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(), 0));
            updateSortFlag2UI(true);
        } else if (id == R.id.ll_sort_symbol) {
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(), 1));
            updateSortFlag2UI(true);
        } else if (id == R.id.ll_sort_cond) {
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(), 2));
            updateSortFlag2UI(true);
        } else if (id == R.id.img_right_third || id == R.id.tv_right) {
            // The help URL is built on the configured H5 host and posted on the EventBus for a
            // subscriber to open.
            String noticeUrl = String.format("%s/mobile/helper/cond", SharedPreferenceHelper.getH5Host());
            EventBus.getDefault().post(new ToWebActivityEvent(noticeUrl, "云条件单说明", true));
        }
    }

    private void resetSwitchVisible() {
        if (null == m_binding) {
            return;
        }
        // INVISIBLE keeps the switch's layout space on the mock tab, where the layout cannot be
        // switched anyway.
        m_binding.tvSwitchList.setVisibility(m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.mock_trade ?
                View.INVISIBLE : View.VISIBLE);
    }

    // 更新排序标签
    private void updateSortFlag2UI(boolean needRefresh) {
        // Null before initView has run.
        if (null == m_sortViews) {
            return;
        }
        // The pair holds the sorted column index and whether the order is ascending. Only that
        // column shows an arrow: up when the second value is true, down otherwise.
        Pair<Integer, Boolean> pair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        for (int i = 0; i < m_sortViews.length; ++i) {
            ImageView imageView = m_sortViews[i];
            if (i == pair.getFirst()) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ResourceUtils.getDrawable(pair.getSecond() ? R.drawable.icon_sort_up : R.drawable.icon_sort_down));
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        // Child lists are reset only after a user sort change, not on the first draw.
        if (!needRefresh) {
            return;
        }

        if (null != m_condListFragment) {
            m_condListFragment.resetItems();
        }

        if (null != m_cardListFragment) {
            m_cardListFragment.resetItems();
        }
    }

    private void showCreateFragment() {
        CondCreatFmDialog condFmDialog = new CondCreatFmDialog();
        condFmDialog.setClickListener(new CondCreatFmDialog.IBtnClickedListener() {
            @Override
            public void onBtnClicked(String type) {
                if (type.equals("stopwin")) {
                    WinLossOrderFragment orderFragment = new WinLossOrderFragment();
                    ConditionSheetFragment.this.start(orderFragment);
                } else {
                    ConditionOrderFragment orderFragment = new ConditionOrderFragment();
                    orderFragment.setCreateType(type);
                    ConditionSheetFragment.this.start(orderFragment);
                }
            }
        });
        condFmDialog.show(_mActivity.getSupportFragmentManager(),"CondGridCrtFmDialog");
    }
    // 弹出云条件单类型选择对话框
    private void showCloudTypeSelectorFragment() {
        CondTypeSelectedDialog dialog = new CondTypeSelectedDialog();
        dialog.setCallBack(new CondTypeSelectedDialog.SelectorCallBack() {
            @Override
            public void selectorType(int index) {
                // The index chosen in the dialog becomes the condition type of the new order
                // screen.
                NewConditionOrderFragment orderFragment = new NewConditionOrderFragment();
                orderFragment.setCondType(index);
                ConditionSheetFragment.this.start(orderFragment);
            }
        });
        dialog.show(_mActivity.getSupportFragmentManager(),"CondTypeSelectedDialog");
    }

    private void showTplCreateFragment() {
        CondTplDialog dlg = new CondTplDialog();
        // A chosen template comes back through onClick(int, Object) with event 0x34.
        dlg.setClickListener(this);
        dlg.setCondType("","",false,false,0,2);
        dlg.show(getFragmentManager(),"CondTplDialog");
    }

    private void showOrderFragment4Tpl(CondTplCfg.CondTplData tpl) {
        // Disabled templates open the win/loss order screen. Otherwise the type is 2 when wlFlag
        // is set, 1 when closeCof is set, and 0 when neither is set; wlFlag is checked first.
        // Example: with both flags true, the type is 2.
        if (tpl.getItem().getInfo().isDisabled()) {
            WinLossOrderFragment orderFragment = new WinLossOrderFragment();
            orderFragment.setTplData(tpl);
            ConditionSheetFragment.this.start(orderFragment);
        } else {
            NewConditionOrderFragment orderFragment = new NewConditionOrderFragment();
            orderFragment.setCondType(tpl.getItem().getInfo().isWlFlag() ? 2 :
                    tpl.getItem().getInfo().isCloseCof() ? 1 : 0);
            orderFragment.setTplData(tpl);
            ConditionSheetFragment.this.start(orderFragment);
        }
    }

    @Override
    public String onClick(int eventId, Object object) {
        // Event 0x34 carries a template and opens its order screen; event 0x4c carries share data.
        if (eventId == 0x34) {
            showOrderFragment4Tpl((CondTplCfg.CondTplData) object);
        }
        if (eventId == 0x4c) {
            ShareRawData data = (ShareRawData) object;

            // The confirm dialog and its listener are created once and reused for later shares.
            if (shareDialog == null) {
                shareDialog = new TbShareMakeSureDialogFragment();
                shareDialog.setCancelable(false);
                shareDialog.isSupportEncrypt(false);
                shareDialog.setSubmitListener(new TbShareMakeSureDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit(ShareQRDataBean shareQRDataBean, ShareRawData shareRawData, long time) {
                        // After confirmation, the QR code dialog shows the confirmed code data
                        // together with the raw share data.
                        TBShareQRCodeDialogFragment tbShareQRCodeDialogFragment = new TBShareQRCodeDialogFragment();
                        tbShareQRCodeDialogFragment.setShareData(shareRawData);
                        tbShareQRCodeDialogFragment.setShareCodeData(shareQRDataBean, time);
                        tbShareQRCodeDialogFragment.show(getActivity().getSupportFragmentManager(), "TBShareQRCodeDialogFragment");

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }

            // Skips showing while the dialog is already added, so a repeated event cannot stack a
            // second copy.
            if (!shareDialog.isAdded()) {
                shareDialog.setShareData(data);
                shareDialog.show(getActivity().getSupportFragmentManager(), "TbShareMakeSureDialogFragment");

            }

        }
        // The returned string is always empty.
        return "";
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * Created lazily on the first share event and kept for the fragment's lifetime.
     */
    private TbShareMakeSureDialogFragment shareDialog;
}
