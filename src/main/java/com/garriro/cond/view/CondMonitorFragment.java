/*
 * Builds the condition-order monitor screen: toolbar help and template actions, a create button, a
 * real/mock trade radio group, three sort headers, and a container that shows either a table child
 * or a card child. reloadListView picks the visible child from the trade mode and the shared
 * table/card flag in CondMgr. Each child is created once and afterwards only shown or hidden. Sort
 * headers rotate a sort flag stored in CondMgr, redraw the arrows and make each existing child
 * reload its items. The create and template actions need a passed risk test; otherwise they route
 * to the questionnaire screen.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondMonitorMgr;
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
import com.garriro.router.routerManager.ARouterJump;

import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * Monitor page hosting one of two child lists, a table or cards. It holds an account subscription
 * from onCreate (or a recreated view) until onDestroyView.
 */
public class CondMonitorFragment extends BaseBackFragment implements View.OnClickListener, IClickedListener {

    private final String TAG = CondUtils.loggerTag();
    private FragmentConditionSheetBinding m_binding = null;
    /**
     * Arrow views indexed 0 time, 1 symbol, 2 condition; this order must match the column indexes
     * passed to changeNextFlag and returned by cvt2CondSortPair.
     */
    private ImageView[] m_sortViews = null;
    private CondMonitorCardListFragment m_cardListFragment = null;
    private CondMonitorListFragment m_condListFragment = null;
    /**
     * Built on the first share request and reused, so its submit listener is attached once.
     */
    private TbShareMakeSureDialogFragment shareDialog;
    /**
     * Time of the previous template-button tap in milliseconds, used by the one-second throttle in
     * onClick.
     */
    private long lastClickTime;
    /**
     * -1 means no account subscription is held.
     */
    private int m_condSubId = -1;

    public static CondMonitorFragment newInstance() {
        Bundle args = new Bundle();
        CondMonitorFragment fragment = new CondMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_condSubId = CondMonitorMgr.getInstance().subscribeAccounts();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view rebuilt after onDestroyView finds -1 here and subscribes again, so each view
        // lifetime pairs one subscribe with the unsubscribe in onDestroyView.
        if (m_condSubId == -1) {
            m_condSubId = CondMonitorMgr.getInstance().subscribeAccounts();
        }
        m_binding = FragmentConditionSheetBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The array order fixes the column index that updateSortFlag2UI compares against.
        m_sortViews = new ImageView[]{m_binding.imgSortTime, m_binding.imgSortSymbol, m_binding.imgSortCond};
        hideProgressBar();
        hideSearchView();
        setTitle("条件单监控");
        setRightThirdVisible(true, null, this);
        // requireNonNull throws if the base layout provides no right title views.
        Objects.requireNonNull(getTvRightTitle()).setText("     ");
        Objects.requireNonNull(getTvRightSecondTitle()).setText("模板");
        getTvRightTitle().setVisibility(View.VISIBLE);
        getTvRightSecondTitle().setVisibility(View.VISIBLE);
        m_binding.btnCreate.setText("新建条件单");
        m_binding.btnCreate.setOnClickListener(this);
        getTvRightTitle().setOnClickListener(this);
        getTvRightSecondTitle().setOnClickListener(this);
        m_binding.tvSwitchList.setOnClickListener(this);
        // Checked before the listener is attached, so this initial selection triggers no reload;
        // the explicit calls below do the first load.
        m_binding.tradeOptions.check(R.id.real_trade);
        m_binding.tradeOptions.setOnCheckedChangeListener((group, checkedId) -> {
            resetSwitchVisible();
            reloadListView();
        });
        // false draws the arrows from the stored flag without making the children reset their
        // items.
        updateSortFlag2UI(false);
        resetSwitchVisible();
        reloadListView();
        m_binding.llSortTime.setOnClickListener(this);
        m_binding.llSortSymbol.setOnClickListener(this);
        m_binding.llSortCond.setOnClickListener(this);
    }

