/*
 * Edits the saved defaults for conditional orders and win/loss orders. loadTplItems reads the two
 * beans held by CondTradeSettingManager into child fragments. Each user change writes into a bean
 * and saves it as JSON through ModuleConfig: the conditional-order bean under "ts_cond" and the
 * win/loss bean under "ts_win_loss". The m_setting flag stays raised while loadTplItems runs, so
 * listeners fired by its programmatic updates return before writing anything. The reset button
 * swaps in newly constructed beans, reloads the views and saves both beans.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.constant.CondEnum;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.common.widget.ItemSelectFragment;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.cond.R;
import com.garriro.cond.bean.TradeCondBean;
import com.garriro.cond.bean.TradeWlBean;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.databinding.ActivityCondSettingBinding;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;

import java.util.ArrayList;

public class CondSettingActivity extends BaseTitleActivity implements IClickedListener, View.OnClickListener {

    private ActivityCondSettingBinding mBinding;

    /**
     * Item lists are built once per activity, and initView trims two of them. Two lists are
     * shared: m_winLossOptList by the stop-win and stop-loss selectors, and m_exTrigTrailOptList
     * by both trigger selectors.
     */
    private final ArrayList<SelectItemField> m_winLossOptList = CondUtils.winLossPriceItems();
    private final ArrayList<SelectItemField> m_exEvenExitOptList = CondUtils.evenExitItems(false);
    private final ArrayList<SelectItemField> m_exTrailOptList = CondUtils.trailItems(false);
    private final ArrayList<SelectItemField> m_exTrigTrailOptList = CondUtils.trailWinItems(true);

    /**
     * True only while loadTplItems copies the beans into the views. Every listener and callback
     * returns early while it is set, so loading never saves.
     */
    private boolean m_setting = false;

    private CondOrdPriceFragment m_condPriceFm = null;
    private CondOrdPriceFragment m_wlPriceFm = null;

    /**
     * Each option fragment pairs with the number fragment declared after it. The option's type
     * sets the number field's digits, and for type "p" it also sets the field's value.
     */
    private ItemSelectFragment m_stopWinOptFm = null;
    private EditNumberFragment m_stopWinPriceFm = null;

    private ItemSelectFragment m_stopLossOptFm = null;
    private EditNumberFragment m_stopLossPriceFm = null;

    private ItemSelectFragment m_exTrigTrailOptFm = null;
    private EditNumberFragment m_exTrigTrailPriceFm = null;

    private ItemSelectFragment m_exTrailOptFm = null;
    private EditNumberFragment m_exTrailPriceFm = null;

    private ItemSelectFragment m_exTrigEvenOptFm = null;
    private EditNumberFragment m_exTrigEvenPriceFm = null;

    private ItemSelectFragment m_exEvenExitOptFm = null;
    private EditNumberFragment m_exEvenExitPriceFm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initView, which uses mBinding throughout.
        mBinding = ActivityCondSettingBinding.inflate(getLayoutInflater());
        ARouter.getInstance().inject(this);
        setContentView(mBinding.getRoot());
        initView();
    }

    /**
     * Reads the manager's current beans on each call, so after a reset it shows the new ones.
     */
    void loadTplItems() {
        if (mBinding == null) return;
        m_setting = true;

        final TradeCondBean tradeCondBean = CondTradeSettingManager.getInstance().getCondBean();

        mBinding.switchCondPrm.setChecked(tradeCondBean.isCondPrm());
        // Stored order types are converted with getOrderPriceType here and back with
        // getOrderPriceSettingType in the price callbacks.
        m_condPriceFm.setType(CondEnum.getOrderPriceType(tradeCondBean.getOrder().getType()));
        m_condPriceFm.setOffset(tradeCondBean.getOrder().getOffset());
        // Any stored indate other than "dr" selects the forever button.
        mBinding.rgCondIndate.check(tradeCondBean.getIndate().equals("dr") ? R.id.rb_indate_today : R.id.rb_indate_forever);

        final TradeWlBean tradeWlBean = CondTradeSettingManager.getInstance().getWlBean();

        // All option types are set before any value, because the digit resets below depend on
        // them.
        m_stopWinOptFm.setType(tradeWlBean.getStopWinType());
        m_stopLossOptFm.setType(tradeWlBean.getStopLossType());

        m_exTrigTrailOptFm.setType(tradeWlBean.getTrailTrigType());
        m_exTrailOptFm.setType(tradeWlBean.getTrailExitType());

        m_exTrigEvenOptFm.setType(tradeWlBean.getEvenTrigType());
        m_exEvenExitOptFm.setType(tradeWlBean.getEvenExitType());

        // 不然VALUE会被位数替换。
        resetAllPriceValueDigit();

        // For a "p" stop-win type the reset above writes 0.5 into the field. Writing the saved
        // values here, afterwards, puts the stored numbers back.
        m_stopWinPriceFm.setValue(tradeWlBean.getStopWinValue());
        m_stopLossPriceFm.setValue(tradeWlBean.getStopLossValue());
        m_exTrigTrailPriceFm.setValue(tradeWlBean.getTrailTrigValue());
        m_exTrailPriceFm.setValue(tradeWlBean.getTrailExitValue());
        m_exTrigEvenPriceFm.setValue(tradeWlBean.getEvenTrigValue());
        m_exEvenExitPriceFm.setValue(tradeWlBean.getEvenExitValue());

        m_wlPriceFm.setType(CondEnum.getOrderPriceType(tradeWlBean.getOrder().getType()));
        m_wlPriceFm.setOffset(tradeWlBean.getOrder().getOffset());

        mBinding.rgWlIndate.check(tradeWlBean.getIndate().equals("dr") ? R.id.rb_wl_indate_today : R.id.rb_wl_indate_forever);

        m_setting = false;
    }

    @Override
    protected void initView() {
        setTitle("条件单设置");
        hideProgressBar();
        hideRightSearchImag();

        // 去掉设置页不用的选项。
        m_winLossOptList.remove(m_winLossOptList.size() - 1);
        m_exTrigTrailOptList.remove(0);
        m_exTrigTrailOptList.remove(m_exTrigTrailOptList.size() - 1);

        // Only the checked flag changes; the rest of the conditional-order bean is saved as it is.
        mBinding.switchCondPrm.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (m_setting) return;

                    final TradeCondBean tradeCondBean = CondTradeSettingManager.getInstance().getCondBean();
                    tradeCondBean.setCondPrm(isChecked);
                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_cond", ConfigConstants.object2JsonString(tradeCondBean));
                }
        );

        m_condPriceFm = new CondOrdPriceFragment();
        m_condPriceFm.setTitle("价格");
        loadRootFragment(R.id.fl_cond_price, m_condPriceFm);

        // The fragment calls this only after taps on its type dialog or offset buttons. The bean's
        // type is converted back to the setting form before it is saved.
        m_condPriceFm.setPriceTypeChangedCallback(bean -> {
            if (m_setting) return;

            final TradeCondBean tradeCondBean = CondTradeSettingManager.getInstance().getCondBean();
            tradeCondBean.getOrder().setType(CondEnum.getOrderPriceSettingType(bean.getPriceType()));
            tradeCondBean.getOrder().setOffset(bean.getOffset());

            ModuleConfig.getInstance("mobile").
                    setValue("user_cfg", "ts_cond", ConfigConstants.object2JsonString(tradeCondBean));
        });

        mBinding.rgCondIndate.setOnCheckedChangeListener((group, checkedId) -> {
                    if (m_setting) return;

                    final TradeCondBean tradeCondBean = CondTradeSettingManager.getInstance().getCondBean();
                    // Reads the group's checked id rather than checkedId. The today button saves
                    // "dr", and any other button saves "yj".
                    tradeCondBean.setIndate(mBinding.rgCondIndate.getCheckedRadioButtonId() == R.id.rb_indate_today ? "dr" : "yj");

                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_cond", ConfigConstants.object2JsonString(tradeCondBean));
                }
        );

        m_stopWinOptFm = new ItemSelectFragment();
        m_stopWinOptFm.setTitle("止盈价格");
        m_stopWinOptFm.setItems(m_winLossOptList, true);
        // The second argument is the code that onClick(int, Object) switches on. Option fragments
        // use 5, 6, 9, 10, 49 and 50; number fragments use 67 to 72.
        m_stopWinOptFm.setListener(this, 5);
        loadRootFragment(R.id.fl_win_price_option, m_stopWinOptFm);

        m_stopWinPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_win_price, m_stopWinPriceFm);
        m_stopWinPriceFm.setListener(this, 67);

        m_stopLossOptFm = new ItemSelectFragment();
        m_stopLossOptFm.setTitle("止损价格");
        m_stopLossOptFm.setItems(m_winLossOptList, true);
        m_stopLossOptFm.setListener(this, 6);
        loadRootFragment(R.id.fl_loss_price_option, m_stopLossOptFm);

        m_stopLossPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_loss_price, m_stopLossPriceFm);
        m_stopLossPriceFm.setListener(this, 68);

        m_exTrigTrailOptFm = new ItemSelectFragment();
        m_exTrigTrailOptFm.setTitle("目标跟踪触发条件");
        m_exTrigTrailOptFm.setItems(m_exTrigTrailOptList, true);
        m_exTrigTrailOptFm.setListener(this, 9);
        loadRootFragment(R.id.fl_ex_trig_trail_option, m_exTrigTrailOptFm);

        m_exTrigTrailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_ex_trig_trail_price, m_exTrigTrailPriceFm);
        m_exTrigTrailPriceFm.setListener(this, 69);

        m_exTrailOptFm = new ItemSelectFragment();
        m_exTrailOptFm.setTitle("目标跟踪启动方式");
        m_exTrailOptFm.setItems(m_exTrailOptList, false);
        m_exTrailOptFm.setListener(this, 10);
        loadRootFragment(R.id.fl_ex_trail_option, m_exTrailOptFm);

        m_exTrailPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_ex_trail_price, m_exTrailPriceFm);
        m_exTrailPriceFm.setListener(this, 70);

        m_exTrigEvenOptFm = new ItemSelectFragment();
        m_exTrigEvenOptFm.setTitle("目标回撤触发条件");
        // Reuses the trimmed trail-trigger list, so both trigger selectors offer the same items.
        m_exTrigEvenOptFm.setItems(m_exTrigTrailOptList, true);
        m_exTrigEvenOptFm.setListener(this, 49);
        loadRootFragment(R.id.fl_ex_trig_even_option, m_exTrigEvenOptFm);

        m_exTrigEvenPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_ex_trig_even_price, m_exTrigEvenPriceFm);
        m_exTrigEvenPriceFm.setListener(this, 71);

        m_exEvenExitOptFm = new ItemSelectFragment();
        m_exEvenExitOptFm.setTitle("目标回撤启动方式");
        m_exEvenExitOptFm.setItems(m_exEvenExitOptList, false);
        m_exEvenExitOptFm.setListener(this, 50);
        loadRootFragment(R.id.fl_ex_even_exit_option, m_exEvenExitOptFm);

        m_exEvenExitPriceFm = new EditNumberFragment();
        loadRootFragment(R.id.fl_ex_even_exit_price, m_exEvenExitPriceFm);
        m_exEvenExitPriceFm.setListener(this, 72);

        m_wlPriceFm = new CondOrdPriceFragment();
        m_wlPriceFm.setTitle("价格");
        loadRootFragment(R.id.fl_wl_price, m_wlPriceFm);

        m_wlPriceFm.setPriceTypeChangedCallback(bean -> {
                    if (m_setting) return;

                    final TradeWlBean tradeWlBean = CondTradeSettingManager.getInstance().getWlBean();

                    tradeWlBean.getOrder().setType(CondEnum.getOrderPriceSettingType(bean.getPriceType()));
                    tradeWlBean.getOrder().setOffset(bean.getOffset());

                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_win_loss", ConfigConstants.object2JsonString(tradeWlBean));
                }
        );

        mBinding.rgWlIndate.setOnCheckedChangeListener((group, checkedId) -> {
                    if (m_setting) return;

                    final TradeWlBean tradeWlBean = CondTradeSettingManager.getInstance().getWlBean();
                    tradeWlBean.setIndate(mBinding.rgWlIndate.getCheckedRadioButtonId() == R.id.rb_wl_indate_today ? "dr" : "yj");

                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_win_loss", ConfigConstants.object2JsonString(tradeWlBean));
                }
        );

        mBinding.btnReset.setOnClickListener(this);

        // Runs last so that every fragment field is assigned before loadTplItems uses it.
        loadTplItems();
    }

    /**
     * Option codes first reset the paired number field and then save both the type and the value,
     * because the reset can change the value. Number codes save only the value. Example: picking
     * "p" for stop win sets the field to 0.5, then stores type "p" with value 0.5. Unknown codes
     * return without saving, and the return value is always empty.
     */
    @Override
    public String onClick(int type, Object object) {
        if (m_setting) return "";

        final TradeWlBean tradeWlBean = CondTradeSettingManager.getInstance().getWlBean();

        switch (type) {
            case 5: {
                resetStopWinValueDigit();
                tradeWlBean.setStopWinType(m_stopWinOptFm.getType());
                tradeWlBean.setStopWinValue(m_stopWinPriceFm.getValue());
                break;
            }
            case 6: {
                resetStopLossValueDigit();
                tradeWlBean.setStopLossType(m_stopLossOptFm.getType());
                tradeWlBean.setStopLossValue(m_stopLossPriceFm.getValue());
                break;
            }
            case 9: {
                resetTrailWinValueDigit();
                tradeWlBean.setTrailTrigType(m_exTrigTrailOptFm.getType());
                tradeWlBean.setTrailTrigValue(m_exTrigTrailPriceFm.getValue());
                break;
            }
            case 10: {
                resetExTrailValueDigit();
                tradeWlBean.setTrailExitType(m_exTrailOptFm.getType());
                tradeWlBean.setTrailExitValue(m_exTrailPriceFm.getValue());
                break;
            }
            case 49: {
                resetExTrigEvenValueDigit();
                tradeWlBean.setEvenTrigType(m_exTrigEvenOptFm.getType());
                tradeWlBean.setEvenTrigValue(m_exTrigEvenPriceFm.getValue());
                break;
            }
            case 50: {
                resetExEvenExitValueDigit();
                tradeWlBean.setEvenExitType(m_exEvenExitOptFm.getType());
                tradeWlBean.setEvenExitValue(m_exEvenExitPriceFm.getValue());
                break;
            }
            case 67: {
                tradeWlBean.setStopWinValue(m_stopWinPriceFm.getValue());
                break;
            }
            case 68: {
                tradeWlBean.setStopLossValue(m_stopLossPriceFm.getValue());
                break;
            }
            case 69: {
                tradeWlBean.setTrailTrigValue(m_exTrigTrailPriceFm.getValue());
                break;
            }
            case 70: {
                tradeWlBean.setTrailExitValue(m_exTrailPriceFm.getValue());
                break;
            }
            case 71: {
                tradeWlBean.setEvenTrigValue(m_exTrigEvenPriceFm.getValue());
                break;
            }
            case 72: {
                tradeWlBean.setEvenExitValue(m_exEvenExitPriceFm.getValue());
                break;
            }
            default:
                return "";
        }

        // Any of the twelve handled codes rewrites the whole win/loss bean under "ts_win_loss".
        ModuleConfig.getInstance("mobile").
                setValue("user_cfg", "ts_win_loss", ConfigConstants.object2JsonString(tradeWlBean));

        return "";
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reset) {
            TbAlertMessageDialogFragment alertMessageDialog =
                    TbAlertMessageDialogFragment.newInstance("重置确认", "确认重置条件单和损盈单的默认设置？", "取消", "重置");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertMessageDialog.dismiss();

                    // The new beans go into the manager before loadTplItems, which reads them from
                    // there. loadTplItems raises m_setting, so nothing is saved during the reload,
                    // and both beans are saved explicitly afterwards.
                    final TradeCondBean tradeCondBean = new TradeCondBean();
                    CondTradeSettingManager.getInstance().setCondBean(tradeCondBean);

                    final TradeWlBean tradeWlBean = new TradeWlBean();
                    CondTradeSettingManager.getInstance().setWlBean(tradeWlBean);

                    loadTplItems();

                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_cond", ConfigConstants.object2JsonString(tradeCondBean));
                    ModuleConfig.getInstance("mobile").
                            setValue("user_cfg", "ts_win_loss", ConfigConstants.object2JsonString(tradeWlBean));
                }

                @Override
                public void cancel() { // Nothing to do.
                }
            });
            alertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    /**
     * Applies each option fragment's current type to its number field. The order of these six
     * calls does not matter, since each touches only its own pair.
     */
    private void resetAllPriceValueDigit() {
        resetStopWinValueDigit();
        resetStopLossValueDigit();
        resetTrailWinValueDigit();
        resetExTrailValueDigit();
        resetExTrigEvenValueDigit();
        resetExEvenExitValueDigit();
    }

    private void resetStopWinValueDigit() {
        // allowZero is true only for type "j". For type "p" the field is then given a fixed value.
        // Option changes keep that value, while loadTplItems overwrites it with the stored one.
        final boolean allowZero = m_stopWinOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_stopWinOptFm.getType(), m_stopWinPriceFm, null, null, allowZero, false);
        if (m_stopWinOptFm.getType().equals("p")) {
            m_stopWinPriceFm.setValue(0.5);
        }
    }

    private void resetStopLossValueDigit() {
        final boolean allowZero = m_stopLossOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_stopLossOptFm.getType(), m_stopLossPriceFm, null, null, allowZero, false);
        if (m_stopLossOptFm.getType().equals("p")) {
            m_stopLossPriceFm.setValue(0.5);
        }
    }

    private void resetTrailWinValueDigit() {
        final boolean allowZero = m_exTrigTrailOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_exTrigTrailOptFm.getType(), m_exTrigTrailPriceFm, null, null, allowZero, false);
        if (m_exTrigTrailOptFm.getType().equals("p")) {
            // Same pattern as resetStopWinValueDigit. Only the "p" value differs per field: 1.2
            // here, then 0.6, 0.5 and 0.4 in the next three methods.
            m_exTrigTrailPriceFm.setValue(1.2);
        }
    }

    private void resetExTrailValueDigit() {
        final boolean allowZero = m_exTrailOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_exTrailOptFm.getType(), m_exTrailPriceFm, null, null, allowZero, false);
        if (m_exTrailOptFm.getType().equals("p")) {
            m_exTrailPriceFm.setValue(0.6);
        }
    }

    private void resetExTrigEvenValueDigit() {
        final boolean allowZero = m_exTrigEvenOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_exTrigEvenOptFm.getType(), m_exTrigEvenPriceFm, null, null, allowZero, false);
        if (m_exTrigEvenOptFm.getType().equals("p")) {
            m_exTrigEvenPriceFm.setValue(0.5);
        }
    }

    private void resetExEvenExitValueDigit() {
        final boolean allowZero = m_exEvenExitOptFm.getType().equals("j");
        CondUtils.resetPriceFm4Type(m_exEvenExitOptFm.getType(), m_exEvenExitPriceFm, null, null, allowZero, false);
        if (m_exEvenExitOptFm.getType().equals("p")) {
            m_exEvenExitPriceFm.setValue(0.4);
        }
    }

    @Override
    public void refreshData() {}
}
