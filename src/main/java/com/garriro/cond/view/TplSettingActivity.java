/*
 * Shows four dropdown pickers that let the user choose the default cloud-order template for
 * buy-open, sell-open, close-long and close-short orders, and saves that choice. initView creates
 * the pickers, fills them through loadTplItems, registers for events and asks the "cloud_trade"
 * module config to sync. When the sync answer arrives, the pickers are filled again from the
 * template config. Any picker change arrives in onClick with type 3, which writes all four current
 * selections into the config's destination object and stores it as JSON.
 */
package com.garriro.cond.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.ItemSelectDownFragment;
import com.garriro.cond.R;
import com.garriro.cond.databinding.ActivityTplSettingBinding;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TplSettingActivity extends BaseTitleActivity implements IClickedListener {

    private ActivityTplSettingBinding mBinding;

    /**
     * Option lists are rebuilt on each loadTplItems call, and getItemList decides which list a
     * template goes into.
     */
    private ArrayList<SelectItemField> m_openBuyList = null;
    private ArrayList<SelectItemField> m_openSellList = null;
    private ArrayList<SelectItemField> m_closeList = null;
    private ArrayList<SelectItemField> m_closeShortList = null;

    private ItemSelectDownFragment m_openBuyFm = null;
    private ItemSelectDownFragment m_openSellFm = null;
    private ItemSelectDownFragment m_closeFm = null;
    private ItemSelectDownFragment m_closeShortFm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTplSettingBinding.inflate(getLayoutInflater());

        ARouter.getInstance().inject(this);

        setContentView(mBinding.getRoot());

        initView();
    }

    /**
     * A close template with side Sell goes to m_closeList and a close with any other side goes to
     * m_closeShortList. An open template with Sell goes to m_openSellList and anything else goes
     * to m_openBuyList. loadTplItems passes the same (isSell, isClose) pairs to matchTpl, so each
     * list lines up with its selected value.
     */
    ArrayList<SelectItemField> getItemList(boolean isSell, boolean isClose){
        if(isClose){
            return isSell ? m_closeList : m_closeShortList;
        }
        else{
            return isSell ? m_openSellList : m_openBuyList;
        }
    }

    void loadTplItems(){
        // The pickers are created in initView, so a call before that does nothing instead of
        // filling fragments that do not exist yet.
        if(m_openBuyFm == null) return;

        CondTplCfg wkCfg = CondTradeSettingManager.getInstance().getCondTplCfg();

        m_openBuyList = new ArrayList<>();
        m_openSellList = new ArrayList<>();
        m_closeList = new ArrayList<>();
        m_closeShortList = new ArrayList<>();

        // Called before getUsrLs is iterated below.
        wkCfg.ensureUsrLs();

        //加入系统、自定义列表
        for(CondTplCfg.CondTplItem item : wkCfg.getSysLs().getItemLs()){
            // Only templates whose allowCloud returns true are offered. System templates get a
            // leading "*" so they stand apart from user ones: a system template named "X" is
            // listed as "*X".
            if(item.getInfo().allowCloud() != true) continue;

            ArrayList<SelectItemField> targetList = getItemList("Sell".equals(item.getInfo().getSide()),
                    "CloseAuto".equals(item.getInfo().getCof()));
            targetList.add(new SelectItemField(item.getFunc(), "*" + item.getName()));
        }

        for(CondTplCfg.CondTplItem item : wkCfg.getUsrLs().getItemLs()){
            if(item.getInfo().allowCloud() != true) continue;

            ArrayList<SelectItemField> targetList = getItemList("Sell".equals(item.getInfo().getSide()),
                    "CloseAuto".equals(item.getInfo().getCof()));
            targetList.add(new SelectItemField(item.getFunc(), item.getName()));
        }

        // Each call replaces the fragment items with freshly built lists, so a reload after sync
        // also drops templates that are gone.
        m_openBuyFm.setItems(m_openBuyList, true, false);
        m_openSellFm.setItems(m_openSellList, true, false);
        m_closeFm.setItems(m_closeList, true, false);
        m_closeShortFm.setItems(m_closeShortList, true, false);

        //设置当前值
        CondTplCfg.CondTplData data = wkCfg.matchTpl(false, false);
        // When no template matches a slot, that picker keeps whatever selection it already had.
        if(data != null){
            m_openBuyFm.setType(data.getItem().getFunc());
        }

        data = wkCfg.matchTpl(true, false);
        if(data != null){
            m_openSellFm.setType(data.getItem().getFunc());
        }

        data = wkCfg.matchTpl(true, true);
        if(data != null){
            m_closeFm.setType(data.getItem().getFunc());
        }

        data = wkCfg.matchTpl(false, true);
        if(data != null){
            m_closeShortFm.setType(data.getItem().getFunc());
        }
    }

    @Override
    protected void initView() {
        setTitle("快捷云单模板");

        hideProgressBar();

        hideRightSearchImag();

        //买开
        m_openBuyFm = new ItemSelectDownFragment();
        m_openBuyFm.setTitle("买开模板");
        // All four pickers report the same type 3 that onClick checks, so a change in any one of
        // them saves all four slots together.
        m_openBuyFm.setListener(this, 3);
        loadRootFragment(R.id.fl_open_buy, m_openBuyFm);

        //卖开
        m_openSellFm = new ItemSelectDownFragment();
        m_openSellFm.setTitle("卖开模板");
        m_openSellFm.setListener(this, 3);
        loadRootFragment(R.id.fl_open_sell, m_openSellFm);

        //平多
        m_closeFm = new ItemSelectDownFragment();
        m_closeFm.setTitle("平多模板");
        m_closeFm.setListener(this, 3);
        loadRootFragment(R.id.fl_close, m_closeFm);

        //平空
        m_closeShortFm = new ItemSelectDownFragment();
        m_closeShortFm.setTitle("平空模板");
        m_closeShortFm.setListener(this, 3);
        loadRootFragment(R.id.fl_close_short, m_closeShortFm);

        // Fills the pickers from the config already in memory before the sync runs, so the screen
        // is usable without waiting.
        loadTplItems();

        // Registered after the first load and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        //同步cloud_trade配置
        ModuleConfig wkConfig = ModuleConfig.getInstance("cloud_trade");
        // The answer comes back as a ResUserConfigEvent, handled by the subscriber below.
        wkConfig.syncSection();
    }
    /**
     * Runs on the main thread because it touches fragments. It reloads only for a "syncModuleList"
     * answer about "cloud_trade" and ignores other config replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReqUserConfigEvent(ResUserConfigEvent event) {
        if (event.getReq() != null && event.getReq().getCmd().equals("syncModuleList") &&
                event.getReq().getParam().equals("cloud_trade")) {
            loadTplItems();
        }
    }
    @Override
    public String onClick(int type, Object data) {
        if (type == 3) {
            CondTplCfg wkCfg = CondTradeSettingManager.getInstance().getCondTplCfg();

            // All four slots are overwritten from the pickers, not only the one that changed.
            wkCfg.getDest().getUsrTpl().setOpenBuy(m_openBuyFm.getType());
            wkCfg.getDest().getUsrTpl().setOpenSell(m_openSellFm.getType());
            wkCfg.getDest().getUsrTpl().setClose(m_closeFm.getType());
            wkCfg.getDest().getUsrTpl().setCloseShort(m_closeShortFm.getType());

            //保存
            ModuleConfig wkConfig = ModuleConfig.getInstance("cloud_trade");
            // Persists the whole destination object as JSON under section "cond_tpl", key "cfg",
            // of the cloud_trade module.
            wkConfig.setValue("cond_tpl", "cfg",
                    ConfigConstants.object2JsonString(wkCfg.getDest()));
        }
        return "";
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so sync events stop reaching this activity during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

}
