/*
 * Builds the win/loss sheet page: a title, a create button, a help button, a real/mock radio
 * group, a card/table switch and three sort headers. reloadListView decides which of two child
 * lists is visible. A card list is used only for real trading with table mode off; otherwise a
 * WinLossListFragment is used, in history mode whenever real_trade is not checked. Each child is
 * created lazily once and then only shown or hidden. The sort flag and the table flag live in the
 * CondMgr singleton. updateSortFlag2UI redraws the sort icons and, when asked, makes the existing
 * children reload their items.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentConditionSheetBinding;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.router.routerManager.ARouterJump;

import java.util.Objects;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

/**
 * 止盈止损单排单fragment
 */
public class WinLossSheetFragment extends BaseBackFragment implements View.OnClickListener {
    private FragmentConditionSheetBinding m_binding = null;
    /** Sort mark views */
    private ImageView[] m_sortViews = null;
    /** 交易账户 */
    private TradingAccountIdField m_tid = null;
    /** 登录信息 */
    private LoginField m_loginField = null;
    /** 切换列表的卡片view */
    private ConditionCardListFragment m_cardListFragment = null;
    /** 切换列表的条件单view */
    private WinLossListFragment m_condListFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the fragment is detached. The host must be a
        // WinLossSheetActivity for the cast to succeed.
        WinLossSheetActivity activity = (WinLossSheetActivity) Objects.requireNonNull(getActivity());
        m_tid = activity.getTradingAccountId();
        m_loginField = activity.getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentConditionSheetBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The array order gives the sort column indexes: 0 time, 1 symbol, 2 condition. onClick
        // and the pair from cvt2CondSortPair use the same indexes.
        m_sortViews = new ImageView[] {m_binding.imgSortTime,
                m_binding.imgSortSymbol, m_binding.imgSortCond};

        hideProgressBar();
        hideSearchView();
        // The third right button is handled in onClick under img_right_third and opens the help
        // page.
        setRightThirdVisible(true, null, this);
        // A tellType of 1 gives the "实盘" prefix; any other value gives "模拟".
        setTitle(String.format("%s止盈止损",
                m_loginField.getTellType() == 1 ? "实盘" : "模拟"));

        m_binding.btnCreate.setOnClickListener(this);
        m_binding.btnCreate.setText(ResourceUtils.getString(R.string.btn_create_wl));
        m_binding.tvSwitchList.setOnClickListener(this);
        // The default is checked before the listener is attached, so this does not trigger a
        // reload; the explicit calls below set up the first state.
        m_binding.tradeOptions.check(R.id.real_trade);
        m_binding.tradeOptions.setOnCheckedChangeListener((group, checkedId) -> {
            resetSwitchVisible();
            reloadListView();
        });
        // With false, only the icons are drawn, because no child list exists yet to refresh.
        updateSortFlag2UI(false);
        resetSwitchVisible();
        reloadListView();
        m_binding.llSortTime.setOnClickListener(this);
        m_binding.llSortSymbol.setOnClickListener(this);
        m_binding.llSortCond.setOnClickListener(this);
    }

    /**
     * reload list view with cond type
     */
    private void reloadListView() {
        // Mock mode is any checked id other than real_trade, and it always means the table list in
        // history mode.
        boolean isRealTrade = m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.real_trade;

        if (m_condListFragment != null) {
            // Updates an existing table list before the containers switch. A newly created one
            // gets the flag before it is loaded.
            m_condListFragment.setShowHistory(!isRealTrade);
        }

        // Example: real with table off shows the card list; real with table on shows the table
        // with active items; mock shows the table with history items.
        if (isRealTrade && !CondMgr.getInstance().isShowAsTable()) {
            m_binding.fmCondList.setVisibility(View.GONE);
            m_binding.fmCardList.setVisibility(View.VISIBLE);

            if (m_cardListFragment == null) {
                m_cardListFragment = new ConditionCardListFragment();
                m_cardListFragment.setDataCateFlag("损盈单");
                // Loaded only once; later switches just toggle the container visibility.
                this.loadRootFragment(R.id.fm_card_list, m_cardListFragment);
            }
        } else {
            m_binding.fmCardList.setVisibility(View.GONE);
            m_binding.fmCondList.setVisibility(View.VISIBLE);

            if (m_condListFragment == null) {
                m_condListFragment = new WinLossListFragment();
                m_condListFragment.setShowHistory(!isRealTrade);
                this.loadRootFragment(R.id.fm_cond_list, m_condListFragment);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_create) {//新建止盈止损单
            // When the risk test is not passed, the question sheet route opens instead of the
            // order page.
            if (!CondMgr.getInstance().isRiskTestOk()) {
                ARouterJump.standardJump("/cond/QuestionSheetActivity");
                return;
            }
            start(new WinLossOrderFragment());
        } else if (vid == R.id.tv_switch_list) {//切换展示形式
            // Flips the shared table flag in CondMgr and then re-runs the container choice.
            CondMgr.getInstance().setShowAsTable(!CondMgr.getInstance().isShowAsTable());
            reloadListView();
        } else if (vid == R.id.ll_sort_time) {//触发时间排序
            // changeNextFlag derives the next flag from the current flag and the column index (0
            // here). The result is stored back before the UI redraws.
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(),
                    0));
            updateSortFlag2UI(true);
        } else if (vid == R.id.ll_sort_symbol) {//按品种排序
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(),
                    1));
            updateSortFlag2UI(true);
        } else if (vid == R.id.ll_sort_cond) {//按条件排序
            CondMgr.getInstance().setSortFlag(CondUtils.changeNextFlag(CondMgr.getInstance().getSortFlag(),
                    2));
            updateSortFlag2UI(true);
        } else if (vid == R.id.img_right_third) {
            // The help URL is built from the stored H5 host and posted as an event, not opened
            // here.
            String url = String.format("%s/mobile/helper/wl", SharedPreferenceHelper.getH5Host());
            EventBus.getDefault().post(new ToWebActivityEvent(url, "止盈止损说明", true));
        }
    }

    @Override
    protected void toSearchView() {
    }

    /**
     * switch visible
     */
    private void resetSwitchVisible() {
        if (m_binding == null) {
            return;
        }
        // INVISIBLE keeps the switch's layout space in mock mode, where only the table list is
        // used.
        m_binding.tvSwitchList.setVisibility(m_binding.tradeOptions.getCheckedRadioButtonId() ==
                R.id.mock_trade ? View.INVISIBLE : View.VISIBLE);
    }

    // 更新排序标记，notify为true时刷新列表
    private void updateSortFlag2UI(boolean notify) {
        // Does nothing before initView has built the icon array.
        if (m_sortViews == null) {
            return;
        }
        // The pair's first value is the active column index; true in the second value selects the
        // up icon, false the down icon.
        Pair<Integer, Boolean> pair = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        for (int i = 0; i < m_sortViews.length; i++) {
            ImageView img = m_sortViews[i];
            // Only the active column shows an icon; the others stay hidden but keep their space.
            if (i == pair.getFirst()) {
                img.setVisibility(View.VISIBLE);
                img.setImageDrawable(ResourceUtils.getDrawable(pair.getSecond() ?
                        R.drawable.icon_sort_up : R.drawable.icon_sort_down));
            } else {
                img.setVisibility(View.INVISIBLE);
            }
        }

        if (!notify) {
            return ;
        }
        // notify
        if (m_condListFragment != null) {
            m_condListFragment.resetItems();
        }
        if (m_cardListFragment != null) {
            m_cardListFragment.resetItems();
        }
    }
}
