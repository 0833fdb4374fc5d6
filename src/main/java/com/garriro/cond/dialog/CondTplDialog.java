/*
 * Lets the user pick, save, delete or share a conditional-order template, and reports the result
 * through an IClickedListener using numeric commands. The caller configures it with setCondType
 * and, optionally, setOpen4Monitor, both before the view is created. onCreateView then builds the
 * list in one of two ways. It can ask CondMonitorMgr for templates and wait for the matching
 * ResUserConfigEvent. Otherwise it reads CondTradeSettingManager's config at once and rebuilds
 * when a "cloud_trade" sync completes. Saving and deleting pause "cloud_trade" auto sync around
 * their config changes. The EventBus registration made in onCreateView lasts until onDismiss.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.auth.R;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.cond.adapter.CondTplAdapter;
import com.garriro.cond.condService.CondMonitorMgr;
import com.garriro.cond.databinding.DialogCondTplBinding;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.config.body.RowItemData;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.jcommon.ConfigItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 条件单模板选择弹窗
 */
public class CondTplDialog extends DialogFragment implements IClickedListener {

    private IClickedListener m_clickListener;
    private DialogCondTplBinding m_binding;
    private CondTplAdapter m_adapter;
    private Window window;
    /**
     * Empty means apply checks the entry/exit direction; any other value must equal the template
     * type when m_flag is 0.
     */
    private String m_condType = "price";
    private boolean m_sell = false;
    private boolean m_close = false;
    private String m_oldTpl;
    /**
     * Last template picked in the list. onApplyClicked prefers it while its name still matches the
     * text box.
     */
    private CondTplCfg.CondTplData m_curData = null;
    /**
     * Compared with the template's wl flag in onApplyClicked: 1 requires the flag to be set, any
     * other value requires it clear.
     */
    private int m_flag = 0;
    private int m_openFlag = 0; // 1: 保存; 其他: 应用
    private boolean m_open4Monitor = false;
    /**
     * String form of the CondMonitorMgr call id, used to match the asynchronous list reply to this
     * dialog.
     */
    private String m_monitorCallId = "";

    @Override
    public android.view.View onCreateView(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup container,
                                          Bundle savedInstanceState) {
        m_binding = DialogCondTplBinding.inflate(inflater, container, false);

        // 关闭按钮
        m_binding.tvCancel.setOnClickListener(v -> dismiss());

        // 取消
        m_binding.btnCancel.setOnClickListener(v -> dismiss());

        // 确定
        m_binding.btnOk.setOnClickListener(v -> {
            // m_openFlag 1 saves. Every other value, including 0 and 2, applies.
            if (m_openFlag == 1) {
                onSaveClicked();
            } else {
                onApplyClicked();
            }
        });

        // Only flags 1 and 2 relabel the dialog. Any other value keeps the layout's own title and
        // button text.
        if (m_openFlag == 1) {
            m_binding.editTplName.setText(m_oldTpl);
            m_binding.tvTitle.setText("保存模板");
            m_binding.btnOk.setText("保存");
        } else if (m_openFlag == 2) {
            m_binding.tvTitle.setText("选择模板");
            m_binding.btnOk.setText("确定");
        }

        // Registered before the query below is issued, so the reply cannot arrive unseen.
        // onDismiss undoes this.
        EventBus.getDefault().register(this);

        // The monitor path fills the list only when the reply event arrives. The other path shows
        // cached templates now and refreshes after the sync event.
        if (m_open4Monitor) {
            int id = CondMonitorMgr.getInstance().createNormalCallId();
            m_monitorCallId = Integer.toString(id);
            CondMonitorMgr.getInstance().callQueryCondTplList(id);
        } else {
            updateCommUI();
            ModuleConfig.getInstance("cloud_trade").syncSection();
        }

        return m_binding.getRoot();
    }

    public void setOpen4Monitor() {
        m_open4Monitor = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so getDialog() is available. The window is bottom-anchored,
        // spans the full screen width and slides in with the popup animation.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReqUserConfigEvent(ResUserConfigEvent event) {
        // Events without a request are ignored. The cmd and param strings are then matched exactly
        // against the mode this dialog was opened in.
        if (event.getReq() == null) return;
        if (m_open4Monitor) {
            if (event.getReq().getCmd().equals("onCondTplListResult") && event.getReq().getParam().equals(m_monitorCallId)) {
                // Unchecked cast: the event object is assumed to hold the template list for this
                // reply.
                List<CondTplCfg.CondTplData> list = (List<CondTplCfg.CondTplData>) event.getObj();
                updateItemsUI(list);
            }
        } else {
            if (event.getReq().getCmd().equals("syncModuleList") && event.getReq().getParam().equals("cloud_trade")) {
                updateCommUI();
            }
        }
    }

