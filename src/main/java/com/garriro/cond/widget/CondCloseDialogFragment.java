/*
 * Shows a close-position dialog for one contract, with separate long and short sides, each
 * offering a capped close, a close-all volume and a chosen close template. Callers pass the
 * volumes, the name and the listener before the view is created. initView then sorts the
 * cloud-enabled CloseAuto templates from the system and user lists into long and short lists, and
 * preselects each side from matchTpl. Tapping a row stores that side's template through
 * setTplData, reports an instruction code and a volume to the listener, and dismisses the dialog.
 * The switch labels open an ItemSelectDialog whose choice comes back through the type-coded
 * onClick.
 */
package com.garriro.cond.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garriro.common.R;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.databinding.DialogFragmentCondCloseBinding;
import com.garriro.common.model.field.SelectItemField;
import com.garriro.common.widget.ItemSelectDialog;
import com.garriro.cond.field.CondTplCfg;
import com.garriro.cond.manager.CondTradeSettingManager;

import java.util.ArrayList;

public class CondCloseDialogFragment extends DialogFragment implements View.OnClickListener, IClickedListener {

    private DialogFragmentCondCloseBinding binding;

    private int longVol;
    private int shortVol;
    /**
     * Upper limit for a partial close. initView caps it by each side's held volume to get
     * longCanClose and shortCanClose.
     */
    private int closeVol;
    private String codeName;

    /**
     * Smaller of closeVol and the side's volume. For example, closeVol 5 with longVol 3 gives 3,
     * and closeVol 2 with longVol 3 gives 2.
     */
    private int longCanClose;
    private int shortCanClose;

    /**
     * Picker options for each side. Each entry's obj holds the CondTplData that is shown and later
     * saved when that entry is chosen.
     */
    private ArrayList<SelectItemField> m_longTplList = new ArrayList<>();
    private ArrayList<SelectItemField> m_shortTplList = new ArrayList<>();

    /**
     * Template currently shown for each side. It stays null if matchTpl finds none and the user
     * never picks one, and that null is what setTplData receives on submit.
     */
    private CondTplCfg.CondTplData m_longCondData = null;
    private CondTplCfg.CondTplData m_shortCondData = null;

    private ISubmitInterface iListener;

    public interface ISubmitInterface {
        /**
         * The long-side rows pass instr 2 and the short-side rows pass 3, with vol as the lot
         * count shown on the tapped row.
         */
        void submit(int instr, int vol);

        void cancel();
    }

    public void setSubmitListener(ISubmitInterface iListener) {
        this.iListener = iListener;
    }

    /**
     * Must run before onCreateView, because initView reads these fields only once, when it builds
     * the labels and caps.
     */
    public void setViewData(int longVol, int shortVol, int closeVol, String codeName) {
        this.codeName = codeName;
        this.longVol = longVol;
        this.shortVol = shortVol;
        this.closeVol = closeVol;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background, so only the inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = DialogFragmentCondCloseBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        binding.llCloseLong.setOnClickListener(this);
        binding.llCloseLongAll.setOnClickListener(this);
        binding.llCloseShort.setOnClickListener(this);
        binding.llCloseShortAll.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);

        binding.tvLongSwitchTpl.setOnClickListener(this);
        binding.tvShortSwitchTpl.setOnClickListener(this);

        binding.tvTitle.setText(codeName + " 云单平仓");

        binding.tvCloseLongAll.setText(longVol + "手");
        binding.tvCloseShortAll.setText(shortVol + "手");
        // Caps the partial-close volume at what is held on this side, so the row never offers more
        // than longVol or shortVol.
        longCanClose = closeVol > longVol ? longVol : closeVol;
        binding.tvCloseLong.setText(longCanClose + "手");
        shortCanClose = closeVol > shortVol ? shortVol : closeVol;
        binding.tvCloseShort.setText(shortCanClose + "手");

