/*
 * Screen for creating, editing or deleting one warning, with two modes held in mWarningType: value
 * 2 is condition mode, where the user picks a condition and enters numeric values in dialogs, and
 * any other value is formula mode, where the user builds an expression over numbered index
 * variables with a custom keyboard. onCreate copies intent extras into shared fields. When
 * editing, it also parses the existing warning from JSON. initView then builds the UI, restores
 * selections and subscribes to three RxBus result types. Pressing the add button builds a request
 * from those fields: condition mode sends it at once, while formula mode first submits the formula
 * for a check and only creates or updates when a code-0 CheckNoticeExprValidResult event arrives.
 */
package com.garriro.warning.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.SpecialListener;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.KeyboardUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningConditionSelectorAdapter;
import com.garriro.warning.adapter.WarningValueEditAdapter;
import com.garriro.warning.control.CreateWarningControl;
import com.garriro.warning.databinding.ActivityAddWarningBinding;
import com.garriro.warning.dialog.WarningChangeConditionEditDialog;
import com.garriro.warning.dialog.WarningConditionSelectionDialog;
import com.garriro.warning.dialog.WarningCycleDialog;
import com.garriro.warning.dialog.WarningFrequencyDialog;
import com.garriro.warning.model.ConditionBean;
import com.garriro.warning.model.ConditionModel;
import com.garriro.warning.model.CreateWarningBody;
import com.garriro.warning.model.CycleBean;
import com.garriro.warning.model.FrequencyBean;
import com.garriro.warning.model.IndexSelectorBean;
import com.garriro.warning.model.IndexSelectorChildBean;
import com.garriro.warning.model.ManagerWarningBody;
import com.garriro.warning.model.ManagerWarningListBody;
import com.garriro.warning.model.NoticeExprValidBody;
import com.garriro.warning.model.UpdateBody;
import com.garriro.warning.model.UpdateWarningBody;
import com.garriro.warning.model.WarningBody;
import com.garriro.warning.model.WarningContractBody;
import com.garriro.warning.model.WarningEditValueBean;
import com.garriro.warning.model.WarningMemberBean;
import com.garriro.warning.model.WarningValueBean;
import com.garriro.warning.model.WarningValueConditionBean;
import com.garriro.warning.model.X6001;
import com.garriro.warning.result.CheckNoticeExprValidResult;
import com.garriro.warning.result.WarningCreateOrChangeResult;
import com.garriro.warning.result.WarningListData;
import com.garriro.warning.result.WarningManagerResult;
import com.garriro.warning.service.TBWarningHttpManager;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 创建预警
 */
public class CreateWarningActivity extends BaseTitleActivity implements View.OnClickListener, SpecialListener {
    /**
     * Supplies the fixed condition models, the frequency and cycle lists and the selected-bean
     * lookups, and turns a saved variable list back into index groups when editing.
     */
    private CreateWarningControl warningControl;

    /**
     * Groups of index variables for formula mode; formatIndex gives their children "#1", "#2"…
     * tokens, and those tokens are what the formula text refers to. It can be null only until
     * initView replaces a null with an empty list.
     */
    private List<IndexSelectorChildBean> mFormatIndex;

    private WarningConditionSelectionDialog mConditionSelectionDialog;
    private ActivityAddWarningBinding mBinding;

    private KeyboardUtil keyboardUtilExpression;
    private ConditionBean mConditionBean;
    /**
     * Read from the intent extra "index" with default 2, and switched later by the condition
     * selection dialog; every branch below tests only for 2, so any other value takes the formula
     * path.
     */
    private int mWarningType;//1为指标预警 2为异动预警

    /**
     * Kept as fields so onDestroy can release all three RxBus listeners together.
     */
    private Subscription mWarningCreateResultSubscription;
    private Subscription mWarningManagerResultSubscription;
    private Subscription mCheckNoticeExprValidResultSubscription;

    /**
     * Condition definitions parsed from JSON: in edit mode from the saved warning, later replaced
     * by showChangeEditDialog from the module config. Request builders only read element 0, and an
     * empty list means the condition takes no value.
     */
    private List<WarningValueConditionBean> conditionBeans;

    private WarningChangeConditionEditDialog changeDialog;

    /**
     * Parsed config of the selected condition; condition-mode requests take their 3103, 6001,
     * 10003 and 10007 from it instead of from the screen.
     */
    private WarningValueBean valueBody;

    /**
     * Members passed in through the intent; each one becomes a WarningContractBody entry in every
     * create request.
     */
    private List<WarningMemberBean> contracts;

    private WarningContractFragment contractFragment;

    private List<FrequencyBean> frequencyBeans;

    /**
     * Current frequency; its id goes into 10001 of every create and update body.
     */
    private FrequencyBean mSelectedFrequency;

    private WarningFrequencyDialog frequencyDialog;

    private WarningCycleDialog cycleDialog;

    private List<CycleBean> cycleBeans;