    /**
     * Must run before the view is created. onCreateView and onApplyClicked read these fields and
     * nothing reapplies them afterwards.
     */
    public void setCondType(String condType, String oldTpl, boolean sell, boolean close, int flag, int openFlag) {
        m_condType = condType;
        m_oldTpl = oldTpl;
        m_sell = sell;
        m_close = close;
        m_flag = flag;
        m_openFlag = openFlag;
    }

    public void setClickListener(IClickedListener listener) {
        m_clickListener = listener;
    }

    public void updateItemsUI(List<CondTplCfg.CondTplData> tpls) {
        // Calls made before onCreateView, or from events after the view is gone, are ignored.
        if (m_binding == null) return;

        // The first list creates and attaches the adapter. Later lists are handed to setItems
        // along with whether m_openFlag is 2.
        if (m_adapter == null) {
            m_adapter = new CondTplAdapter(tpls, this, m_open4Monitor);
            m_binding.rvTplData.setLayoutManager(new LinearLayoutManager(getActivity()));
            m_binding.rvTplData.setAdapter(m_adapter);
            m_binding.rvTplData.setHasFixedSize(true);
            m_binding.rvTplData.setNestedScrollingEnabled(false);
        } else {
            m_adapter.setItems(tpls, m_openFlag == 2);
        }
    }

    public void updateCommUI() {
        if (m_binding == null) return;

        // System templates are added first and user templates after them, so system entries head
        // the list. Items whose info disallows cloud use are skipped. Only the lists returned by
        // getLs(false, false) are read.
        CondTplCfg cfg = CondTradeSettingManager.getInstance().getCondTplCfg();
        List<CondTplCfg.CondTplData> tpls = new LinkedList<>();

        for (CondTplCfg.CondTplItem item : cfg.getSysLs().getLs(false, false)) {
            if (!item.getInfo().allowCloud()) {
                continue;
            }
            tpls.add(new CondTplCfg.CondTplData(item, true));
        }

        for (CondTplCfg.CondTplItem item : cfg.getUsrLs().getLs(false, false)) {
            if (!item.getInfo().allowCloud()) {
                continue;
            }
            tpls.add(new CondTplCfg.CondTplData(item, false));
        }

        updateItemsUI(tpls);
    }

    @Override
    public String onClick(int cmd, Object param) {
        // Always returns null. Commands other than 2, 53 and 76 are ignored.
        if (cmd == 2) {
            // 选中模板
            m_curData = (CondTplCfg.CondTplData) param;
            // Copying the name into the text box lets onApplyClicked match m_curData by name.
            m_binding.editTplName.setText(m_curData.getItem().getName());
        } else if (cmd == 53) {
            // 删除模板
            delTpl((CondTplCfg.CondTplData) param);
        } else if (cmd == 76) {
            // 分享模板
            CondTplCfg.CondTplData data = (CondTplCfg.CondTplData) param;
            ShareRawData s = new ShareRawData();
            s.setModel("cloud_trade");
            s.setSection("cond_tpl");
            // The domain string is passed through unchanged.
            s.setDn("https://dataapi.quotes.example");

            List<RowItemData> list = new ArrayList<>();
            ModuleConfig mc = ModuleConfig.getInstance("cloud_trade");
            List<String> keys = mc.getSectionKeys("cond_tpl");
            // Every key in section "cond_tpl" whose item name equals the template name is shared,
            // already selected. Duplicate names therefore produce several rows.
            for (String k : keys) {
                ConfigItem item = mc.getKeyItem("cond_tpl", k);
                if (TBTextUtils.isNotEmpty(item.getName()) && item.getName().equals(data.getItem().getName())) {
                    RowItemData row = new RowItemData();
                    row.setName(item.getName());
                    row.setKey(item.getKey());
                    row.setSelected(true);
                    list.add(row);
                }
            }

            s.setKeys(list);

            // The listener receives the share data before the dialog closes.
            m_clickListener.onClick(76, s);
            dismiss();
        }
        return null;
    }

