/*
 * Drives the programme picker of a selection screen: it lists system and user programmes for
 * either futures or stocks, tracks one selected programme, turns it into a query map and shows the
 * matching codes through the parent SniperMarketFragment. The list is rebuilt when a
 * syncModuleList response for cond_stock arrives, and a click on an item goes updateSelectedItem,
 * then reqCurrentConfig, then loadNewProgramme, then startQuery. Results come back on RxBus to
 * handlerQueryResult and are kept only if their request tag matches the current selection.
 * allList, mSelectedBean, filterList and searchCodes are shared by all of these steps. Both bus
 * subscriptions are made in initView and released in onDestroyView.
 */
package com.garriro.selection.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.config.event.ReqUserConfigEvent;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.jcommon.ConfigItem;
import com.garriro.selection.R;
import com.garriro.selection.adapter.SniperSelectionProgrammeListAdapter;
import com.garriro.selection.bean.StockSelectionFilterBean;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.bean.StockSelectionProgrammeCondition;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.bean.StockSelectionProgrammeRange;
import com.garriro.selection.databinding.FragmentConditionBinding;
import com.garriro.selection.dialog.StockSelectionFilterPopView;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionConditionOper;
import com.garriro.selection.result.StockSelectionQueryResult;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Must sit inside a SniperMarketFragment, because several methods cast the parent fragment to that
 * type without checking.
 */
public class ConditionFragment extends BaseContentFragment {

    /**
     * Horizontal single-row adapter; it is shown while the list is collapsed.
     */
    private SniperSelectionProgrammeListAdapter programmeListAdapter;
    /**
     * Three-column grid adapter; it is shown while the list is expanded. Both adapters are always
     * given the same allList.
     */
    private SniperSelectionProgrammeListAdapter programmeVerticalListAdapter;
    /**
     * Programmes on screen: system entries first, then user entries, and only those whose ver is
     * null or below 2.
     */
    private List<StockSelectionProgrammeBean> allList = new ArrayList<>();
    private FragmentConditionBinding mBinding;
    /**
     * True selects the futures lists, manager keys and filter options; false selects the stock
     * ones.
     */
    private boolean isFuture;
    /**
     * True while the grid is expanded; the open/close row toggles it.
     */
    private boolean isShowALl;
    /**
     * Programme used for queries and request tags. Once a full definition is fetched it can be a
     * parsed copy rather than the list entry.
     */
    private StockSelectionProgrammeBean mSelectedBean;
    private StockSelectionFilterPopView filterPopView = null;
    /**
     * Filter options shown in the popup. Their select flags feed getFilterFlag, getFilterText and
     * saveFilterSettings.
     */
    private List<StockSelectionFilterBean> filterList = new ArrayList<>();
    /**
     * showSys and showUser start true, matching the initial list, which contains both groups.
     */
    private boolean showSys = true;
    private boolean showUser = true;
    /**
     * When true, the next query is limited to the codes the previous query returned (searchCodes),
     * rather than to the programme's own scope.
     */
    private boolean hasFilterTwice = false;

    /**
     * Codes from the last accepted query result. A new selection clears them unless two-step
     * filtering is on.
     */
    private List<String> searchCodes = new ArrayList<>();