    private static final String TAG = "warning >>";

    private WarningConditionSelectorAdapter selectorAdapter;

    private List<ConditionModel> mConditionModels;

    /**
     * Set from the intent flag "keyBoolean"; it selects update instead of create, shows the delete
     * button and makes the value dialog replace rather than add values.
     */
    private boolean isEdit;

    private WarningValueEditAdapter editAdapter;

    /**
     * Values entered in condition mode, shown in the three-column grid; when creating, each entry
     * produces its own WarningBody.
     */
    private List<WarningEditValueBean> valueBeans;

    /**
     * Warning being edited, parsed from the "bundle" extra; it stays null when creating, so only
     * edit-only paths read it.
     */
    private WarningListData warningData;

    /**
     * Notes captured when the add button is pressed; builders send an empty string when it is
     * empty.
     */
    private String mNotes;

    /**
     * Current cycle; only formula-mode requests send its id, while condition mode takes 3103 from
     * valueBody.
     */
    private CycleBean mSelectedCycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddWarningBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The extras fill the shared fields before initView reads them; when creating, the
        // condition, the index groups and the type come straight from the caller.
        isEdit = getIntent().getBooleanExtra("keyBoolean", false);
        warningControl = new CreateWarningControl();
        mConditionModels = warningControl.getConditionModels();
        contracts = getIntent().getParcelableArrayListExtra("object_list");
        mConditionBean = getIntent().getParcelableExtra("object");
        mFormatIndex = getIntent().getParcelableArrayListExtra("INTENT_KEYflag");
        mWarningType = getIntent().getIntExtra("index", 2);
        // Edit mode rebuilds the state from the saved warning's JSON instead of receiving a ready
        // condition bean.
        if (isEdit) {
            String warningDataBean = getIntent().getStringExtra("bundle");
            Logger.i(TAG, "warningDataBean :" + warningDataBean);
            warningData = JsonUtil.json2Object(warningDataBean, WarningListData.class);
            // The saved warning stores its conditions as a JSON string under 10010; initView later
            // turns each parsed entry into an editable value.
            conditionBeans = JsonUtil.jsonToArrayList(warningData.get10010(), WarningValueConditionBean.class);
            // A synthetic selected ConditionBean is made so that the name label and the config
            // lookup by name work as they do when creating. The name comes from the first
            // condition's 6007, or from the warning's 10007 when it has no conditions.
            mConditionBean = new ConditionBean();
            mConditionBean.setType(mWarningType);
            mConditionBean.setSelected(true);
            mConditionBean.setGroupName("");
            if (conditionBeans != null && !conditionBeans.isEmpty()) {
                mConditionBean.setName(conditionBeans.get(0).get6007());
            } else {
                mConditionBean.setName(warningData.get10007());
            }
            // In formula mode the saved 6001 variable list is turned back into groups, replacing
            // any groups passed in the intent.
            if (mWarningType == 1) {
                mFormatIndex = warningControl.analysisToFormatIndex(warningData.get6001());
            }
        }
        // Called last, so every field it reads has already been set.
        initView();
    }

    @Override
    protected void initView() {
        super.hideProgressBar();
        hideRightSearchImag();
        // Edit mode relabels the screen and prefills the notes from 10009. Create mode instead
        // opens the first input after a delay (500, passed to ThreadManager): the value dialog for
        // a type-2 condition, otherwise the formula keyboard.
        if (isEdit) {
            setTitle("修改预警");
            mBinding.btnDelete.setVisibility(View.VISIBLE);
            mBinding.btnAdd.setText("确认修改");
            mBinding.editNotes.setText(warningData.get10009());
        } else {
            setTitle("添加预警");
            mBinding.btnDelete.setVisibility(View.GONE);
            mBinding.btnAdd.setText("确认添加");
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    if (mConditionBean != null && mConditionBean.getType() == 2) {
                        showChangeEditDialog(null);
                    } else {
                        initKeyboard();
                    }
                }
            }, 500);
        }
        // Runs before valueBeans is created, which is why updateWarningType null-checks that list.
        updateWarningType();
        // Incoming groups are renumbered so the adapter shows "#n" tokens; a null list becomes an
        // empty one so later loops need no null check.
        if (mFormatIndex == null) {
            mFormatIndex = new ArrayList<>();
        } else {
            formatIndex();
        }
        // Tapping a variable inserts its token at the cursor. For example, with the cursor after
        // "#1 > ", tapping the third variable gives "#1 > #3".
        selectorAdapter = new WarningConditionSelectorAdapter(false, mFormatIndex, new WarningConditionSelectorAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int parentPosition, int childPosition) {
                Logger.i(TAG, "itemClick");
                int index = mBinding.editFormula.getSelectionStart();
                String sortIndex = mFormatIndex.get(parentPosition).getChildBeans().get(childPosition).getSortIndex();
                mBinding.editFormula.getEditableText().insert(index, sortIndex);
            }
        });
        mBinding.rvIndexValue.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvIndexValue.setAdapter(selectorAdapter);

        frequencyBeans = warningControl.getFrequencyBeans();
        cycleBeans = warningControl.getCycleBeans();
        // Edit mode marks the saved frequency in the shared list by comparing ids with 10001, then
        // resolves the selected frequency and cycle through the control's lookups.
        if (isEdit) {
            for (FrequencyBean frequencyBean : frequencyBeans) {
                if (frequencyBean.getId() == warningData.get10001()) {
                    frequencyBean.setSelected(true);
                    mSelectedFrequency = frequencyBean;
                } else {
                    frequencyBean.setSelected(false);
                }
            }
            mSelectedFrequency = warningControl.getSelectorFrequencyBean(warningData.get10001());
            mSelectedCycle = warningControl.getSelectorCycleBean(warningData.get3103());
            // Condition mode reloads valueBody from the module config by condition name, so an
            // update sent without reopening the value dialog still has those fields. Formula mode
            // restores the saved formula and sets up the keyboard here, because the delayed setup
            // only runs when creating.
            if (mWarningType == 2) {
                String configValue = ModuleConfig.getInstance("indi_notice").getKeyItem(mConditionBean.getName(), "config").getValue();
                valueBody = JsonUtil.json2Object(configValue, WarningValueBean.class);
            } else {
                mBinding.editFormula.setText(warningData.get10003());
                initKeyboard();
            }
        } else {
            // New warnings start with the first frequency and the cycle at index 5.
            mSelectedFrequency = frequencyBeans.get(0);
            mSelectedCycle = cycleBeans.get(5);
        }
        mBinding.tvFrequency.setText(mSelectedFrequency.getName());
        if (mSelectedCycle != null) {
            mBinding.tvCycle.setText(mSelectedCycle.getName());
        }
        // The fragment gets the same contracts list that the create builders read.
        contractFragment = WarningContractFragment.newInstance(isEdit);
        contractFragment.setContracts(contracts);
        loadRootFragment(R.id.fmContent, contractFragment);
        mBinding.tvName.setOnClickListener(this);
        mBinding.tvFrequency.setOnClickListener(this);
        mBinding.btnAdd.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.tvCycle.setOnClickListener(this);

        // valueBeans is owned by this activity and shared with the adapter; each change is
        // followed by setConditionModels so the grid redraws.
        valueBeans = new ArrayList<>();
        editAdapter = new WarningValueEditAdapter(valueBeans, new WarningValueEditAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int position) {
                // Only type-2 conditions open the editor for an existing value; addMore passes
                // null so the dialog creates a new value.
                if (mConditionBean.getType() == 2) {
                    showChangeEditDialog(valueBeans.get(position));
                }
            }

            @Override
            public void deleteClicked(int position) {
                valueBeans.remove(position);
                editAdapter.setConditionModels(valueBeans, isEdit);
            }

            @Override
            public void addMore() {
                showChangeEditDialog(null);
            }
        });
        mBinding.rvChangeValue.setAdapter(editAdapter);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        mBinding.rvChangeValue.setLayoutManager(linearLayoutManager);
        // In edit mode each saved condition becomes a grid value. 6008 must parse as a float, so
        // "12.5" becomes 12.5f. The id comes from the current time, and the dialog callback later
        // matches values by this id.
        if (isEdit) {
            if (conditionBeans.isEmpty()) {
                mBinding.rvChangeValue.setVisibility(View.GONE);
            } else {
                mBinding.rvChangeValue.setVisibility(View.VISIBLE);
                for (WarningValueConditionBean conditionBean : conditionBeans) {
                    WarningEditValueBean editValueBean = new WarningEditValueBean();
                    editValueBean.setId(System.currentTimeMillis());
                    editValueBean.setUnit(conditionBean.get6010());
                    editValueBean.setValue(Float.valueOf(conditionBean.get6008()));
                    valueBeans.add(editValueBean);
                }
                editAdapter.setConditionModels(valueBeans, isEdit);
            }
        }
        // Each handler runs when RxBus delivers an event of its result type; onDestroy releases
        // these subscriptions.
        mWarningCreateResultSubscription = RxBus.getInstance().toObservable(WarningCreateOrChangeResult.class).subscribe(this::handlerCreateResult);
        mWarningManagerResultSubscription = RxBus.getInstance().toObservable(WarningManagerResult.class).subscribe(this::handlerWarningManagerResult);
        mCheckNoticeExprValidResultSubscription = RxBus.getInstance().toObservable(CheckNoticeExprValidResult.class).subscribe(this::handlerCheckNoticeExprValid);
    }

    /**
     * Numbers every child of every group with one running counter, so tokens are unique across
     * groups: groups of 2 and 3 children get #1, #2 and then #3, #4, #5. It must run again
     * whenever the group list changes, because the request builders walk the groups in this same
     * nested order.
     */
    private void formatIndex() {
        int i = 0;
        for (IndexSelectorChildBean childBean : mFormatIndex) {
            for (IndexSelectorBean selectorBean : childBean.getChildBeans()) {
                i++;
                selectorBean.setSortIndex("#" + i);
            }
        }
    }

    //更新页面或数据源
    private void updateWarningType() {
        // Condition mode hides the formula and cycle sections, shows the condition name and
        // empties the variable groups in place. Formula mode shows those sections and labels the
        // name with the first group's name, plus "等" when there are several groups (groups "A" and
        // "B" give "A等"). It also clears the entered values and hides their grid. Formula mode
        // needs at least one group, because it reads element 0.
        if (mWarningType == 2) {
            mBinding.llIndexWarning.setVisibility(View.GONE);
            mBinding.llCycle.setVisibility(View.GONE);
            if (mConditionBean != null) {
                mBinding.tvName.setText(mConditionBean.getName());
            }
            if (mFormatIndex != null) {
                mFormatIndex.clear();
            }
        } else {
            mBinding.llIndexWarning.setVisibility(View.VISIBLE);
            mBinding.llCycle.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(mFormatIndex.size() == 1 ? mFormatIndex.get(0).getGroupName() : mFormatIndex.get(0).getGroupName() + "等");
            if (valueBeans != null) {
                valueBeans.clear();
            }
            mBinding.rvChangeValue.setVisibility(View.GONE);
        }
    }

    /**
     * On code 0 it shows a success message chosen by isEdit and closes the screen; any other code
     * shows the server message and keeps the form open for another try.
     */
    private void handlerCreateResult(WarningCreateOrChangeResult result) {
        if (result.getCode() == 0) {
            if (isEdit) {
                TBToast.show("修改成功");
            } else {
                TBToast.show("创建成功");
            }
            finish();
        } else {
            TBToast.show(result.getMsg());
        }
    }

    //处理预警操作结果
    private void handlerWarningManagerResult(WarningManagerResult result) {
        // Same pattern as handlerCreateResult, applied to WarningManagerResult and with no
        // create/edit distinction.
        if (result.getCode() == 0) {
            TBToast.show("操作成功");
            finish();
        } else {
            TBToast.show(result.getMsg());
        }
    }

    //处理公式检查可用结果
    private void handlerCheckNoticeExprValid(CheckNoticeExprValidResult result) {
        // Second half of the formula-mode submit: only a code-0 check leads to an update, or to a
        // create built from the current formula and groups; a failure only shows the message.
        if (result.getCode() != 0) {
            TBToast.show(result.getMsg());
        } else {
            if (isEdit) {
                updateWarning();
            } else {
                CreateWarningBody warningBody = getCreateIndexWarningBody();
                TBWarningHttpManager.getInstance().createWarning(warningBody);
            }
        }
    }

    /**
     * Looks up the selected condition's config in the "indi_notice" module by condition name,
     * parses it into valueBody, then parses its 10010 JSON into conditionBeans. This overwrites
     * both shared fields that the request builders read later. A missing config returns after
     * logging. A condition with no value definitions hides the grid and clears the values instead
     * of opening a dialog.
     */
    private void showChangeEditDialog(WarningEditValueBean valueBean) {
        String configValue = ModuleConfig.getInstance("indi_notice").getKeyItem(mConditionBean.getName(), "config").getValue();
        valueBody = JsonUtil.json2Object(configValue, WarningValueBean.class);
        if (valueBody == null) {
            Logger.i(TAG, "body is null");
            return;
        }
        conditionBeans = JsonUtil.jsonToArrayList(valueBody.get10010(), WarningValueConditionBean.class);
        if (conditionBeans.isEmpty()) {
            mBinding.rvChangeValue.setVisibility(View.GONE);
            valueBeans.clear();
            return;
        }
        mBinding.rvChangeValue.setVisibility(View.VISIBLE);
        changeDialog = new WarningChangeConditionEditDialog();
        changeDialog.setConditionSelectionListener(new WarningChangeConditionEditDialog.IConditionSelectionListener() {
            @Override
            public void handlerConditionValue(WarningEditValueBean valueBean) {
                // In edit mode the list is cleared first, so an edited warning keeps a single
                // value. When creating, a value whose id already exists is updated in place, and
                // any other value is appended.
                if (isEdit) {
                    valueBeans.clear();
                }
                // Linear search by id. For example, editing the bean with id 1700 finds its slot
                // and replaces only its value, while a bean with an unseen id falls through to the
                // append.
                int index = -1;
                for (int i = 0; i < valueBeans.size(); i++) {
                    WarningEditValueBean editValueBean = valueBeans.get(i);
                    if (editValueBean.getId() == valueBean.getId()) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    valueBeans.get(index).setValue(valueBean.getValue());
                } else {
                    valueBeans.add(valueBean);
                }
                editAdapter.setConditionModels(valueBeans, isEdit);
            }
        });
        // The dialog receives the conditions and the bean being edited (null for a new value)
        // before it is shown, so it can fill its fields.
        if (!changeDialog.isAdded()) {
            changeDialog.setWarningCondition(conditionBeans, valueBean);
            changeDialog.show(getSupportFragmentManager(), "WarningChangeConditionEditDialog");
        }
    }

    //初始化键盘
    private void initKeyboard() {
        // Binds the custom formula keyboard to the formula field, with this activity as the
        // SpecialListener for special keys; it blocks the system input method on that field and
        // starts hidden.
        keyboardUtilExpression = new KeyboardUtil(this, mBinding.editFormula,
                mBinding.kvKeyboardFormula, mBinding.llKeyboard, 8, this);
        keyboardUtilExpression.forbidSoftInputMethod();
        keyboardUtilExpression.hideKeyboard();
        //输入框可编辑
        mBinding.editFormula.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard();
                keyboardUtilExpression.setEditableNotAll(mBinding.editFormula);
                return false;
            }
        });
        // Losing focus hides the custom keyboard; gaining focus hides any system keyboard, so only
        // one keyboard is on screen.
        mBinding.editFormula.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mBinding.llKeyboard.setVisibility(View.GONE);
                } else {
                    hideSoftInput();
                }
            }
        });
    }

    /**
     * Only toggles the container's visibility; the KeyboardUtil instance stays bound to the field.
     */
    public void showKeyboard() {
        mBinding.llKeyboard.setVisibility(View.VISIBLE);
    }

    private void hideKeyboard() {
        mBinding.llKeyboard.setVisibility(View.GONE);
    }

    /**
     * Takes the window token from whichever view has focus; with no focused view the call is
     * skipped.
     */
    private void hideSoftInput() {
        View view = CreateWarningActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = ((InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Every click first hides the custom keyboard, then dispatches on the clicked view's id.
        int id = view.getId();
        hideKeyboard();
        if (id == mBinding.tvName.getId()) {
            // The selection dialog is created once and reused, so its listener is set only once;
            // it is not cancelable, so back presses and outside taps do not dismiss it.
            if (mConditionSelectionDialog == null) {
                mConditionSelectionDialog = new WarningConditionSelectionDialog();
                mConditionSelectionDialog.setConditionSelectionListener(new WarningConditionSelectionDialog.IConditionSelectionListener() {
                    @Override
                    public void handlerCondition(ConditionBean bean) {
                        Logger.i(TAG, "异动预警");
                        // Choosing a plain condition switches to condition mode, and for a type-2
                        // condition the value dialog opens at once.
                        mWarningType = 2;
                        mConditionBean = bean;
                        updateWarningType();
                        if (mConditionBean.getType() == 2) {
                            showChangeEditDialog(null);
                        }
                    }

                    @Override
                    public void handlerIndexCondition(List<IndexSelectorChildBean> indexSelectorChildBeans) {
                        Logger.i(TAG, "指标预警");
                        // Choosing index groups switches to formula mode and renumbers them; the
                        // formula is cleared because its "#n" tokens pointed at the old numbering.
                        mWarningType = 1;
                        mConditionBean = null;
                        mFormatIndex = indexSelectorChildBeans;
                        formatIndex();
                        updateWarningType();
                        mBinding.editFormula.setText("");
                        selectorAdapter.setConditionModels(mFormatIndex);
                        mConditionSelectionDialog.dismiss();
                    }
                });
                mConditionSelectionDialog.setCancelable(false);
            }
            // isAdded prevents showing the same fragment twice; the current models and groups are
            // passed on every show, so the dialog reflects the latest selection.
            if (!mConditionSelectionDialog.isAdded()) {
                mConditionSelectionDialog.setConditionModels(mConditionModels, mFormatIndex);
                mConditionSelectionDialog.show(getSupportFragmentManager(), "WarningConditionSelectionDialog");
            }
        } else if (id == mBinding.tvFrequency.getId()) {
            // The frequency dialog is created once over the shared list; a pick only updates the
            // selected bean and the label.
            if (frequencyDialog == null) {
                frequencyDialog = new WarningFrequencyDialog();
                frequencyDialog.setFrequencyBeans(frequencyBeans);
                frequencyDialog.setOnItemSelectedListener(position -> {
                    mSelectedFrequency = frequencyBeans.get(position);
                    mBinding.tvFrequency.setText(mSelectedFrequency.getName());
                });
            }
            if (!frequencyDialog.isAdded()) {
                frequencyDialog.show(getSupportFragmentManager(), "WarningFrequencyDialog");
            }
        } else if (id == mBinding.btnAdd.getId()) {
            // Notes longer than 30 characters stop the submit; empty notes pass.
            mNotes = mBinding.editNotes.getText().toString();
            if (!TextUtils.isEmpty(mNotes)) {
                if (mNotes.length() > 30) {
                    TBToast.show("备注信息最多30个字符");
                    return;
                }
            }
            if (isEdit) {
                Logger.i(TAG, "修改预警");
                // In condition mode an edit is sent directly. In formula mode the text must not be
                // blank and is then sent for the check, and the update happens in
                // handlerCheckNoticeExprValid.
                if (mWarningType == 2) {
                    updateWarning();
                } else {
                    //校验公式
                    String formula = mBinding.editFormula.getText().toString().trim();
                    if (formula.isEmpty()) {
                        TBToast.show("请编辑预警公式");
                        return;
                    }
                    checkFormulaAvailable(formula);
                }
            } else {
                Logger.i(TAG, "创建预警");
                // A condition that defines values needs at least one entered value; a condition
                // with no value definitions is created without any.
                if (mWarningType == 2) {
                    if (!conditionBeans.isEmpty()) {
                        if (valueBeans.isEmpty()) {
                            TBToast.show("请添加预警条件");
                            return;
                        }
                    }
                    // Condition mode skips the formula check and sends the create request straight
                    // away.
                    CreateWarningBody warningBody = getCreateChangeWarningBody();
                    Logger.i(TAG, "createWarning :" + new Gson().toJson(warningBody));
                    TBWarningHttpManager.getInstance().createWarning(warningBody);
                } else {
                    //校验公式
                    String formula = mBinding.editFormula.getText().toString().trim();
                    if (formula.isEmpty()) {
                        TBToast.show("请编辑预警公式");
                        return;
                    }
                    checkFormulaAvailable(formula);
                }
            }
        } else if (id == mBinding.btnDelete.getId()) {
            Logger.i(TAG, "删除预警");
            // Delete asks for confirmation first; the delete button is only visible in edit mode,
            // so warningData is set here.
            TbAlertMessageDialogFragment fragment = TbAlertMessageDialogFragment.newInstance("", "确认删除该预警？", "取消", "确认删除");
            fragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // The remove request carries a single entry, which identifies the warning by
                    // its 2018 and 10000 values.
                    ManagerWarningListBody body = new ManagerWarningListBody();
                    List<ManagerWarningBody> warnings = new ArrayList<>();
                    ManagerWarningBody warningBody = new ManagerWarningBody();
                    warningBody.set2018(warningData.get2018());
                    warningBody.set10000(warningData.get10000());
                    warnings.add(warningBody);
                    body.set2203(warnings);
                    TBWarningHttpManager.getInstance().removeWarning(body);
                }

                @Override
                public void cancel() {

                }
            });
            fragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        } else if (id == mBinding.tvCycle.getId()) {
            // Same create-once-and-reuse pattern as the frequency dialog.
            if (cycleDialog == null) {
                cycleDialog = new WarningCycleDialog();
                cycleDialog.setCycleBeans(cycleBeans);
                cycleDialog.setOnItemSelectedListener(position -> {
                    mSelectedCycle = cycleBeans.get(position);
                    mBinding.tvCycle.setText(mSelectedCycle.getName());
                });
            }
            if (!cycleDialog.isAdded()) {
                cycleDialog.show(getSupportFragmentManager(), "WarningCycleDialog");
            }
        }

    }

    /**
     * Builds a one-element update list from the saved warning's 2018, 3000, 3002 and 10000 values,
     * the current user and the chosen frequency, then fills the remaining fields by mode.
     */
    private void updateWarning() {
        UpdateWarningBody body = new UpdateWarningBody();
        List<UpdateBody> updateBodies = new ArrayList<>();
        UpdateBody updateBody = new UpdateBody();
        updateBody.set2018(warningData.get2018());
        updateBody.set2100(LoginInfo.getInstance().getUser());
        updateBody.set3000(warningData.get3000());
        updateBody.set3002(warningData.get3002());
        updateBody.set6000(null);
        updateBody.set10000(warningData.get10000());
        updateBody.set10001(mSelectedFrequency.getId());
        // Condition mode copies cycle, variables, formula and name from valueBody, and leaves them
        // unset when no config was loaded.
        if (mWarningType == 2) {
            if (valueBody != null) {
                updateBody.set3103(valueBody.get3103());
                updateBody.set6001(valueBody.get6001());
                updateBody.set10003(valueBody.get10003());
                updateBody.set10007(valueBody.get10007());
            }
        } else {
            // Each variable becomes an X6001 whose last argument is the name, with "_" and the
            // index appended when the index is not zero: name "A" with index 0 gives "A", and with
            // index 2 gives "A_2".
            List<X6001> expr = new ArrayList<>();
            for (IndexSelectorChildBean childBean : mFormatIndex) {
                for (IndexSelectorBean selectorBean : childBean.getChildBeans()) {
                    X6001 warningExpr = new X6001(selectorBean.getGroupName(), "", selectorBean.getName(), selectorBean.getIndex() == 0 ? selectorBean.getName() : selectorBean.getName() + "_" + selectorBean.getIndex());
                    expr.add(warningExpr);
                }
            }
            updateBody.set3103(mSelectedCycle.getId());
            updateBody.set6001(expr);
            updateBody.set10003(mBinding.editFormula.getText().toString());
            // Same naming rule as the screen label: the first group's name, plus "等" when several
            // groups are selected.
            if (mFormatIndex.size() == 1) {
                updateBody.set10007(mFormatIndex.get(0).getGroupName());
            } else {
                updateBody.set10007(mFormatIndex.get(0).getGroupName() + "等");
            }
        }
        updateBody.set10006("");
        updateBody.set10008(mWarningType == 2 ? "change" : "index");
        updateBody.set10009(!TextUtils.isEmpty(mNotes) ? mNotes : "");
        // Sends an empty condition list when the condition has no value definitions. Otherwise it
        // sends one entry built from the first condition and the first entered value (12.5f
        // becomes "12.5"), so at least one value must exist in that case.
        List<WarningValueConditionBean> vcs = new ArrayList<>();
        if (conditionBeans.isEmpty()) {
            updateBody.set10010(vcs);
        } else {
            WarningValueConditionBean vc = new WarningValueConditionBean();
            vc.set6006(conditionBeans.get(0).get6006());
            vc.set6007(conditionBeans.get(0).get6007());
            vc.set6008(String.valueOf(valueBeans.get(0).getValue()));
            vc.set6010(conditionBeans.get(0).get6010());
            vcs.add(vc);
            updateBody.set10010(vcs);
        }
        updateBodies.add(updateBody);
        body.set2203(updateBodies);
        Logger.i(TAG, "updateWarning :" + new Gson().toJson(body));
        TBWarningHttpManager.getInstance().updateWarning(body);
    }

    //校验公式可用性
    private void checkFormulaAvailable(String formula) {
        // Sends the formula with the same variable list that the create and update bodies use, so
        // the check covers exactly what will be saved; handlerCheckNoticeExprValid acts on the
        // resulting CheckNoticeExprValidResult event.
        NoticeExprValidBody body = new NoticeExprValidBody();
        body.set10003(formula);
        List<X6001> expr = new ArrayList<>();
        for (IndexSelectorChildBean childBean : mFormatIndex) {
            for (IndexSelectorBean selectorBean : childBean.getChildBeans()) {
                X6001 warningExpr = new X6001(selectorBean.getGroupName(), "", selectorBean.getName(), selectorBean.getIndex() == 0 ? selectorBean.getName() : selectorBean.getName() + "_" + selectorBean.getIndex());
                expr.add(warningExpr);
            }
        }
        body.set6001(expr);
        TBWarningHttpManager.getInstance().checkFormulaAvailable(body);
    }

    /**
     * 创建预警body
     */
    private CreateWarningBody getCreateChangeWarningBody() {
        // With no value definitions it sends one warning whose 10010 is null. Otherwise it sends
        // one warning per entered value, all sharing the first condition's 6006, 6007 and 6010 and
        // differing only in 6008: values 5.0 and 10.0 give two warnings carrying "5.0" and "10.0".
        // It relies on valueBody and conditionBeans being loaded and on contracts being non-null.
        CreateWarningBody body = new CreateWarningBody();
        List<WarningBody> warningBodies = new ArrayList<>();
        if (conditionBeans.isEmpty()) {
            WarningBody warningBody = new WarningBody();
            warningBody.set2100(LoginInfo.getInstance().getUser());
            warningBody.set3103(valueBody.get3103());
            List<WarningContractBody> wcs = new ArrayList<>();
            // Each member's code and name go into a contract entry; the list is rebuilt for every
            // warning, so no two bodies share one list.
            for (WarningMemberBean contract : contracts) {
                WarningContractBody wc = new WarningContractBody();
                wc.set3000(contract.getCode());
                wc.set3002(contract.getName());
                wcs.add(wc);
            }
            warningBody.set3104(wcs);
            warningBody.set6001(valueBody.get6001());
            warningBody.set10001(mSelectedFrequency.getId());
            warningBody.set10003(valueBody.get10003());
            warningBody.set10006("");
            warningBody.set10007(valueBody.get10007());
            warningBody.set10008(mWarningType == 2 ? "change" : "index");
            warningBody.set10009(!TextUtils.isEmpty(mNotes) ? mNotes : "");
            warningBody.set10010(null);
            warningBody.set10015(mWarningType);
            warningBodies.add(warningBody);
        } else {
            // Loops over the entered values; each pass repeats the single-warning fields and adds
            // its own condition entry.
            for (int i = 0; i < valueBeans.size(); i++) {
                WarningBody warningBody = new WarningBody();
                warningBody.set2100(LoginInfo.getInstance().getUser());
                warningBody.set3103(valueBody.get3103());
                List<WarningContractBody> wcs = new ArrayList<>();
                for (WarningMemberBean contract : contracts) {
                    WarningContractBody wc = new WarningContractBody();
                    wc.set3000(contract.getCode());
                    wc.set3002(contract.getName());
                    wcs.add(wc);
                }
                warningBody.set3104(wcs);
                warningBody.set6001(valueBody.get6001());
                warningBody.set10001(mSelectedFrequency.getId());
                warningBody.set10003(valueBody.get10003());
                warningBody.set10006("");
                warningBody.set10007(valueBody.get10007());
                warningBody.set10008(mWarningType == 2 ? "change" : "index");
                warningBody.set10009(!TextUtils.isEmpty(mNotes) ? mNotes : "");
                List<WarningValueConditionBean> vcs = new ArrayList<>();
                WarningValueConditionBean vc = new WarningValueConditionBean();
                vc.set6006(conditionBeans.get(0).get6006());
                vc.set6007(conditionBeans.get(0).get6007());
                vc.set6008(String.valueOf(valueBeans.get(i).getValue()));
                warningBody.set10009(!TextUtils.isEmpty(mNotes) ? mNotes : "");
                vc.set6010(conditionBeans.get(0).get6010());
                vcs.add(vc);
                warningBody.set10010(vcs);
                warningBody.set10015(mWarningType);
                warningBodies.add(warningBody);
            }
        }
        body.set2203(warningBodies);
        return body;
    }

    /**
     * Formula-mode create body: a single warning with the chosen cycle, the current formula text
     * and the variable list built as in updateWarning, with 10010 null because formula mode has no
     * value conditions.
     */
    private CreateWarningBody getCreateIndexWarningBody() {
        List<X6001> expr = new ArrayList<>();
        for (IndexSelectorChildBean childBean : mFormatIndex) {
            for (IndexSelectorBean bean : childBean.getChildBeans()) {
                X6001 warningExpr = new X6001(bean.getGroupName(), "", bean.getName(), bean.getIndex() == 0 ? bean.getName() : bean.getName() + "_" + bean.getIndex());
                expr.add(warningExpr);
            }
        }
        CreateWarningBody body = new CreateWarningBody();
        List<WarningBody> warningBodies = new ArrayList<>();
        WarningBody warningBody = new WarningBody();
        warningBody.set2100(LoginInfo.getInstance().getUser());
        warningBody.set3103(mSelectedCycle.getId());
        List<WarningContractBody> wcs = new ArrayList<>();
        for (WarningMemberBean contract : contracts) {
            WarningContractBody wc = new WarningContractBody();
            wc.set3000(contract.getCode());
            wc.set3002(contract.getName());
            wcs.add(wc);
        }
        warningBody.set3104(wcs);
        warningBody.set6001(expr);
        warningBody.set10001(mSelectedFrequency.getId());
        warningBody.set10003(mBinding.editFormula.getText().toString());
        warningBody.set10006("");
        // Display name follows the same rule as the label: the first group's name, plus "等" when
        // there are several groups.
        if (mFormatIndex.size() == 1) {
            warningBody.set10007(mFormatIndex.get(0).getGroupName());
        } else {
            warningBody.set10007(mFormatIndex.get(0).getGroupName() + "等");
        }

        warningBody.set10008(mWarningType == 2 ? "change" : "index");
        warningBody.set10009(!TextUtils.isEmpty(mNotes) ? mNotes : "");
        warningBody.set10015(mWarningType);
        warningBody.set10010(null);
        warningBodies.add(warningBody);
        body.set2203(warningBodies);
        return body;
    }

    @Override
    public void specialCode(int key) {
        Logger.i(TAG, "specialCode :" + key);
        // The cursor position is read before the switch; inserts go there, while clear ignores it
        // and the hide keys leave the text alone.
        int index = mBinding.editFormula.getSelectionStart();
        switch (key) {
            case 9008://编辑完成
            case 9011:
                mBinding.llKeyboard.setVisibility(View.GONE);
                break;
            case 9107://键盘清空
                mBinding.editFormula.getEditableText().clear();
                break;
            case 9108://键盘逻辑!=
                mBinding.editFormula.getEditableText().insert(index, "!=");
                break;
            // The logical operators are padded with spaces: pressing it at the end of "#1>0" gives
            // "#1>0 && ", while "!=" is inserted without spaces.
            case 9012:
                //键盘逻辑且
                mBinding.editFormula.getEditableText().insert(index, " && ");
                break;
            case 9013:
                //键盘逻辑或
                mBinding.editFormula.getEditableText().insert(index, " || ");
                break;
            default:
                break;
        }

    }

    @Override
    public void specialNumCode(int num) {
        // Only logs the code; it changes nothing on screen.
        Logger.i(TAG, "specialNumCode :" + num);
    }

    @Override
    public void refreshData() {
    }

    @Override
    protected void onDestroy() {
        // Releases all three subscriptions, so result events that arrive after destruction no
        // longer reach the handlers.
        super.onDestroy();
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mWarningCreateResultSubscription, mWarningManagerResultSubscription, mCheckNoticeExprValidResultSubscription);
    }
}
