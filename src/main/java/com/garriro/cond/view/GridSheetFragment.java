/*
 * Hosts the grid-trading list screen inside GridSheetActivity, whose account id and login it reads
 * on creation. A radio group switches between the manager tab and the history tab. The manager tab
 * uses a card list unless CondMgr's table flag is set, and the history tab always uses the table
 * list in history mode. Sort state is a single int kept in CondMgr. CondUtils advances it per
 * column click and converts it to a column and direction, which drive the arrow icons and a reset
 * of both child lists. The create button leads to a risk questionnaire until that test passes, and
 * afterwards to a dialog that picks the order screen.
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
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.FragmentGridSheetBinding;
import com.garriro.cond.dialog.CondGridCrtFmDialog;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.router.routerManager.ARouterJump;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

public class GridSheetFragment extends BaseBackFragment implements View.OnClickListener {
    private FragmentGridSheetBinding m_binding = null;
    /**
     * The arrows are indexed by column: 0 time, 1 symbol, 2 condition. This matches the column
     * argument given to changeNextFlag in onClick and the first element of the sort pair.
     */
    private ImageView[] m_sortViews = null;

    private TradingAccountIdField m_tid = null;
    private LoginField m_loginField = null;
    private GridCardListFragment m_cardListFragment = null;
    private GridListFragment m_condListFragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a GridSheetActivity, or these casts throw.
        m_tid = ((GridSheetActivity)_mActivity).getTradingAccountId();
        m_loginField = ((GridSheetActivity)_mActivity).getLoginField();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentGridSheetBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        m_sortViews = new ImageView[] {
                m_binding.imgSortTime, m_binding.imgSortSymbol, m_binding.imgSortCond
        };
        hideSearchView();

        // Returning here leaves no click or tab listener attached and no child list loaded, so the
        // screen stays inert until the user logs in.
        if (null == m_loginField) {
            TBToast.show("交易账号未登录，请登录后重试");
            return ;
        }
        // Tell type 1 selects the first title prefix, and any other value the second.
        setTitle(String.format("%s网格交易", m_loginField.getTellType() == 1 ? "实盘" : "模拟"));
        m_binding.btnCreate.setOnClickListener(this);
        m_binding.btnCreate.setText(ResourceUtils.getString(R.string.btn_create_grid));
        m_binding.tvSwitchList.setOnClickListener(this);
        // The third right icon opens the help page; its click is handled by the img_right_third
        // branch of onClick.
        setRightThirdVisible(true, null, this);

        m_binding.tradeOptions.setOnCheckedChangeListener((group, checkedId) -> {
            resetSwitchVisible();
            reloadListView();
        });
        // This passes false because the child lists are only created by reloadListView below, so
        // there is nothing to reset yet.
        updateSortFlag2UI(false);
        resetSwitchVisible();
        reloadListView();
        m_binding.llSortTime.setOnClickListener(this);
        m_binding.llSortSymbol.setOnClickListener(this);
        m_binding.llSortCond.setOnClickListener(this);

        hideProgressBar();
    }

    /**
     * Each child list is created lazily once and then kept; later calls only swap the visible
     * container. The history flag is re-applied to an existing table list because the same
     * instance serves both tabs. For example, the manager tab with the table flag off shows cards,
     * while the history tab shows the table list with history on.
     */
    private void reloadListView() {
        boolean auto = m_binding.tradeOptions.getCheckedRadioButtonId() == R.id.rb_manager;
        if (m_condListFragment != null) {
            m_condListFragment.setShowHistory(!auto);
        }
        if (auto && !CondMgr.getInstance().isShowAsTable()) {
            m_binding.fmCondList.setVisibility(View.GONE);
            m_binding.fmCardList.setVisibility(View.VISIBLE);
            if (m_cardListFragment == null) {
                m_cardListFragment = new GridCardListFragment();
                loadRootFragment(R.id.fm_card_list, m_cardListFragment);
            }
        } else {
            m_binding.fmCardList.setVisibility(View.GONE);
            m_binding.fmCondList.setVisibility(View.VISIBLE);
            if (m_condListFragment == null) {
                m_condListFragment = new GridListFragment();
                // A newly created table list gets its history flag before it is loaded, since the
                // earlier setShowHistory call ran while it was still null.
                m_condListFragment.setShowHistory(!auto);
                loadRootFragment(R.id.fm_cond_list, m_condListFragment);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_create) {
            if (!CondMgr.getInstance().isRiskTestOk()) {
                ARouterJump.standardJump("/cond/QuestionSheetActivity");
            } else {
                showCreateFragment();
            }
        } else if (vid == R.id.tv_switch_list) {
            // The table flag lives in the CondMgr singleton, so the choice is shared with anything
            // else reading isShowAsTable.
            CondMgr.getInstance().setShowAsTable(!CondMgr.getInstance().isShowAsTable());
            reloadListView();
        } else if (vid == R.id.ll_sort_time) {
            int old = CondMgr.getInstance().getSortFlag();
            // Column 0 is time. changeNextFlag derives the next sort flag from the current one for
            // that column, and the UI refresh below also makes both lists re-sort.
            int flag = CondUtils.changeNextFlag(old, 0);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (vid == R.id.ll_sort_symbol) {
            int old = CondMgr.getInstance().getSortFlag();
            int flag = CondUtils.changeNextFlag(old, 1);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (vid == R.id.ll_sort_cond) {
            int old = CondMgr.getInstance().getSortFlag();
            int flag = CondUtils.changeNextFlag(old, 2);
            CondMgr.getInstance().setSortFlag(flag);
            updateSortFlag2UI(true);
        } else if (vid == R.id.img_right_third) {
            // The help URL is the H5 host from preferences plus a fixed path. The page is opened
            // by whoever subscribes to ToWebActivityEvent on the default EventBus.
            String url = String.format("%s/mobile/helper/grid", SharedPreferenceHelper.getH5Host());
            ToWebActivityEvent event = new ToWebActivityEvent(url, "网格交易说明", true);
            EventBus.getDefault().post(event);
        }
    }

    private void showCreateFragment() {
        CondGridCrtFmDialog dialog = new CondGridCrtFmDialog();
        dialog.setClickListener(new CondGridCrtFmDialog.IBtnClickedListener() {
            @Override
            public void onBtnClicked(int btnID) {
                // Ids 2 and 3 share the spread order screen, with 3 turning on ratio grids. Any id
                // other than 1 to 4 opens the plain grid order screen.
                switch (btnID){
                    case 1:
                        start(new GridMpOrderFragment());
                        break;
                    case 2:
                    case 3:
                        GridSpreadOrderFragment spreadOrderFragment = new GridSpreadOrderFragment();
                        spreadOrderFragment.setRatioGrid(btnID == 3);
                        start(spreadOrderFragment);
                        break;
                    case 4:
                        start(new GridArbOrderFragment());
                        break;
                    default:
                        start(new GridOrderFragment());
                        break;
                }
            }
        });
        dialog.show(_mActivity.getSupportFragmentManager(), "CondGridCrtFmDialog");

    }

    /**
     * The switch is only made INVISIBLE on the history tab, so it keeps its layout space.
     */
    private void resetSwitchVisible() {
        if (m_binding == null) return;
        m_binding.tvSwitchList.setVisibility(m_binding.tradeOptions.getCheckedRadioButtonId()
                == R.id.rb_history ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Only the active column's arrow is shown, with a true direction flag using the up icon. The
     * method is a no-op before initView has built the arrow array.
     */
    private void updateSortFlag2UI(boolean updateIt) {
        if (m_sortViews == null) return;
        Pair<Integer, Boolean> ret = CondUtils.cvt2CondSortPair(CondMgr.getInstance().getSortFlag());
        for (int i = 0; i < m_sortViews.length; i++) {
            ImageView imgView = m_sortViews[i];
            if (i == ret.getFirst()) {
                imgView.setVisibility(View.VISIBLE);
                boolean flag = ret.getSecond();
                imgView.setImageDrawable(ResourceUtils.getDrawable(flag ? R.drawable.icon_sort_up : R.drawable.icon_sort_down));
            } else {
                imgView.setVisibility(View.INVISIBLE);
            }
        }
        // The child lists are reset only when the sort actually changed, and only those already
        // created.
        if (!updateIt) return;
        if (m_condListFragment != null) m_condListFragment.resetItems();
        if (m_cardListFragment != null) m_cardListFragment.resetItems();
    }

    @Override
    protected void toSearchView() {

    }
}
