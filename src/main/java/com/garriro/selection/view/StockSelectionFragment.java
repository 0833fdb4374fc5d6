/*
 * Builds the condition-based stock and futures selection screen: it loads the index tree from the
 * HTTP manager and lays out one list whose first entry is the saved-programme group, then the
 * selection-range group, then the server index groups, then the chosen-conditions group. User
 * picks from the dialogs and saved programmes all end in updateSelectedItems, which walks that
 * list to rebuild the condition lists, the numbered logic expression and the board list, and then
 * starts a result query. Responses come back over RxBus subscriptions and EventBus, filtered by
 * the isFuture mode, so a screen only reacts to answers for its own market. Programmes are saved
 * to and erased from the "cond_stock" module config, and the current state is kept as a temporary
 * programme on destroy so that the next visit can restore it.
 */
package com.garriro.selection.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.GroupEditDialogFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.config.event.ReqUserConfigEvent;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.contract.optional.OptionalChangeListener;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.jcommon.ConfigItem;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionCardGroupAdapter;
import com.garriro.selection.adapter.StockSelectionTitleAdapter;
import com.garriro.selection.bean.StockSelectionFilterBean;
import com.garriro.selection.bean.StockSelectionProgrammeBean;
import com.garriro.selection.bean.StockSelectionProgrammeCondition;
import com.garriro.selection.bean.StockSelectionProgrammeIndustryBean;
import com.garriro.selection.bean.StockSelectionProgrammeRange;
import com.garriro.selection.databinding.FragmentStockSelectionBinding;
import com.garriro.selection.dialog.StockSelectionConditionPopView;
import com.garriro.selection.dialog.StockSelectionFilterPopView;
import com.garriro.selection.dialog.StockSelectionListDialog;
import com.garriro.selection.dialog.StockSelectionListMathDialog;
import com.garriro.selection.dialog.StockSelectionMathDialog;
import com.garriro.selection.dialog.StockSelectionMultiListDialog;
import com.garriro.selection.dialog.StockSelectionSearchDialog;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionConditionListBean;
import com.garriro.selection.result.StockSelectionConditionOper;
import com.garriro.selection.result.StockSelectionConditionPopListBean;
import com.garriro.selection.result.StockSelectionContractInfoResult;
import com.garriro.selection.result.StockSelectionIndexGroup;
import com.garriro.selection.result.StockSelectionIndexListResult;
import com.garriro.selection.result.StockSelectionIndexNodeListResult;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionIndexSubGroup;
import com.garriro.selection.result.StockSelectionIndustryObject;
import com.garriro.selection.result.StockSelectionMainListConditionBean;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;
import com.garriro.selection.result.StockSelectionQueryResult;
import com.garriro.selection.service.TBStockSelectionHttpManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 条件选股
 */
public class StockSelectionFragment extends BaseBackFragment implements View.OnClickListener, OptionalChangeListener , SpecialListener{
    /**
     * Log tag used for the keyboard and programme-loading messages written by this fragment.
     */
    private static final String TAG = "StockSelectionFragment >";

    /**
     * View binding set in onCreateView and nulled in onDestroy; the null checks around text
     * updates guard callbacks that arrive after the view is gone.
     */
    private FragmentStockSelectionBinding mBinding = null;
    /**
     * Single progress dialog built once by getSpinnerProgressDialog and reused by showLoading and
     * dismissLoading, so repeated loads never stack dialogs.
     */
    private TbProgressDialogFragment mProgressDialog;

