/*
 * Lets the user set a default order quantity for each product, grouped by exchange, with one tab
 * for futures and one for options, and separate values for each order type picked in the menu.
 * Each tab's exchange and product lists are requested once through TBTradeHttpManager. The results
 * come back over an RxBus subscription to handlerTradeCateQryResult, which groups and sorts them.
 * loadDataList then flattens them into one row list: each exchange header is followed by its
 * products, and values are filled from the stored config. Every edit saves the whole list under
 * the key from bigCateFunc, both to TradeSettingManager and as JSON to the "user_cfg" module
 * config. The exchange list and the product list follow each other: tapping an exchange scrolls
 * the products, and scrolling the products selects their exchange.
 */
package com.garriro.trade.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.bean.ExchangeBean;
import com.garriro.common.model.bean.ExchangeMemberBean;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.model.response.json.TradeCateQryContent;
import com.garriro.common.model.response.json.TradeCateQryResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.adapter.CateExchangeAdapter;
import com.garriro.trade.adapter.CateValueAdapter;
import com.garriro.trade.databinding.ActivityTradeCateSettingBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.TradeCateCfg;
import com.garriro.trade.model.bean.TradeCateValueBean;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.TradeItemSelectFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class TradeCateSettingActivity extends BaseTitleActivity implements IClickedListener, View.OnClickListener {

    private ActivityTradeCateSettingBinding m_binding;

    private TradeItemSelectFragment m_volTypeFm = null;
    private CateExchangeAdapter m_exchangeAdapter = null;
    private CateValueAdapter m_valueAdapter = null;

    /**
     * Type of the chosen order-type item. It is part of the config key, so changing it switches
     * which saved values are shown and edited.
     */
    private String m_volType = null;
    /**
     * Each tab has its own cache. An empty list means that tab's data has not arrived yet:
     * onBigCateChange then sends a query and handlerTradeCateQryResult accepts the next result.
     * Once the list is filled, later results for that tab are ignored.
     */
    private List<ExchangeBean> m_exchangeFutureList = new ArrayList<>();//期货
    private List<ExchangeBean> m_exchangeOptionList = new ArrayList<>();//期权
    /**
     * Flat rows for the product adapter. Each exchange gives a header row carrying only its code
     * and name, followed by one row per member. The index counting in setExchangeSelected relies
     * on this same layout.
     */
    private List<TradeCateValueBean> m_valueList = new ArrayList<>();

    private ArrayList<SelectItemField> m_volOptList = null;

    private Subscription mTradeCateQrySubscription = null;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_binding = ActivityTradeCateSettingBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());

        initView();
    }

    @Override
    protected void initView() {
        setTitle("下单默认数量");

        try {
            // The order-type items come from another module through the router. If this call
            // fails, m_volOptList and m_volType stay null.
            m_volOptList = (ArrayList) TBRouter.getInstance().performAction("ModuleCond",
                    "CondUtils", "tradeCateVolumeItems", null, null);
            m_volType = m_volOptList.get(0).getType();
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideProgressBar();
        hideRightSearchImag();

        //初始化headerTab控件
        String[] titles= new String[]{"期货", "期权"};
        m_binding.tabIndicator.setTabTexts(titles);
        m_binding.tabIndicator.setWithIndicator(true);
        m_binding.tabIndicator.setIndicatorGravity(1);
        m_binding.tabIndicator.setViewPager(null);
        m_binding.tabIndicator.setWithDivider(false);
        m_binding.tabIndicator.setIndicatorFullWidth(false);
        m_binding.tabIndicator.setup();
        // The tabs have no ViewPager, so switching is handled here. The pending edit ends first,
        // and the selection is updated before onBigCateChange, because onBigCateChange reads the
        // selected position.
        m_binding.tabIndicator.setOnTabClickListener((position) -> {
            endEditByFocus();
            m_binding.tabIndicator.updateSelectedPosition(position);
            onBigCateChange();
        });

        //初始化下单方式菜单
        m_volTypeFm = new TradeItemSelectFragment();
        m_volTypeFm.setTitle("下单方式");
        m_volTypeFm.setItems(m_volOptList, false);
        // The id 55 is what onClick(int, Object) checks to recognise a selection from this menu.
        m_volTypeFm.setListener(this, 55);
        loadRootFragment(R.id.fl_volume_type, m_volTypeFm);

        //重置按钮
        m_binding.btnReset.setOnClickListener(this);

        //交易所品种列表
        m_exchangeAdapter = new CateExchangeAdapter(m_exchangeFutureList, (bean, pos) -> {
            // Scrolls the product list so the tapped exchange's header becomes the first fully
            // visible row. The distance is the row difference times a fixed 35dp row height: first
            // visible row 2 and header at row 10 give 8 rows, or 280dp. If no exchange matches,
            // setExchangeSelected returns the total row count, which fails the size check, so
            // nothing scrolls.
            final int orgFirstItemPos = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            final int newFirstItemPos = setExchangeSelected(bean.getExchangeCode());
            if (newFirstItemPos >= 0 && newFirstItemPos < m_valueList.size() && orgFirstItemPos != newFirstItemPos) {
                //定位到交易所的第一项品种
                final int dy = newFirstItemPos - orgFirstItemPos; //项数差
                final int height = DensityUtils.dp2px(this, 35); //项高度
                m_binding.rvValue.scrollBy(0, dy * height);
            }
        });
        m_binding.rvExchange.setLayoutManager(new LinearLayoutManager(this));
        m_binding.rvExchange.setAdapter(m_exchangeAdapter);
        m_binding.rvExchange.setHasFixedSize(true);
        m_binding.rvExchange.setNestedScrollingEnabled(false);

        //品种列表
        m_valueAdapter = new CateValueAdapter(m_valueList, new CateValueAdapter.IClickedListener() {
            @Override
            public void onItemClicked(TradeCateValueBean bean, int pos) {
            }

            @Override
            public void onValueChanged(TradeCateValueBean bean, int pos) {
                // Any single value edit rewrites the whole saved config for the current key.
                saveDataList();
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        m_binding.rvValue.setLayoutManager(mLayoutManager);
        m_binding.rvValue.setAdapter(m_valueAdapter);
        m_binding.rvValue.setHasFixedSize(true);
        m_binding.rvValue.setNestedScrollingEnabled(false);
        m_binding.rvValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //把第一个完整显示的品种所属交易所设为选中状态
                final int index = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (index >= 0 && index < m_valueList.size()) {
                    final TradeCateValueBean valBean = m_valueList.get(index);
                    for (ExchangeBean exchange : (isOptionBigCate() ? m_exchangeOptionList : m_exchangeFutureList)) {
                        if (valBean.getExch().equals(exchange.getExchangeCode())) {
                            if (exchange.isSelected()) {
                                return; //已经设置了选中，不要重复设置select引起闪动的感觉
                            }
                            break;
                        }
                    }
                    setExchangeSelected(valBean.getExch());
                }
            }
        });

        //数据更新时
        mTradeCateQrySubscription = RxBus.getInstance().toObservable(TradeCateQryResult.class).subscribe(this::handlerTradeCateQryResult);

        //配置与显示
        onBigCateChange();
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the screen at once, since values are saved as they change.
        finish();
    }

    private boolean isOptionBigCate() {
        // Tab position 1 is the options tab ("期权"). Before the binding exists, this reports
        // futures.
        return m_binding != null && m_binding.tabIndicator.getSelectedPosition() == 1;
    }

    private String bigCateFunc() {
        // Builds the config key. The futures tab gives "tradeCate" + m_volType and the options tab
        // gives "tradeOptCate" + m_volType, so with m_volType "A" on the options tab the key is
        // "tradeOptCateA". Before the binding and menu exist, it falls back to "tradeCateVolume".
        // The same key is read in loadDataList and written by saveDataList and the reset.
        return  (m_binding == null || m_volTypeFm == null) ? "tradeCateVolume" : (isOptionBigCate() ? "tradeOptCate" : "tradeCate") + m_volType;
    }

    private void onBigCateChange() {
        final boolean isOptionBigCateSel = isOptionBigCate();
        List<ExchangeBean> exchList = isOptionBigCateSel ? m_exchangeOptionList : m_exchangeFutureList;
        //请求加载数据
        if (exchList.isEmpty()) {
            // The argument is true for futures and false for options. Nothing is shown until the
            // result comes back through handlerTradeCateQryResult.
            TBTradeHttpManager.getInstance().queryTradeCategoryList(!isOptionBigCateSel);
        } else {
            loadDataList(); //显示数据
        }
    }

    @Override
    public String onClick(int id, Object object) {
        // Handles a selection in the order-type menu. The edit ends before m_volType changes. The
        // unit label and decimal digits are read from the chosen item by method name through the
        // router. The list is then reloaded with the values stored under the new key.
        if (id == 55) {
            endEditByFocus();
            m_volType = m_volTypeFm.getType();
            final Object item = m_volTypeFm.getCur().getObj();
            if (item != null) {
                final String unit = (String)TBRouter.performAction(item, "getUnit", new Object[0], new Class[]{});
                final int digit = (Integer) TBRouter.performAction(item, "getDigit", new Object[0], new Class[]{});
                m_binding.tvValue.setText(String.format("默认值(%s)", unit));
                m_valueAdapter.setDigit(digit);
            }
            loadDataList();
        }
        return "";
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reset) {
            // There is nothing to reset until data has loaded.
            if (m_valueList.isEmpty()) return;

            endEditByFocus();
            TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance(
                    "重置确认", "当前下单方式的所有品种将重置为0（无效值），确认重置？", "取消", "重置");
            dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    dialogFragment.dismiss();
                    // Reset stores an empty config under the current key, so loadDataList finds no
                    // value for any product. Only the current tab and order type are affected.
                    final TradeCateCfg tradeCate = new TradeCateCfg();
                    final String key = bigCateFunc();
                    TradeSettingManager.getInstance().setTradeCateCfg(key, tradeCate);
                    loadDataList(); //刷新显示
                    //保存配置
                    ModuleConfig.getInstance("mobile").setValue("user_cfg", key, ConfigConstants.object2JsonString(tradeCate));
                }
                @Override
                public void cancel() {
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops query results from reaching this activity once it is gone. The focus change that
        // follows lets a pending edit end before teardown.
        RxBus.getInstance().UnSubscribe(mTradeCateQrySubscription);
        endEditByFocus();
        super.onDestroy();
    }

    private void handlerTradeCateQryResult(TradeCateQryResult result) {
        // Only the first result for each tab is used. A filled list means the rows for that tab
        // are already built.
        List<ExchangeBean> exchList = result.isOption() ? m_exchangeOptionList : m_exchangeFutureList;
        if (!exchList.isEmpty()) {
            return;
        }

        HashMap<String, ExchangeBean> exchange_map = new HashMap<>();
        ExchangeBean exchange = null;
        for (TradeCateQryContent.TradeCateQryItem item : result.getContent().getData()) {
            /* cate格式：品种.交易所，取点号之后的部分作为交易所代码 */
            int pos = item.getCate().indexOf('.');
            if (pos <= 0 || (pos+1) >= item.getCate().length()) {
                continue;
            }
            String n = item.getCate().substring(pos + 1);
            // The map groups members by exchange code. exchList keeps exchanges in the order they
            // first appear until the sort below.
            exchange = exchange_map.get(n);
            if (exchange == null) {
                exchange = new ExchangeBean();
                exchange.setExchangeCode(n);
                exchange.setExchangeName(exchange.getExchangeName());
                exchange.setMembers(new ArrayList<>());
                exchList.add(exchange);
                exchange_map.put(n, exchange);
            }
            ExchangeMemberBean member = new ExchangeMemberBean();
            member.setCode(item.getCate());
            member.setCodeName(item.getDesc());
            Objects.requireNonNull(exchange.getMembers()).add(member);
        }
        //排序展示
        Collections.sort(exchList, (i1, i2) -> i1.getExchangeSeq() - i2.getExchangeSeq());
        for (ExchangeBean bean : exchList) {
            Collections.sort(Objects.requireNonNull(bean.getMembers()), (i1, i2) -> i1.getCode().compareTo(i2.getCode()));
        }

        // Results for the other tab are only cached and show when that tab is selected.
        if (result.isOption() == isOptionBigCate()) {
            //如果当前处于选中状态则即时显示
            loadDataList();
        }
    }

    /**
     * Selects the exchange with the given code and returns the row index of its header in
     * m_valueList. For each earlier exchange it counts one header plus all its members. Example:
     * with exchanges of 3 and 2 members, selecting the second returns 4. If nothing matches, the
     * first exchange is selected and the total row count is returned. An empty list returns 0.
     */
    private int setExchangeSelected(final String exchangeCode) {
        List<ExchangeBean> exchList = isOptionBigCate() ? m_exchangeOptionList : m_exchangeFutureList;
        if (exchList.isEmpty()) return 0;

        boolean f_sel = false; //找到选中
        int index = 0; //选中项之前的项数量
        for (ExchangeBean bean : exchList) {
            bean.setSelected(exchangeCode.equals(bean.getExchangeCode()));
            if (bean.isSelected()) f_sel = true;
            if (!f_sel) { //选中项之前的项数量
                index += 1 + Objects.requireNonNull(bean.getMembers()).size();
            }
        }
        if (!f_sel) { //未设置选中则把第一项选中
            exchList.get(0).setSelected(true);
        }
        m_exchangeAdapter.setItemList(exchList);
        return index;
    }

    private void loadDataList() {
        final boolean isOptionBigCate = isOptionBigCate();
        List<ExchangeBean> exchList = isOptionBigCate ? m_exchangeOptionList : m_exchangeFutureList;
        // A new list is built each time and handed to the adapter, rather than appending to the
        // old one.
        m_valueList = new ArrayList<>();

        if (exchList.isEmpty()) {
            m_exchangeAdapter.setItemList(exchList);
            m_valueAdapter.setItemList(m_valueList);
            return;
        }
        // The stored values for the current tab and order type, looked up with the same key that
        // saves them.
        final TradeCateCfg tradeCate = TradeSettingManager.getInstance().getTradeCateCfg(bigCateFunc());

        for (ExchangeBean exchange_bean : exchList) {
            // Every selection is cleared here, and only the first exchange is selected after the
            // loop.
            exchange_bean.setSelected(false);
            TradeCateValueBean es = new TradeCateValueBean();
            es.setExch(Objects.requireNonNull(exchange_bean.getExchangeCode()));
            es.setExchName(Objects.requireNonNull(exchange_bean.getExchangeName()));
            m_valueList.add(es);

            for (ExchangeMemberBean member : Objects.requireNonNull(exchange_bean.getMembers())) {
                TradeCateValueBean bean = new TradeCateValueBean();
                bean.setExch(exchange_bean.getExchangeCode());
                bean.setCate(Objects.requireNonNull(member.getCode()));
                bean.setCateName(Objects.requireNonNull(member.getCodeName()));
                // Products with no stored value keep the row's default value.
                Double vol = tradeCate.getCateValue(bean.getCate());
                if (null != vol) {
                    bean.setValue(vol);
                }
                m_valueList.add(bean);
            }
        }
        exchList.get(0).setSelected(true);

        m_exchangeAdapter.setItemList(exchList);
        m_valueAdapter.setItemList(m_valueList);
    }

    private void saveDataList() {
        // Nothing is written while no data is loaded, so an empty screen never overwrites saved
        // values.
        if (m_valueList.isEmpty()) return;

        final TradeCateCfg tradeCate = new TradeCateCfg();
        for (TradeCateValueBean bean : m_valueList) {
            // Only rows with a non-empty cate and a value above 0.0009 are kept. Zero and negative
            // values are dropped and read back as unset.
            if (!bean.getCate().isEmpty() && (bean.getValue()-0) > 0.0009) {
                TradeCateCfg.TradeCateItem valbean = new TradeCateCfg.TradeCateItem();
                valbean.setCate(bean.getCate());
                valbean.setValue(bean.getValue());
                tradeCate.getList().add(valbean);
            }
        }
        final String key = bigCateFunc();
        // The in-memory manager and the persisted module config are both updated under the same
        // key.
        TradeSettingManager.getInstance().setTradeCateCfg(key, tradeCate);
        //保存配置
        ModuleConfig.getInstance("mobile").setValue("user_cfg", key, ConfigConstants.object2JsonString(tradeCate));
    }

    /**
     * Called before a tab switch, an order-type change, a reset and teardown, so a pending edit
     * ends while the current key still applies.
     */
    private void endEditByFocus() {
        if (m_binding == null) {
            return;
        }
        m_binding.rvExchange.requestFocus(); //使当前有焦点的EditView编辑结束
    }

}
