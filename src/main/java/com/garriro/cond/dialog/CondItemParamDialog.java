/*
 * Bottom-sheet dialog that edits the parameters of one condition item and hands the edited item
 * back to a listener. The item's condition type string decides what is shown. setOrderType must
 * supply the item, listener and contract data before the view is built. onCreateView hides every
 * section, then initView shows and fills the ones the type needs, using one or two
 * CondItemTypeCtrlMgr rows: a grid of choices plus an optional number field. On confirm,
 * trigCheckedItems copies the selections back into the item's parameter object, while indicator
 * types go through an RxBus name query and a parse request matched by m_manualReqId.
 */
package com.garriro.cond.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.bean.ContractBean;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.cond.R;
import com.garriro.cond.adapter.CondVolumeTypeAdapter;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.DialogCondItemParamBinding;
import com.garriro.cond.field.CondAddedItem;
import com.garriro.cond.field.CondIndNameRsp;
import com.garriro.cond.field.CondIndParseRsp;
import com.garriro.cond.field.IndicatorCondParam;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.cond.field.TimeCondParam;
import com.garriro.cond.field.TrailWinParam;
import com.garriro.cond.field.TrigTrailCondParam;
import com.garriro.field.TickField;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class CondItemParamDialog extends DialogFragment {
    private DialogCondItemParamBinding m_binding;
    /**
     * Only compared with 2, when setOrderType builds the title.
     */
    private int m_condOrderType = 0;
    /**
     * Shown by onCreateView; replaced by setOrderType or setTitle, whichever runs last before the
     * view is created.
     */
    private String m_title = "价格触发";
    private IItemClickedListener m_listener = null;
    /**
     * Parent list dialog, passed back to the listener unchanged; when it is null the back button
     * is hidden.
     */
    private CondAddListDialog m_addDlg = null;
    private CondAddedItem m_item = null;
    /**
     * Formats m_condTime as hours, minutes and seconds for the time label.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Trigger time for "time" items; the picker callback changes it in place and trigCheckedItems
     * reads it back.
     */
    private final Date m_condTime = new Date();
    /**
     * Row for the first condition (or the price row); m_secCtrlMgr is the second row used by the
     * two-part types.
     */
    private CondItemTypeCtrlMgr m_mainCtrlMgr = new CondItemTypeCtrlMgr();
    private CondItemTypeCtrlMgr m_secCtrlMgr = new CondItemTypeCtrlMgr();
    private ContractBean mContractBean;
    private TickField mTickField;
    /**
     * Created once in initView for indicator types and released in onDestroyView.
     */
    private Subscription m_manualCondIndNameSub = null;
    private Subscription m_manualCondIndParseSub = null;
    /**
     * Zero means no request is pending. The name query and the parse request share this id, so
     * only a reply to the latest call is accepted.
     */
    private int m_manualReqId = 0; //当前发出的请求id
    /**
     * Names from the last query reply; the index of a row in the main grid is a position in this
     * list.
     */
    private List<CondIndNameRsp.CondIndName> m_condIndNames = null;
    public interface IItemClickedListener {
        /**
         * justTrig is false on the confirm path; after an indicator parse it is true only when the
         * previous parameter had no data names.
         */
        void itemSettingOkClicked(CondAddListDialog fromDlg, CondAddedItem item, boolean justTrig);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        m_binding = DialogCondItemParamBinding.inflate(inflater);

        m_binding.tvTitle.setText(m_title);
        m_binding.tvMakeSure.setOnClickListener(view ->onEnsureClicked());
        // The back button exists only when the dialog was opened from a list dialog, and it runs
        // the same confirm path as the OK button.
        if(m_addDlg != null) {
            m_binding.tvBack.setOnClickListener(view ->onEnsureClicked());
        }else{
            m_binding.tvBack.setVisibility(View.GONE);
        }
        // All four sections start hidden and initView shows only those the item type uses, so
        // initView must run after this.
        m_binding.llCondTime.setVisibility(View.GONE);
        m_binding.llCondPrice.setVisibility(View.GONE);
        m_binding.llMainCond.setVisibility(View.GONE);
        m_binding.llSecCond.setVisibility(View.GONE);

        initView();
        return m_binding.getRoot();
    }

    /**
     * Writes the current selections into m_item's parameter object by type, tells the listener,
     * and returns true when the dialog may close. With no listener, nothing is written and true is
     * returned. For indicator types with a selected name, it sends a parse request and returns
     * false, which leaves the dialog open until onCondIndParseResult closes it.
     */
    private boolean trigCheckedItems()
    {
        if(m_listener == null)
            return true;

        switch(m_item.getCondType())
        {
            case "time":
                // Each cast relies on the type string matching the parameter class that initView
                // also assumed for it.
                TimeCondParam param1 = (TimeCondParam) m_item.getCondParam();
                param1.setPriceJudgeMode(m_mainCtrlMgr.curTypeBean.getShowName());
                param1.setPriceSign(m_mainCtrlMgr.curTypeBean.getUnitString());

                param1.setPriceJudgeLength(m_mainCtrlMgr.valueFm.getValue());
                param1.setPriceValid(m_binding.switchTimePrice.isChecked());
                // Saved as an offset from midnight through dayMsFromZero, the counterpart of the
                // dateBeginMs sum that initView uses to show it.
                param1.setTicksSinceMidnigh((int)DataTimeUtil.dayMsFromZero(m_condTime));
                break;
            case "price":
                PriceCondParam param2 = (PriceCondParam) m_item.getCondParam();
                param2.setPriceJudgeMode(m_mainCtrlMgr.curTypeBean.getShowName());
                param2.setPriceSign(m_mainCtrlMgr.curTypeBean.getUnitString());
                param2.setPriceJudgeLength(m_mainCtrlMgr.valueFm.getValue());
                break;
            case "trigtrail":
            case "trigeven":
                TrigTrailCondParam param3 = (TrigTrailCondParam) m_item.getCondParam();
                // When a "trigtrail" item is "once", initView gives the main control no selection,
                // so it is read only otherwise.
                if(!m_item.getOnce() || "trigeven".equals(m_item.getCondType())){
                    param3.setTrigJudgeMode(m_mainCtrlMgr.curTypeBean.getShowName());
                    param3.setTrigJudgeLength(m_mainCtrlMgr.valueFm.getValue());
                }
                param3.setTrailJudgeMode(m_secCtrlMgr.curTypeBean.getShowName());
                param3.setTrailJudgeLength(m_secCtrlMgr.valueFm.getValue());
                break;
            case "trailwin":
            case "stopeven":
                TrailWinParam param4 = (TrailWinParam) m_item.getCondParam();
                // As with trigtrail, a "once" trailwin item has no main row, while "stopeven"
                // always has one.
                if(!m_item.getOnce() || "stopeven".equals(m_item.getCondType())) {
                    param4.setWinJudgeMode(m_mainCtrlMgr.curTypeBean.getShowName());
                    param4.setWinJudgeLength(m_mainCtrlMgr.valueFm.getValue());
                }
                param4.setExitJudgeMode(m_secCtrlMgr.curTypeBean.getShowName());
                param4.setExitJudgeLength(m_secCtrlMgr.valueFm.getValue());
                break;
            case "stopwin":
            case "stoploss":
                StopWinLossParam param5 = (StopWinLossParam) m_item.getCondParam();
                param5.setExitJudgeMode(m_mainCtrlMgr.curTypeBean.getShowName());
                param5.setExitJudgeLength(m_mainCtrlMgr.valueFm.getValue());
                break;
            case "indicator":
            case "stopindicator":
                // If the name list has not arrived or was empty, no row is selected and the code
                // falls through to notify the listener with the indicator parameter unchanged.
                if(m_mainCtrlMgr.curTypeBean != null && m_condIndNames != null) {
                    m_manualReqId = CondMonitorMgr.getInstance().createNormalCallId();
                    // The selected bean's index equals its position in m_condIndNames, because
                    // onCondIndNameResult builds the rows in list order.
                    CondMonitorMgr.getInstance().callParseCondIndItem(m_manualReqId, m_condIndNames.get(m_mainCtrlMgr.curTypeBean.getIndex()),
                            m_item.getCondType(), (IndicatorCondParam)m_item.getCondParam());
                    // The new id replaces any pending one, so a late name reply is ignored from
                    // here on.
                    return false;
                }
                break;
            default:
                break;
        }

        m_listener.itemSettingOkClicked(m_addDlg, m_item, false);
        return true;
    }

    /**
     * Builds the sections for m_item's type, so m_item must already be set. Every number-field
     * fragment added here goes into one child transaction that is committed at the end.
     */
    protected void initView() {
        FragmentTransaction fmTrans = getChildFragmentManager().beginTransaction();
        switch(m_item.getCondType())
        {
            case "time":
                m_binding.llCondTime.setVisibility(View.VISIBLE);
                TimeCondParam param1 = (TimeCondParam) m_item.getCondParam();
                // The listener is attached before setChecked, so a saved parameter with prices
                // enabled also reveals the price section.
                m_binding.switchTimePrice.setOnCheckedChangeListener((compoundButton, b) -> m_binding.llCondPrice.setVisibility(b ? View.VISIBLE : View.GONE));
                if(param1.getPriceValid()) {
                    m_binding.switchTimePrice.setChecked(true);
                }
                // The price row is filled even when the switch is off, so the saved values are
                // there if the user turns it on.
                initPriceTypeView(fmTrans, param1.getPriceJudgeMode(), param1.getPriceSign(), param1.getPriceJudgeLength());

                m_binding.tvCondTimeValue.setOnClickListener(view -> {
                    //选择时间
                    Calendar mCal = Calendar.getInstance();
                    mCal.setTime(m_condTime);
                    // The picker callback updates m_condTime in place and refreshes the label.
                    TimePickerView mPv = new TimePickerBuilder(this.getContext(), (date, v) -> {
                        m_condTime.setTime(date.getTime());
                        m_binding.tvCondTimeValue.setText(m_timeSdf.format(m_condTime));
                    }).setType(new boolean[]{false, false, false, true, true, true}).isDialog(true).setDate(mCal).build();
                    mPv.show();
                });
                // Rebuilds the time as the start of m_condTime's day plus the stored offset, the
                // reverse of what trigCheckedItems saves.
                m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime) + param1.getTicksSinceMidnigh());
                m_binding.tvCondTimeValue.setText(m_timeSdf.format(m_condTime));
                break;
            case "price":
                m_binding.llCondPrice.setVisibility(View.VISIBLE);
                PriceCondParam param2 = (PriceCondParam) m_item.getCondParam();
                initPriceTypeView(fmTrans, param2.getPriceJudgeMode(), param2.getPriceSign(), param2.getPriceJudgeLength());
                break;
            case "trigtrail":
                m_binding.llSecCond.setVisibility(View.VISIBLE);
                TrigTrailCondParam param3 = (TrigTrailCondParam) m_item.getCondParam();
                // A "once" trigtrail item shows only the second row, so m_mainCtrlMgr stays empty.
                if(!m_item.getOnce()){
                    m_binding.llMainCond.setVisibility(View.VISIBLE);
                    initCtrlMgr(fmTrans, m_mainCtrlMgr, param3.getTrigJudgeMode(), param3.getTrigJudgeLength(), CondUtils.trigTrailItems(), m_binding.rvMainType, R.id.fl_main_value);
                }
                initCtrlMgr(fmTrans, m_secCtrlMgr, param3.getTrailJudgeMode(), param3.getTrailJudgeLength(), CondUtils.trailItems(false), m_binding.rvSecType, R.id.fl_sec_value);
                break;
            case "trailwin":
                m_binding.llSecCond.setVisibility(View.VISIBLE);
                TrailWinParam param4 = (TrailWinParam) m_item.getCondParam();
                if(!m_item.getOnce()) {
                    m_binding.llMainCond.setVisibility(View.VISIBLE);
                    initCtrlMgr(fmTrans, m_mainCtrlMgr, param4.getWinJudgeMode(), param4.getWinJudgeLength(), CondUtils.trailWinItems(true), m_binding.rvMainType, R.id.fl_main_value);
                }
                initCtrlMgr(fmTrans, m_secCtrlMgr, param4.getExitJudgeMode(), param4.getExitJudgeLength(), CondUtils.trailItems(true), m_binding.rvSecType, R.id.fl_sec_value);
                break;
            // Unlike trigtrail, trigeven always shows both rows, whatever its once flag.
            case "trigeven":
                m_binding.llMainCond.setVisibility(View.VISIBLE);
                m_binding.llSecCond.setVisibility(View.VISIBLE);
                TrigTrailCondParam param5 = (TrigTrailCondParam) m_item.getCondParam();
                initCtrlMgr(fmTrans, m_mainCtrlMgr, param5.getTrigJudgeMode(), param5.getTrigJudgeLength(), CondUtils.trigTrailItems(), m_binding.rvMainType, R.id.fl_main_value);
                initCtrlMgr(fmTrans, m_secCtrlMgr, param5.getTrailJudgeMode(), param5.getTrailJudgeLength(), CondUtils.evenExitItems(false), m_binding.rvSecType, R.id.fl_sec_value);
                break;
            case "stopeven":
                m_binding.llMainCond.setVisibility(View.VISIBLE);
                m_binding.llSecCond.setVisibility(View.VISIBLE);
                TrailWinParam param6 = (TrailWinParam) m_item.getCondParam();
                initCtrlMgr(fmTrans, m_mainCtrlMgr, param6.getWinJudgeMode(), param6.getWinJudgeLength(), CondUtils.trailWinItems(true), m_binding.rvMainType, R.id.fl_main_value);
                initCtrlMgr(fmTrans, m_secCtrlMgr, param6.getExitJudgeMode(), param6.getExitJudgeLength(), CondUtils.evenExitItems(true), m_binding.rvSecType, R.id.fl_sec_value);
                break;
            case "stopwin":
            case "stoploss":
                m_binding.llMainCond.setVisibility(View.VISIBLE);
                StopWinLossParam param7 = (StopWinLossParam) m_item.getCondParam();
                initCtrlMgr(fmTrans, m_mainCtrlMgr, param7.getExitJudgeMode(), param7.getExitJudgeLength(), CondUtils.winLossPriceItems(), m_binding.rvMainType, R.id.fl_main_value);
                break;
            case "indicator":
            case "stopindicator":
                // Subscribes only once per view; onDestroyView clears both subscriptions so a
                // rebuilt view subscribes again.
                if(m_manualCondIndNameSub == null){
                    m_manualCondIndNameSub = RxBus.getInstance().toObservable(CondIndNameRsp.class).subscribe(this::onCondIndNameResult);
                    m_manualCondIndParseSub = RxBus.getInstance().toObservable(CondIndParseRsp.class).subscribe(this::onCondIndParseResult);
                }
                // The rows are built later, when the matching reply reaches onCondIndNameResult.
                m_manualReqId = CondMonitorMgr.getInstance().createNormalCallId();
                CondMonitorMgr.getInstance().callQueryCondIndList(m_manualReqId);
                break;
            default:
                break;
        }
        fmTrans.commit();
    }

    /**
     * Accepts only the reply to the pending query and clears the id. When names exist, it shows
     * the main row without its number field and fills it with one choice per name, where the
     * second SelectItemField argument gets a "*" prefix when getSys() is true. The saved choice is
     * CondUtils.indicatorParamTpl of the current parameter; if nothing matches, the first name is
     * selected.
     */
    private void onCondIndNameResult(CondIndNameRsp rsp)
    {
        if(m_manualReqId != 0 && m_manualReqId == rsp.getCallId()){
            m_manualReqId = 0;
            m_condIndNames = rsp.getNames();
            if(m_condIndNames != null && !m_condIndNames.isEmpty()) {
                m_binding.llMainCond.setVisibility(View.VISIBLE);
                m_binding.flMainValue.setVisibility(View.GONE);
                IndicatorCondParam param1 = (IndicatorCondParam) m_item.getCondParam();
                List<SelectItemField> nameList = new LinkedList<>();
                for(CondIndNameRsp.CondIndName item : m_condIndNames) {
                    nameList.add(new SelectItemField(item.getName(), item.getSys() ? "*"+item.getName() : item.getName()));
                }
                // An id of 0 makes initCtrlMgr skip the number field, so no fragment goes into
                // this transaction.
                initCtrlMgr(getChildFragmentManager().beginTransaction(), m_mainCtrlMgr, CondUtils.indicatorParamTpl(param1), 0,
                        nameList, m_binding.rvMainType, 0);
            }
        }
    }

    /**
     * On the matching reply, replaces the item's parameter with the parsed one, notifies the
     * listener and closes the dialog. A null parsed parameter leaves the dialog open with the id
     * already cleared.
     */
    private void onCondIndParseResult(CondIndParseRsp rsp)
    {
        if(m_manualReqId != 0 && m_manualReqId == rsp.getCallId()){
            m_manualReqId = 0;
            IndicatorCondParam param1 = rsp.getParam();
            if(param1 == null)
                return;

            // The old parameter is kept before the swap so its data names can decide justTrig.
            IndicatorCondParam param2 = (IndicatorCondParam) m_item.getCondParam();
            m_item.setCondParam(param1);
            if(m_listener != null)
                m_listener.itemSettingOkClicked(m_addDlg, m_item, param2.getDataNames() == null);
            this.dismiss();
        }
    }

    /**
     * Builds the six-choice price grid and its number field. curPriceType is matched against show
     * names and curPriceMode against unit strings.
     */
    private void initPriceTypeView(FragmentTransaction fmTrans, final String curPriceType,
                                   final String curPriceMode, final double curPriceValue)
    {
        m_mainCtrlMgr.valueFm = new EditNumberFragment();
        fmTrans.replace(R.id.fl_price_value, m_mainCtrlMgr.valueFm);
        final List<NumGroupBean> priceTypes = new LinkedList<>();
        // The index argument is the list size at insertion, so the entries get indexes 0 to 5 in
        // order, matching the adapter positions.
        priceTypes.add(new NumGroupBean(">=", "s", "ge", priceTypes.size(), false));
        priceTypes.add(new NumGroupBean("<=", "s", "le", priceTypes.size(), false));
        priceTypes.add(new NumGroupBean("上涨%", "p", "ge", priceTypes.size(), false));
        priceTypes.add(new NumGroupBean("下跌%", "p", "le", priceTypes.size(), false));
        priceTypes.add(new NumGroupBean("上涨跳数", "j", "ge", priceTypes.size(), false));
        priceTypes.add(new NumGroupBean("下跌跳数", "j", "le", priceTypes.size(), false));
        for(NumGroupBean item : priceTypes)
        {
            // Both fields must match. A saved "<=" with unit "s" selects index 1, but "<=" with
            // "p" matches no entry and falls back to ">=".
            if(item.getShowName().equals(curPriceType) && item.getUnitString().equals(curPriceMode)){
                m_mainCtrlMgr.curTypeBean = item;
                break;
            }
        }

        if(m_mainCtrlMgr.curTypeBean == null){
            m_mainCtrlMgr.curTypeBean = priceTypes.get(0);
        }
        m_mainCtrlMgr.curTypeBean.setSelected(true);
        // Tapping the selected entry does nothing; otherwise the selection flag moves, the adapter
        // is refreshed and the number field is reset for the new type.
        m_mainCtrlMgr.groupAdapter = new CondVolumeTypeAdapter(priceTypes,(itemView, index) -> {
            //点击的状态切换
            if(m_mainCtrlMgr.curTypeBean == itemView)
                return;
            for(int i=0;i< priceTypes.size(); i++){
                priceTypes.get(i).setSelected(i == index);
            }
            m_mainCtrlMgr.groupAdapter.setData(priceTypes);
            String oldPriceMode = m_mainCtrlMgr.curTypeBean == null ? "u" : m_mainCtrlMgr.curTypeBean.getShowName();
            m_mainCtrlMgr.curTypeBean = itemView;
            // The fifth argument is true when the show name differs from the previous choice.
            CondUtils.resetPriceFm4Type(itemView.getShowName(), m_mainCtrlMgr.valueFm, mContractBean, mTickField, !oldPriceMode.equals(itemView.getShowName()), false);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        m_binding.rvPriceType.setLayoutManager(layoutManager);
        m_binding.rvPriceType.setAdapter(m_mainCtrlMgr.groupAdapter);

        // The field is reset for the initial type first, so the saved value is applied last.
        CondUtils.resetPriceFm4Type(m_mainCtrlMgr.curTypeBean.getShowName(), m_mainCtrlMgr.valueFm, mContractBean, mTickField, false, false);
        m_mainCtrlMgr.valueFm.setValue(curPriceValue);
    }

    /**
     * Fills one generic row from selItems and selects the entry whose description equals
     * curPriceType. An idFm of 0 means no number field. selItems must hold at least one entry,
     * since the fallback takes the first one.
     */
    private void initCtrlMgr(FragmentTransaction fmTrans, CondItemTypeCtrlMgr ctrlMgr, final String curPriceType,
                             double value, List<SelectItemField> selItems, RecyclerView rvType, int idFm)
    {
        if(idFm != 0){
            ctrlMgr.valueFm = new EditNumberFragment();
            fmTrans.replace(idFm, ctrlMgr.valueFm);
        }

        final List<NumGroupBean> priceTypes = new LinkedList<>();
        for(SelectItemField item : selItems)
        {
            // The description becomes the show name and the type becomes the unit string; the
            // index is the position in selItems.
            priceTypes.add(new NumGroupBean(item.getDesc(), item.getType(), "", priceTypes.size(), false));
        }
        for(NumGroupBean item : priceTypes)
        {
            if(item.getShowName().equals(curPriceType)){
                ctrlMgr.curTypeBean = item;
                break;
            }
        }

        if(ctrlMgr.curTypeBean == null){
            ctrlMgr.curTypeBean = priceTypes.get(0);
        }
        ctrlMgr.curTypeBean.setSelected(true);
        ctrlMgr.groupAdapter = new CondVolumeTypeAdapter(priceTypes,(itemView, index) -> {
            //点击的状态切换
            if(ctrlMgr.curTypeBean == itemView)
                return;
            for(int i=0;i< priceTypes.size(); i++){
                priceTypes.get(i).setSelected(i == index);
            }
            ctrlMgr.groupAdapter.setData(priceTypes);
            ctrlMgr.curTypeBean = itemView;
            // Indicator rows have no number field, so only the selection changes.
            if(ctrlMgr.valueFm != null)
                CondUtils.resetPriceFm4Type(itemView.getShowName(), ctrlMgr.valueFm, mContractBean, mTickField, true, false);
        });

        // Three columns only when there is a number field and the list does not have exactly four
        // entries. Six entries with a field give 3 columns, four entries give 2, and indicator
        // rows always get 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), selItems.size() != 4 && ctrlMgr.valueFm != null ? 3 : 2);
        rvType.setLayoutManager(layoutManager);
        rvType.setAdapter(ctrlMgr.groupAdapter);

        if(ctrlMgr.valueFm != null) {
            CondUtils.resetPriceFm4Type(ctrlMgr.curTypeBean.getShowName(), ctrlMgr.valueFm, mContractBean, mTickField, false, false);
            ctrlMgr.valueFm.setValue(value);
        }
    }

    /**
     * Places the dialog at the bottom at full screen width on a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Set transparent background
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;

        // 设置宽度
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Drops both RxBus subscriptions so replies arriving after the view is gone are not handled.
     */
    @Override
    public void onDestroyView() {
        //清理数据
        if(m_manualCondIndNameSub != null){
            RxBus.getInstance().UnSubscribe(m_manualCondIndNameSub);
            m_manualCondIndNameSub = null;
        }
        if(m_manualCondIndParseSub != null){
            RxBus.getInstance().UnSubscribe(m_manualCondIndParseSub);
            m_manualCondIndParseSub = null;
        }

        super.onDestroyView();
    }

    //设置
    private void onEnsureClicked() {
        if(trigCheckedItems())
        {
            this.dismiss();
        }
    }

    /**
     * Must run before the view is created, because onCreateView and initView read m_item. It
     * overwrites any title set earlier through setTitle.
     */
    public void setOrderType(IItemClickedListener listener, int condOrderType, ContractBean contractBean, TickField tickField, CondAddListDialog fromDlg, CondAddedItem item) {
        m_listener = listener;
        m_condOrderType = condOrderType;
        mContractBean = contractBean;
        mTickField = tickField;
        m_addDlg = fromDlg;
        m_item = item;
        // The title depends on the type, the once flag and whether the order type is 2.
        m_title = CondEnum.condType2Desc(item.getCondType(), item.getOnce(), m_condOrderType == 2);
    }

    /**
     * Has effect only when called after setOrderType and before the view is created.
     */
    public void setTitle(String title) { m_title = title; }

    /**
     * State of one choice row: its grid adapter, its optional number field and its selected entry,
     * which the click handlers and trigCheckedItems share.
     */
    private class CondItemTypeCtrlMgr
    {
        public CondVolumeTypeAdapter groupAdapter = null;
        public EditNumberFragment valueFm = null;
        public NumGroupBean curTypeBean = null;
    }
}