        // The lists are recreated on every view creation, so a rebuilt view does not append the
        // same templates twice.
        m_longTplList = new ArrayList<>();
        m_shortTplList = new ArrayList<>();
        // Only cloud-allowed CloseAuto templates are kept. System entries get the flag true and
        // the user entries below get false. A "Sell" side goes to the long list and any other side
        // goes to the short list.
        for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getSysLs().getItemLs()) {
            if (item.getInfo().allowCloud() && item.getInfo().getCof().equals("CloseAuto")) {
                SelectItemField sd = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
                sd.setObj(new CondTplCfg.CondTplData(item, true));
                if (item.getInfo().getSide().equals("Sell")) {
                    m_longTplList.add(sd);
                } else {
                    m_shortTplList.add(sd);
                }
            }
        }

        for (CondTplCfg.CondTplItem item : CondTradeSettingManager.getInstance().getCondTplCfg().getUsrLs().getItemLs()) {
            if (item.getInfo().allowCloud() && item.getInfo().getCof().equals("CloseAuto")) {
                SelectItemField sd = new SelectItemField(item.getFunc(), item.getNameTypeDesc());
                sd.setObj(new CondTplCfg.CondTplData(item, false));
                if (item.getInfo().getSide().equals("Sell")) {
                    m_longTplList.add(sd);
                } else {
                    m_shortTplList.add(sd);
                }
            }
        }
        // A side shows its switch label only when it has two or more templates to choose between.
        binding.tvLongSwitchTpl.setVisibility(m_longTplList.size() > 1 ? View.VISIBLE : View.GONE);
        binding.tvShortSwitchTpl.setVisibility(m_shortTplList.size() > 1 ? View.VISIBLE : View.GONE);


        // The first argument is true for the long side and false for the short side. A null result
        // leaves that side's template labels as the layout defines them.
        CondTplCfg.CondTplData ctd = CondTradeSettingManager.getInstance().getCondTplCfg().matchTpl(true, true);
        if (ctd != null) {
            m_longCondData = ctd;
            update4LongTplData();
        }
        ctd = CondTradeSettingManager.getInstance().getCondTplCfg().matchTpl(false, true);
        if (ctd != null) {
            m_shortCondData = ctd;
            update4ShortTplData();
        }
    }

    private void update4LongTplData() {
        binding.tvLongCondTpl.setText(m_longCondData.getItem().getNameTypeDesc());
        binding.tvPriceLong.setText(m_longCondData.getItem().getInfo().getPrice());
        // When the template's wl flag is set, its wl text replaces the plain description.
        if (!m_longCondData.getItem().getInfo().isWlFlag()) {
            binding.tvCloudDescLong.setText(m_longCondData.getItem().getInfo().getDesc());
        } else {
            binding.tvCloudDescLong.setText(m_longCondData.getItem().getInfo().getWl());
        }
    }

    private void update4ShortTplData() {
        binding.tvShortCondTpl.setText(m_shortCondData.getItem().getNameTypeDesc());
        binding.tvPriceShort.setText(m_shortCondData.getItem().getInfo().getPrice());
        if (!m_shortCondData.getItem().getInfo().isWlFlag()) {
            binding.tvCloudDescShort.setText(m_shortCondData.getItem().getInfo().getDesc());
        } else {
            binding.tvCloudDescShort.setText(m_shortCondData.getItem().getInfo().getWl());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding points at views that are now destroyed, so it is dropped here. Click
        // handlers must not run after this.
        binding = null;
    }

    @Override
    public String onClick(int type, Object o) {
        // 52 and 53 are the type codes handed to ItemSelectDialog.setClickListener below for the
        // long and short pickers. The selected item's obj carries the CondTplData.
        if (type == 52) {
            SelectItemField sd = (SelectItemField) o;
            m_longCondData = (CondTplCfg.CondTplData) sd.getObj();
            update4LongTplData();
        } else if (type == 53) {
            SelectItemField sd = (SelectItemField) o;
            m_shortCondData = (CondTplCfg.CondTplData) sd.getObj();
            update4ShortTplData();
        }
        // The return value is empty for both picker types.
        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel notifies and dismisses only when a listener has been set.
        if (id == R.id.btn_cancel) {
            if (iListener != null) {
                iListener.cancel();
                this.dismiss();
            }
        } else if (id == R.id.llCloseLong) {
            // The side's template is saved before submit, so the setting is already in place when
            // the listener acts on the close.
            CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_longCondData);
            iListener.submit(2, longCanClose);
            this.dismiss();
        } else if (id == R.id.llCloseLongAll) {
            CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_longCondData);
            iListener.submit(2, longVol);
            this.dismiss();
        } else if (id == R.id.llCloseShort) {
            CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_shortCondData);
            iListener.submit(3, shortCanClose);
            this.dismiss();
        } else if (id == R.id.llCloseShortAll) {
            CondTradeSettingManager.getInstance().getCondTplCfg().setTplData(m_shortCondData);
            iListener.submit(3, shortVol);
            this.dismiss();
        } else if (id == R.id.tvLongSwitchTpl) {
            ItemSelectDialog dlg = new ItemSelectDialog();
            // With no current template, the first option is used as the preselection. The label is
            // only visible with more than one option, so index 0 exists whenever it can be tapped.
            CondTplCfg.CondTplData cur = m_longCondData != null ? m_longCondData : (CondTplCfg.CondTplData) m_longTplList.get(0).getObj();
            dlg.setClickListener(this, m_longTplList, cur.getItem().getFunc(), 52, "选择平多模板");
            if (!dlg.isAdded()) {
                dlg.show(getActivity().getSupportFragmentManager(), "ItemSelectDialog");
            }
        } else if (id == R.id.tvShortSwitchTpl) {
            ItemSelectDialog dlg = new ItemSelectDialog();
            CondTplCfg.CondTplData cur = m_shortCondData != null ? m_shortCondData : (CondTplCfg.CondTplData) m_shortTplList.get(0).getObj();
            dlg.setClickListener(this, m_shortTplList, cur.getItem().getFunc(), 53, "选择平空模板");
            if (!dlg.isAdded()) {
                dlg.show(getActivity().getSupportFragmentManager(), "ItemSelectDialog");
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where commit would throw IllegalStateException. The add may then be lost if the
        // state is restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