    /**
     * Posted in initView with an 8000 ms delay and removed as soon as an index-list response
     * arrives; if it fires first, the loading dialog is closed and a timeout toast is shown.
     */
    private final Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            dismissLoading();
            TBToast.show("请求超时");
        }
    };

    /**
     * Adapter for the horizontal group titles; it shares mList with the card adapter so both show
     * the same groups in the same order.
     */
    private StockSelectionTitleAdapter titleAdapter = null;
    private StockSelectionCardGroupAdapter cardAdapter = null;

    //选股指标数据
    private final List<StockSelectionIndexGroup> mList = new ArrayList<>();
    /**
     * Subscriptions kept only so onDestroy can pass all three to RxBus.UnSubscribe together.
     */
    private Subscription mIndexNodeSubscription;
    private Subscription mIndexListSubscription;
    private Subscription mStockQuerySubscription;

    /**
     * Snapshot of the shown conditions from the previous updateSelectedItems call; comparing its
     * size and order with the new list decides whether the expression is renumbered, extended or
     * left as is.
     */
    private List<StockSelectionMainListConditionBean> lastConditions = new ArrayList<>();
    /**
     * Conditions picked by the user, rebuilt on every updateSelectedItems call with the range
     * entries placed first; the condition-group card shares this list.
     */
    private final List<StockSelectionMainListConditionBean> conditions = new ArrayList<>();
    /**
     * Conditions that come from a system programme, filled instead of conditions when
     * isSysProgramme() is true; they are shown but never counted or edited.
     */
    private final List<StockSelectionMainListConditionBean> sysConditions = new ArrayList<>();
    /**
     * Logic expression over condition numbers, such as "1 && 2", for user conditions; it and
     * sysOperKeys are kept so that only one of them is non-empty after an update.
     */
    private String operKeys = "";
    /**
     * Expression for system-programme conditions; set whenever a system programme is active and
     * blanked otherwise.
     */
    private String sysOperKeys = "";
    /**
     * Maps each condition number used in the expression to its condition key, filled only for
     * numbers that actually appear in the expression; used to build the query text and to save
     * programmes.
     */
    private final HashMap<String, String> numberKeys = new HashMap<>();
    /**
     * Boards and custom stock lists currently chosen as the selection range; an empty list blocks
     * condition dialogs, saving and querying.
     */
    private final List<StockSelectionProgrammeIndustryBean> industryList = new ArrayList<>();
    //选股范围
    private StockSelectionIndexGroup rangeGroup = null;
    //最近方案
    private StockSelectionIndexGroup programmeGroup = null;
    //本地自选
    private final StockSelectionIndexObject optionObject = new StockSelectionIndexObject();
    //其他
    private final StockSelectionIndexObject otherObject = new StockSelectionIndexObject();

    /**
     * Result holders cleared whenever the range or conditions are reset; searchCodes feeds the
     * result page.
     */
    private final List<ContractBean> contractBeans = new ArrayList<>();
    /**
     * Codes returned by the last successful query; toResultPage refuses to navigate while it is
     * empty.
     */
    private final List<String> searchCodes = new ArrayList<>();
    private final StockSelectionConditionPopView popView = null;
    private StockSelectionFilterPopView filterPopView = null;
    /**
     * Programme waiting for index-node data; set before a node request and replayed by
     * handlerIndexNodeResult once the nodes arrive.
     */
    private StockSelectionProgrammeBean loadingProgramme = null;
    /**
     * Programme applied last; checkProgrammeIsChanged compares its func with curProgramme so that
     * reloading the same programme does not wipe the user's edits.
     */
    private StockSelectionProgrammeBean lastProgramme = null;
    /**
     * Programme currently applied to the tree; together with useProgramme it decides the system
     * and encrypted modes.
     */
    private StockSelectionProgrammeBean curProgramme = null;
    /**
     * True only while the tree reflects curProgramme unchanged; any user edit passes false to
     * updateSelectedItems, which turns off the system and encrypted modes.
     */
    private Boolean useProgramme = false;
    /**
     * Counts node requests that came back empty or with an error; retries stop after three and the
     * counter is reset.
     */
    private int searchNodeFailCount = 0;
    /**
     * Set when any chosen board has its index option on; sent as trans_index with the query.
     */
    private boolean hasIndex = false;

    /**
     * Filter switches for the current mode, loaded from preferences in initView and replaced by
     * the filter pop-up's confirmed list.
     */
    private List<StockSelectionFilterBean> filterList = new ArrayList<>();
    /**
     * Cleared by onLogicChanged so the update it triggers does not push text back into the
     * expression the user is typing; updateSelectedItems sets it back to true at the end.
     */
    private boolean refreshKeyboard = true;
    /**
     * Last time value used to build a programme func; keeps two funcs made in the same millisecond
     * distinct.
     */
    private long timestamp = 0;
    /**
     * True for the futures screen, false for stocks; chooses the programme lists, the preference
     * keys, the config group and which responses are accepted.
     */
    private Boolean isFuture = true;
    /**
     * Toggled from the range card; adds bit 0x8 to the query filter flag and is stored in and
     * restored from programmes.
     */
    private boolean isIndustryFilter = false;
    /**
     * Container passed to KeyboardUtil, taken from the keyboard layout in initView.
     */
    private LinearLayout llBg;

    /**
     * Factory for the screen; pass true for futures selection and false for stock selection.
     */
    public static StockSelectionFragment newInstance(boolean isFuture) {
        Bundle args = new Bundle();
        StockSelectionFragment stockSelectionFragment = new StockSelectionFragment();
        // The mode is kept in this field and also put into the arguments bundle.
        stockSelectionFragment.isFuture = isFuture;
        args.putBoolean("isFuture", isFuture);
        stockSelectionFragment.setArguments(args);
        return stockSelectionFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments win over the field so the mode survives a fragment re-created by the system,
        // which goes through the empty constructor.
        if (getArguments() != null) {
            isFuture = getArguments().getBoolean("isFuture", isFuture);
        }
        // Inflated without a parent; the returned root becomes the fragment's view.
        mBinding = FragmentStockSelectionBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Sets up the views, the adapters and their callbacks, the result subscriptions and the
        // keyboard, then requests the index list; the subscriptions are made before the request so
        // its response cannot be missed.
        hideProgressBar();
        hideSearchView();
        // Only these two views route through onClick; the cards and titles use adapter callbacks
        // instead.
        mBinding.tvSelect.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        llBg = mBinding.llKeyboard;

        // Lets this fragment rebuild the watch-list range entry when the user adds or removes
        // watch-list groups or members.
        TBOptionalDataManager.getInstance().setOptionChangeListener(this);
        // Futures offer only the non-trading-time filter; stocks offer the ST and suspension
        // filters, each restored from its own preference key.
        if (isFuture) {
            filterList.add(new StockSelectionFilterBean("non_trading_time", SharedPreferenceHelper.getBoolean("nonTradingTime_future",false)));
        } else {
            filterList.add(new StockSelectionFilterBean("st_contract", SharedPreferenceHelper.getBoolean("stContract_stock",false)));
            filterList.add(new StockSelectionFilterBean("suspension_contract", SharedPreferenceHelper.getBoolean("suspensionContract_stock",false)));
        }

        // A title click marks only the clicked group as selected, then scrolls the card list so
        // the first group with the same classify text is at the top.
        titleAdapter = new StockSelectionTitleAdapter(mList, (group, position) -> {
            for (StockSelectionIndexGroup group2 : mList) {
                group2.setSelect(group2 == group);
            }
            // The index is found by matching classify rather than by identity, so it points at the
            // first group carrying that label.
            int index = -1;
            for (StockSelectionIndexGroup group2 : mList) {
                if (Objects.equals(group.getClassify(), group2.getClassify())) {
                    index = mList.indexOf(group2);
                    break;
                }
            }
            if (index != -1) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvCard.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }

            }
            // Closing the expression keyboard first keeps it from covering the cards the list
            // scrolls to.
            hideKeyBoard();
            titleAdapter.notifyDataSetChanged();
        });
        mBinding.rvTitle.setAdapter(titleAdapter);

        //选择内容时收起键盘
        mBinding.rvTitleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                cardAdapter.notifyDataSetChanged();
            }
        });

        // Card callbacks route every user action either into a dialog or into updateSelectedItems,
        // which recomputes all conditions from the tree.
        cardAdapter = new StockSelectionCardGroupAdapter(getActivity(), mList, new StockSelectionCardGroupAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StockSelectionIndexObject object, int position) {
                showDialog(object);
            }

            @Override
            public void onProgrammeDeleteClicked() {
                hideKeyBoard();
                // Deletion works on the single selected programme in the programme group's first
                // sub group; if none is selected, nothing happens.
                StockSelectionProgrammeBean selectedObj = null;
                for (StockSelectionProgrammeBean bean : programmeGroup.getSub_list().get(0).getProgrammeList()) {
                    if (bean.isSelected()) {
                        selectedObj = bean;
                        break;
                    }
                }
                if (selectedObj != null) {
                    // The confirmation text includes the programme name so the user sees which one
                    // will be erased.
                    TbAlertMessageDialogFragment dialog = TbAlertMessageDialogFragment.newInstance(
                            "删除方案", "确定要删除该方案(" + selectedObj.getName() + ")吗？", "取消", "确认");
                    StockSelectionProgrammeBean finalSelectedObj = selectedObj;
                    dialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // Erases the config entry by func, then removes the bean from the
                            // displayed list and from the manager's list for this mode, matching
                            // by func because the displayed list holds copies.
                            deleteProgramme(finalSelectedObj);
                            programmeGroup.getSub_list().get(0).setProgramme(true);
                            // The displayed list holds Gson copies, so this removes the copy
                            // itself while the manager's list is searched by func below.
                            programmeGroup.getSub_list().get(0).getProgrammeList().remove(finalSelectedObj);
                            // The manager keeps separate lists for futures and stocks; only the
                            // one for this screen's mode is changed.
                            if (isFuture) {
                                TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().stream().filter(bean -> bean.getFunc().equals(finalSelectedObj.getFunc())).findFirst().ifPresent(bean -> TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().remove(bean));
                            } else {
                                TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().stream().filter(bean -> bean.getFunc().equals(finalSelectedObj.getFunc())).findFirst().ifPresent(bean -> TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().remove(bean));
                            }
                            TBToast.show("删除方案成功!");
                            dialog.dismiss();
                            cardAdapter.setList(mList);
                        }

                        @Override
                        public void cancel() {
                        }

                    });
                    dialog.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
                }
            }

            @Override
            public void onProgrammeClicked(StockSelectionProgrammeBean bean, int position) {
                hideKeyBoard();
                // A click toggles the programme; when it becomes selected, every other programme
                // in the list is deselected so at most one stays selected.
                bean.setSelected(!bean.isSelected());
                // Computed before any reload: leaving an encrypted programme must also clear its
                // selections, which the third argument of updateSelectedItems does.
                boolean needClear = isEncrypt() && !bean.isSelected();
                // The flags of the others are reset only when the clicked one was just selected; a
                // deselect leaves them untouched.
                for (StockSelectionProgrammeBean programmeBean1 : programmeGroup.getSub_list().get(0).getProgrammeList()) {
                    if (bean.isSelected()) {
                        programmeBean1.setSelected(programmeBean1.equals(bean));
                    }
                }
                // Selecting loads the programme's stored config item, keyed by its func within
                // this mode's group, and applies it through handlerResUserConfigEvent.
                if (bean.isSelected()) {
                    cardAdapter.notifyDataSetChanged();
                    handlerResUserConfigEvent(bean.isSys(), ModuleConfig
                            .getInstance("cond_stock")
                            .getKeyItem(bean.isSys(), tplGroup(), bean.getFunc()));
                } else {
                    // Deselecting recomputes with useProgramme false, which drops system and
                    // encrypted mode and leaves the user's own selections in place.
                    updateSelectedItems(null, false, needClear);
                }
            }


            @Override
            public void onCloseClicked(StockSelectionIndexObject object, int position) {
                // Closing a card clears selection, edit state and conditions at all three levels
                // of that node.
                object.setSelect(false);
                object.setEdit(false);
                object.getConditions().clear();

                for (StockSelectionIndexObject object2 : object.getList()) {
                    object2.setSelect(false);
                    object2.setEdit(false);
                    object2.getConditions().clear();

                    for (StockSelectionIndexObject object3 : object2.getList()) {
                        object3.setSelect(false);
                        object3.setEdit(false);
                        object3.getConditions().clear();
                    }
                }
                cardAdapter.notifyDataSetChanged();

                // Any manual close ends the link to the loaded programme, so later saves and
                // system checks treat the tree as user-built.
                curProgramme = null;
                lastProgramme = null;
                useProgramme = false;

                // Recomputes with no expression and not from a programme, so the expression is
                // renumbered or extended from the remaining conditions.
                updateSelectedItems(null, false, false);
            }

            @Override
            public void onFilterClicked() {
                // The filter pop-up is built once; later clicks only refresh its list before
                // showing it again.
                if (filterPopView == null) {
                    filterPopView = new StockSelectionFilterPopView(getActivity(), mBinding.llBg, filterList);
                    filterPopView.setListener(new StockSelectionFilterPopView.IFilteristener() {
                        @Override
                        public void onConfirmClick(List<StockSelectionFilterBean> data) {
                            // The confirmed list replaces filterList, is saved to preferences, and
                            // its summary text is shown on the range card before the query is
                            // rerun.
                            filterList = data;
                            saveFilterSettings();
                            // getFilterText reads the new list, so the range card caption matches
                            // what was just saved.
                            rangeGroup.setFilterText(getFilterText());
                            // Passes the current expression and programme flag so the existing
                            // logic is kept while only the filters change.
                            updateSelectedItems(isSysProgramme() ? sysOperKeys : operKeys, useProgramme, false);
                        }
                    });
                } else {
                    filterPopView.updateFilterList(filterList);
                }
                if (filterPopView.isShowing()) {
                    filterPopView.dismiss();
                }
                filterPopView.showAtBottom();
            }

            @Override
            public void onIndustryFilterClicked(StockSelectionIndexGroup indexGroup) {
                // The toggle adds or removes bit 0x8 in the next query's filter flag; the
                // expression and programme state are passed unchanged.
                isIndustryFilter = !isIndustryFilter;
                updateSelectedItems(isSysProgramme() ? sysOperKeys : operKeys, useProgramme, false);
            }
        });

        cardAdapter.setListener(new StockSelectionCardGroupAdapter.IMultiListListener() {
            @Override
            public void onClearClick() {
                // An encrypted programme cannot be cleared from here; the user must leave it
                // first.
                if (isEncrypt()){
                    return;
                }
                cardAdapter.notifyDataSetChanged();
                // Clearing drops old results and rebuilds the programme group from the manager's
                // list, which resets every programme's selected flag on the fresh copies.
                searchCodes.clear();
                contractBeans.clear();
                // initProgrammeGroup makes a new group object, so the list entry at position 0
                // must be replaced for the adapters to see it.
                initProgrammeGroup();
                // Position 0 always holds the programme group; handlerIndexListResult puts it
                // there.
                mList.set(0, programmeGroup);
                updateSelectedItems(null, false, false);
            }

            @Override
            public void onSaveClick(String expression, Map<String, String> numberKeys) {
                if (isEncrypt()){
                    TBToast.show("加密方案不可保存");
                    return;
                }

                // A programme must contain at least one board or stock list, so saving without a
                // range is refused.
                if (industryList.isEmpty()) {
                    TBToast.show("板块不可为空");
                    return;
                }

                GroupEditDialogFragment createFragment = getProgrammeEditDialogFragment(expression);
                createFragment.setTitle("创建方案");
                createFragment.setHintText("方案名称");
                createFragment.setTextLength(20);
                // A name is prefilled only for a real programme; the temporary programme saved on
                // destroy uses an internal name, so its name is never offered.
                if (curProgramme != null && !curProgramme.getName().equalsIgnoreCase(getLastProgrammeName())) {
                    createFragment.setInputText(curProgramme.getName());
                }
                createFragment.show(getActivity().getSupportFragmentManager(), "GroupEditDialogFragment");
            }

            @Override
            public void onCloseClicked(StockSelectionConditionPopListBean bean) {
                cardAdapter.notifyDataSetChanged();
                searchCodes.clear();
                contractBeans.clear();
                initProgrammeGroup();
                mList.set(0, programmeGroup);
                updateSelectedItems(null, false, false);
            }

            @Override
            public void onSearchClicked() {
                toResultPage();
            }
            @Override
            public void onLogicChanged(String expression) {
                // The expression text came from the user's typing, so the following update must
                // not write the card's expression back into the keyboard.
                refreshKeyboard = false;
                updateSelectedItems(expression, false, false);
            }

            @Override
            public void showKeyboard(String text) {
                // Encrypted programmes never open the expression keyboard, so their expression
                // stays hidden.
                if (isEncrypt()){
                    TBToast.show("加密方案不可编辑");
                    return;
                }
                StockSelectionFragment.this.showKeyboard(text);
            }

            @Override
            public void hideKeyboard() {
                StockSelectionFragment.this.hideKeyBoard();
            }

            @Override
            public void updateKeyboardText(String text) {
                // Sets the text, places the cursor at the end and shows it; the binding check
                // covers calls arriving after onDestroy.
                if (mBinding != null) {
                    mBinding.etExpression.setText(text);
                    // KeyboardUtil is told about the new text so its editing rules apply to it.
                    keyboardUtilExpression.setEditableNotAll(etExpression);
                    mBinding.etExpression.setSelection(text.length());
                    mBinding.etExpression.setCursorVisible(true);
                }
            }

            @Override
            public void initKeyboard(TextView logicView) {
            }
        });

        // The card list shows mList through cardAdapter, one card per group.
        mBinding.rvCard.setAdapter(cardAdapter);

        mBinding.rvCard.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        //选股请求回调
        mIndexNodeSubscription = RxBus.getInstance()
                .toObservable(StockSelectionIndexNodeListResult.class)
                .subscribe(this::handlerIndexNodeResult);

        // Index-node results fill sub-nodes of index objects and may resume a waiting programme
        // load.
        mIndexListSubscription = RxBus.getInstance()
                .toObservable(StockSelectionIndexListResult.class)
                .subscribe(this::handlerIndexListResult);

        mStockQuerySubscription = RxBus.getInstance()
                .toObservable(StockSelectionQueryResult.class)
                .subscribe(this::handlerQueryResult);
        // The loading dialog is shown only when the fragment is visible; the timeout is armed
        // either way.
        if (isVisible()) showLoading("数据加载中...");
        // If no index-list response arrives within 8000 ms, timeOutRunnable closes the dialog and
        // shows a timeout toast.
        ThreadManager.postDelayed(2, timeOutRunnable, 8000L);

        // The custom keyboard must exist before the card callbacks can show or hide it.
        initKeyboard();

        // The response arrives as a StockSelectionIndexListResult on RxBus and is handled by
        // handlerIndexListResult.
        TBStockSelectionHttpManager.getInstance().getStockIndexList(isFuture);

        // Registers for ResUserConfigEvent; the sync started next triggers one such event when the
        // module list is synced.
        EventBus.getDefault().register(this);
        ModuleConfig.getInstance("cond_stock").syncSection();
    }
    /**
     * Turns a stored config item into a programme and loads it; an absent item or an empty value
     * only shows a failure toast.
     */
    private void handlerResUserConfigEvent(boolean isSys, ConfigItem item) {
        if (item == null || item.getValue().isEmpty()) {
            TBToast.show("加载方案失败");
            return;
        }

        // The item value is the programme JSON written by uploadProgramme.
        StockSelectionProgrammeBean bean = ConfigConstants.json2Object(item.getValue(), StockSelectionProgrammeBean.class);

        if (bean != null) {
            // `%` binds tighter than `&`, so the encrypted flag is bit 2 of the item's mtm modulo
            // 1000; for example mtm 12346 gives 346, and 346 & 2 is 2, so the programme is treated
            // as encrypted.
            bean.setEncrypt((item.getMtm() % 1000 & 2L) == 2L);
            // The system flag comes from the caller, because the same bean type holds both system
            // and user programmes.
            bean.setSys(isSys);
            loadProgramme(bean);
        }
    }

    private KeyboardUtil keyboardUtilExpression ;
    EditText etExpression ;
    /**
     * Binds the custom keypad to the expression field, blocks the system input method for it, and
     * keeps the card adapter's logic text in step with every edit.
     */
    void initKeyboard() {

        etExpression = mBinding.etExpression;
        // KeyboardUtil gets this fragment as its SpecialListener, so its special keys call
        // specialCode and specialNumCode here.
        keyboardUtilExpression = new KeyboardUtil(getActivity(), etExpression,
                mBinding.kvKeyboardPrice, llBg, 7,this);
        // Blocking the system keyboard leaves the custom keypad as the only way to type the
        // expression.
        keyboardUtilExpression.forbidSoftInputMethod();
        keyboardUtilExpression.hideKeyboard();

        // Only afterTextChanged does work: each finished edit sends the full text to the card
        // adapter as the new logic.
        etExpression.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is sent each time, so inserted operators and cleared text reach
                // the adapter the same way.
                cardAdapter.updateLogic(etExpression.getText().toString());
            }
        });

        // Clearing the editable text also fires the watcher, so the adapter sees an empty logic.
        mBinding.ivSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etExpression.getEditableText().clear();
            }
        });
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * Builds the range group once; later calls are ignored, so the watch-list and other entries
     * keep their identity across reloads.
     */
    private void initrangeGroup(List<StockSelectionIndexObject> choose_range) {
        // The range group is built with one sub group holding the server's range nodes followed by
        // the watch-list entry.
        if (rangeGroup == null) {
            rangeGroup = new StockSelectionIndexGroup();
            StockSelectionIndexSubGroup pointdata = new StockSelectionIndexSubGroup(null);
            rangeGroup.setClassify("选股范围");
            // The range flag makes updateSelectedItems and showDialog treat these nodes as board
            // choices rather than conditions.
            rangeGroup.setRange(true);
            rangeGroup.setSub_list(Collections.singletonList(pointdata));
            rangeGroup.setFilterText(getFilterText());

            // Each range node and its children are flagged as range so later walks skip them as
            // conditions.
            if (choose_range != null) {
                for (int i = 0; i < choose_range.size(); i++) {
                    choose_range.get(i).setRange(true);
                    for (int j = 0; j < choose_range.get(i).getList().size(); j++) {
                        choose_range.get(i).getList().get(j).setRange(true);
                    }
                }
                rangeGroup.getSub_list().get(0).getIndex_list().addAll(choose_range);
            }

            // The watch-list entry is rebuilt from the current watch-list groups before it is
            // appended last.
            configOptionGroup();

            // The watch-list entry is added at the end; optionalGroupAddOrRemove keeps it there
            // when it rebuilds it.
            rangeGroup.getSub_list().get(0).getIndex_list().add(optionObject);

            // The other-boards entry is only configured here; loadProgramme adds it to the range
            // list when a programme needs it.
            configOtherGroup();
        }
    }

    /**
     * Required by SpecialListener; nothing is done for these codes here.
     */
    @Override
    public void specialNumCode(int code) {
        // the selection editor's keyboards have no quantity keys
    }

    /**
     * Handles the keypad's special keys: clear, close, confirm, and inserting logic operators or
     * brackets at the cursor.
     */
    @Override
    public void specialCode(int code) {
        Logger.d("", "键盘特殊符号: " + code);
        // The cursor position is read first so each insert lands where the user is typing rather
        // than at the end.
        int cursor = etExpression.getSelectionStart();
        // 键盘点击后续处理逻辑
        switch (code) {
            // Close first hides the keypad and then asks the adapter to apply the expression;
            // confirm only hides the keypad and redraws the cards.
            case 9107: //清空
                etExpression.getEditableText().clear();
                break;
            case 9011: //关闭
                hideKeyBoard();
                cardAdapter.updateExpression();
                break;
            case 9008: //确定
                hideKeyBoard();
                cardAdapter.notifyDataSetChanged();
                break;
            case 9012:
                // Operators are inserted with surrounding spaces; later updates reduce double
                // spaces to single ones.
                etExpression.getEditableText().insert(cursor, " && ");
                break;
            case 9013:
                etExpression.getEditableText().insert(cursor, " || ");
                break;
            case 9014:
                etExpression.getEditableText().insert(cursor, "(");
                break;
            case 9015:
                etExpression.getEditableText().insert(cursor, ")");
                break;
            case 9016:
                etExpression.getEditableText().insert(cursor, "!");
                break;
        }
    }

    /**
     * Opens the custom keypad with the given expression text; if the keypad is already visible,
     * nothing changes, so an open edit is not overwritten.
     */
    public void showKeyboard(String text) {
        if (keyboardUtilExpression == null) return;
        Logger.i(TAG, "show key board");
        // Text, cursor and scroll are set only on the transition to visible.
        if (mBinding.llKeyboard.getVisibility() != View.VISIBLE) {
            Logger.i(TAG, "show key board 0");
            mBinding.llKeyboard.setVisibility(View.VISIBLE);
            mBinding.etExpression.setText(text);
            keyboardUtilExpression.setEditableNotAll(etExpression);
            mBinding.etExpression.setSelection(text.length());
            mBinding.etExpression.setCursorVisible(true);
            // Scrolls to the last card, the chosen-conditions group, with a 20 dp offset so its
            // expression row stays above the keypad.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvCard.getLayoutManager();
            if (layoutManager != null)
                layoutManager.scrollToPositionWithOffset(cardAdapter.getItemCount()-1, DensityUtils.dp2px(getActivity(),20));
        }
    }

    /**
     * Hides the custom keypad and drops focus from the expression; hideKeyboard further down hides
     * the system input method instead.
     */
    private void hideKeyBoard() {
        if (keyboardUtilExpression != null && etExpression != null) {
            keyboardUtilExpression.hideKeyboard();
            etExpression.clearFocus();
        }
    }

    /**
     * The chosen-conditions group shares the conditions field, so every rebuild of that list shows
     * up in this card.
     */
    private StockSelectionIndexGroup initConditionGroup() {
        StockSelectionIndexGroup conditionGroup = new StockSelectionIndexGroup();
        conditionGroup.setClassify("已选条件");
        conditionGroup.setRange(true);
        // The list is passed by reference; updateSelectedItems clears and refills it without
        // replacing it.
        conditionGroup.setConditions(conditions);
        return conditionGroup;
    }

    /**
     * Copies server node children onto matching index objects by key, ignoring case; the programme
     * and range groups are skipped.
     */
    private void setNodeData(List<StockSelectionIndexObject> data) {
        for (StockSelectionIndexObject object : data) {
            for (StockSelectionIndexGroup indexGroup : mList) {
                // Only condition groups receive node data; range and programme groups are built
                // locally.
                if (indexGroup.isProgramme() || indexGroup.isRange()) {
                    continue;
                }
                for (StockSelectionIndexSubGroup subGroup : Objects.requireNonNull(indexGroup.getSub_list())) {
                    for (StockSelectionIndexObject childObject : subGroup.getIndex_list()) {
                        if (object.getKey().equalsIgnoreCase(childObject.getKey())) {
                            childObject.setList(object.getList());
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取最近方案
     */
    private void initProgrammeGroup() {
        // Rebuilds the programme group from the manager's list for this mode after merging in any
        // legacy programmes from preferences.
        Logger.i(TAG, isFuture ? "期货选股获取方案" : "股票选股获取方案");
        // A one-time flag: the first run empties the stored legacy value and sets the flag, so
        // this runs once per installation.
        if (!SharedPreferenceHelper.isStockSelectionProgrammeClear()) {
            SharedPreferenceHelper.setStockSelectionProgramme("");
            SharedPreferenceHelper.setStockSelectionProgrammeClear(true);
        }

        //获取本地方案数据
        List<StockSelectionProgrammeBean> oldList = getOldProgrammeList();

        // Legacy programmes replace same-named entries, ignoring case, in the manager's list for
        // this mode.
        List<StockSelectionProgrammeBean> tmpList = isFuture ? TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList() : TBStockSelectionDataManager.getInstance().getUserStockProgrammeList();
        List<StockSelectionProgrammeBean> removeOld = new ArrayList<>();
        List<StockSelectionProgrammeBean> addNew = new ArrayList<>();

        //同名方案以本地方案替换
        for (StockSelectionProgrammeBean bean : oldList) {
            addNew.add(bean);
            for (StockSelectionProgrammeBean programmeBean : tmpList) {
                if (bean.getName().equalsIgnoreCase(programmeBean.getName())) {
                    removeOld.add(programmeBean);
                }
            }
        }
        if (isFuture) {
            TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().removeAll(removeOld);
            TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().addAll(addNew);
        } else {
            TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().removeAll(removeOld);
            TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().addAll(addNew);
        }
        // The group shows deep copies so that selection flags set in the UI do not touch the
        // manager's beans.
        List<StockSelectionProgrammeBean> subList = new ArrayList<>();
        if (isFuture) {
            subList.addAll(getProgrammeListCopy(TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList()));
        } else {
            subList.addAll(getProgrammeListCopy(TBStockSelectionDataManager.getInstance().getUserStockProgrammeList()));
        }
        StockSelectionIndexSubGroup pointdata = new StockSelectionIndexSubGroup(null);
        pointdata.setProgramme(true);
        pointdata.setProgrammeList(subList);
        programmeGroup = new StockSelectionIndexGroup();
        programmeGroup.setClassify("最近方案");
        programmeGroup.setProgramme(true);
        programmeGroup.setSub_list(Collections.singletonList(pointdata));
    }

    /**
     * Deep-copies each programme with a Gson round trip; if the source list is changed during the
     * copy, the error is caught and an empty list is returned.
     */
    private List<StockSelectionProgrammeBean> getProgrammeListCopy(List<StockSelectionProgrammeBean> userGlobalPrivateParamList) {
        try {
            List<StockSelectionProgrammeBean> copyList = new ArrayList<>();
            for (StockSelectionProgrammeBean programmeBean : userGlobalPrivateParamList) {
                // Serialising and parsing back gives new objects with the same field values,
                // including nested lists.
                Gson gson = new Gson();
                StockSelectionProgrammeBean tmp = gson.fromJson(gson.toJson(programmeBean), StockSelectionProgrammeBean.class);
                copyList.add(tmp);
            }
            return copyList;
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Reacts to the module-config sync response: when the "cond_stock" list sync finishes, the
     * programme group is rebuilt and put at position 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReqUserConfigEvent(ResUserConfigEvent event) {
        ReqUserConfigEvent req = event.getReq();
        if (req != null) {
            // Other commands and modules also arrive here and are ignored.
            if (req.getCmd().equals("syncModuleList") && req.getParam().equals("cond_stock")) {
                initProgrammeGroup();

                // If the index list has not arrived yet, the programme group becomes the only
                // entry; otherwise it replaces the entry at position 0.
                if (mList.isEmpty()) {
                    mList.add(programmeGroup);
                } else {
                    mList.set(0, programmeGroup);
                }
                cardAdapter.setList(mList);
            }
        }
    }

    /**
     * Sorts the given list in place by func, ascending as strings, and returns the same list.
     */
    private List<StockSelectionProgrammeBean> getSortList(List<StockSelectionProgrammeBean> programmeList) {
        Collections.sort(programmeList, new Comparator<StockSelectionProgrammeBean>() {
            @Override
            public int compare(StockSelectionProgrammeBean d1, StockSelectionProgrammeBean d2) {
                return d1.getFunc().compareTo(d2.getFunc());
            }
        });
        return programmeList;
    }

    /**
     * Reads legacy programmes stored in preferences, turns each into a current programme bean,
     * uploads them, and empties the stored value so they are only migrated once.
     */
    private List<StockSelectionProgrammeBean> getOldProgrammeList() {
        List<StockSelectionProgrammeBean> programmeList = new ArrayList<>();

        String data = SharedPreferenceHelper.getStockSelectionProgramme();
        // Both an empty stored value and a value that unpacks to nothing give an empty list.
        if (TextUtils.isEmpty(data)) {
            return programmeList;
        }

        // The stored text is unpacked by JsonCompressionUtil before it is parsed as JSON.
        String self = JsonCompressionUtil.analysisData(data);
        if (TextUtils.isEmpty(self)) {
            return programmeList;
        }

        // Existing programmes are read so that a migrated programme with the same name keeps the
        // existing func and overwrites that config entry instead of creating a second one.
        List<StockSelectionProgrammeBean> programmeBeans = isFuture ? TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList() : TBStockSelectionDataManager.getInstance().getUserStockProgrammeList();
        StockSelectionIndexGroup indexGroup = JsonUtil.json2Object(self, StockSelectionIndexGroup.class); //转换成对象
        // The legacy data is one index group; each child of its first sub group is one saved
        // programme, with its conditions in the child's list.
        for (StockSelectionIndexObject childObject : indexGroup.getSub_list().get(0).getIndex_list()) { //遍历方案组
            childObject.setSelect(false);
            for (StockSelectionIndexObject object2 : childObject.getList()) { //遍历子节点
                object2.setSelect(false);
            }
            StockSelectionProgrammeBean programmeBean = getProgrammeFromOldProgramme(childObject.getList(), childObject.getProgrammeName(), childObject.getProgrammeExpression(), childObject.getProgrammeNumberKeys());
            // Matching is by name, ignoring case; the first match's func is reused.
            for (StockSelectionProgrammeBean old : programmeBeans) {
                if (old.getName().equalsIgnoreCase(programmeBean.getName())) {
                    programmeBean.setFunc(old.getFunc()); //沿用同名方案的func
                    break;
                }
            }
            programmeList.add(programmeBean);
        }
        // Every migrated programme is written to the module config before the stored value is
        // emptied.
        uploadProgramme(programmeList);

        // Emptying the value makes the next call return an empty list at once.
        SharedPreferenceHelper.setStockSelectionProgramme("");

        return programmeList;
    }

    /**
     * Rebuilds the watch-list range entry: one child per watch-list group, keyed by the group id
     * as text so it can be parsed back to a long in updateSelectedItems.
     */
    private void configOptionGroup() {
        optionObject.set_multi(1);
        optionObject.setNode_name("自选");
        optionObject.setNode_desc("本地自选");
        optionObject.setRange(true);
        // The list is cleared first, so repeated calls never duplicate groups.
        optionObject.getList().clear();
        for (OptionalGroupBody optionalChildInfoBean : TBOptionalDataManager.getInstance().getGroupList()) {
            StockSelectionIndexObject childObject = new StockSelectionIndexObject();
            childObject.setNode_name(optionalChildInfoBean.getGroupName());
            // The key holds the numeric group id; getChildGroupById later parses it with
            // Long.parseLong.
            childObject.setKey(optionalChildInfoBean.getId().toString());
            optionObject.getList().add(childObject);
        }
    }

    /**
     * Sets up the other-boards entry with an empty board list; loadProgramme fills it with boards
     * not found in the range tree.
     */
    private void configOtherGroup() {
        otherObject.set_multi(1);
        otherObject.setNode_name("其他");
        otherObject.setNode_desc("其他分组");
        otherObject.setRange(true);
        otherObject.setOtherIndustry(true);
        // Clearing here means a fresh range group starts with no leftover boards.
        otherObject.getIndustryList().clear();
    }

    /**
     * Returns true if at least one key names an index object that has child nodes on the server
     * but none loaded yet; for example, keys ["a","b"] where "a" has has_node 1 and an empty list
     * gives a count of 1 against a size of 2, so nodes must be requested.
     */
    private boolean isNeedRequestServer(List<String> keys) {
        int result = keys.size();
        for (String key : keys) {
            for (StockSelectionIndexGroup indexGroup : mList) {
                if (indexGroup.isProgramme() || indexGroup.isRange()) {
                    continue;
                }

                for (StockSelectionIndexSubGroup subGroup : Objects.requireNonNull(indexGroup.getSub_list())) {
                    for (StockSelectionIndexObject childObject : subGroup.getIndex_list()) {
                        if (key.equalsIgnoreCase(childObject.getKey())) {
                            // Each match that still needs nodes lowers the count by one, so any
                            // drop below the size means a request is needed.
                            if (childObject.getHas_node() == 1 && childObject.getList().isEmpty()) {
                                result--;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // An unchanged count means every key either matched nothing or already has its children.
        if (result == keys.size()) {
            return false;
        }
        return true;
    }

    /**
     * 获取不在选股范围子节点中的key
     */
    private List<String> getOtherRangeKeys(List<String> allKeys) {
        // Works on a copy, so the caller's list is unchanged; each key found at the second level
        // of any range group is removed from the copy.
        List<String> tmpList = new ArrayList<>(allKeys);
        for (String key : allKeys) {
            for (StockSelectionIndexGroup tmp1 : mList) {
                if (tmp1.isRange()) {
                    for (StockSelectionIndexSubGroup tmp2 : Objects.requireNonNull(tmp1.getSub_list())) {
                        for (StockSelectionIndexObject childObject : tmp2.getIndex_list()) {
                            for (StockSelectionIndexObject object3 : childObject.getList()) {
                                if (key.equalsIgnoreCase(object3.getKey())) {
                                    // Removing by value drops the key from the result copy while
                                    // the loop keeps walking the original list.
                                    tmpList.remove(key);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return tmpList;
    }

    /**
     * Opens the dialog that fits the clicked node: a search dialog for large board lists, a list
     * dialog for the watch-list and other entries, and a math, list-math or multi-list dialog for
     * conditions; every dialog ends by calling updateSelectedItems.
     */
    private void showDialog(StockSelectionIndexObject object) {
        hideKeyBoard();
        Logger.i(TAG, "stockIndexObject :" + new Gson().toJson(object));
        // Nothing in an encrypted programme can be edited, so no dialog opens.
        if (isEncrypt()){
            TBToast.show("当前方案已加密 不可编辑");
            return;
        }

        // Passes the encrypted state to the node before the dialog reads it.
        object.setEncrypt(isEncrypt());
        if (object.isRange()) { //选股范围
            // A range node with 10 or more children, other than the other-boards entry, opens the
            // searchable dialog; smaller ones use the plain list.
            if (object.getList().size() >= 10 && !object.isOtherIndustry()) { //板块选股
                StockSelectionSearchDialog searchDialog = StockSelectionSearchDialog.newInstance(object);
                searchDialog.setListener(new StockSelectionListDialog.IMultiListListener() {
                    @Override
                    public void onClick(boolean isChange) {
                        searchDialog.dismiss();
                        updateSelectedItems(null, false, false);
                    }

                    @Override
                    public void onTouchOutDismiss() {
                        updateSelectedItems(null, false, false);
                    }
                });
                if (searchDialog.isAdded()) {
                } else {
                    searchDialog.show(_mActivity.getSupportFragmentManager(), "StockSelectionSearchDialog");
                }
            } else { //自选 && 其他
                // The watch-list, the other-boards entry and range nodes with fewer than 10
                // children use the plain list dialog.
                StockSelectionListDialog listDialog = StockSelectionListDialog.newInstance(object);
                listDialog.setListener(new StockSelectionListDialog.IMultiListListener() {
                    @Override
                    public void onClick(boolean isChange) {
                        listDialog.dismiss();
                        updateSelectedItems(null, false, false);
                    }

                    @Override
                    public void onTouchOutDismiss() {
                        updateSelectedItems(null, false, false);
                    }
                });
                if (listDialog.isAdded()) {
                } else {
                    listDialog.show(_mActivity.getSupportFragmentManager(), "StockSelectionListDialog");
                }
            }
        } else { //条件选股
            // Conditions need a chosen range and cannot be added on top of a system programme.
            if (isSysProgramme() || industryList.isEmpty()) {
                TBToast.show("请先选择选股范围");
                return;
            }

            // Nodes with children open a list-based dialog; leaf nodes open the plain math dialog.
            if (object.getHas_node() == 1) {

                // "math" nodes get the list-math dialog; other nodes with children get the
                // multi-select list dialog.
                if (object.getOper_type().equalsIgnoreCase("math")) {
                    StockSelectionListMathDialog mathDialog = StockSelectionListMathDialog.newInstance(industryList, object, isFuture);
                    mathDialog.setListener(new StockSelectionListMathDialog.IMultiListListener() {
                        @Override
                        public void onClick(boolean isChange) {
                            mathDialog.dismiss();
                            updateSelectedItems(null, false, false);
                        }

                        @Override
                        public void onTouchOutDismiss() {
                            updateSelectedItems(null, false, false);
                        }
                    });
                    if (mathDialog.isAdded()) {
                    } else {
                        mathDialog.show(_mActivity.getSupportFragmentManager(), "StockSelectionListMathDialog");
                    }
                } else {

                    // The dialog receives the chosen boards and the mode along with the node, so
                    // it can offer choices for that range.
                    StockSelectionMultiListDialog multiListDialog = StockSelectionMultiListDialog.newInstance(industryList, object, isFuture);
                    multiListDialog.setListener(new StockSelectionMultiListDialog.IMultiListListener() {
                        @Override
                        public void onClick(boolean isChange) {
                            multiListDialog.dismiss();
                            updateSelectedItems(null, false, false);
                        }

                        @Override
                        public void onTouchOutDismiss() {
                            updateSelectedItems(null, false, false);
                        }
                    });
                    if (multiListDialog.isAdded()) {
                    } else {
                        multiListDialog.show(_mActivity.getSupportFragmentManager(), "StockSelectionMultiListDialog");
                    }
                }

            } else {
                // Leaf nodes go straight to the value-range dialog; they get the boards but not
                // the mode.
                StockSelectionMathDialog mathDialog = StockSelectionMathDialog.newInstance(industryList, object);
                mathDialog.setListener(new StockSelectionMathDialog.IMultiListListener() {
                    @Override
                    public void onClick(boolean isChange) {
                        mathDialog.dismiss();
                        updateSelectedItems(null, false, false);
                    }
                });
                if (mathDialog.isAdded()) {
                } else {
                    mathDialog.show(_mActivity.getSupportFragmentManager(), "StockSelectionMathDialog");
                }
            }
        }
    }

    /**
     * 更新已选条件:包括弹框点击和删除点击
     */
    private void updateSelectedItems(String expression, boolean isProgramme, boolean isUnSelectAll) {
        // Walks every group, sub group and index object in mList to rebuild the range conditions,
        // user conditions, system conditions, board list and expression, then refreshes the cards
        // and starts a query; expression is the logic to keep (or null to derive it), isProgramme
        // marks an update from a loaded programme, and isUnSelectAll clears selections instead of
        // collecting them.
        Logger.i("<<>>", isFuture ? "期货选股刷新条件" : "股票选股刷新条件");
        // All collected state is rebuilt from the tree on each call, so it is cleared before the
        // walk.
        conditions.clear();
        sysConditions.clear();
        numberKeys.clear();
        industryList.clear();
        hasIndex = false;
        useProgramme = isProgramme;
        // useProgramme is set first because isEncrypt and isSysProgramme depend on it for the rest
        // of this call.
        cardAdapter.setEncrypt(isEncrypt());

        // The range card sits at position 1 in mList, right after the programme group.
        if (rangeGroup != null) {
            rangeGroup.setIndustryFilter(isIndustryFilter);
            cardAdapter.notifyItemChanged(1, rangeGroup);
        }

        // Counts the range entries collected below; because they are placed first in the shown
        // list, this count is subtracted from each position to number conditions from 1.
        int notRangeNum = 0;
        List<StockSelectionMainListConditionBean> rangeConditions = new ArrayList<>();

        // The walk reads system-selection flags in system mode and user flags otherwise, so the
        // two kinds of selection can coexist on the same nodes.
        for (StockSelectionIndexGroup indexGroup : mList) {
            for (StockSelectionIndexSubGroup subGroup : Objects.requireNonNull(indexGroup.getSub_list())) {
                for (StockSelectionIndexObject childObject : Objects.requireNonNull(subGroup.getIndex_list())) {
                    // Only selected first-level objects are visited; the programme group's own
                    // entries are skipped.
                    if (isSysProgramme() ? childObject.isSysSelect() : childObject.isSelect()) {
                        if (indexGroup.isProgramme()) {
                            continue;
                        } else if (indexGroup.isRange()) { //选股范围
                            // Each watch-list group chosen becomes a range condition and a custom
                            // board whose stock list comes from the watch-list members of that
                            // group.
                            if (childObject.getNode_name().equalsIgnoreCase("自选")) {
                                StockSelectionProgrammeIndustryBean industryBean = null;
                                boolean hasSelect = false;
                                for (StockSelectionIndexObject object2 : childObject.getList()) {
                                    if (object2.isSysSelect() || object2.isSelect()) {
                                        // With isUnSelectAll the child is deselected and its
                                        // conditions dropped instead of being collected.
                                        if (isUnSelectAll) { //全部取消选择
                                            object2.setSelect(false);
                                            object2.setSysSelect(false);
                                            object2.setConditions(new ArrayList<>());
                                            continue;
                                        } else {
                                            StockSelectionProgrammeConditionBean rangeBean = new StockSelectionProgrammeConditionBean();
                                            rangeBean.setTitle(childObject.getNode_name());
                                            rangeBean.setRange(true);
                                            rangeBean.setOption(true);
                                            rangeBean.setSuperKey(childObject.getKey()); //目前都为自选
                                            rangeBean.setName(object2.getNode_name());

                                            StockSelectionMainListConditionBean selectionMainListBean = new StockSelectionMainListConditionBean(object2, rangeBean, object2.getSelectIndex());
                                            rangeConditions.add(selectionMainListBean);
                                            notRangeNum++;
                                            try {
                                                long time = System.currentTimeMillis();
                                                if (industryBean != null) {
                                                    // A custom group's key is the current millisecond.
                                                    // If the clock has not moved past the key made just
                                                    // before in this loop, the new key is that key plus
                                                    // one. Example: previous key 5001 with clock 5000
                                                    // gives 5002.
                                                    if (Long.parseLong(industryBean.getKey()) >= time) {
                                                        time = Long.parseLong(industryBean.getKey()) + 1;
                                                    }
                                                }
                                                // The child's key is the watch-list group id, so a
                                                // non-numeric key throws NumberFormatException,
                                                // which is caught below and skips only this board.
                                                List<String> optionList = TBOptionalDataManager.getInstance().getChildGroupById(Long.parseLong(object2.getKey())).stream().map(OptionalChildrenBody::getCodeExch).collect(Collectors.toList());
                                                industryBean = new StockSelectionProgrammeIndustryBean(time + "", object2.getNode_name(), optionList, "mobile_custom", false);
                                                industryList.add(industryBean);
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            hasSelect = true;
                                        }
                                    }
                                }
                                // When no child remains selected, the parent entry is deselected
                                // in the flag set for the current mode and its conditions cleared.
                                if (!hasSelect) {
                                    if (isSysProgramme()) {
                                        childObject.setSysSelect(false);
                                    } else {
                                        childObject.setSelect(false);
                                        childObject.setEdit(false);
                                    }
                                    childObject.getConditions().clear();
                                }
                            } else if (childObject.getNode_name().equals("其他") && childObject.isOtherIndustry()) {
                                // The other-boards entry lists whole boards; each selected one is
                                // added as a range condition and its board object goes to
                                // industryList unchanged.
                                for (StockSelectionIndustryObject object2 : childObject.getIndustryList()) {
                                    if (object2.isSelect()) {
                                        if (isUnSelectAll) { //全部取消选择
                                            object2.setSelect(false);
                                            continue;
                                        } else {
                                            StockSelectionProgrammeConditionBean rangeBean = new StockSelectionProgrammeConditionBean();
                                            rangeBean.setTitle(childObject.getNode_name());
                                            rangeBean.setRange(true);
                                            rangeBean.setSuperKey(childObject.getKey());
                                            rangeBean.setName(object2.getIndustry().getName());

                                            StockSelectionMainListConditionBean selectionMainListBean = new StockSelectionMainListConditionBean(childObject, rangeBean, object2.getSelectIndex());
                                            rangeConditions.add(selectionMainListBean);
                                            notRangeNum++;
                                            industryList.add(object2.getIndustry());
                                        }
                                    }
                                }
                            } else {
                                // Regular range nodes: each selected child becomes a range
                                // condition and an industry board keyed by the child's key.
                                boolean hasSelect = false;
                                for (StockSelectionIndexObject object2 : childObject.getList()) {
                                    // System mode reads sysSelect flags and user mode reads select
                                    // flags; both paths build the same entries.
                                    if (isSysProgramme()) {
                                        if (!object2.isSysSelect()) {
                                            continue;
                                        }
                                        if (isUnSelectAll) { //全部取消选择
                                            object2.setSysSelect(false);
                                            object2.setConditions(new ArrayList<>());
                                            continue;
                                        } else {
                                            StockSelectionProgrammeConditionBean rangeBean = getStockSelectionConditionBean(childObject, object2);
                                            // The index option is kept only if the parent node
                                            // supports it (index_flag 1) and has it switched on.
                                            rangeBean.setShowIndex(childObject.getIndex_flag() == 1 && childObject.getShowIndex());
                                            StockSelectionMainListConditionBean selectionMainListBean = new StockSelectionMainListConditionBean(object2, rangeBean, object2.getSelectIndex());
                                            rangeConditions.add(selectionMainListBean);
                                            //所有方式选择的板块
                                            notRangeNum++;
                                            // Industry boards carry no stock list; the server
                                            // resolves them from the key.
                                            industryList.add(new StockSelectionProgrammeIndustryBean(object2.getKey(), object2.getNode_name(), new ArrayList<>(), "mobile_industry", rangeBean.getShowIndex()));
                                        }
                                    } else {
                                        if (!object2.isSelect()) {
                                            continue;
                                        }
                                        if (isUnSelectAll) { //全部取消选择
                                            object2.setSelect(false);
                                            object2.setConditions(new ArrayList<>());
                                            continue;
                                        } else {
                                            StockSelectionProgrammeConditionBean rangeBean = getStockSelectionConditionBean(childObject, object2);
                                            rangeBean.setShowIndex(childObject.getIndex_flag() == 1 && childObject.getShowIndex());
                                            StockSelectionMainListConditionBean selectionMainListBean = new StockSelectionMainListConditionBean(object2, rangeBean, object2.getSelectIndex());
                                            rangeConditions.add(selectionMainListBean);
                                            //所有方式选择的板块
                                            notRangeNum++;
                                            industryList.add(new StockSelectionProgrammeIndustryBean(object2.getKey(), object2.getNode_name(), new ArrayList(), "mobile_industry", rangeBean.getShowIndex()));
                                        }
                                    }
                                    // Reached only for children that were collected, not skipped
                                    // or cleared.
                                    hasSelect = true;
                                }

                                if (!hasSelect) {
                                    if (isSysProgramme()) {
                                        childObject.setSysSelect(false);
                                    } else {
                                        childObject.setSelect(false);
                                        childObject.setEdit(false);
                                    }
                                    childObject.getConditions().clear();
                                }
                            }

                            // One range parent with its index option on is enough to send
                            // trans_index 1.
                            if (childObject.getIndex_flag() == 1 && childObject.getShowIndex()) { //指数选择
                                hasIndex = true;
                            }
                        } else { //条件选择
                            // Condition groups come in three levels (object, child, grandchild) or
                            // two (object with its own conditions); the child list decides which.
                            if (!childObject.getList().isEmpty()) {
                                //存在三层结构
                                boolean hasMoreSelect = false;
                                // For each child, grandchildren with conditions are collected if
                                // that child has grandchildren; otherwise the child's own
                                // conditions are used.
                                for (StockSelectionIndexObject object2 : childObject.getList()) {
                                    // Only grandchildren that hold conditions count; the selected
                                    // flag for the current mode is then checked.
                                    if (!object2.getList().isEmpty()) {
                                        boolean hasSelectItem3 = false;
                                        for (StockSelectionIndexObject object3 : object2.getList()) {
                                            // Grandchildren without conditions are ignored, even
                                            // if flagged as selected.
                                            if (!object3.getConditions().isEmpty()) {
                                                if (isSysProgramme()) {
                                                    if (!object3.isSysSelect()) {
                                                        continue;
                                                    }
                                                    for (StockSelectionProgrammeConditionBean conditionBean : object3.getConditions()) {
                                                        StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(object3, conditionBean, conditionBean.getSelectIndex());
                                                        sysConditions.add(mainListConditionBean);
                                                    }
                                                } else {
                                                    if (!object3.isSelect()) {
                                                        continue;
                                                    }
                                                    if (isUnSelectAll) { //全部取消选择
                                                        object3.setSelect(false);
                                                        object3.setConditions(new ArrayList<>());
                                                        continue;
                                                    } else {
                                                        for (StockSelectionProgrammeConditionBean conditionBean : object3.getConditions()) {
                                                            conditionBean.setTitle(childObject.getNode_name());
                                                            if (object3.getOper_type().equalsIgnoreCase("math")) {
                                                                // For "math" grandchildren the label is a value
                                                                // range: "ge" starts it and "le" appends " ~ " plus
                                                                // the upper value and a unit, or "%" in percent
                                                                // mode; for example ge 5 and le 15 in percent mode
                                                                // give "5 ~ 15%".
                                                                StringBuilder name = new StringBuilder();
                                                                for (StockSelectionConditionOper oper : conditionBean.getValues()) {
                                                                    if (oper.getOper().equals("ge")) {
                                                                        name = new StringBuilder(conditionBean.isPercent() ? oper.getPercentVal() : oper.getVal());
                                                                    } else if (oper.getOper().equals("le")) {
                                                                        name.append(" ~ ").append((conditionBean.isPercent()) ? oper.getPercentVal() : oper.getVal());
                                                                        if (!conditionBean.isPercent()) {
                                                                            name.append(oper.getUnit());
                                                                        } else {
                                                                            name.append("%");
                                                                        }
                                                                    }
                                                                }
                                                                conditionBean.setName(name.toString());
                                                            } else {
                                                                // Non-math grandchildren are labelled as child name
                                                                // with the grandchild name in brackets.
                                                                conditionBean.setName(object2.getNode_name() + "(" + object3.getNode_name() + ")");
                                                            }
                                                            StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(object3, conditionBean, conditionBean.getSelectIndex());
                                                            conditions.add(mainListConditionBean);
                                                        }
                                                    }
                                                }
                                                hasMoreSelect = true;
                                                hasSelectItem3 = true;
                                            }
                                        }

                                        // A child with no collected grandchild is deselected and
                                        // its conditions cleared, so empty branches do not stay
                                        // highlighted.
                                        if (!hasSelectItem3) {
                                            if (isSysProgramme()) {
                                                object2.setSysSelect(false);
                                            } else {
                                                object2.setSelect(false);
                                                object2.setEdit(false);
                                            }
                                            object2.getConditions().clear();
                                        }
                                    } else {
                                        // Two-level children use their own conditions; the title
                                        // joins the parent and child names.
                                        if (!object2.getConditions().isEmpty()) {
                                            if (isSysProgramme()) {
                                                if (!object2.isSysSelect()) {
                                                    continue;
                                                }
                                                for (StockSelectionProgrammeConditionBean conditionBean : object2.getConditions()) {
                                                    StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(object2, conditionBean, conditionBean.getSelectIndex());
                                                    sysConditions.add(mainListConditionBean);
                                                }
                                            } else {
                                                if (!object2.isSelect()) {
                                                    continue;
                                                }
                                                if (isUnSelectAll) { //全部取消选择
                                                    object2.setSelect(false);
                                                    object2.setConditions(new ArrayList<>());
                                                    continue;
                                                } else {
                                                    for (StockSelectionProgrammeConditionBean conditionBean : object2.getConditions()) {
                                                        // Unlike the grandchild case, a non-math child keeps
                                                        // the name it already has.
                                                        conditionBean.setTitle(childObject.getNode_name() + "(" + object2.getNode_name() + ")");
                                                        if (object2.getOper_type().equalsIgnoreCase("math")) {
                                                            StringBuilder name = new StringBuilder();
                                                            for (StockSelectionConditionOper oper : conditionBean.getValues()) {
                                                                if (oper.getOper().equals("ge")) {
                                                                    name = new StringBuilder(conditionBean.isPercent() ? oper.getPercentVal() : oper.getVal());
                                                                } else if (oper.getOper().equals("le")) {
                                                                    name.append(" ~ ").append((conditionBean.isPercent()) ? oper.getPercentVal() : oper.getVal());
                                                                    if (!conditionBean.isPercent()) {
                                                                        name.append(oper.getUnit());
                                                                    } else {
                                                                        name.append("%");
                                                                    }
                                                                }
                                                            }
                                                            conditionBean.setName(name.toString());
                                                        }
                                                        StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(object2, conditionBean, conditionBean.getSelectIndex());
                                                        conditions.add(mainListConditionBean);
                                                    }
                                                }

                                            }
                                            hasMoreSelect = true;
                                        }
                                    }
                                }

                                // A parent left with no collected child is deselected in the
                                // current mode's flag set.
                                if (!hasMoreSelect) {
                                    if (isSysProgramme()) {
                                        childObject.setSysSelect(false);
                                    } else {
                                        childObject.setSelect(false);
                                        childObject.setEdit(false);
                                    }
                                    childObject.getConditions().clear();
                                }
                            } else {
                                //存在两层结构
                                if (!childObject.getConditions().isEmpty()) {
                                    if (isSysProgramme()) {
                                        for (StockSelectionProgrammeConditionBean conditionBean : childObject.getConditions()) {
                                            StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(childObject, conditionBean, conditionBean.getSelectIndex());
                                            sysConditions.add(mainListConditionBean);
                                        }
                                    } else {
                                        // Two-level parents in user mode are either cleared or
                                        // collected with a value-range label built the same way as
                                        // above.
                                        if (isUnSelectAll) { //全部取消选择
                                            childObject.setSelect(false);
                                            childObject.setConditions(new ArrayList<>());
                                        } else {
                                            for (StockSelectionProgrammeConditionBean conditionBean : childObject.getConditions()) {
                                                conditionBean.setTitle(childObject.getNode_name());
                                                // The label is rebuilt on every call from the
                                                // current values, so edits in the dialog show at
                                                // once.
                                                StringBuilder name = new StringBuilder();
                                                for (StockSelectionConditionOper oper : conditionBean.getValues()) {
                                                    if (oper.getOper().equals("ge")) {
                                                        name = new StringBuilder(conditionBean.isPercent() ? oper.getPercentVal() : oper.getVal());
                                                    } else if (oper.getOper().equals("le")) {
                                                        name.append(" ~ ").append((conditionBean.isPercent()) ? oper.getPercentVal() : oper.getVal());
                                                        if (!conditionBean.isPercent()) {
                                                            name.append(oper.getUnit());
                                                        } else {
                                                            name.append("%");
                                                        }
                                                    }
                                                }
                                                conditionBean.setName(name.toString());
                                                StockSelectionMainListConditionBean mainListConditionBean = new StockSelectionMainListConditionBean(childObject, conditionBean, conditionBean.getSelectIndex());
                                                conditions.add(mainListConditionBean);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        //排序
        Collections.sort(conditions, Comparator.comparingLong(StockSelectionMainListConditionBean::getIndex));
        // Sorting by selection index keeps the numbering in the order the conditions were picked,
        // not the order of the tree.
        Collections.sort(sysConditions, Comparator.comparingLong(StockSelectionMainListConditionBean::getIndex));

        //添加选股范围条件
        if (isSysProgramme()) {
            // Range entries go in front; this is why each condition's number is its position plus
            // one minus notRangeNum.
            sysConditions.addAll(0, rangeConditions);
        } else {
            conditions.addAll(0, rangeConditions);
        }
        // The list used below for numbering and for the query: system conditions in system mode,
        // user conditions otherwise.
        List<StockSelectionMainListConditionBean> allShowConditions = conditions;
        if (isSysProgramme()) {
            allShowConditions = sysConditions;
        }

        // The card's condition list is refreshed unless the user is typing; system and encrypted
        // modes show an empty list so their content stays hidden.
        if (refreshKeyboard) {
            if (isSysProgramme()) {
                cardAdapter.setExpression("");
                cardAdapter.setConditions(new ArrayList<>());
            } else {
                if (isEncrypt()) {
                    cardAdapter.setConditions(new ArrayList<>());
                } else {
                    cardAdapter.setConditions(conditions);
                }
            }
        }

        //根据条件数量变化更新表达式
        if (expression != null) {
            // A given expression is taken as is, for the active mode only; the other mode's
            // expression is blanked.
            if (isSysProgramme()) {
                sysOperKeys = expression;
                operKeys = "";
            } else {
                sysOperKeys = "";
                operKeys = expression;
            }
        } else if (!isProgramme) {
            // Fewer conditions than last time means one was removed, so every condition is
            // renumbered and joined with "&&"; for example, 2 range entries and 2 remaining
            // conditions give "1 && 2".
            if (lastConditions.size() > allShowConditions.size()) { //删除
                StringBuilder tmpExpression = new StringBuilder();
                for (int i = 0; i < allShowConditions.size(); i++) {
                    if (allShowConditions.get(i).getCondition().isRange()) {
                        continue;
                    }

                    // With notRangeNum 2, the first condition, at position 2, gets number 2 + 1 -
                    // 2 = 1.
                    String keyStr = (i + 1 - notRangeNum) + "";
                    if (tmpExpression.length() == 0) {
                        tmpExpression = new StringBuilder(keyStr);
                    } else {
                        tmpExpression.append(" && ").append(keyStr);
                    }
                }

                if (isSysProgramme()) {
                    sysOperKeys = tmpExpression.toString();
                    operKeys = "";
                } else {
                    sysOperKeys = "";
                    operKeys = tmpExpression.toString();
                }
            } else if (lastConditions.size() >= allShowConditions.size()) {
                // With the same count, the expression is rebuilt only if a previous condition
                // vanished or moved; a match needs the same selection index and key.
                boolean hasChange = false;
                //检查条件顺序是否变化
                for (StockSelectionMainListConditionBean tmpBean : lastConditions) {
                    // Finds the current entry that matches the old one by selection index and key,
                    // so a condition edited in place is recognised.
                    List<StockSelectionMainListConditionBean> tmp = allShowConditions.stream().filter(bean -> bean.getCondition().getSelectIndex() == tmpBean.getCondition().getSelectIndex() && bean.getCondition().getKey().equals(tmpBean.getCondition().getKey())).collect(Collectors.toList());
                    if (!tmp.isEmpty()) {
                        if (allShowConditions.indexOf(tmp.get(0)) != lastConditions.indexOf(tmpBean)) {
                            hasChange = true;
                            break;
                        }
                    } else {
                        hasChange = true;
                        break;
                    }
                }

                if (hasChange) {
                    StringBuilder tmpExpression = new StringBuilder();
                    for (int i = 0; i < allShowConditions.size(); i++) {
                        if (allShowConditions.get(i).getCondition().isRange()) {
                            continue;
                        }

                        String keyStr = (i + 1 - notRangeNum) + "";
                        if (tmpExpression.length() == 0) {
                            tmpExpression = new StringBuilder(keyStr);
                        } else {
                            tmpExpression.append(" && ").append(keyStr);
                        }
                    }

                    if (isSysProgramme()) {
                        sysOperKeys = tmpExpression.toString();
                        operKeys = "";
                    } else {
                        sysOperKeys = "";
                        operKeys = tmpExpression.toString();
                    }
                }
            } else { //添加
                // More conditions than before: the existing expression is kept and each number
                // whose text is not yet in it is appended with "&&".
                StringBuilder tmpExpression = new StringBuilder(isSysProgramme() ? sysOperKeys : operKeys);
                for (int i = 0; i < allShowConditions.size(); i++) {
                    if (allShowConditions.get(i).getCondition().isRange()) {
                        continue;
                    }

                    String keyStr = (i + 1 - notRangeNum) + "";
                    // The check is a substring test on the expression text.
                    if (!tmpExpression.toString().contains(keyStr)) {
                        if (tmpExpression.length() == 0) {
                            tmpExpression = new StringBuilder(keyStr);
                        } else {
                            tmpExpression.append(" && ").append(keyStr);
                        }
                    }
                }

                if (isSysProgramme()) {
                    sysOperKeys = tmpExpression.toString();
                    operKeys = "";
                } else {
                    sysOperKeys = "";
                    operKeys = tmpExpression.toString();
                }
            }

        } else { //重新全选
            // Updates from a programme with no expression number all conditions afresh, joined
            // with "&&".
            StringBuilder tmpExpression = new StringBuilder();
            for (int i = 0; i < allShowConditions.size(); i++) {
                if (allShowConditions.get(i).getCondition().isRange()) {
                    continue;
                }

                String keyStr = (i + 1 - notRangeNum) + "";
                if (tmpExpression.length() == 0) {
                    tmpExpression = new StringBuilder(keyStr);
                } else {
                    tmpExpression.append(" && ").append(keyStr);
                }
            }

            if (isSysProgramme()) {
                sysOperKeys = tmpExpression.toString();
                operKeys = "";
            } else {
                sysOperKeys = "";
                operKeys = tmpExpression.toString();
            }
        }

        // The selected count shown on the button is zero in system or encrypted mode, so their
        // content is not revealed.
        int searchCount = isSysProgramme() ? 0 : allShowConditions.size();
        if (isEncrypt()){
            searchCount =0;
        }
        if (mBinding != null) {
            mBinding.tvSelect.setText(String.format(Locale.getDefault(), ResourceUtils.getString(R.string.string_selected_number), searchCount));
        }
        // A copy is kept, so later changes to the live lists do not change the comparison on the
        // next call.
        lastConditions = new ArrayList<>(allShowConditions);

        // Collapses double spaces left by operator inserts; one pass turns each pair into a single
        // space.
        sysOperKeys = sysOperKeys.replace("  ", " "); //替换双空格

        operKeys = operKeys.replace("  ", " "); //替换双空格

        // Builds the query's condition entries in order, skipping range entries.
        List<Map<String, Object>> tmpList = new ArrayList<>();

        String tmpOperKey = isSysProgramme() ? sysOperKeys : operKeys;
        for (int i = 0; i < allShowConditions.size(); i++) {
            StockSelectionMainListConditionBean conditionBean = allShowConditions.get(i);
            if (conditionBean.getCondition().isRange()) {
                continue;
            }

            boolean isPercent = conditionBean.getCondition().isPercent();
            List<Map<String, Object>> subList = new ArrayList<>();
            // Percent conditions send one map with begin and end percent values; other conditions
            // send one map per operator with its value.
            if (isPercent) { //百分比区间
                Map<String, Object> subMap = new HashMap<>();
                for (StockSelectionConditionOper operValues : conditionBean.getCondition().getValues()) {
                    subMap.put(operValues.getOper().equalsIgnoreCase("ge") ? "val_pct_begin" : "val_pct_end", Float.parseFloat(operValues.getPercentVal()));
                }
                subList.add(subMap);
            } else {
                for (StockSelectionConditionOper operValues : conditionBean.getCondition().getValues()) {
                    // The typed value is scaled by the operator's manual unit; a non-numeric value
                    // makes Float.parseFloat throw NumberFormatException.
                    float input = Float.parseFloat(operValues.getVal()) * operValues.getManualUnit();
                    // Passing through Float.toString keeps the float's short decimal form; for
                    // example 1.5 times 10000 gives "15000.0" instead of a long binary expansion.
                    BigDecimal bd = new BigDecimal(Float.toString(input)); //解决精度问题
                    Map<String, Object> subMap = new HashMap<>();
                    subMap.put("oper", operValues.getOper());
                    subMap.put("val", bd.toPlainString());
                    subList.add(subMap);
                }
            }
            String key = conditionBean.getCondition().getKey();
            String keyStr = (i + 1 - notRangeNum) + "";
            // A condition is sent only if its number appears in the expression as a whole number;
            // the lookarounds stop "1" from matching inside "11", so conditions left out of the
            // logic are not queried.
            if (Pattern.compile("(?<!\\d)" + keyStr + "(?!\\d)").matcher(tmpOperKey).find()) {
                Map<String, Object> map = new HashMap<>();
                map.put("key", key);
                map.put("val", subList);
                tmpList.add(map);
                numberKeys.put(keyStr, conditionBean.getCondition().getKey()); //键盘key对应条件标的
            }
        }

        // Taken before the condition keys are swapped in; this form, with numbers only, is what
        // the keyboard and the card show.
        String tmpOperKeys = operKeys;
        // The query form of the expression comes from the manager; each condition key found in it
        // is then replaced with "cond" plus its number.
        String showOperKeys = TBStockSelectionDataManager.getInstance().getQueryOperKey(isSysProgramme() ? sysOperKeys : operKeys);

        // Numbers are sorted as strings, so "10" is replaced before "2".
        List<String> sortKeys = new ArrayList<>(numberKeys.keySet());
        Collections.sort(sortKeys);
        for (String key : sortKeys) {
            showOperKeys = showOperKeys.replace(Objects.requireNonNull(numberKeys.get(key)), "cond" + key);
        }

        if (popView != null && (expression == null || expression.isEmpty())) {
            if (isSysProgramme()) {
                popView.setConditions(new ArrayList<>());
            } else {
                popView.setResultCount(-1);
                if (isEncrypt()) {
                    popView.setConditions(new ArrayList<>());
                } else {
                    popView.setConditions(conditions);
                }
                popView.setExpression(isEncrypt() ? "" : tmpOperKeys);
            }
        }

        // System programmes show no expression or conditions; for user conditions the expression
        // is hidden when encrypted and left alone while the user types.
        if (isSysProgramme()) {
            cardAdapter.setExpression("");
            cardAdapter.setConditions(new ArrayList<>());
        } else {
            if (refreshKeyboard) {
                if (isEncrypt()) {
                    cardAdapter.setExpression("");
                } else {
                    cardAdapter.setExpression(tmpOperKeys);
                }
            }
        }
        // Typing suppresses only one update; the next update writes the keyboard text again.
        refreshKeyboard = true;

        //条件搜索
        if (tmpList.isEmpty() || industryList.isEmpty()) {
            // With no condition in the logic or no range chosen, no query is sent; the button is
            // dimmed and old results are dropped so the result page cannot show stale codes.
            mBinding.tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
            mBinding.tvSearch.setText("查看结果");
            searchCodes.clear();
            contractBeans.clear();
        } else {
            // Otherwise the query runs; its answer arrives as a StockSelectionQueryResult through
            // RxBus.
            startQuery(tmpList, showOperKeys);
        }
    }

    /**
     * True only while an unchanged system programme is applied; any user edit turns useProgramme
     * off.
     */
    private boolean isSysProgramme() {
        if (curProgramme == null) {
            return false;
        }
        return useProgramme && curProgramme.isSys();
    }

    /**
     * True only while an unchanged encrypted programme is applied; the flag comes from the config
     * item's mtm in handlerResUserConfigEvent.
     */
    private boolean isEncrypt() {
        if (curProgramme == null) {
            return false;
        }
        return useProgramme && curProgramme.isEncrypt();
    }

    /**
     * Builds a range condition for a chosen board, holding a copy of the node marked with the
     * parent's range flag and the parent's key as its super key.
     */
    @NonNull
    private static StockSelectionProgrammeConditionBean getStockSelectionConditionBean(StockSelectionIndexObject childObject, StockSelectionIndexObject object) {
        // A copy is stored so later changes to the tree node do not change the condition.
        StockSelectionIndexObject tmpObject = TBStockSelectionDataManager.getInstance().getCopyIndexObject(object);
        tmpObject.setRange(childObject.isRange());

        StockSelectionProgrammeConditionBean rangeBean = new StockSelectionProgrammeConditionBean();
        rangeBean.setTitle(childObject.getNode_name());
        rangeBean.setName(object.getNode_name());
        rangeBean.setKey(object.getKey());
        rangeBean.setRange(true);
        rangeBean.setSuperKey(childObject.getKey());
        rangeBean.setObject(tmpObject);
        rangeBean.setShowIndex(childObject.getShowIndex());
        return rangeBean;
    }

    /**
     * 开始搜索个股
     */
    private void startQuery(List<Map<String, Object>> tmpList, String showOperKey) {

        // Swaps the result button for a progress bar until handlerQueryResult restores it.
        mBinding.tvSearch.setVisibility(View.GONE);
        mBinding.pbSearch.setVisibility(View.VISIBLE);
        if (popView != null && popView.isShowing()) {
            popView.showLoading(true);
        }

        // Custom boards contribute their stock codes to symbol_list; industry boards contribute
        // their keys to industry_id_list.
        List<String> indust = new ArrayList<>();
        List<String> stock = new ArrayList<>();
        for (StockSelectionProgrammeIndustryBean bean : industryList) {
            // Both the PC and the mobile forms of each board type are accepted, so programmes
            // saved on either platform query the same way.
            if (bean.getType().equals("pc_custom") || bean.getType().equals("mobile_custom")) {
                stock.addAll(bean.getList());
            } else if (bean.getType().equals("pc_industry") || bean.getType().equals("mobile_industry")) {
                indust.add(bean.getKey());
            }
        }

        // Request body for the query; "oper" carries the expression with condition keys in it.
        Map<String, Object> map = new HashMap<>();
        map.put("industry_id_list", indust);
        map.put("symbol_list", stock);
        map.put("condition", tmpList);
        map.put("oper", showOperKey);
        // trans_index is 1 when any chosen board has its index option on.
        map.put("trans_index", hasIndex ? 1 : 0);
        map.put("filter_flag", getFilterFlag());
        // big_cate is 1 for futures mode and 2 for stock mode; is_future carries the same choice
        // as a boolean.
        map.put("big_cate", isFuture ? 1 : 2);
        map.put("is_future", isFuture);
        map.put("requestTag", "stockSelection");

        TBStockSelectionHttpManager.getInstance().queryStockResultV2(map);
    }

    /**
     * Combines the chosen filters into bit flags: non-trading time 0x1, ST 0x2, suspension 0x4 and
     * board filter 0x8; for example ST plus the board filter gives 10.
     */
    private int getFilterFlag() {
        int filterFlag = 0;
        for (StockSelectionFilterBean filterBean : filterList) {
            switch (filterBean.getType()) {
                case "st_contract":
                    filterFlag += filterBean.isSelect() ? 0x2 : 0;
                    break;
                case "non_trading_time":
                    filterFlag += filterBean.isSelect() ? 0x1 : 0;
                    break;
                case "suspension_contract":
                    filterFlag += filterBean.isSelect() ? 0x4 : 0;
                    break;
            }
        }

        // The board filter is added after the loop because it is a separate toggle, not part of
        // filterList.
        filterFlag += isIndustryFilter ? 0x8 : 0;

        return filterFlag;
    }

    /**
     * Joins the labels of the selected filters with ", " and prefixes the filter word; with
     * nothing selected it returns an empty string.
     */
    private String getFilterText() {
        StringBuilder filterText = new StringBuilder();

        for (StockSelectionFilterBean filterBean : filterList) {
            if (filterBean.isSelect()) {
                switch (filterBean.getType()) {
                    case "st_contract":
                        if (filterText.length() == 0) {
                            filterText = new StringBuilder("ST合约");
                        } else {
                            filterText.append(", ").append("ST合约");
                        }
                        break;
                    case "non_trading_time":
                        if (filterText.length() == 0) {
                            filterText = new StringBuilder("非交易时段");
                        } else {
                            filterText.append(", ").append("非交易时段");
                        }
                        break;
                    case "suspension_contract":
                        if (filterText.length() == 0) {
                            filterText = new StringBuilder("停盘合约");
                        } else {
                            filterText.append(", ").append("停盘合约");
                        }
                        break;
                }
            }
        }

        // The prefix is added once, after all labels are joined.
        if (filterText.length() != 0) {
            filterText = new StringBuilder("过滤" + filterText);
        }

        return filterText.toString();
    }

    /**
     * Writes each filter's state to preferences under the same keys initView reads them from.
     */
    private void saveFilterSettings() {
        for (StockSelectionFilterBean filterBean : filterList) {
            switch (filterBean.getType()) {
                case "st_contract":
                    SharedPreferenceHelper.putBoolean("stContract_stock", filterBean.isSelect());
                    break;
                case "non_trading_time":
                    // Only futures mode adds the non-trading-time filter, so this key is
                    // "nonTradingTime_future", matching the key read in initView.
                    SharedPreferenceHelper.putBoolean("nonTradingTime" + (isFuture ? "_future" : ""), filterBean.isSelect());
                    break;
                case "suspension_contract":
                    SharedPreferenceHelper.putBoolean("suspensionContract_stock", filterBean.isSelect());
                    break;
            }
        }
    }

    public void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = getSpinnerProgressDialog(_mActivity, msg);
        }
        // If the dialog is already added, the call does nothing, which avoids showing it twice.
        if (mProgressDialog.isAdded()) {
        } else {
            mProgressDialog.setCancelable(false);
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    /**
     * Safe to call before any dialog exists; a null dialog is skipped.
     */
    private void dismissLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Returns the shared dialog, creating it with the given message on first use; later messages
     * are not applied.
     */
    private TbProgressDialogFragment getSpinnerProgressDialog(final Context context, String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(msg, true);
        }
        return mProgressDialog;
    }

    /**
     * Handles node data for programme loading: on success, fills the tree and resumes the waiting
     * programme; on empty data or an error, retries the waiting programme up to three times.
     */
    private void handlerIndexNodeResult(StockSelectionIndexNodeListResult result) {
        // Responses for the other market are ignored.
        if (isFuture != result.isFuture()) {
            return;
        }
        if (TextUtils.isEmpty(result.getMsg())) {
            // Node data counts only if content, data and the list are all present and non-empty.
            if (result.getContent() != null && result.getContent().getData() != null && !result.getContent().getData().isEmpty()) {

                setNodeData(result.getContent().getData());

                if (loadingProgramme != null) {
                    loadProgramme(loadingProgramme);
                    loadingProgramme = null;
                }
            } else {
                TBToast.show("节点数据为空");
                // loadingProgramme is cleared before the retry, because loadProgramme sets it
                // again if another node request is needed.
                if (searchNodeFailCount < 3) {
                    searchNodeFailCount++;
                    if (loadingProgramme != null) {
                        StockSelectionProgrammeBean retryProgramme = loadingProgramme;
                        loadingProgramme = null;
                        loadProgramme(retryProgramme);
                    }
                } else {
                    searchNodeFailCount = 0;
                    TBToast.show("查询节点数据失败");
                }
            }
        } else {
            TBToast.show(result.getMsg());
            // Error messages follow the same three-try rule as empty data, using the same counter.
            if (searchNodeFailCount < 3) {
                searchNodeFailCount++;
                if (loadingProgramme != null) {
                    StockSelectionProgrammeBean retryProgramme = loadingProgramme;
                    loadingProgramme = null;
                    loadProgramme(retryProgramme);
                }
            } else {
                searchNodeFailCount = 0;
                TBToast.show("查询节点数据失败");
            }
        }
    }

    /**
     * Handles the index list: rebuilds mList as programme group, range group, server groups and
     * chosen-conditions group, then restores the temporary programme saved by onDestroy.
     */
    private void handlerIndexListResult(StockSelectionIndexListResult result) {
        // The timeout is cancelled before the mode check, so a response for the other market also
        // stops it.
        ThreadManager.removeRunnable(timeOutRunnable);
        if (isFuture != result.isFuture()) {
            return;
        }
        if (TextUtils.isEmpty(result.getMsg())) {
            // Server groups replace the whole list; the local groups are added around them below.
            List<StockSelectionIndexGroup> indexGroups = result.getContent().getData().getIndex();
            mList.clear();
            mList.addAll(indexGroups);

            //最近方案数据
            initProgrammeGroup();

            // The range group is built only the first time, so the server range list is used only
            // on the first response.
            initrangeGroup(result.getContent().getData().getChoose_range());
            // Two inserts at the front leave the programme group at 0 and the range group at 1,
            // the positions other methods rely on.
            mList.add(0, rangeGroup);
            mList.add(0, programmeGroup);
            // The programme group's title starts selected.
            mList.get(0).setSelect(true);
            // The chosen-conditions group is always last; showKeyboard and onClick scroll to it as
            // the last item.
            mList.add(initConditionGroup());
            dismissLoading();
            titleAdapter.setList(mList);
            cardAdapter.setList(mList);

            StockSelectionProgrammeBean sharedPreProgrammeBean;
            if (isFuture) {
                sharedPreProgrammeBean = TBStockSelectionDataManager.getInstance().getLastFutureProgramme();
            } else {
                sharedPreProgrammeBean = TBStockSelectionDataManager.getInstance().getLastStockProgramme();
            }
            // The temporary programme saved on the last destroy, if any, is applied to restore the
            // previous screen.
            if (sharedPreProgrammeBean != null) {
                loadLastProgramme(sharedPreProgrammeBean);
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * 加载上次选择方案
     */
    private void loadLastProgramme(StockSelectionProgrammeBean sharedPreProgrammeBean) {
        // Setting lastProgramme to the same bean makes checkProgrammeIsChanged see no change, so
        // existing conditions are not cleared during this load.
        lastProgramme = sharedPreProgrammeBean;
        loadProgramme(sharedPreProgrammeBean);
    }

    /**
     * 加载方案
     */
    private void loadProgramme(StockSelectionProgrammeBean programmeBean) {
        // Applies a programme to the tree: marks its boards in the range group, collects its
        // conditions, and either requests missing node data first or selects the matching objects
        // at all three levels before recomputing.
        List<StockSelectionProgrammeConditionBean> copyList = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        List<String> superKeys = new ArrayList<>(); //请求节点
        List<String> range = new ArrayList<>(); //选择范围过滤
        // The board-filter toggle follows the programme.
        isIndustryFilter = programmeBean.isIndustryFilter();
        //更新选股范围
        if (programmeBean.getVer() == null || programmeBean.getVer() < 1) { //版本号

            // Programmes without a version, or with version below 1, store boards as
            // name/value/key ranges and watch-list groups by name only.
            for (StockSelectionProgrammeRange subRange : programmeBean.getRanges()) {
                StockSelectionProgrammeConditionBean programmeConditionBean = new StockSelectionProgrammeConditionBean();
                programmeConditionBean.setTitle(Objects.requireNonNull(subRange.getName()));
                programmeConditionBean.setName(Objects.requireNonNull(subRange.getValue()));
                programmeConditionBean.setKey(Objects.requireNonNull(subRange.getKey()));
                programmeConditionBean.setRange(true);
                programmeConditionBean.setShowIndex(subRange.getShowIndex());
                if (subRange.getShowIndex()) {
                    hasIndex = true;
                }
                copyList.add(programmeConditionBean);
                keys.add(programmeConditionBean.getKey());
            }


            // The old format has no other-boards entry, so it is deselected and taken out of the
            // range list.
            otherObject.setSelect(false);
            rangeGroup.getSub_list().get(0).getIndex_list().remove(otherObject);
            // Watch-list groups are matched by name; the watch-list entry is selected when at
            // least one group matches.
            List<StockSelectionIndexObject> selfList = optionObject.getList().stream().filter(indexObject -> programmeBean.getOptionNames().contains(indexObject.getNode_name())).collect(Collectors.toList());
            optionObject.setSelect(!selfList.isEmpty());
            for (StockSelectionIndexObject object : selfList) {
                object.setSelect(true);
            }
        } else {
            // Version 1 and later store an industry list; each entry becomes a range condition and
            // its key is checked against the range tree.
            for (StockSelectionProgrammeIndustryBean industry : programmeBean.getIndustryList()) {
                StockSelectionProgrammeConditionBean programmeConditionBean = new StockSelectionProgrammeConditionBean();
                programmeConditionBean.setTitle(Objects.requireNonNull(industry.getName()));
                programmeConditionBean.setKey(Objects.requireNonNull(industry.getKey()));
                programmeConditionBean.setRange(true);
                programmeConditionBean.setShowIndex(industry.getShowIndex());
                if (industry.getShowIndex()) {
                    hasIndex = true;
                }

                copyList.add(programmeConditionBean);
                keys.add(programmeConditionBean.getKey());
                //穿透层节点过滤
                range.add(programmeConditionBean.getKey());
            }
            //不在本地自选中的自定义板块
            List<StockSelectionProgrammeIndustryBean> tmpList = programmeBean.getIndustryList().stream().filter(programmeBean2 ->
                    programmeBean2.getType().equals("pc_custom") ||
                            programmeBean2.getType().equals("mobile_custom")
            ).collect(Collectors.toList());

            // Custom boards whose names match no current watch-list group cannot be shown under
            // the watch-list, so they go to the other-boards entry.
            List<String> optionNames = optionObject.getList().stream().map(StockSelectionIndexObject::getNode_name).collect(Collectors.toList());

            // Filters by name, so a renamed watch-list group is treated as missing.
            List<StockSelectionProgrammeIndustryBean> selfList = tmpList.stream().filter(bean -> !optionNames.contains(bean.getName())).collect(Collectors.toList());

            //更新其他板块
            List<String> tmpKeys = getOtherRangeKeys(range);

            // Industry boards whose keys are not in the range tree also go to the other-boards
            // entry.
            List<StockSelectionProgrammeIndustryBean> tmpIndustryList = programmeBean.getIndustryList().stream()
                    .filter(bean -> (bean.getType().equals("pc_industry") || bean.getType().equals("mobile_industry")) && tmpKeys.contains(bean.getKey())).collect(Collectors.toList());

            //合并其他板块和自选
            List<StockSelectionProgrammeIndustryBean> otherList = new ArrayList<>();
            otherList.addAll(selfList);
            otherList.addAll(tmpIndustryList);

            // If the range group does not exist yet, the programme is not applied.
            if (rangeGroup == null) {
                return;
            } else {
                rangeGroup.getSub_list().get(0).getIndex_list().remove(otherObject);
            }
            // The other-boards entry is removed first and added back only when it has boards, so
            // it is listed last and at most once.
            otherObject.setSelect(!otherList.isEmpty());

            if (!otherList.isEmpty()) {
                // Each board is shown already selected.
                otherObject.setIndustryList(otherList.stream().map(bean -> new StockSelectionIndustryObject(bean, true, 0L)).collect(Collectors.toList()));
                rangeGroup.getSub_list().get(0).getIndex_list().add(otherObject);
            }

            //更新本地自选
            List<String> industryNames = programmeBean.getIndustryList().stream().map(StockSelectionProgrammeIndustryBean::getName).collect(Collectors.toList());
            // Watch-list groups named in the industry list are selected, and so is the watch-list
            // entry when any match.
            List<StockSelectionIndexObject> selfOptionList = optionObject.getList().stream().filter(bean -> industryNames.contains(bean.getNode_name())).collect(Collectors.toList());
            optionObject.setSelect(!selfOptionList.isEmpty());
            for (StockSelectionIndexObject object : selfOptionList) {
                object.setSelect(true);
            }

        }

        //条件选股
        long index = 0;
        // Each condition gets a selection index; the rule keeps the indexes strictly increasing,
        // so conditions keep their stored order and stay distinct.
        for (StockSelectionProgrammeCondition programmeCondition : programmeBean.getConditions()) {

            StockSelectionProgrammeConditionBean programmeConditionBean = new StockSelectionProgrammeConditionBean();
            programmeConditionBean.setKey(Objects.requireNonNull(programmeCondition.getKey()));
            programmeConditionBean.setValues(Objects.requireNonNull(programmeCondition.getValues()));
            programmeConditionBean.setPercent(programmeCondition.isPercent());
            // If the running index is not below the condition's own index, the next number is
            // used; otherwise the condition's index is taken; for example, with every condition at
            // 0 the indexes become 1, 2, 3.
            if (index >= programmeConditionBean.getSelectIndex()) {
                index++;
            } else {
                index = programmeConditionBean.getSelectIndex();
            }
            programmeConditionBean.setSelectIndex(index);
            copyList.add(programmeConditionBean);

            keys.add(programmeConditionBean.getKey());

            // Super keys are collected once each; they name the nodes whose children may need to
            // be requested.
            if (!superKeys.contains(programmeCondition.getSuperKey())) {
                superKeys.add(programmeCondition.getSuperKey());
            }

        }

        // If any super node has unloaded children, the programme waits in loadingProgramme and the
        // node request is sent; handlerIndexNodeResult calls this method again once the nodes
        // arrive.
        if (isNeedRequestServer(superKeys)) { //需要请求节点
            loadingProgramme = programmeBean;
            Map<String, Object> params = new HashMap<>();
            params.put("searchKeys", String.join(",", superKeys));
            params.put("is_future", isFuture);
            TBStockSelectionHttpManager.getInstance().getStockIndexNodeList(params);
        } else { //无需请求节点,直接加载方案
            // curProgramme and useProgramme are set before the walk because isSysProgramme decides
            // below which flags are set.
            curProgramme = programmeBean;
            useProgramme = true;
            for (StockSelectionIndexGroup indexGroup : mList) {
                if (indexGroup.isProgramme()) {
                    continue;
                }
                for (StockSelectionIndexSubGroup subGroup : Objects.requireNonNull(indexGroup.getSub_list())) {
                    for (StockSelectionIndexObject object : subGroup.getIndex_list()) { //方案组
                        // The walk of a sub group stops at the watch-list entry; in the range
                        // group the other-boards entry comes after it and is skipped too.
                        if (object.getNode_name().equals("自选")) {
                            break;
                        }

                        // Conditions are cleared only when a different programme is loaded, so
                        // reloading the same one keeps them.
                        if (checkProgrammeIsChanged()) {
                            object.getConditions().clear();
                        }
                        for (StockSelectionProgrammeConditionBean conditionBean : copyList) {
                            if (conditionBean.getKey().equalsIgnoreCase(object.getKey())) {
                                conditionBean.setSuperKey(object.getKey());
                                conditionBean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(object));
                                object.setSelectIndex(conditionBean.getSelectIndex());
                                if (isSysProgramme()) {
                                    object.setSysSelect(true);
                                    object.setSelect(false);
                                } else {
                                    object.setSelect(true);
                                }
                                // A condition with the same key and selection index replaces the
                                // stored one; otherwise it is added.
                                if (!checkConditionIsExist(object.getConditions(), conditionBean)) {
                                    object.getConditions().add(conditionBean);
                                }
                                object.setShowIndex(conditionBean.getShowIndex());
                            } else {
                                // Objects not named by the programme lose their selection,
                                // conditions and index; objects named in keys are left as they
                                // are.
                                if (!keys.contains(object.getKey())) {
                                    if (isSysProgramme()) {
                                        object.setSysSelect(false);
                                    }
                                    object.setSelect(false);
                                    object.getConditions().clear();
                                    object.setSelectIndex(0);
                                }
                            }
                        }

                        //方案子节点
                        for (StockSelectionIndexObject subObject : object.getList()) {
                            // Child level: a matching child selects both itself and its parent,
                            // and their keys are added to keys so later loop passes do not clear
                            // them.
                            if (checkProgrammeIsChanged()) {
                                subObject.getConditions().clear();
                            }
                            for (StockSelectionProgrammeConditionBean conditionBean : copyList) {
                                if (conditionBean.getKey().equalsIgnoreCase(subObject.getKey())) {
                                    conditionBean.setSuperKey(object.getKey());
                                    conditionBean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(subObject));
                                    subObject.setSelectIndex(conditionBean.getSelectIndex());
                                    if (isSysProgramme()) {
                                        object.setSysSelect(true);
                                        subObject.setSysSelect(true);
                                        object.setSelect(false);
                                        subObject.setSelect(false);
                                    } else {
                                        object.setSelect(true);
                                        subObject.setSelect(true);
                                        subObject.setEdit(true);
                                    }
                                    if (!checkConditionIsExist(subObject.getConditions(), conditionBean)) {
                                        subObject.getConditions().add(conditionBean);
                                    }
                                    // The index option is copied to the parent only if the parent
                                    // supports an index.
                                    if (object.getIndex_flag() == 1) {
                                        object.setShowIndex(conditionBean.getShowIndex());
                                    }
                                    // Adding the parent's key stops a later non-matching condition
                                    // in this loop from clearing it.
                                    if (!keys.contains(object.getKey())) {
                                        keys.add(object.getKey());
                                    }
                                    if (!keys.contains(subObject.getKey())) {
                                        keys.add(subObject.getKey());
                                    }

                                } else {
                                    if (!keys.contains(subObject.getKey())) {
                                        if (isSysProgramme()) {
                                            subObject.setSysSelect(false);
                                        }
                                        subObject.setSelect(false);
                                        subObject.setEdit(false);
                                        subObject.getConditions().clear();
                                        subObject.setSelectIndex(0);
                                    }
                                }
                            }

                            //方案子子节点
                            for (StockSelectionIndexObject subSubObject : subObject.getList()) {
                                // Grandchild level follows the same rules, selecting all three
                                // levels and adding their keys to keys.
                                if (checkProgrammeIsChanged()) {
                                    subSubObject.getConditions().clear();
                                }
                                for (StockSelectionProgrammeConditionBean conditionBean : copyList) {
                                    if (conditionBean.getKey().equalsIgnoreCase(subSubObject.getKey())) {
                                        // A single-choice child that is already selected takes no
                                        // further grandchild; a multi-choice child, or an
                                        // unselected one, accepts each match.
                                        if (!subObject.isSelect() || subObject.is_multi() != 0) {
                                            conditionBean.setSuperKey(object.getKey());
                                            conditionBean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(subSubObject));
                                            subSubObject.setSelectIndex(conditionBean.getSelectIndex());
                                            if (isSysProgramme()) {
                                                object.setSysSelect(true);
                                                subObject.setSysSelect(true);
                                                subSubObject.setSysSelect(true);
                                                object.setSelect(false);
                                                subObject.setSelect(false);
                                                subSubObject.setSelect(false);
                                            } else {
                                                object.setSelect(true);
                                                subObject.setSelect(true);
                                                subObject.setEdit(true);
                                                subSubObject.setSelect(true);
                                                subSubObject.setEdit(true);
                                            }
                                            if (!checkConditionIsExist(subSubObject.getConditions(), conditionBean)) {
                                                subSubObject.getConditions().add(conditionBean);
                                            }
                                            if (!keys.contains(object.getKey())) {
                                                keys.add(object.getKey());
                                            }
                                            if (!keys.contains(subObject.getKey())) {
                                                keys.add(subObject.getKey());
                                            }
                                            if (!keys.contains(subSubObject.getKey())) {
                                                keys.add(subSubObject.getKey());
                                            }
                                        }
                                    } else {
                                        if (!keys.contains(subSubObject.getKey())) {
                                            if (isSysProgramme()) {
                                                subSubObject.setSysSelect(false);
                                            }
                                            subSubObject.setSelect(false);
                                            subSubObject.setEdit(false);
                                            subSubObject.getConditions().clear();
                                            subSubObject.setSelectIndex(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The stored expression is used only when it has number keys too; otherwise the
            // expression is derived from the conditions.
            if (!TextUtils.isEmpty(programmeBean.getExpression()) && !Objects.requireNonNull(programmeBean.getNumberKeys()).isEmpty()) {
                // Each double space is removed entirely here; for example "1  &&  2" becomes
                // "1&&2".
                String tmpExpression = programmeBean.getExpression().replace("  ", "");
                Logger.d("ConditionPopView", "逻辑表达式: " + tmpExpression);
                updateSelectedItems(tmpExpression, true, false);
            } else {
                updateSelectedItems(null, true, false);
            }
            // Recorded after the update, so the next load of this programme keeps the current
            // conditions.
            lastProgramme = curProgramme;
        }
    }

    /**
     * True when nothing was loaded before or the current programme's func differs from the last
     * one; callers only call it after setting curProgramme.
     */
    private boolean checkProgrammeIsChanged() {
        if (lastProgramme == null) {
            return true;
        } else {
            return !lastProgramme.getFunc().equals(curProgramme.getFunc());
        }
    }

    /**
     * Looks for a bean with the same key and selection index; if found, it is replaced in place by
     * the new one and true is returned, so the caller adds only beans that were not found.
     */
    private boolean checkConditionIsExist(List<StockSelectionProgrammeConditionBean> conditionBeans, StockSelectionProgrammeConditionBean conditionBean) {
        int index = -1;
        boolean isExist = false;
        for (StockSelectionProgrammeConditionBean bean : conditionBeans) {
            if (bean.getKey().equals(conditionBean.getKey()) && bean.getSelectIndex() == conditionBean.getSelectIndex()) {
                isExist = true;
                index = conditionBeans.indexOf(bean);
                break;
            }
        }
        // Replacing, rather than skipping, makes the list hold the latest condition values.
        if (index > -1) {
            conditionBeans.set(index, conditionBean);
        }

        return isExist;
    }

    /**
     * Handles query results: restores the result button, then for this mode stores the returned
     * codes and shows their count on the button.
     */
    private void handlerQueryResult(StockSelectionQueryResult result) {
        // The button and progress bar are restored before the mode check, so any response ends the
        // loading state.
        mBinding.tvSearch.setVisibility(View.VISIBLE);
        mBinding.pbSearch.setVisibility(View.GONE);
        if (popView != null && popView.isShowing()) {
            popView.showLoading(false);
        }

        // A response for the other market stops here after the button is restored.
        if (isFuture != result.isFuture()) {
            return;
        }

        contractBeans.clear();
        searchCodes.clear();
        // Old results are cleared first, so an error leaves an empty result list and a dimmed
        // button.
        if (TextUtils.isEmpty(result.getMsg()) && result.getContent().getData() != null) {
            searchCodes.addAll(result.getContent().getData());
            mBinding.tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5));
            // The button shows the number of codes, for example 12 codes as "查看结果(12只)".
            mBinding.tvSearch.setText(String.format(Locale.getDefault(), "查看结果(%d只)", result.getContent().getData().size()));

            if (popView != null && popView.isShowing()) {
                popView.setResultCount(searchCodes.size());
            }

        } else {
            mBinding.tvSearch.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
            mBinding.tvSearch.setText("查看结果");
        }
    }

    private void handlerContractInfoResult(StockSelectionContractInfoResult result) {

    }

    /**
     * The selected-count button scrolls to the chosen-conditions card at the end; the result
     * button opens the result page.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The chosen-conditions card is the last item, so scrolling to the last position reaches
        // it.
        if (i == R.id.tv_select) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvCard.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(cardAdapter.getItemCount()-1,0);
            }
        } else if (i == R.id.tv_search) {
            toResultPage();
        }
    }

    /**
     * Builds the name dialog used to save the current selection as a programme; a duplicate name
     * overwrites the existing programme after confirmation and keeps its func, so the same config
     * entry is replaced.
     */
    @NonNull
    private GroupEditDialogFragment getProgrammeEditDialogFragment(String expression) {
        GroupEditDialogFragment createFragment = new GroupEditDialogFragment();
        createFragment.setSubmitListener(new GroupEditDialogFragment.ISubmitInterface() {
            @Override
            public void submit(OptionalGroupBody optionalGroupBody, String groupName) {
                // Names longer than 20 characters are refused; the dialog also limits input to 20.
                if (groupName.length() > 20) {
                    TBToast.show("方案名称最大可输入20个字符");
                    hideKeyboard();
                    return;
                }

                // Duplicate names are found by comparing, ignoring case, with the programmes of
                // this mode only.
                List<StockSelectionProgrammeBean> programmeBeanList = isFuture ? TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList() : TBStockSelectionDataManager.getInstance().getUserStockProgrammeList();
                StockSelectionProgrammeBean tmpBean = null;
                int position = -1;
                //判断命名是否重复
                for (StockSelectionProgrammeBean bean : programmeBeanList) {
                    if (bean.getName().equalsIgnoreCase(groupName)) {
                        tmpBean = bean;
                        position = programmeBeanList.indexOf(bean);
                        break;
                    }
                }

                // A duplicate needs confirmation; the name dialog closes first and the alert takes
                // over.
                if (position != -1) { //命名重复,确认后覆盖
                    createFragment.dismiss();
                    TbAlertMessageDialogFragment dialog = TbAlertMessageDialogFragment.newInstance(
                            "提示", "该方案名称已存在，确认覆盖吗？", "取消", "确认");
                    StockSelectionProgrammeBean finalTmpBean = tmpBean;
                    dialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                        @Override
                        public void submit() {
                            // The new programme reuses the old func, so uploadProgramme updates
                            // the same config key.
                            StockSelectionProgrammeBean newProgramme = getProgramme(groupName, expression, numberKeys);
                            // The manager's entry with that func is then swapped for the new bean
                            // and the futures flag is set for the mode.
                            newProgramme.setFunc(finalTmpBean.getFunc());
                            uploadProgramme(Collections.singletonList(newProgramme)); //上传最新
                            if (isFuture) {
                                TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().stream().filter(bean -> bean.getFunc().equals(finalTmpBean.getFunc())).findFirst().ifPresent(bean -> TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().remove(bean));
                                newProgramme.setFuture(true);
                                TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().add(newProgramme);
                            } else {
                                TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().stream().filter(bean -> bean.getFunc().equals(finalTmpBean.getFunc())).findFirst().ifPresent(bean -> TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().remove(bean));
                                newProgramme.setFuture(false);
                                TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().add(newProgramme);
                            }
                            TBToast.show("保存方案成功!");
                            // The programme group is rebuilt and put back at position 0 so the
                            // saved programme shows at once.
                            initProgrammeGroup();

                            mList.set(0, programmeGroup);

                            createFragment.dismiss();
                            if (popView != null && popView.isShowing()) {
                                popView.dismiss();
                            }
                            cardAdapter.notifyItemChanged(0, programmeGroup);
                            hideKeyboard();
                        }

                        @Override
                        public void cancel() {
                            hideKeyboard();
                        }
                    });
                    dialog.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
                } else { //命名未重复直接上传
                    // A new name gets a fresh func from getProgramme and is uploaded and added to
                    // this mode's list.
                    StockSelectionProgrammeBean programmeBean = getProgramme(groupName, expression, numberKeys);
                    programmeBean.setFuture(isFuture);
                    uploadProgramme(Collections.singletonList(programmeBean)); //上传

                    if (isFuture) {
                        TBStockSelectionDataManager.getInstance().getUserFutureProgrammeList().add(programmeBean);
                    } else {
                        TBStockSelectionDataManager.getInstance().getUserStockProgrammeList().add(programmeBean);
                    }
                    TBToast.show("保存方案成功!");
                    initProgrammeGroup();
                    mList.set(0, programmeGroup);
                    createFragment.dismiss();
                    if (popView != null && popView.isShowing()) {
                        popView.dismiss();
                    }
                    cardAdapter.notifyItemChanged(0, programmeGroup);
                    hideKeyboard();
                }

            }

            @Override
            public void cancel() {
                hideKeyboard();
            }
        });
        return createFragment;
    }

    /**
     * Turns a legacy programme into a current bean with a fresh func; only non-range conditions
     * are kept, saved as values without percent mode and with selection index 0.
     */
    private StockSelectionProgrammeBean getProgrammeFromOldProgramme(List<StockSelectionIndexObject> conditions, String
            name, String expression, Map<String, String> numberKeys) {
        // The func is "id" plus milliseconds; a call in the same millisecond as the last one uses
        // the next millisecond, so two programmes made at 5000 get id5000 and id5001.
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        } else {
            if (timestamp == System.currentTimeMillis()) {
                timestamp = System.currentTimeMillis() + 1;
            } else {
                timestamp = System.currentTimeMillis();
            }
        }

        String func = "id" + timestamp;
        StockSelectionProgrammeBean programmeBean = new StockSelectionProgrammeBean();
        programmeBean.setFunc(func);
        programmeBean.setName(name);
        programmeBean.setExpression(isEncrypt()?"": expression);
        programmeBean.setNumberKeys(numberKeys);

        // The manager flattens the legacy nodes into condition entries with their super keys and
        // values.
        List<StockSelectionConditionListBean> allConditions = TBStockSelectionDataManager.getInstance().getAllConditions(conditions);
        for (StockSelectionConditionListBean conditionListBean : allConditions) {
            if (!conditionListBean.getObject().isRange()) {
                programmeBean.getConditions().add(new StockSelectionProgrammeCondition(conditionListBean.getSuperKey(), conditionListBean.getObject().getKey(), conditionListBean.getValues(), false,0));
            }
        }

        return programmeBean;
    }

    /**
     * Builds a version-1 programme from the current state: a fresh func, the chosen boards, the
     * board filter, the expression (empty when encrypted), the number keys and every non-range,
     * non-watch-list condition.
     */
    private StockSelectionProgrammeBean getProgramme(String name, String expression, Map<String, String> newNumberKeys) {
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        } else {
            if (timestamp == System.currentTimeMillis()) {
                timestamp = System.currentTimeMillis() + 1;
            } else {
                timestamp = System.currentTimeMillis();
            }
        }

        String func = "id" + timestamp;
        StockSelectionProgrammeBean programmeBean = new StockSelectionProgrammeBean();
        programmeBean.setFunc(func);
        programmeBean.setName(name);
        // The chosen boards are the ones collected by the last updateSelectedItems call.
        programmeBean.setIndustryList(industryList);
        programmeBean.setIndustryFilter(isIndustryFilter);
        programmeBean.setExpression(isEncrypt()?"": expression );
        // The given number keys are used unless empty, in which case the keys from the last update
        // are saved instead.
        programmeBean.setNumberKeys(newNumberKeys.values().isEmpty() ? numberKeys : newNumberKeys);
        // Version 1 makes loadProgramme read the industry list rather than the old range format.
        programmeBean.setVer(1);


        // Conditions come from the manager's upload form of the current user conditions, which
        // keeps percent mode and selection index.
        List<StockSelectionConditionListBean> allConditions = TBStockSelectionDataManager.getInstance().getUploadConditions(conditions);
        for (StockSelectionConditionListBean conditionListBean : allConditions) {
            if (!conditionListBean.isOption() && !conditionListBean.getObject().isRange()) {
                programmeBean.getConditions().add(new StockSelectionProgrammeCondition(conditionListBean.getSuperKey(), conditionListBean.getObject().getKey(), conditionListBean.getValues(), conditionListBean.isPercent(), conditionListBean.getSelectedIndex()));
            }
        }

        return programmeBean;
    }


    /**
     * Writes each programme to the module config under this mode's group; the item key is the
     * func, so saving with an existing func replaces that entry.
     */
    private void uploadProgramme(List<StockSelectionProgrammeBean> programmeList) { //上传方案
        Gson gson = new Gson();
        for (StockSelectionProgrammeBean programmeBean : programmeList) {
            HashMap<String, String> info = new HashMap<>();
            info.put("desc", "条件选股方案-Android");

            HashMap<String, Object> programme = new HashMap<>();
            programme.put("func", programmeBean.getFunc());
            programme.put("name", programmeBean.getName());
            programme.put("info", info);
            programme.put("data", programmeBean);
            Logger.d(TAG, "上传条件选股方案, name: " + programmeBean.getName() + ", time: " + programmeBean.getFunc());
            ConfigItem item = new ConfigItem();

            // The key is the func and the value is the programme JSON, the same value
            // handlerResUserConfigEvent parses when a programme is selected.
            item.setKey(programmeBean.getFunc());
            item.setName(programmeBean.getName());
            item.setDesc(ConfigConstants.object2JsonString(info));
            item.setValue(ConfigConstants.object2JsonString(programmeBean));

            // ModuleConfig performs the write for the "cond_stock" module; this method does not
            // wait for a result.
            ModuleConfig
                    .getInstance("cond_stock")
                    .update(tplGroup(), item);
        }
    }

    /**
     * Removes the config entry whose key is the programme's func within this mode's group.
     */
    private void deleteProgramme(StockSelectionProgrammeBean programmeBean) { //删除方案
        ModuleConfig
                .getInstance("cond_stock")
                .erase(tplGroup(), programmeBean.getFunc());
    }

    /**
     * Futures and stock programmes live in separate config groups, so each screen lists and edits
     * only its own.
     */
    private String tplGroup() {
        return isFuture
                ? "stock_select_programme"
                : "stock_select_programme_stock"
                ;
    }

    /**
     * Hides the system input method used by the name dialog; hideKeyBoard above hides the custom
     * keypad instead.
     */
    private void hideKeyboard() {
        InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            systemService.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }

    /**
     * Opens the result page with the last query's codes; with no results it shows a toast, and
     * with no route registered it shows a placeholder message.
     */
    private void toResultPage() {
        if (searchCodes.isEmpty()) {
            TBToast.show("搜索结果为空");
        } else {
            dismissLoading();
            // The page path is looked up through the router, so navigation depends on the result
            // module being present.
            String routerPath = TBRouter.getInstance().getPagePath("ModuleSelection", "SelectionResultActivity");
            if (routerPath != null && !routerPath.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_KEYflag", "条件选股");
                // The cast relies on searchCodes being created as an ArrayList, which its field
                // declaration does.
                bundle.putStringArrayList("object_list", (ArrayList<String>) searchCodes);
                ARouterJump.JumpWithBundle(bundle, routerPath);
            } else {
                TBToast.show("敬请期待");
            }
        }
    }

    /**
     * A watch-list group was added or removed: the watch-list entry is rebuilt and moved to the
     * end of the range list.
     */
    @Override
    public void optionalGroupAddOrRemove() {
        configOptionGroup();
        // Removing and adding it again keeps it as the single last entry of the range list.
        if (rangeGroup != null && !rangeGroup.getSub_list().isEmpty()) {
            rangeGroup.getSub_list().get(0).getIndex_list().remove(optionObject);
            rangeGroup.getSub_list().get(0).getIndex_list().add(optionObject);
        }
    }

    /**
     * A watch-list member change rebuilds the entry the same way.
     */
    @Override
    public void optionalChildAddOrRemove(boolean isAdd, Long id) {
        configOptionGroup();
        if (rangeGroup != null && !rangeGroup.getSub_list().isEmpty()) {
            rangeGroup.getSub_list().get(0).getIndex_list().remove(optionObject);
            rangeGroup.getSub_list().get(0).getIndex_list().add(optionObject);
        }

    }

    /**
     * 临时方案名称
     */
    private String getLastProgrammeName() {
        // The temporary programme name is the manager's fixed name plus "-future" or "-stock", so
        // the two modes keep separate temporary programmes.
        return TBStockSelectionDataManager.TEMP_PROGRAMME_NAME.concat("-").concat(isFuture?"future":"stock");
    }

    /**
     * On destroy, the current selection is stored as the temporary programme for this mode, unless
     * an encrypted programme is shown; in both cases the RxBus subscriptions are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


        // Encrypted content is never saved; only the subscriptions are released.
        if (isEncrypt()){
            RxBus.getInstance().UnSubscribe(mIndexNodeSubscription, mIndexListSubscription, mStockQuerySubscription);
            return;
        }

        // Each condition key found in the expression is turned back into its number, so the saved
        // expression uses numbers like the keyboard.
        String tmpExpression = operKeys;
        for (String key : numberKeys.keySet()) {
            tmpExpression = tmpExpression.replace(Objects.requireNonNull(numberKeys.get(key)), key);
        }
        // Saved under the temporary name; handlerIndexListResult loads it on the next visit.
        StockSelectionProgrammeBean newProgramme = getProgramme(getLastProgrammeName(), tmpExpression, numberKeys);
        if (isFuture) {
            TBStockSelectionDataManager.getInstance().setLastFutureProgramme(newProgramme);
        } else {
            TBStockSelectionDataManager.getInstance().setLastStockProgramme(newProgramme);
        }
        // The subscriptions are released before the binding is dropped, so no later result touches
        // a null binding through these handlers.
        RxBus.getInstance().UnSubscribe(mIndexNodeSubscription, mIndexListSubscription, mStockQuerySubscription);
        // Nulling the binding makes callbacks that check mBinding skip view work after destroy.
        mBinding = null;
    }

}