    /**
     * Factory for the fragment; isFuture decides which programme family the instance works on.
     */
    public static ConditionFragment newInstance(boolean isFuture) {
        Bundle args = new Bundle();
        ConditionFragment fragment = new ConditionFragment();
        // isFuture is kept in a field and also put into the arguments bundle.
        fragment.isFuture = isFuture;
        args.putBoolean("isFuture", isFuture);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * RxBus subscription for query results; it is kept so onDestroyView can release it.
     */
    private Subscription mStockQuerySubscription;

    /**
     * Copied from the programme in loadNewProgramme, and read later by getFilterFlag as bit 8.
     */
    private boolean isIndustryFilter = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After a recreation the field is back to its default, so the bundle value restores it;
        // the field only serves as the fallback.
        if (getArguments() != null) {
            isFuture = getArguments().getBoolean("isFuture", isFuture);
        }
        mBinding = FragmentConditionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        // Futures get one filter option and stocks get two. Each starts from its saved preference,
        // defaulting to unselected.
        if (isFuture) {
            filterList.add(new StockSelectionFilterBean("non_trading_time", SharedPreferenceHelper.getBoolean("nonTradingTime_sniper", false)));
        } else {
            filterList.add(new StockSelectionFilterBean("st_contract", SharedPreferenceHelper.getBoolean("stContract_sniper", false)));
            filterList.add(new StockSelectionFilterBean("suspension_contract", SharedPreferenceHelper.getBoolean("suspensionContract_sniper", false)));
        }

        // A click in either adapter ends in updateSelectedItem, so the selection logic exists only
        // once.
        programmeListAdapter = new SniperSelectionProgrammeListAdapter(true, new ArrayList<>(), (bean, position) -> {
            updateSelectedItem(bean, position);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCondition.setLayoutManager(layoutManager);
        mBinding.rvCondition.setAdapter(programmeListAdapter);

        programmeVerticalListAdapter = new SniperSelectionProgrammeListAdapter(false, new ArrayList<>(), (bean, position) -> {
            updateSelectedItem(bean, position);
        });
        mBinding.rvVerticalCondition.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        mBinding.rvVerticalCondition.setAdapter(programmeVerticalListAdapter);

        // Subscribed before any query can be sent, so results are not missed; the subscription is
        // undone in onDestroyView.
        mStockQuerySubscription = RxBus.getInstance().toObservable(StockSelectionQueryResult.class).subscribe(this::handlerQueryResult);
        EventBus.getDefault().register(this);

        // With no option selected, getFilterText returns an empty string, so the plain label text
        // (with a trailing space) is shown instead.
        String filterText = getFilterText();

        if (filterText.isEmpty()) {
            mBinding.tvFilter.setText("过滤 ");
        } else {
            mBinding.tvFilter.setText(filterText);
        }

        // The popup is built on the first click only; later clicks push the current filterList
        // into it. If it is already showing, it is dismissed before being shown again at the
        // bottom.
        mBinding.tvFilter.setOnClickListener(view -> {
            if (null == filterPopView) {
                filterPopView = new StockSelectionFilterPopView(getActivity(), mBinding.tvFilter, filterList);
                filterPopView.setListener(new StockSelectionFilterPopView.IFilteristener() {
                    @Override
                    public void onConfirmClick(List<StockSelectionFilterBean> list) {
                        // The confirmed list replaces filterList, is saved to preferences and
                        // relabelled. The current programme is then queried again, so the new
                        // filter flag applies at once.
                        filterList = list;
                        saveFilterSettings();

                        String filterText = getFilterText();
                        if (filterText.isEmpty()) {
                            mBinding.tvFilter.setText("过滤 ");
                        } else {
                            mBinding.tvFilter.setText(filterText);
                        }
                        loadNewProgramme(mSelectedBean);
                    }
                });
            } else {
                filterPopView.updateFilterList(filterList);
            }
            if (filterPopView.isShowing()) {
                filterPopView.dismiss();
            }
            filterPopView.showAtBottom();
        });

        // Switches between the row and the grid. The shown adapter is refreshed from allList and
        // scrolled to the first entry marked selected, so the selection stays in view.
        mBinding.rlOpenClose.setOnClickListener(view -> {
            isShowALl = !isShowALl;
            if (isShowALl) {
                mBinding.tvOpenClose.setText("收起");
                mBinding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
                mBinding.rvCondition.setVisibility(View.GONE);
                mBinding.rvVerticalCondition.setVisibility(View.VISIBLE);
                programmeVerticalListAdapter.setList(allList);
                for (int i = 0; i < allList.size(); i++) {
                    StockSelectionProgrammeBean bean = allList.get(i);
                    if (bean.isSniperSelected()) {
                        mBinding.rvVerticalCondition.scrollToPosition(i);
                        break;
                    }
                }
            } else {
                mBinding.tvOpenClose.setText("展开");
                mBinding.imgUpDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
                mBinding.rvVerticalCondition.setVisibility(View.GONE);
                mBinding.rvCondition.setVisibility(View.VISIBLE);
                programmeListAdapter.setList(allList);
                for (int i = 0; i < allList.size(); i++) {
                    StockSelectionProgrammeBean bean = allList.get(i);
                    if (bean.isSniperSelected()) {
                        mBinding.rvCondition.scrollToPosition(i);
                        break;
                    }
                }
            }
        });

        // Computed once and captured by the three checkbox handlers below. An empty or missing
        // setting counts as night, so night icons are used.
        boolean finalIsNight;
        String skinName = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(skinName) || skinName.equals("night")) {
            finalIsNight = true;
        } else {
            finalIsNight = false;
        }
        // Hiding system programmes first clears their selected mark and then removes them. Showing
        // them again inserts, at the front, the ver-filtered entries not already present, so
        // system programmes stay ahead of user ones.
        mBinding.tvFilterSys.setOnClickListener(v -> {
            showSys = !showSys;
            int res = finalIsNight ? R.drawable.check_normal_night : R.drawable.check_normal;
            if (showSys) {
                res = finalIsNight ? R.drawable.check_selected_night : R.drawable.check_selected;
                if (isFuture) {
                    allList.addAll(0, TBStockSelectionDataManager.getInstance().getSysFutureProgrammeList().stream().filter((it) -> (it.getVer() == null || it.getVer() < 2) && !allList.contains(it)).collect(Collectors.toList()));
                } else {
                    allList.addAll(0, TBStockSelectionDataManager.getInstance().getSysStockProgrammeList().stream().filter((it) -> (it.getVer() == null || it.getVer() < 2) && !allList.contains(it)).collect(Collectors.toList()));
                }
            } else {
                if (isFuture) {
                    TBStockSelectionDataManager.getInstance().getSysFutureProgrammeList().forEach(stockSelectionProgrammeBean -> stockSelectionProgrammeBean.setSniperSelected(false));
                    allList.removeAll(TBStockSelectionDataManager.getInstance().getSysFutureProgrammeList());
                } else {
                    TBStockSelectionDataManager.getInstance().getSysStockProgrammeList().forEach(stockSelectionProgrammeBean -> stockSelectionProgrammeBean.setSniperSelected(false));
                    allList.removeAll(TBStockSelectionDataManager.getInstance().getSysStockProgrammeList());
                }
            }
            programmeListAdapter.setList(allList);
            programmeVerticalListAdapter.setList(allList);
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to
            // the drawable's minimum dimensions.
            Drawable drawable = getResources().getDrawable(res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvFilterSys.setCompoundDrawables(null, null, drawable, null);
        });

        // Same as the system toggle, except that user programmes are appended at the end of
        // allList.
        mBinding.tvFilterUsr.setOnClickListener(v -> {
            showUser = !showUser;
            int res = finalIsNight ? R.drawable.check_normal_night : R.drawable.check_normal;
            if (showUser) {
                res = finalIsNight ? R.drawable.check_selected_night : R.drawable.check_selected;
                if (isFuture) {
                    allList.addAll(allList.size(), TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().stream().filter((it) -> (it.getVer() == null || it.getVer() < 2) && !allList.contains(it)).collect(Collectors.toList()));
                } else {
                    allList.addAll(allList.size(), TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().stream().filter((it) -> (it.getVer() == null || it.getVer() < 2) && !allList.contains(it)).collect(Collectors.toList()));
                }
            } else {
                if (isFuture) {
                    TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().forEach(stockSelectionProgrammeBean -> stockSelectionProgrammeBean.setSniperSelected(false));
                    allList.removeAll(TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList());
                } else {
                    TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().forEach(stockSelectionProgrammeBean -> stockSelectionProgrammeBean.setSniperSelected(false));
                    allList.removeAll(TBStockSelectionDataManager.getInstance().getUserStockProgrammeList());
                }
            }
            programmeListAdapter.setList(allList);
            programmeVerticalListAdapter.setList(allList);
            Drawable drawable = getResources().getDrawable(res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvFilterUsr.setCompoundDrawables(null, null, drawable, null);
        });

        // Only flips the flag and its icon. The flag takes effect on the next selection or on
        // loadNewProgramme.
        mBinding.tvFilterTwice.setOnClickListener(view -> {
            hasFilterTwice = !hasFilterTwice;
            int res = finalIsNight ? R.drawable.check_normal_night : R.drawable.check_normal;
            if (hasFilterTwice){
                res = finalIsNight ? R.drawable.check_selected_night : R.drawable.check_selected;
            }
            Drawable drawable = getResources().getDrawable(res);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvFilterTwice.setCompoundDrawables(null, null, drawable, null);
        });

        // Asks the module config for a cond_stock sync. The subscriber below handles a
        // syncModuleList response with that same parameter.
        ModuleConfig.getInstance("cond_stock").syncSection();
    }

    /**
     * Runs on the main thread, so it may touch the adapters and views directly. Responses for
     * other commands or parameters are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReqUserConfigEvent(ResUserConfigEvent event) {
        ReqUserConfigEvent req = event.getReq();
        if (req != null && req.getCmd().equals("syncModuleList")) {
            if (req.getParam().equals("cond_stock")) {
                // Rebuilt from scratch each sync, system list first and then user list, for the
                // family chosen by isFuture.
                allList.clear();
                if (isFuture) {
                    allList.addAll(TBStockSelectionDataManager.getInstance().getSysFutureProgrammeList());
                    allList.addAll(TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList());
                } else {
                    allList.addAll(TBStockSelectionDataManager.getInstance().getSysStockProgrammeList());
                    allList.addAll(TBStockSelectionDataManager.getInstance().getUserStockProgrammeList());
                }
                // 过滤 ver >= 2 的方案
                allList = allList.stream().filter((it) -> it.getVer() == null || it.getVer() < 2).collect(Collectors.toList());
                if (isFuture) {
                    // Restores the last programme saved by updateSelectedItem. It is looked up
                    // again below, because the stored object may not be in the new list.
                    mSelectedBean = TBStockSelectionDataManager.getInstance().getLastSniperFutureProgramme();
                } else {
                    mSelectedBean = TBStockSelectionDataManager.getInstance().getLastSniperStockProgramme();
                }

                /*
                 * 找不到上次使用方案，则注册列表中取第一个
                 */
                if (mSelectedBean != null) {
                    // Programmes are matched by func, ignoring case. If none matches, the stored
                    // last programme is cleared in the manager too, so it is not restored next
                    // time.
                    List<StockSelectionProgrammeBean> findList = allList.stream().filter((programme) -> programme.getFunc().equalsIgnoreCase(mSelectedBean.getFunc())).collect(Collectors.toList());
                    if (findList.isEmpty()) {
                        mSelectedBean = null;
                        if (isFuture) {
                            TBStockSelectionDataManager.getInstance().setLastSniperFutureProgramme(null);
                        }else {
                            TBStockSelectionDataManager.getInstance().setLastSniperStockProgramme(null);
                        }
                    }
                }

                /*
                 * 默认选中
                 */
                if (!allList.isEmpty()) {
                    // Index 0 is the fallback. With a matching last programme, the list's own
                    // instance becomes mSelectedBean and is marked, so adapter state and selection
                    // refer to the same object.
                    int index = 0;
                    if (mSelectedBean != null) {
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getFunc().equalsIgnoreCase(mSelectedBean.getFunc())) {
                                allList.get(i).setSniperSelected(true);
                                mSelectedBean = allList.get(i);
                                index = i;
                                break;
                            }
                        }
                    } else {
                        mSelectedBean = allList.get(index);
                        allList.get(index).setSniperSelected(true);
                    }
                    programmeListAdapter.setList(allList);
                    mBinding.rvCondition.scrollToPosition(index);
                    programmeVerticalListAdapter.setList(allList);
                    mBinding.rvVerticalCondition.scrollToPosition(index);
                    // Loads the selection at once, so results follow each sync without a click.
                    reqCurrentConfig(mSelectedBean);
                } else {
                    // With nothing to show, the parent is told loading is finished, so its loading
                    // state does not hang.
                    if (getParentFragment() != null) {
                        ((SniperMarketFragment) getParentFragment()).onLoadFinish();
                    }
                }
                programmeListAdapter.setList(allList);
            }
        }
    }

    /**
     * Ignores clicks within one second of the last accepted one, and clicks made before the parent
     * has finished loading contracts. The click time is recorded only after both checks pass.
     */
    private void updateSelectedItem(StockSelectionProgrammeBean bean, int position) {
        if (isQuickClick()) {
            return;
        }
        if (!((SniperMarketFragment) getParentFragment()).isContractLoadFinish()) {
            return;
        }
        lastClickedTime = System.currentTimeMillis();
        // Marks the clicked position and clears the mark on every other entry. The clicked bean is
        // saved as the last programme for its family, so a later sync restores it.
        for (int i = 0; i < allList.size(); i++) {
            StockSelectionProgrammeBean bean2 = allList.get(i);
            if (i == position) {
                // Without two-step filtering, old result codes are dropped. With it, they are kept
                // as the scope for the next query.
                if (!hasFilterTwice)
                    searchCodes.clear();
                bean.setSniperSelected(true);
                mSelectedBean = bean;

                // 保存最后使用方案
                if (isFuture) {
                    TBStockSelectionDataManager.getInstance().setLastSniperFutureProgramme(bean);
                } else {
                    TBStockSelectionDataManager.getInstance().setLastSniperStockProgramme(bean);
                }
            } else {
                bean2.setSniperSelected(false);
            }
        }
        reqCurrentConfig(mSelectedBean);
        programmeListAdapter.setList(allList);
        programmeVerticalListAdapter.setList(allList);
    }

    /**
     * Current filter label plus the wall-clock time, e.g. "<label>_14:03:05". The time part makes
     * each key sent to the parent differ between runs. An empty string is returned once the view
     * is destroyed.
     */
    public String getFilterTag() {
        if (mBinding == null) {
            return "";
        }
        long currentTime = System.currentTimeMillis();
        String dateString = DateUtils.doLong2String(currentTime, "HH:mm:ss");
        return mBinding.tvFilter.getText().toString() + "_" + dateString;
    }

    /**
     * Shows the progress bar, then decides how to get a full definition. An entry with no
     * industries, symbols, ranges or conditions is treated as a summary, and its definition is
     * read from the cond_stock module config. Any other entry is queried directly.
     */
    private void reqCurrentConfig(StockSelectionProgrammeBean bean) {
        if (mSelectedBean == null) return;

        if (getParentFragment() != null) {
            ((SniperMarketFragment) getParentFragment()).showOrHideProgressBar(true);
        }

        if (mSelectedBean.getIndustryList().isEmpty() && mSelectedBean.getSymbolList().isEmpty()
                && mSelectedBean.getRanges().isEmpty() && mSelectedBean.getConditions().isEmpty()) {
            // The key is "stock_select_programme" for futures and "stock_select_programme_stock"
            // for stocks, and it is looked up under the bean's sys flag and func.
            ConfigItem item = ModuleConfig.getInstance("cond_stock").getKeyItem(bean.isSys(), isFuture ? "stock_select_programme" : "stock_select_programme_stock", bean.getFunc());
            handlerResUserConfigEvent(bean.isSys(), item);
        } else {
            loadNewProgramme(mSelectedBean);
        }
    }

    /**
     * Parses the config item's JSON into a programme and loads it. If parsing returns null, the
     * progress bar is just hidden.
     */
    private void handlerResUserConfigEvent(boolean isSys, ConfigItem res) {
        if (res != null && !res.getValue().isEmpty()) {
            StockSelectionProgrammeBean resProgramme = ConfigConstants.json2Object(res.getValue(), StockSelectionProgrammeBean.class);
            if (resProgramme != null) {
                resProgramme.setSys(isSys);
                // The parsed programme becomes the selection, but the list entry keeps its summary
                // form. The sys flag comes from the caller. A missing or empty item shows a
                // toast and hides the progress bar.
                mSelectedBean = resProgramme;
                loadNewProgramme(resProgramme);
            } else if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).showOrHideProgressBar(false);
            }
        } else {
            TBToast.show("加载方案失败");
            if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).showOrHideProgressBar(false);
            }
        }
    }

    /**
     * Builds the query from a programme: its scope (industry ids and symbols), its conditions and
     * its expression operator. If there is no operator or no condition, an empty code list is sent
     * to the parent instead of a query.
     */
    private void loadNewProgramme(StockSelectionProgrammeBean bean) {

        if (bean == null) return;
        //加载方案
        isIndustryFilter = bean.isIndustryFilter();

        List<String> industryIds = new ArrayList<>();
        List<String> symbolList = new ArrayList<>();
        boolean transIndex = false;

        // Two-step mode queries only the previous result codes. With none, the load ends at once
        // and no query is made.
        if (hasFilterTwice) {
            // 二次过滤
            if (searchCodes.isEmpty()) {
                if (getParentFragment() != null) {
                    ((SniperMarketFragment) getParentFragment()).onLoadFinish();
                }
                return;
            }
            symbolList.addAll(searchCodes);
        } else {
            // Programmes with ver 1 carry their scope in industryList. Industry types give ids,
            // and custom types give symbol lists. Null ver or ver 0 use ranges plus symbolList.
            // Any scope entry with showIndex set turns on trans_index.
            if (bean.getVer() != null && bean.getVer() >= 1){
                for (StockSelectionProgrammeIndustryBean industryBean : bean.getIndustryList()) {
                    if (industryBean.getType().equals("pc_industry") || industryBean.getType().equals("mobile_industry")) {
                        industryIds.add(industryBean.getKey());
                        if (industryBean.getShowIndex()) {
                            transIndex = true;
                        }
                    } else if (industryBean.getType().equals("pc_custom") || industryBean.getType().equals("mobile_custom")) {
                        symbolList.addAll(industryBean.getList());
                    }
                }
            }else{
                for (StockSelectionProgrammeRange range : bean.getRanges()) {
                    industryIds.add(range.getKey());
                    if (range.getShowIndex()) {
                        transIndex = true;
                    }
                }
                symbolList = bean.getSymbolList();
            }
        }

        // Each condition becomes {key, val: [...]}. A percent condition gives one map holding
        // val_pct_begin (oper "ge") and/or val_pct_end (any other oper). Each value is the integer
        // part of the percent text, e.g. "12.5" gives 12.0.
        List<Map<String, Object>> conditions = new ArrayList<>();
        for (StockSelectionProgrammeCondition condition : bean.getConditions()) {
            Map<String, Object> map = new HashMap<>();
            List<Map<String, Object>> vals = new ArrayList<>();
            if (condition.isPercent()) {
                Map<String, Object> valMap = new HashMap<>();
                for (StockSelectionConditionOper oper : Objects.requireNonNull(condition.getValues())) {
                    valMap.put(oper.getOper().equalsIgnoreCase("ge") ? "val_pct_begin" : "val_pct_end",
                            Float.parseFloat(oper.getPercentVal().split("\\.")[0]));
                }
                vals.add(valMap);
            } else {
                for (StockSelectionConditionOper oper : Objects.requireNonNull(condition.getValues())) {
                    // Value times manualUnit, written out through BigDecimal. Float.toString
                    // switches to exponent form for large values, e.g. "1" times 1e8 gives
                    // "1.0E8", and toPlainString turns it into "100000000".
                    float coefficient = Float.parseFloat(oper.getVal()) * oper.getManualUnit();
                    BigDecimal bigDecimal = new BigDecimal(Float.toString(coefficient));
                    Map<String, Object> valMap = new HashMap<>();
                    valMap.put("oper", oper.getOper());
                    valMap.put("val", bigDecimal.toPlainString());
                    vals.add(valMap);
                }
            }
            map.put("key", condition.getKey());
            map.put("val", vals);
            conditions.add(map);
        }
        // The programme expression is mapped to the server operator by the data manager. An empty
        // result means the programme cannot be queried.
        String operx = TBStockSelectionDataManager.getInstance().getQueryOperKey(bean.getExpression());
        if (TextUtils.isEmpty(operx) || conditions.isEmpty()) {
            if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).showOrHideProgressBar(false);
            }
            // The key has the form "<future_|stock_><filter tag>_<programme name>".
            if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).updateCodes((isFuture ? "future_" : "stock_") + getFilterTag() + "_" + mSelectedBean.getName(), new ArrayList<>());
            }
        } else {
            startQuery(industryIds, symbolList, conditions, operx, transIndex);
        }
    }

    /**
     * Sends the whole query map. The request tag is added only when a programme is selected, and
     * handlerQueryResult compares it on the way back.
     */
    private void startQuery(List<String> industryIds, List<String> symbolList, List<Map<String, Object>> conditions, String operx, boolean transIndex) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("industry_id_list", industryIds);
        queryMap.put("symbol_list", symbolList);
        queryMap.put("condition", conditions);
        queryMap.put("oper", operx);
        queryMap.put("filter_flag", getFilterFlag());
        queryMap.put("trans_index", transIndex ? 1 : 0);
        if (mSelectedBean != null) {
            queryMap.put("requestTag", getRequestTag());
        }
        TBStockSelectionHttpManager.getInstance().queryStockResultV2(queryMap);
    }

    /**
     * Bit flags from the filter options and the programme: non-trading time 1, ST 2, suspension 4,
     * industry filter 8. E.g. ST and suspension selected with an industry-filter programme gives 2
     * + 4 + 8 = 14.
     */
    private int getFilterFlag() {
        int res = 0;
        for (StockSelectionFilterBean bean : filterList) {
            switch (bean.getType()) {
                case "st_contract":
                    res += bean.isSelect() ? 1 << 1 : 0;
                    break;
                case "suspension_contract":
                    res += bean.isSelect() ? 1 << 2 : 0;
                    break;
                case "non_trading_time":
                    res += bean.isSelect() ? 1 : 0;
                    break;
            }
        }
        // 添加【是否行业过滤】
        res = res + (isIndustryFilter ? 1 << 3 : 0);

        return res;
    }

    /**
     * Joins the selected option names with ", " in filterList order and prefixes the filter word.
     * E.g. ST plus suspension gives the prefix, then the ST name, ", ", then the suspension name.
     * With nothing selected, it returns "".
     */
    private String getFilterText() {
        StringBuilder res = new StringBuilder();
        for (StockSelectionFilterBean bean : filterList) {
            switch (bean.getType()) {
                case "st_contract":
                    if (bean.isSelect()) {
                        if (res.length() == 0) {
                            res = new StringBuilder("ST合约");
                        } else {
                            res.append(", ST合约");
                        }
                    }
                    break;
                case "suspension_contract":
                    if (bean.isSelect()) {
                        if (res.length() == 0) {
                            res = new StringBuilder("停盘合约");
                        } else {
                            res.append(", 停盘合约");
                        }
                    }
                    break;
                case "non_trading_time":
                    if (bean.isSelect()) {
                        if (res.length() == 0) {
                            res = new StringBuilder("非交易时段");
                        } else {
                            res.append(", 非交易时段");
                        }
                    }
                    break;
            }
        }
        if (res.length() != 0) {
            res.insert(0, "过滤");
        }
        return res.toString();
    }

    /**
     * Writes each option's select flag to the same preference key initView reads, so the choices
     * survive a restart.
     */
    private void saveFilterSettings() {
        for (StockSelectionFilterBean bean : filterList) {
            switch (bean.getType()) {
                case "st_contract":
                    SharedPreferenceHelper.putBoolean("stContract_sniper", bean.isSelect());
                    break;
                case "suspension_contract":
                    SharedPreferenceHelper.putBoolean("suspensionContract_sniper", bean.isSelect());
                    break;
                case "non_trading_time":
                    SharedPreferenceHelper.putBoolean("nonTradingTime_sniper", bean.isSelect());
                    break;
            }
        }
    }

    /**
     * Accepts a result only when it has no message and carries data. On success the codes are
     * stored in searchCodes, for two-step filtering, and passed to the parent. On failure the
     * message is shown, the progress bar is hidden, and an empty code list is sent if a programme
     * is selected.
     */
    private void handlerQueryResult(StockSelectionQueryResult event) {
        if (TextUtils.isEmpty(event.getMsg()) && event.getContent().getData() != null) {
            // tag不一致则不需要处理返回结果
            if(!event.getRequestTag().equals(getRequestTag())){
                return;
            }
            searchCodes = event.getContent().getData();
            if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).updateCodes((isFuture ? "future_" : "stock_") + getFilterTag() + "_" + mSelectedBean.getName(), searchCodes);
            }
        } else {
            TBToast.show(event.getMsg());
            if (getParentFragment() != null) {
                ((SniperMarketFragment) getParentFragment()).showOrHideProgressBar(false);
            }
            if (getParentFragment() != null) {
                if (mSelectedBean != null) {
                    ((SniperMarketFragment) getParentFragment()).updateCodes((isFuture ? "future_" : "stock_") + getFilterTag() + "_" + mSelectedBean.getName(), new ArrayList<>());
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so changes by the caller show up here.
     */
    public List<StockSelectionProgrammeBean> getAllList() {
        return allList;
    }

    /**
     * Starts at 0, so the first click always passes isQuickClick.
     */
    private long lastClickedTime;

    /**
     * True when less than 1000 ms have passed since the last accepted selection click.
     */
    boolean isQuickClick() {
        if ((System.currentTimeMillis() - lastClickedTime) < 1000) { // 1s内不能连续点2次
            return true;
        }

        return false;
    }

    /**
     * name_func of the selection, e.g. name "A" and func "f1" give "A_f1". It returns "" with no
     * selection.
     */
    private String getRequestTag(){
        if(mSelectedBean != null){
            return mSelectedBean.getName()+"_"+mSelectedBean.getFunc();
        }
        return "";
    }

    /**
     * Nulling the binding makes getFilterTag return "". Both bus registrations from initView are
     * undone here, so no event reaches a fragment whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;

        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mStockQuerySubscription);
    }
}
