/*
 * Shows the trading account's positions as a table hosted in a child TbExcelFragment, with a
 * summary row added at the end. The parent CTPBottomInfoFragment supplies the login field and is
 * asked to load positions once the table reports that it has finished loading. Each list passed to
 * setPositionFieldResult is filtered and given a win/loss-running flag through router reflection
 * calls. It is then copied into newPositionFields and rebuilt into TableData rows. Row clicks look
 * up the matching PositionField by row id and request its contract info. Choices in the row menu
 * post a PositionOrderResult on RxBus. initView must run before results arrive, because it creates
 * newPositionFields and the table.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.recycler.excel.ExcelBean;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.recycler.excel.IExcelCallBack;
import com.garriro.common.recycler.excel.IExcelLoadCallBack;
import com.garriro.common.recycler.excel.TableData;
import com.garriro.common.recycler.excel.TbExcelFragment;
import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.event.CondEvent;
import com.garriro.field.LoginField;
import com.garriro.field.PositionField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentCtpPositionInfoNewBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.result.PositionOrderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CTPPositionInfoFragment extends BaseContentFragment implements IExcelCallBack, IExcelLoadCallBack {
    private static final String TAG = "CTPPosition>";
    private static final String REQUEST_TAG = "trade";
    private FragmentCtpPositionInfoNewBinding mBinding;
    /**
     * When false, positions whose long and short current volumes are both zero are left out. It is
     * re-read from TradeSettingManager on every result.
     */
    private boolean showClose;
    /**
     * Column definitions loaded from CTPPositionTable.json. Each row gets one cell per entry, in
     * this order.
     */
    private List<TableTitleBean> titleBeans;
    private TbExcelFragment mExcelFragment;
    /**
     * The rows currently shown, with the summary row last once showViewData has run. It is null
     * until initView and is cleared when the account changes.
     */
    protected List<PositionField> newPositionFields;
    /**
     * When set, incoming positions with the same code get setShowMore(true). It is reset to null
     * when the login changes.
     */
    private PositionField mSelectedPositionField;
    /**
     * Account id converted from loginField through the router. It stays at its previous value,
     * null at first, if the conversion throws, and onCondEvent ignores events while it is null.
     */
    private TradingAccountIdField m_tid = null;
    private LoginField loginField = null;

    public CTPPositionInfoFragment() {
    }

    public static CTPPositionInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPPositionInfoFragment fragment = new CTPPositionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCtpPositionInfoNewBinding.inflate(inflater);
        // Casts the parent without a check, so this fragment only works when nested in a
        // CTPBottomInfoFragment.
        loginField = ((CTPBottomInfoFragment) getParentFragment()).getLoginField();
        try {
            m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction("ModuleCond", "CondUtils",
                    "cvt2TradingAccountId", new Object[]{loginField}, new Class<?>[]{LoginField.class});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered every time a view is created and unregistered in onDestroyView, so each
        // registration is matched by one unregistration.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        newPositionFields = new ArrayList<>();
        parseTableData();
    }

    private void parseTableData() {
        titleBeans = Utils.analysisTableString("CTPPositionTable.json");
        mExcelFragment = new TbExcelFragment();
        List<ExcelMoreBean> list = new ArrayList<>();
        // Menu indexes 0 to 3 are the values that onItemMoreClicked turns into order types.
        list.add(new ExcelMoreBean(0, "止盈止损"));
        list.add(new ExcelMoreBean(1, "全平"));
        list.add(new ExcelMoreBean(2, "锁仓"));
        list.add(new ExcelMoreBean(3, "反手"));
        // This fragment is passed as both the item callback and the load callback, so clicks and
        // onLoadFinish come back here.
        mExcelFragment.setTableDataAndListener("品种", titleBeans, list, this, this);
        loadRootFragment(R.id.fmContent, mExcelFragment);
    }

    public void setNewLoginFiled(LoginField loginField) {
        // Ignored until initView has created the list and the view exists. Later it switches the
        // account, drops the selection and empties the table until the next result.
        if (newPositionFields != null && mBinding != null) {
            this.loginField = loginField;
            mSelectedPositionField = null;
            try {
                m_tid = (TradingAccountIdField) TBRouter.getInstance().performAction("ModuleCond", "CondUtils",
                        "cvt2TradingAccountId", new Object[]{this.loginField}, new Class<?>[]{LoginField.class});
            } catch (Exception e) {
                e.printStackTrace();
            }
            newPositionFields.clear();
            mExcelFragment.refreshData(new ArrayList<>(), false);
        }
    }

    private void updateSelectedFutureMember(TableData tableData) {
        for (PositionField uiPositionField : newPositionFields) {
            // Uses the same id format as showViewData, so a clicked row maps back to its
            // PositionField.
            if (getPositionId(uiPositionField).equals(tableData.getId())) {
                // The key is code plus "." plus exchange, for example code "ABC" and exchange "EX"
                // give "ABC.EX".
                requestContractInfo(uiPositionField.getCode() + "." + uiPositionField.getExchange());
                break;
            }
        }
    }

    /**
     * Returns early after onDestroyView has nulled mBinding. If no settings bean exists, closed
     * positions are hidden.
     */
    public synchronized void setPositionFieldResult(List<PositionField> positionFields) {
        if (mBinding == null) {
            Logger.i(TAG, "mBinding  is null");
            return;
        }
        if (TradeSettingManager.getInstance().getOtherSettingBean() == null) {
            showClose = false;
        } else {
            showClose = TradeSettingManager.getInstance().getOtherSettingBean().isShowClosePos();
        }

        newPositionFields.clear();
        // Either router lookup may return null. The matching steps below are then skipped, and
        // positions keep the flag they came with.
        Object mondcondmgr = TBRouter.getInstance().performAction("ModuleCond", "CondMgr", "getInstance", null, null);
        Object oordref = TBRouter.getInstance().createObjectInstance("ModuleCond", "OpenStopOrdRef");
        if (oordref != null) {
            // The tid is set once. The same oordref object is then reused for every position by
            // resetting its ordref id inside the loop.
            TBRouter.performAction(oordref, "setTid", new Object[]{m_tid}, new Class<?>[]{TradingAccountIdField.class});
        }

        for (PositionField positionField : positionFields) {
            // For example, a position with long volume 0 and short volume 0 is dropped unless
            // showClose is true.
            if (!showClose && positionField.getLongCurrVol() == 0 && positionField.getShortCurrVol() == 0) {
                continue;
            }

            if (oordref != null) {
                TBRouter.performAction(oordref, "setOrdRefId", new Object[]{positionField.getCodeExch()}, new Class<?>[]{String.class});
            }

            if (mondcondmgr != null) {
                try {
                    // Asks per position whether win/loss is running for its code. A failure only
                    // prints the stack trace and leaves the field unchanged.
                    Boolean res = (Boolean) TBRouter.performAction(mondcondmgr, "isCodeWinLossRunning", new Object[]{oordref}, new Class<?>[]{Object.class});
                    positionField.setWinLossRunning(res);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Matches on code alone, not on exchange.
            if (mSelectedPositionField != null && mSelectedPositionField.getCode().equals(positionField.getCode())) {
                positionField.setShowMore(true);
            }
            newPositionFields.add(positionField);

        }
        showViewData();
    }

    private void showViewData() {
        List<TableData> tableDataList = new ArrayList<>();
        // The summary is appended only when at least one position remains, so an empty result
        // shows an empty table.
        if (!newPositionFields.isEmpty()) {
            addTotalData();
        }
        int size = newPositionFields.size();
        for (int i = 0; i < size; i++) {
            PositionField cur = newPositionFields.get(i);
            TableData data = new TableData();
            data.setId(getPositionId(cur));
            data.setName(cur.getCodeName());
            // Positions for which noPosition() is true are marked as rows that take no focus.
            data.setNoFocus(cur.noPosition());
            // The default sort index keeps the incoming order. The summary, added last, gets index
            // size-1.
            data.setDefaultSortIndex(i);
            List<ExcelBean> contentBeans = new ArrayList<>();
            for (int index = 0; index < titleBeans.size(); index++) {
                TableTitleBean bean = titleBeans.get(index);
                ExcelBean excelBean = cur.getExeBean(bean);
                contentBeans.add(excelBean);
            }
            data.setContentBeans(contentBeans);
            tableDataList.add(data);
        }
        mExcelFragment.refreshData(tableDataList, false);
    }

    private void addTotalData() {
        // Builds a synthetic PositionField whose fields are sums over every listed position, each
        // written back through the setter that matches its getter. For example, long current
        // volumes of 3 and 2 give 5.
        PositionField positionField = new PositionField();
        // The count is taken before the summary is added, so three positions give "汇总:(3)".
        String total = "汇总:(" + newPositionFields.size() + ")";
        int canCloseTotal_l = 0;
        int canCloseTotal_s = 0;
        int preCanCloseTotal_l = 0;
        int preCanCloseTotal_s = 0;
        double positionMagin_l = 0;
        double positionMagin_t = 0;
        double positionProfit_this_c = 0;
        double positionProfit_this_o = 0;
        double positionProfit_d = 0;
        double future_winloss_c_total = 0;
        double future_winloss_o_total = 0;
        double eachpositionprofit_this_s = 0;
        double eachpositionprofit_d_s = 0;
        for (PositionField field : newPositionFields) {
            canCloseTotal_l += field.getLongCurrVol();
            canCloseTotal_s += field.getShortCurrVol();
            preCanCloseTotal_l += field.getLongCanCloseVol();
            preCanCloseTotal_s += field.getShortCanCloseVol();
            positionMagin_l += field.getPosProfitC();
            positionMagin_t += field.getPosProfitO();
            positionProfit_this_c += field.getCloseProfitC();
            positionProfit_this_o += field.getCloseProfitO();
            positionProfit_d += field.getUserMargin();
            future_winloss_c_total += field.getLongMarketValue();
            future_winloss_o_total += field.getShortMarketValue();
            eachpositionprofit_this_s += field.getPosProfitS();
            eachpositionprofit_d_s += field.getCloseProfitS();
        }
        positionField.setInvestorId("total");
        positionField.setCodeName(total);
        positionField.setLongCurrVol(canCloseTotal_l);
        positionField.setShortCurrVol(canCloseTotal_s);
        positionField.setLongCanCloseVol(preCanCloseTotal_l);
        positionField.setShortCanCloseVol(preCanCloseTotal_s);
        positionField.setPosProfitC(positionMagin_l);
        positionField.setPosProfitO(positionMagin_t);
        positionField.setCloseProfitC(positionProfit_this_c);
        positionField.setCloseProfitO(positionProfit_this_o);
        positionField.setUserMargin(positionProfit_d);
        positionField.setLongMarketValue(future_winloss_c_total);
        positionField.setShortMarketValue(future_winloss_o_total);
        positionField.setPosProfitS(eachpositionprofit_this_s);
        positionField.setCloseProfitS(eachpositionprofit_d_s);
        //将汇总数据也加入到list中
        newPositionFields.add(positionField);
    }

    private String getPositionId(PositionField positionField) {
        // Any field whose name contains "汇总" gets id "total", which is how the summary row is
        // recognised.
        if (positionField.getCodeName().contains("汇总")) {
            return "total";
        } else {
            // For example, investor "1001" and codeExch "X.Y" give "1001_X.Y".
            return positionField.getInvestorId() + "_" + positionField.getCodeExch();
        }
    }

    private void requestContractInfo(String codeExch) {
        TBCodePropManager.getInstance().requestContractInfo(codeExch, REQUEST_TAG, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCondEvent(CondEvent condEvent) {
        // Events are ignored before an account id exists and after the view is destroyed.
        if (m_tid == null || mBinding == null) {
            return;
        }
        String code = condEvent.getCode();
        // Only onWinLossAct events are examined. Those whose tid differs from this account's
        // return early.
        if (code.equals("onWinLossAct")) {
            Object oordref = condEvent.getObj();
            if (oordref == null)
                return;
            TradingAccountIdField tid = (TradingAccountIdField) TBRouter.performAction(oordref, "getTid", new Object[]{}, new Class<?>[]{});
            if (Objects.equals(tid, m_tid)) {

            } else {
                return;
            }
        }
    }

    @Override
    public void onItemClicked(TableData data) {
        // Both plain and long clicks only request contract info for the matching position.
        updateSelectedFutureMember(data);
    }

    @Override
    public void onItemLongClicked(TableData data, int longClickStatus) {
        updateSelectedFutureMember(data);
    }

    @Override
    public void onItemMoreClicked(TableData data, ExcelMoreBean moreClickBean) {
        // Finds the position behind the row. If nothing matches, no order is posted.
        PositionField sel = null;
        for (PositionField uiPositionField : newPositionFields) {
            if (getPositionId(uiPositionField).equals(data.getId())) {
                sel = uiPositionField;
                break;
            }
        }
        if (sel != null) {
            PositionOrderResult orderResult = new PositionOrderResult();
            int orderType;
            // Menu index 0 becomes order type 6, 1 becomes 0, 2 becomes 4 and 3 becomes 5. Any
            // other index falls back to 0.
            switch (moreClickBean.getIndex()) {
                case 0:
                    orderType = 6;
                    break;
                case 1:
                    orderType = 0;
                    break;
                case 2:
                    orderType = 4;
                    break;
                case 3:
                    orderType = 5;
                    break;
                default:
                    orderType = 0;
            }
            orderResult.setOrderType(orderType);
            orderResult.setPositionField(sel);
            // Posted on RxBus with the selected PositionField. Subscribers decide what order to
            // place.
            RxBus.getInstance().post(orderResult);
        }
    }

    @Override
    public void onLoadFinish() {
        ((CTPBottomInfoFragment)getParentFragment()).loadPositionData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears showMore so that PositionField objects kept in the list do not stay expanded when
        // the view is rebuilt.
        for (PositionField positionField : newPositionFields) {
            positionField.setShowMore(false);
        }
        // With mBinding null, setPositionFieldResult and setNewLoginFiled become no-ops.
        mBinding = null;
    }
}
