/*
 * Builds a settings screen for grid orders. It creates one editor or selector fragment per
 * setting, fills them from the shared TradeGridBean held by CondTradeSettingManager, and writes
 * each user change back into that bean. After each change it saves the whole bean as JSON under
 * the "ts_grid" key of the "mobile" module config. Each fragment reports through
 * IClickedListener.onClick with its own numeric command, which picks the bean fields to update.
 * Changing a type selector first runs a reset method that shows or hides rows and reconfigures
 * dependent number editors, then reads those editors back. The m_setting flag is raised while
 * widgets are filled in code, so callbacks in that window save nothing.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.braretro.charting.utils.DataTimeUtil;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeGridBean;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityGridSettingBinding;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class GridSettingActivity extends BaseTitleActivity implements IClickedListener,View.OnClickListener{
    private ActivityGridSettingBinding mBinding;
    /**
     * Option lists are built per instance, then trimmed or extended once in initView before the
     * selectors get them, so initView must not run twice on the same instance.
     */
    private final ArrayList<SelectItemField> m_volumeList = CondUtils.gridTbStepItems(true);
    private final ArrayList<SelectItemField> m_stepWidthList = CondUtils.gridTbWidthItems();
    private final ArrayList<SelectItemField> m_openStepList = CondUtils.gridTbGridItems(true);
    private final ArrayList<SelectItemField> m_closeStepList = CondUtils.gridTbGridItems(false);
    private final ArrayList<SelectItemField> m_cycleList = CondUtils.gridCycleItems();
    private final ArrayList<SelectItemField> m_wlList = CondUtils.gridTbWlItems();
    private final ArrayList<SelectItemField> m_clearList = CondUtils.gridClearItems();
    private final ArrayList<SelectItemField> m_autoList = CondUtils.gridAutoItems(false);
    /**
     * True only while loadTplItems fills the widgets. onClick and the validity radio listener
     * return early while it is set, so values pushed into the fragments are not saved back
     * half-loaded.
     */
    private boolean m_setting = false;
    /**
     * Holds the clear-at-time-of-day moment shown in tvTimeValue. loadTplItems rebuilds it from
     * the bean; the time picker both starts from it and overwrites it.
     */
    private final Date m_condTime = new Date();
    /**
     * Formats hours, minutes and seconds on a 24-hour clock, the same fields the time picker
     * offers.
     */
    final SimpleDateFormat m_timeSdf = new SimpleDateFormat("HH:mm:ss");
    private ItemSelectDownFragment m_volumeTypeFm = null;
    private EditNumberFragment m_volumeBaseFm = null;
    //根据volumeType是c或b，存在
    private EditNumberFragment m_volumeRatioFm = null;//c (下拉框：倍数)，比率(c)
    private EditNumberFragment m_gridCntFm = null;
    private ItemSelectDownFragment m_openStepTypeFm = null;
    private ItemSelectFragment m_openWidthTypeFm = null;
    private EditNumberFragment m_openWidthValueFm = null;
    private EditNumberFragment m_openRadioValueFm = null;//上涨比例
    private ItemSelectDownFragment m_closeStepTypeFm = null;
    private ItemSelectFragment m_closeWidthTypeFm = null;
    private EditNumberFragment m_closeWidthValueFm = null;
    private EditNumberFragment m_closeRadioValueFm = null;//下跌比例
    private ItemSelectDownFragment m_cycleTypeFm = null;
    private EditNumberFragment m_cycleValueFm = null;
    private ItemSelectDownFragment m_wlTotalTypeFm = null;
    private EditNumberFragment m_wlTotalWinValueFm = null;
    private EditNumberFragment m_wlTotalLossValueFm = null;
    private ItemSelectDownFragment m_wlTodayTypeFm = null;
    private EditNumberFragment m_wlTodayWinValueFm = null;
    private EditNumberFragment m_wlTodayLossValueFm = null;
    private ItemSelectDownFragment m_clearTypeFm = null;
    private EditNumberFragment m_clearValueFm = null;
    private ItemSelectDownFragment m_autoTypeFm = null;
    private EditNumberFragment m_autoValueFm = null;

    /**
     * mBinding must be assigned before initView runs, because loadTplItems, called at the end of
     * initView, does nothing while the binding is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGridSettingBinding.inflate(this.getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
    /**
     * Copies every field of the manager's current TradeGridBean into the widgets, with m_setting
     * raised so that any listener fired by these setters is ignored.
     */
    void  loadTplItems(){
        if(mBinding == null)
            return;
        m_setting = true;
        TradeGridBean tradeGridBean =  CondTradeSettingManager.getInstance().getGridBean();
        // Selector types go in first because resetAllPriceValueDigit reads them to choose
        // visibility, ranges and defaults.
        m_volumeTypeFm.setType(tradeGridBean.getVolumeType());
        m_openStepTypeFm.setType(tradeGridBean.getOpenStepType());
        m_openWidthTypeFm.setType(tradeGridBean.getOpenStepWidthType());
        m_closeStepTypeFm.setType(tradeGridBean.getCloseStepType());
        m_closeWidthTypeFm.setType(tradeGridBean.getCloseStepWidthType());
        m_cycleTypeFm.setType(tradeGridBean.getCycleType());
        m_wlTotalTypeFm.setType(tradeGridBean.getTotalStopType());
        m_wlTodayTypeFm.setType(tradeGridBean.getTodayStopType());
        m_clearTypeFm.setType(tradeGridBean.getClearType());
        m_autoTypeFm.setType(tradeGridBean.getAutoType());
        // The reset methods can write defaults into the number editors, for example 10.0 for a "j"
        // stop type. The stored values below must therefore be applied after this call, or the
        // defaults would replace them.
        resetAllPriceValueDigit();
        //基本面板部分
        m_gridCntFm.setValue(tradeGridBean.getCount());//格单数量
        m_volumeBaseFm.setValue(tradeGridBean.getVolume());//每份单量
        m_volumeRatioFm.setValue(tradeGridBean.getVolRatio());
        //开仓面板部分
        m_openWidthValueFm.setValue(tradeGridBean.getOpenStepWidth());//上涨价差
        m_openRadioValueFm.setValue(tradeGridBean.getOpenStepRadio());//上涨比例
        //平仓面板部分
        m_closeWidthValueFm.setValue(tradeGridBean.getCloseStepWidth());//下跌价差
        m_closeRadioValueFm.setValue(tradeGridBean.getCloseStepRadio());//下跌比例
        //高级面板部分
        m_cycleValueFm.setValue(tradeGridBean.getCycleValue());
        m_wlTotalWinValueFm.setValue(tradeGridBean.getTotalStopWin());//累计止盈
        m_wlTotalLossValueFm.setValue(tradeGridBean.getTotalStopLoss());//累计止损
        m_wlTodayWinValueFm.setValue(tradeGridBean.getTodayStopWin());//当日止盈
        m_wlTodayLossValueFm.setValue(tradeGridBean.getTodayStopLoss());//当日止损
        m_clearValueFm.setValue(tradeGridBean.getClearMinute()) ;//分钟
        // Adds the stored clear time in milliseconds to the day start that
        // DataTimeUtil.dateBeginMs gives for m_condTime. If that is midnight, 54000000 ms shows as
        // 15:00:00.
        m_condTime.setTime(DataTimeUtil.dateBeginMs(m_condTime)+tradeGridBean.getClearTimeMs());
        mBinding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
        m_autoValueFm.setValue(tradeGridBean.getAutoTrig());
        // Only "dr" selects the today button. Any other stored value selects the forever button.
        mBinding.rgWlIndate.check( tradeGridBean.getIndate().equals("dr") ?
                R.id.rb_wl_indate_today : R.id.rb_wl_indate_forever
        );
        // Lowered only after every widget holds its stored value, so later user edits are saved
        // again.
        m_setting = false;
    }

    /**
     * Configures every fragment with its options, range, title and command code. It mounts each
     * one into its layout slot, wires the radio group and click targets, and finally loads the
     * stored values.
     */
    @Override
    protected void initView(){
        setTitle("网格单设置");
        hideProgressBar();
        hideRightSearchImag();
        // These removals depend on where CondUtils places each item. remove(3) on m_wlList needs
        // at least four items.
        m_volumeList.remove(m_volumeList.size() - 1);//删除数量网格
        m_stepWidthList.remove(0);//删除百分比
        m_openStepList.remove(m_openStepList.size() - 1);//删除高级网格
        m_closeStepList.remove(m_closeStepList.size() - 1);//删除高级网格
        m_wlList.remove(3);//删除其他，只保留止盈止损
        // Adds a "u" entry at the head of both lists. resetClearVisible and resetAutoVisible
        // compare against the head of m_clearList, so this entry must stay at index 0 and use the
        // same code in both lists.
        m_clearList.add(0,new SelectItemField("u", "不启用"));//增加不启用项
        m_autoList.add(0,new SelectItemField("u", "不启用"));//增加不启用项

        m_gridCntFm = new EditNumberFragment();
        // The grid count editor takes whole numbers from 1 to 99 in steps of 1.
        m_gridCntFm.setRange(1, 99, 1,0);
        loadRootFragment(R.id.fl_grid_cnt, m_gridCntFm);//编辑-格单数量
        // The number given to setListener is the case label onClick dispatches on. A code with no
        // case there leaves the bean and the saved config unchanged.
        m_gridCntFm.setListener(this,37);
        //基本面板部分
        m_volumeTypeFm = new ItemSelectDownFragment();
        m_volumeTypeFm.setItems(m_volumeList,true, false);
        m_volumeTypeFm.setTitle("每格单量");
        loadRootFragment(R.id.fl_volume_type, m_volumeTypeFm);
        m_volumeBaseFm = new EditNumberFragment();
        m_volumeBaseFm.setRange(1, Integer.MAX_VALUE, 1,0);
        loadRootFragment(R.id.fl_volume_base, m_volumeBaseFm);//编辑-每格单量(基数数量)
        m_volumeRatioFm =  new EditNumberFragment();
        m_volumeRatioFm.setRange(0.01, 999.99, 0.01,2);//编辑-每格单量(基数比例)
        loadRootFragment(R.id.fl_volume_ratio, m_volumeRatioFm);
        // Gives the ratio editor a value before loadTplItems replaces it with the stored ratio.
        m_volumeRatioFm.setValue(2.0);//默认值
        m_volumeTypeFm.setListener(this,55);
        m_volumeBaseFm.setListener(this,56);
        m_volumeRatioFm.setListener(this,57);
        //开仓面板部分
        m_openStepTypeFm = new ItemSelectDownFragment();
        m_openStepTypeFm.setItems(m_openStepList,true, false);
        m_openStepTypeFm.setAutoChange();//选择完成后自动切换到选定项目
        loadRootFragment(R.id.fl_open_step_type, m_openStepTypeFm);//上涨间隔
        m_openWidthTypeFm = new ItemSelectFragment();
        m_openWidthTypeFm.setItems(m_stepWidthList, true);
        // Both width selectors start at "j" here; loadTplItems then applies the stored types.
        m_openWidthTypeFm.setType("j");
        loadRootFragment(R.id.fl_open_width_type, m_openWidthTypeFm);//上涨价差类型
        m_openWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_open_width_value, m_openWidthValueFm);//上涨价差数字
        m_openWidthValueFm.setRange(1, Integer.MAX_VALUE, 1,0);
        m_openWidthValueFm.setValue(10.0);
        m_openRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_open_radio_value, m_openRadioValueFm);//上涨比例数字
        m_openRadioValueFm.setRange(0.01, 999.99, 0.01,2);
        m_openRadioValueFm.setValue(2.0);

        m_openStepTypeFm.setListener(this,28);
        m_openWidthTypeFm.setListener(this,29);
        m_openWidthValueFm.setListener(this,33);
        m_openRadioValueFm.setListener(this,34);

        //平仓面板部分
        m_closeStepTypeFm = new ItemSelectDownFragment();
        m_closeStepTypeFm.setItems(m_closeStepList,true, false);
        m_closeStepTypeFm.setTitle("平仓步长");
        loadRootFragment(R.id.fl_close_step_type, m_closeStepTypeFm);//下跌间隔
        m_closeWidthTypeFm = new ItemSelectFragment();
        // The open and close width selectors share the same m_stepWidthList instance.
        m_closeWidthTypeFm.setItems(m_stepWidthList, true);
        m_closeWidthTypeFm.setType("j");
        loadRootFragment(R.id.fl_close_width_type, m_closeWidthTypeFm);//下跌价差类型
        m_closeWidthValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_close_width_value, m_closeWidthValueFm);//下跌价差数字
        m_closeWidthValueFm.setRange(1, Integer.MAX_VALUE, 1,0);
        m_closeWidthValueFm.setValue(10.0);
        m_closeRadioValueFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_close_radio_value, m_closeRadioValueFm);//下跌比例数字
        m_closeRadioValueFm.setRange(0.01, 999.99, 0.01,2);
        m_closeRadioValueFm.setValue(2.0);

        m_closeStepTypeFm.setListener(this,30);
        m_closeWidthTypeFm.setListener(this,31);
        m_closeWidthValueFm.setListener(this,35);
        m_closeRadioValueFm.setListener(this,36);
        //高级面板部分
        m_cycleTypeFm = new ItemSelectDownFragment();
        m_cycleTypeFm.setItems(m_cycleList,true, false);
        m_cycleTypeFm.setAutoChange();//选择完成后自动切换到选定项目
        loadRootFragment(R.id.fl_cycle_type, m_cycleTypeFm);//循环类型
        m_cycleValueFm = new EditNumberFragment();
        m_cycleValueFm.setRange(1, Integer.MAX_VALUE, 1,0);
        m_cycleValueFm.setDesc("","次");
        loadRootFragment(R.id.fl_cycle_value, m_cycleValueFm);//循环次数

        m_cycleTypeFm.setListener(this,21);
        m_cycleValueFm.setListener(this,73);
        //止盈面板部分
        m_wlTotalTypeFm = new ItemSelectDownFragment();
        // The total and today stop selectors share the same m_wlList instance.
        m_wlTotalTypeFm.setItems(m_wlList,true, true);
        m_wlTotalTypeFm.setTitle("累计止盈止损");
        loadRootFragment(R.id.fl_wl_total_type, m_wlTotalTypeFm);//累计止盈止损
        m_wlTotalWinValueFm = new EditNumberFragment();//止盈价格
        loadRootFragment(R.id.fl_wl_total_win_value, m_wlTotalWinValueFm);//累计止盈
        m_wlTotalLossValueFm = new EditNumberFragment();//止损价格
        loadRootFragment(R.id.fl_wl_total_loss_value, m_wlTotalLossValueFm);//累计止损

        m_wlTotalTypeFm.setListener(this,25);
        m_wlTotalWinValueFm.setListener(this,74);
        // The win and loss editors share command 74, and that case saves both values together, so
        // editing either one stores the pair.
        m_wlTotalLossValueFm.setListener(this,74);

        m_wlTodayTypeFm = new ItemSelectDownFragment();
        m_wlTodayTypeFm.setItems(m_wlList,true, true);
        m_wlTodayTypeFm.setTitle("当日止盈止损");
        loadRootFragment(R.id.fl_wl_today_type, m_wlTodayTypeFm);//当日止盈止损
        m_wlTodayWinValueFm = new EditNumberFragment();//止盈价格
        loadRootFragment(R.id.fl_wl_today_win_value, m_wlTodayWinValueFm);//当日止盈
        m_wlTodayLossValueFm = new EditNumberFragment();//止损价格
        loadRootFragment(R.id.fl_wl_today_loss_value, m_wlTodayLossValueFm);//当日止损

        m_wlTodayTypeFm.setListener(this,26);
        // The today editors share command 75 in the same way, so both today values are saved on
        // any edit.
        m_wlTodayWinValueFm.setListener(this,75);
        m_wlTodayLossValueFm.setListener(this,75);
        //清仓面板部分
        m_clearTypeFm = new ItemSelectDownFragment();
        m_clearTypeFm.setItems(m_clearList,true, true);
        m_clearTypeFm.setTitle( "清仓方式");
        loadRootFragment(R.id.fl_clear_type, m_clearTypeFm);//清仓方式
        m_clearValueFm = new EditNumberFragment();
        m_clearValueFm.setRange(1, Integer.MAX_VALUE, 1,0);
        m_clearValueFm.setDesc("","分");
        loadRootFragment(R.id.fl_clear_offset, m_clearValueFm);//清仓偏移

        m_clearTypeFm.setListener(this,22);
        m_clearValueFm.setListener(this,23);

        //自动
        m_autoTypeFm = new ItemSelectDownFragment();
        m_autoTypeFm.setItems(m_autoList,true, true);
        m_autoTypeFm.setTitle( "移动网格");
        loadRootFragment(R.id.fl_auto_type, m_autoTypeFm);//移动网格
        m_autoValueFm = new EditNumberFragment();
        m_autoValueFm.setRange(1, Integer.MAX_VALUE, 1,0);
        loadRootFragment(R.id.fl_auto_value, m_autoValueFm);

        m_autoTypeFm.setListener(this,45);
        m_autoValueFm.setListener(this,46);

        // Saves the validity choice here instead of going through onClick. The today button maps
        // to "dr" and the other to "yj", and then the whole bean is persisted.
        mBinding.rgWlIndate.setOnCheckedChangeListener((group, checkedId) -> {
            if(m_setting) return;
            TradeGridBean tradeGridBean = CondTradeSettingManager
                    .getInstance().getGridBean();
            tradeGridBean.setIndate(mBinding.rgWlIndate.getCheckedRadioButtonId()
                    == R.id.rb_wl_indate_today ? "dr" : "yj");
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg","ts_grid",
                            ConfigConstants.object2JsonString(tradeGridBean));
        });

        mBinding.tvTimeValue.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        // Must come last: loadTplItems dereferences every fragment created above.
        loadTplItems();
    }

    /**
     * Routes each fragment callback by command code into the matching bean setters, then saves the
     * full bean. It always returns an empty string. While m_setting is raised it does nothing.
     */
    @Override
    public String onClick(int command, Object value) {
        if(m_setting) return "";
        TradeGridBean tradeGridBean = CondTradeSettingManager
                .getInstance().getGridBean();
        switch (command){
            // In each type case the reset method runs before the editors are read, so they already
            // hold the range and any default for the new type when their values are stored.
            case 21://网格单循环类型
                resetCycleVisible();
                tradeGridBean.setCycleType(m_cycleTypeFm.getType());
                tradeGridBean.setCycleValue(m_cycleValueFm.getIntValue());
                break;
            case 73://网格单循环数量
                tradeGridBean.setCycleValue(m_cycleValueFm.getIntValue());
                break;
            case 22://清仓方式类型
                resetClearVisible();
                tradeGridBean.setClearType(m_clearTypeFm.getType());
                tradeGridBean.setClearMinute(m_clearValueFm.getIntValue());
                break;
            case 23://清仓方式分钟
                tradeGridBean.setClearMinute(m_clearValueFm.getIntValue());
                break;
            case 74://网格单累计止盈止损数量
                tradeGridBean.setTotalStopWin(m_wlTotalWinValueFm.getValue());
                tradeGridBean.setTotalStopLoss(m_wlTotalLossValueFm.getValue());
                break;
            // Switching to "g" makes resetWlTotalVisible set both editors to 3.0 with two
            // decimals, so 3.0 is stored as both win and loss. With "u" the row hides but the
            // editors keep their old values, and those are still stored.
            case 25://网格单累计止盈止损
                resetWlTotalVisible();
                tradeGridBean.setTotalStopType(m_wlTotalTypeFm.getType());
                tradeGridBean.setTotalStopWin(m_wlTotalWinValueFm.getValue());
                tradeGridBean.setTotalStopLoss(m_wlTotalLossValueFm.getValue());
                break;
            case 75://网格单当日止盈止损数量
                tradeGridBean.setTodayStopWin(m_wlTodayWinValueFm.getValue());
                tradeGridBean.setTodayStopLoss(m_wlTodayLossValueFm.getValue());
                break;
            case 26://网格单当日止盈止损
                resetWlTodayVisible();
                tradeGridBean.setTodayStopType(m_wlTodayTypeFm.getType());
                tradeGridBean.setTodayStopWin(m_wlTodayWinValueFm.getValue());
                tradeGridBean.setTodayStopLoss(m_wlTodayLossValueFm.getValue());
                break;
            // Only the step type is stored; the width and ratio values are saved by their own
            // commands.
            case 28://网格单上涨间隔类型
                resetTbOpenVisibile();
                tradeGridBean.setOpenStepType(m_openStepTypeFm.getType());
                break;
            case 29://网格单上涨价差类型
                resetGridOpenWidthDigit();
                tradeGridBean.setOpenStepWidthType(m_openWidthTypeFm.getType());
                tradeGridBean.setOpenStepWidth(m_openWidthValueFm.getValue());
                break;
            case 33://网格单上涨价差
                tradeGridBean.setOpenStepWidth(m_openWidthValueFm.getValue());
                break;
            case 34://网格单上涨价差比例
                tradeGridBean.setOpenStepRadio(m_openRadioValueFm.getValue());
                break;

            case 30://网格单下跌间隔
                resetTbCloseVisibile();
                tradeGridBean.setCloseStepType(m_closeStepTypeFm.getType());
                break;
            case 31://网格单下跌价差类型
                resetGridCloseWidthDigit();
                tradeGridBean.setCloseStepWidthType(m_closeWidthTypeFm.getType());
                tradeGridBean.setCloseStepWidth(m_closeWidthValueFm.getValue());
                break;
            case 35://网格单下跌价差
                tradeGridBean.setCloseStepWidth(m_closeWidthValueFm.getValue());
                break;
            case 36://网格单下跌价比例
                tradeGridBean.setCloseStepRadio(m_closeRadioValueFm.getValue());
                break;
            case 37://网格单数量
                tradeGridBean.setCount(m_gridCntFm.getIntValue());
                break;
            // After resetVolumeEdits the ratio editor may hold a fresh default: 1.0 when entering
            // "b" mode, or 2.0 when entering "c" mode. That default is what gets stored as the
            // ratio.
            case 55://网格单每份单量类型
                resetVolumeEdits();
                tradeGridBean.setVolumeType(m_volumeTypeFm.getType());
                tradeGridBean.setVolRatio(m_volumeRatioFm.getValue());//c
                break;
            case 56://网格单每份单量基数
                tradeGridBean.setVolume(m_volumeBaseFm.getIntValue());
                break;
            case 57://网格单每份单量基数比例
                tradeGridBean.setVolRatio(m_volumeRatioFm.getValue());//c
                break;
            case 45://移动网格类型
                resetAutoVisible();
                tradeGridBean.setAutoType(m_autoTypeFm.getType());
                tradeGridBean.setAutoTrig(m_autoValueFm.getValue());
                break;
            case 46://移动网格触发价格
                tradeGridBean.setAutoTrig(m_autoValueFm.getValue());
                break;
            // Unknown commands return before the save, leaving the stored config untouched.
            default:
                return "";
        }
        // Every handled command rewrites the whole bean under "user_cfg"/"ts_grid", not just the
        // field that changed.
        ModuleConfig.getInstance("mobile")
                .setValue("user_cfg","ts_grid",
                        ConfigConstants.object2JsonString(tradeGridBean));
        return "";
    }

    /**
     * Closes the screen at once. Each change is already saved when it is made, so nothing is
     * written here.
     */
    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * Handles two views. The time label opens a time-of-day picker that saves the chosen clear
     * time. The reset button asks for confirmation and then restores a default bean.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_time_value){//日期时间
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(m_condTime);
            TimePickerBuilder builder = new TimePickerBuilder(
                    this,(date, v) -> {
                m_condTime.setTime(date.getTime());
                mBinding.tvTimeValue.setText(m_timeSdf.format(m_condTime));
                TradeGridBean tradeGridBean =
                        CondTradeSettingManager.getInstance().getGridBean();
                // CondUtils.getTimeLong parses the HH:mm:ss text just shown, and the result is
                // narrowed to int, so the stored value comes from the formatted time rather than
                // the full picked date.
                tradeGridBean.setClearTimeMs((int)(CondUtils.getTimeLong
                        (mBinding.tvTimeValue.getText().toString()).longValue()));
                        ModuleConfig.getInstance("mobile")
                                .setValue("user_cfg","ts_grid",
                                        ConfigConstants.object2JsonString(tradeGridBean));
                    })
                    .setType(new boolean[]{false, false, false, true, true, true});
            builder.setDate(selectedDate)
                    .build().show();
            return;
        }
        if(view.getId() == R.id.btn_reset){
            TbAlertMessageDialogFragment tbAlertMessageDialog = TbAlertMessageDialogFragment.newInstance(
                    "重置确认","确认重置网格单的默认设置？", "取消", "重置");
            tbAlertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    tbAlertMessageDialog.dismiss();
                    // Replaces the shared bean with a new TradeGridBean and reloads every widget
                    // from it under m_setting. It then saves the bean explicitly, because the
                    // reload itself writes nothing.
                    TradeGridBean tradeGridBean = new TradeGridBean();
                    CondTradeSettingManager.getInstance().setGridBean(tradeGridBean);
                    loadTplItems();
                    ModuleConfig.getInstance("mobile")
                            .setValue("user_cfg","ts_grid",
                                    ConfigConstants.object2JsonString(tradeGridBean));
                }

                @Override
                public void cancel() {
                }
            });
            tbAlertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }
    /**
     * Reapplies every visibility and editor configuration in panel order, using the selector types
     * already set. loadTplItems calls it before filling in the stored values.
     */
    private void resetAllPriceValueDigit(){
        //基本面板部分
        resetVolumeEdits();
        //开仓面板部分
        resetTbOpenVisibile();
        resetGridOpenWidthDigit();
        //平仓面板部分
        resetTbCloseVisibile();
        resetGridCloseWidthDigit();

        resetCycleVisible();
        resetWlTotalVisible();
        resetWlTodayVisible();
        resetClearVisible();
        resetAutoVisible();
    }
    /**
     * Sets a stop editor's range, digits and default by stop type. "j" and "d" take whole numbers
     * with default 10. "p" and "g" take two decimals with defaults 10.0 and 3.0. "b" takes whole
     * numbers with default 100000. Any other type, such as "u", leaves the editor as it is.
     */
    private void resetWlPriceFm4Type(String stype ,EditNumberFragment editNumberFragment){
        switch (stype){
            case "j":
            case "d":
                editNumberFragment.setRange(1,Integer.MAX_VALUE,1,0);
                editNumberFragment.setValue(10.0);//默认值
                break;
            case "p":
            case "g":
                editNumberFragment.setRange(0.01,Integer.MAX_VALUE,0.01,2);
                editNumberFragment.setValue(stype.equals("g") ? 3.0 : 10.0);//默认值
                break;
            case "b":
                editNumberFragment.setRange(1,Integer.MAX_VALUE,1,0);//设置小数点位数 参数最后为0
                editNumberFragment.setValue(100000.0);//默认值
                break;
            default:
                break;
        }
    }
    /**
     * Switches the volume ratio editor between difference mode for "b" and ratio mode for "c". It
     * uses the label text as the record of the current mode. Any other type changes nothing.
     */
    private void resetVolStepRatioEdit(String stype ,TextView tvVolumeRatio,EditNumberFragment volRatioFm){
        if(tvVolumeRatio == null)
            return;
        // The label reading "比例" means ratio mode is active. The label is both the shown caption
        // and the mode state.
        boolean isStepRadio = tvVolumeRatio.getText().toString().equals("比例");
        if( stype.equals("b") ){
            if(isStepRadio){
                tvVolumeRatio.setText("差值");
            }
            // The range is set on every call for "b", but the value is reset to 1 only when
            // leaving ratio mode, so a difference the user entered survives repeated "b" calls.
            volRatioFm.setRange(0,9999,1,0);
            if(isStepRadio){
                volRatioFm.setValue(1.0);
            }
        }else if(!isStepRadio && stype.equals("c")){
            tvVolumeRatio.setText("比例");
            volRatioFm.setRange(0.01,999.99,0.01,2);
            volRatioFm.setValue(2.0);//默认值
        }
    }
    /**
     * True for types "c" and "b", the two volume and close-step types that need an extra value
     * editor.
     */
    private boolean stepTypeExRatio(String type){
        return type.equals("c")||type.equals("b");
    }
    /**
     * Shows the ratio label and editor only for types "c" and "b". It still runs
     * resetVolStepRatioEdit for other types, where that method changes nothing.
     */
    private void resetVolumeEdits(){
        int visibly = stepTypeExRatio(m_volumeTypeFm.getType()) ? View.VISIBLE:View.GONE;
        mBinding.tvVolumeRatio.setVisibility(visibly);
        mBinding.flVolumeRatio.setVisibility(visibly);
        resetVolStepRatioEdit(m_volumeTypeFm.getType(),mBinding.tvVolumeRatio, m_volumeRatioFm);
    }
    /**
     * The open ratio row is visible only for step type "c".
     */
    private void resetTbOpenVisibile(){
        mBinding.llOpenRadio.setVisibility(
                m_openStepTypeFm.getType().equals("c") ? View.VISIBLE : View.GONE
        );
    }
    /**
     * Passes the current open width type and its value editor to CondUtils.resetPriceFm4Type,
     * which reconfigures that editor; the remaining arguments are null or false.
     */
    private void resetGridOpenWidthDigit(){
        CondUtils.resetPriceFm4Type(m_openWidthTypeFm.getType(),
                m_openWidthValueFm,null,null,false,false);
    }
    /**
     * The close width row shows for "c" or "b", but the close ratio row shows only for "c".
     */
    private void resetTbCloseVisibile(){
        mBinding.llCloseWidth.setVisibility(
                stepTypeExRatio(m_closeStepTypeFm.getType()) ? View.VISIBLE : View.GONE
        );
        mBinding.llCloseRadio.setVisibility(
                !m_closeStepTypeFm.getType().equals("c") ? View.GONE : View.VISIBLE
        );
    }
    /**
     * Same as the open side, using the close width type and value editor.
     */
    private void resetGridCloseWidthDigit(){
        CondUtils.resetPriceFm4Type(m_closeWidthTypeFm.getType(),
                m_closeWidthValueFm,null,null,false,false);
    }
    /**
     * The cycle count row is visible only for cycle type "g".
     */
    private void resetCycleVisible(){
        mBinding.llCycle.setVisibility(
                m_cycleTypeFm.getType().equals("g") ? View.VISIBLE : View.GONE
        );
    }
    /**
     * Hides the total stop row for "u" and reconfigures both editors for the selected type. For
     * "u" that step leaves them unchanged.
     */
    private void resetWlTotalVisible(){
        mBinding.llWlTotal.setVisibility(
                m_wlTotalTypeFm.getType().equals("u") ? View.GONE : View.VISIBLE
        );
        resetWlPriceFm4Type(m_wlTotalTypeFm.getType(),m_wlTotalWinValueFm);
        resetWlPriceFm4Type(m_wlTotalTypeFm.getType(),m_wlTotalLossValueFm);
    }
    /**
     * Works like resetWlTotalVisible, applied to the today stop selector and its two editors.
     */
    private void resetWlTodayVisible(){
        mBinding.llWlToday.setVisibility(
                m_wlTodayTypeFm.getType().equals("u") ? View.GONE : View.VISIBLE
        );
        resetWlPriceFm4Type(m_wlTodayTypeFm.getType(),m_wlTodayWinValueFm);
        resetWlPriceFm4Type(m_wlTodayTypeFm.getType(),m_wlTodayLossValueFm);
    }
    /**
     * The clear row hides when the type equals the head of m_clearList, the "u" entry added in
     * initView.
     */
    private void resetClearVisible(){
        mBinding.llClear.setVisibility(
                m_clearTypeFm.getType().equals(m_clearList.get(0).getType())
                        ? View.GONE : View.VISIBLE
        );
        // Type "c" replaces the minute offset editor with the time-of-day row. Every other type
        // shows the offset editor.
        if(m_clearTypeFm.getType().equals("c")){//日期时间
            mBinding.flClearOffset.setVisibility(View.GONE);
            mBinding.llTimeValue.setVisibility(View.VISIBLE);
        }else{
            mBinding.flClearOffset.setVisibility(View.VISIBLE);
            mBinding.llTimeValue.setVisibility(View.GONE);
        }
    }
    /**
     * Hides the auto row when the type matches the head of m_clearList. That entry is "u", the
     * same code initView put first in m_autoList.
     */
    private void resetAutoVisible(){
        mBinding.llAuto.setVisibility(
                m_autoTypeFm.getType().equals(m_clearList.get(0).getType())
                        ? View.GONE : View.VISIBLE
        );
        // Reconfigures the trigger editor for the selected auto type through the same helper used
        // for the width editors.
        CondUtils.resetPriceFm4Type(m_autoTypeFm.getType(),
                m_autoValueFm,null,null,false,false);
    }

    /**
     * Left empty: this screen reloads its values only in initView and after a reset.
     */
    @Override
    public void refreshData() {

    }
}