    /**
     * Mock mode always shows the table child with history on; real mode shows the table when
     * CondMgr's table flag is set, otherwise the card child. Example: mock checked gives realTrade
     * false, so the table is shown and setShowHistory(true) is applied.
     */
    private void reloadListView() {
        boolean realTrade = m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.real_trade;
        // An existing table child gets the new history flag even when the card child will be
        // shown, so it is already correct when switched back.
        if (null != m_condListFragment) {
            m_condListFragment.setShowHistory(!realTrade);
        }
        if (!realTrade || CondMgr.getInstance().isShowAsTable()) {
            m_binding.fmCardList.setVisibility(View.GONE);
            m_binding.fmCondList.setVisibility(View.VISIBLE);
            if (null == m_condListFragment) {
                m_condListFragment = new CondMonitorListFragment();
                // Set before loadRootFragment so the child builds its view in the right mode.
                m_condListFragment.setShowHistory(!realTrade);
                this.loadRootFragment(R.id.fm_cond_list, m_condListFragment);
            }
            // The card container stays hidden; the card child is not created on this path.
            return;
        }
        m_binding.fmCondList.setVisibility(View.GONE);
        m_binding.fmCardList.setVisibility(View.VISIBLE);
        if (null == m_cardListFragment) {
            m_cardListFragment = new CondMonitorCardListFragment();
            m_cardListFragment.setDataCateFlag("条件单");
            this.loadRootFragment(R.id.fm_card_list, m_cardListFragment);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Both create and template actions check the risk test first and open the questionnaire
        // route instead when it has not passed.
        if (i == R.id.btn_create) {
            if (!CondMgr.getInstance().isRiskTestOk()) {
                ARouterJump.standardJump("/cond/QuestionSheetActivity");
                return;
            }
            showCloudTypeSelectorFragment();
        } else if (i == R.id.tv_right_second) {
            // A tap within 1000 ms of the previous one only shows a toast, and it still moves
            // lastClickTime forward, so rapid tapping keeps being rejected until a full second
            // passes without a tap.
            long cur = System.currentTimeMillis();
            if (cur - lastClickTime > 1000) {
                lastClickTime = cur;
                if (!CondMgr.getInstance().isRiskTestOk()) {
                    ARouterJump.standardJump("/cond/QuestionSheetActivity");
                    return;
                }
                showTplCreateFragment();
            } else {
                lastClickTime = cur;
                TBToast.show("两次操作请间隔1秒");
            }
        } else if (i == R.id.tv_switch_list) {
            // Flips the shared table/card flag; in mock mode reloadListView still shows the table,
            // and the switch is hidden there anyway.
            CondMgr.getInstance().setShowAsTable(!CondMgr.getInstance().isShowAsTable());
            reloadListView();
        } else if (i == R.id.ll_sort_time) {
            // Each sort header passes its column index (0 time, 1 symbol, 2 condition) to
            // changeNextFlag, which computes the next stored flag; the arrows then redraw and the
            // children reload.
            int flag = CondMgr.getInstance().getSortFlag();
            flag = CondUtils.changeNextFlag(flag, 0);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (i == R.id.ll_sort_symbol) {
            int flag = CondMgr.getInstance().getSortFlag();
            flag = CondUtils.changeNextFlag(flag, 1);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (i == R.id.ll_sort_cond) {
            int flag = CondMgr.getInstance().getSortFlag();
            flag = CondUtils.changeNextFlag(flag, 2);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (i == R.id.img_right_third || i == R.id.tv_right) {//帮助文档
            // The help page URL is built from the H5 host kept in preferences and opened by
            // posting an event on EventBus.
            String url = String.format("%s/mobile/helper/cond", SharedPreferenceHelper.getH5Host());
            EventBus.getDefault().post(new ToWebActivityEvent(url, "云条件单说明", true));
        }
    }

    private void resetSwitchVisible() {
        if (null == m_binding) {
            return;
        }
        // INVISIBLE rather than GONE keeps the switch's layout space in mock mode.
        int vis = m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.mock_trade ? View.INVISIBLE : View.VISIBLE;
        m_binding.tvSwitchList.setVisibility(vis);
    }

    private void updateSortFlag2UI(boolean condReset) {
        if (null == m_sortViews) {
            return;
        }
        // The pair gives the sorted column index and a boolean; true selects the up icon, false
        // the down icon.
        Pair<Integer, Boolean> sortInfo = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        // Only the arrow at the sorted column is shown; the others become INVISIBLE so the headers
        // keep their widths.
        for (int idx = 0; idx < m_sortViews.length; idx++) {
            ImageView view = m_sortViews[idx];
            if (idx == sortInfo.getFirst()) {
                view.setVisibility(View.VISIBLE);
                view.setImageDrawable(ResourceUtils.getDrawable(sortInfo.getSecond() ? R.drawable.icon_sort_up : R.drawable.icon_sort_down));
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        // 处理清整排序序
        if (!condReset) {
            return;
        }
        // Each existing child re-reads its items from the monitor cache so the new sort applies.
        if (null != m_condListFragment) {
            m_condListFragment.resetItems();
        }
        if (null != m_cardListFragment) {
            m_cardListFragment.resetItems();
        }
    }

    /**
     * Flag "stopwin" opens the win/loss order page; any other flag opens a condition-order page
     * with that flag as its create type.
     */
    private void showCreateFragment() {
        CondCreatFmDialog creatFmDialog = new CondCreatFmDialog();
        creatFmDialog.setClickListener(new CondCreatFmDialog.IBtnClickedListener() {
            @Override
            public void onBtnClicked(String flag) {
                if (flag.equals("stopwin")) {
                    WinLossOrderFragment winLossOrderFragment = new WinLossOrderFragment();
                    start(winLossOrderFragment);
                } else {
                    ConditionOrderFragment fragment = new ConditionOrderFragment();
                    fragment.setCreateType(flag);
                    CondMonitorFragment.this.start(fragment);
                }
            }
        });
        creatFmDialog.show(_mActivity.getSupportFragmentManager(), "CondGridCrtFmDialog");
    }

    private void showCloudTypeSelectorFragment() {
        // An account list refresh is requested before the type dialog opens.
        CondMonitorMgr.getInstance().refreshAccountList();

        CondTypeSelectedDialog dialog = new CondTypeSelectedDialog();
        dialog.setOpen4Monitor();
        // The chosen type goes to a new-order page opened in monitor mode.
        dialog.setCallBack(type -> {
            NewConditionOrderFragment newConditionOrderFragment = new NewConditionOrderFragment();
            newConditionOrderFragment.setOpen4Monitor();
            newConditionOrderFragment.setCondType(type);
            start(newConditionOrderFragment);
        });
        dialog.show(_mActivity.getSupportFragmentManager(), "CondTypeSelectedDialog");
    }

    private void showTplCreateFragment() {
        CondMonitorMgr.getInstance().refreshAccountList();

        CondTplDialog dialog = new CondTplDialog();
        dialog.setOpen4Monitor();
        // This fragment is the listener, so dialog results arrive in onClick(int, Object).
        dialog.setClickListener(this);
        dialog.setCondType("", "", false,
                false, 0, 2);
        dialog.show(getFragmentManager(), "CondTplDialog");
    }

    /**
     * Disabled templates open the win/loss page. Otherwise the type is 2 when the win/loss flag is
     * set, else 1 when the close flag is set, else 0. Example: wlFlag false and closeCof true
     * gives type 1.
     */
    private void showOrderFragment4Tpl(CondTplCfg.CondTplData tplData) {
        if (tplData.getItem().getInfo().isDisabled()) {
            WinLossOrderFragment fragment = new WinLossOrderFragment();
            fragment.setTplData(tplData);
            start(fragment);
            return;
        }
        NewConditionOrderFragment newConditionOrderFragment = new NewConditionOrderFragment();
        newConditionOrderFragment.setOpen4Monitor();
        int condType = tplData.getItem().getInfo().isWlFlag() ? 2
                : (tplData.getItem().getInfo().isCloseCof() ? 1
                : 0);
        newConditionOrderFragment.setCondType(condType);
        newConditionOrderFragment.setTplData(tplData);
        start(newConditionOrderFragment);
    }

    @Override
    public String onClick(int clickType, Object obj) {
        // Click type 52 expects obj to be a CondTplData.
        if (clickType == 52) {
            CondTplCfg.CondTplData tpl = (CondTplCfg.CondTplData) obj;
            showOrderFragment4Tpl(tpl);
        }
        if (clickType == 76) {
            ShareRawData shareRawData = (ShareRawData) obj;
            // The share dialog is kept across requests; isAdded prevents showing it twice while it
            // is up, and each show takes the latest share data.
            if (null == shareDialog) {
                shareDialog = new TbShareMakeSureDialogFragment();
                shareDialog.setCancelable(false);
                shareDialog.setSubmitListener(new TbShareMakeSureDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit(ShareQRDataBean shareQRDataBean, ShareRawData shareRawData,
                                       long expire) {
                        // On submit a QR-code dialog opens with the raw share data, the QR data
                        // bean and the expiry.
                        TBShareQRCodeDialogFragment shareQRCodeDialogFragment = new TBShareQRCodeDialogFragment();
                        shareQRCodeDialogFragment.setShareData(shareRawData);
                        shareQRCodeDialogFragment.setShareCodeData(shareQRDataBean, expire);
                        shareQRCodeDialogFragment.show(getActivity().getSupportFragmentManager(),
                                "TBShareQRCodeDialogFragment");
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
            if (!shareDialog.isAdded()) {
                shareDialog.setShareData(shareRawData);
                shareDialog.show(getActivity().getSupportFragmentManager(),
                        "TbShareMakeSureDialogFragment");
            }

        }
        // The same empty string is returned for every click type.
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the subscription taken in onCreate or onCreateView.
        CondMonitorMgr.getInstance().unsubscribeAccounts(m_condSubId);
        // Reset to -1 so onCreateView subscribes again if the view is rebuilt.
        m_condSubId = -1;
    }

    @Override
    protected void toSearchView() {

    }

}