    private void onSaveClicked() {
        // Rules, in order: non-empty after trim, at most 8 chars (String.length counts UTF-16
        // units, so "模板一" is 3), and none of '*', ':' or '/'.
        String name = m_binding.editTplName.getText().toString().trim();
        if (name.isEmpty()) {
            TBToast.show("模板名不能为空");
            return;
        }

        if (name.length() > 8) {
            TBToast.show("模板名长度不能超过8个字符");
            return;
        }

        if (name.contains("*") || name.contains(":") || name.contains("/")) {
            TBToast.show("模板名不能含有特殊字符");
            return;
        }

        // Sync is resumed only when this call returned true. Every exit below follows that rule.
        boolean bResume = ModuleConfig.getInstance("cloud_trade").setPauseAutoSync(true);

        // Looks for an existing template with this name, passing the dialog's sell and close
        // values.
        CondTplCfg.CondTplData data = CondTradeSettingManager.getInstance().getCondTplCfg().findData(name, m_sell, m_close);
        if (data != null) {
            if (data.getSys()) {
                TBToast.show("模板名不能与系统模板名相同");
                if (bResume) {
                    ModuleConfig.getInstance("cloud_trade").setPauseAutoSync(false);
                }
                return;
            }

            // A match whose side or close mode differs from this dialog's is deleted and replaced.
            // For example, with m_sell true and Side "Buy", sell is false, so the old entry is
            // removed and data becomes null.
            boolean sell = data.getItem().getInfo().getSide().equals("Sell");
            boolean close = data.getItem().getInfo().getCof().equals("CloseAuto");
            if (m_sell != sell || m_close != close) {
                delTpl(data);
                data = null;
            }
        }

        // No reusable match: a new user template is created with an empty first field and fresh
        // info.
        if (data == null) {
            CondTplCfg.CondTplItem item = new CondTplCfg.CondTplItem("", name, new CondTplCfg.CondTplItemInfo());
            data = new CondTplCfg.CondTplData(item, false);
        }

        // The listener gets command 51 while sync is still paused, then sync is resumed and the
        // dialog closes.
        m_clickListener.onClick(51, data);
        if (bResume) {
            ModuleConfig.getInstance("cloud_trade").setPauseAutoSync(false);
        }
        dismiss();
    }

    private void onApplyClicked() {
        String name = m_binding.editTplName.getText().toString().trim();
        if (name.isEmpty()) {
            TBToast.show("未选择模板");
            return;
        }

        // The stored selection wins if its name equals the typed name. Otherwise the adapter is
        // searched by name, giving null when no adapter exists yet.
        CondTplCfg.CondTplData data = m_curData != null && m_curData.getItem().getName().equals(name) ? m_curData : (m_adapter != null ? m_adapter.findData(name) : null);
        if (data == null) {
            TBToast.show("无此模板");
            return;
        }

        // Compatibility is checked only for m_openFlag 0. Flags 1 and 2 pass any found template
        // straight to the listener. Example: with m_condType "price" and m_flag 0, the template
        // needs its wl flag clear and type "price". With m_flag 1 it needs the wl flag set, and
        // its type is not compared.
        if (m_openFlag == 0) {
            if (m_condType.isEmpty()) {
                if (data.getItem().getInfo().isCloseCof() != m_close) {
                    TBToast.show("只能应用相同进出场方向的模板");
                    return;
                }
            } else {
                if (data.getItem().getInfo().isWlFlag() != (m_flag == 1)) {
                    TBToast.show("只能应用同条件单类型的模板");
                    return;
                }
                if ((m_flag == 0) && !data.getItem().getInfo().getType().equals(m_condType)) {
                    TBToast.show("只能应用同条件单类型的模板");
                    return;
                }
            }
        }

        m_clickListener.onClick(52, data);
        dismiss();
    }

    private void delTpl(CondTplCfg.CondTplData data) {
        // System templates are never deleted. Clearing m_curData keeps a removed template from
        // being applied later.
        if (data.getSys()) {
            return;
        }

        if (m_curData == data) {
            m_curData = null;
        }

        boolean bResume = ModuleConfig.getInstance("cloud_trade").setPauseAutoSync(true);

        CondTplCfg cfg = CondTradeSettingManager.getInstance().getCondTplCfg();
        // ensureUsrLs runs before getUsrLs is dereferenced.
        cfg.ensureUsrLs();

        // The template's Side and Cof pick which user list it is removed from and which default
        // slot is checked.
        boolean sell = data.getItem().getInfo().getSide().equals("Sell");
        boolean close = data.getItem().getInfo().getCof().equals("CloseAuto");
        cfg.getUsrLs().getLs(sell, close).remove(data.getItem());
        // If the deleted template was the user default for this side and close mode, the system
        // default takes its place and the whole dest config is written back as JSON.
        if (cfg.getDest().getUsrTpl().getTpl(sell, close).equals(data.getItem().getFunc())) {
            cfg.getDest().getUsrTpl().setTpl(sell, close, cfg.getDest().getSysTpl().getTpl(sell, close));
            ModuleConfig.getInstance("cloud_trade").setValue("cond_tpl", "cfg", ConfigConstants.object2JsonString(cfg.getDest()));
        }
        // The template's own entry is erased from "cond_tpl" under its func key.
        ModuleConfig.getInstance("cloud_trade").erase("cond_tpl", data.getItem().getFunc());
        if (bResume) {
            ModuleConfig.getInstance("cloud_trade").setPauseAutoSync(false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Balances the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
