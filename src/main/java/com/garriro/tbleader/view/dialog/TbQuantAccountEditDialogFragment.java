/*
 * A dialog for choosing which bound PC to connect to, or for starting a new binding by scan.
 * initView loads the bound PCs from BindPcManager, flags the one whose TBQuantID matches the
 * stored id, and lists them with select and delete actions. The choice is kept in mSelectedPc and
 * mirrored in each bean's flag. Submit passes the choice to ISettingListener.bindSelectedPc, scan
 * calls toScanBind, and all three buttons dismiss. Delete asks for confirmation, then removes the
 * entry from the local list, the DAO and BindPcManager.
 */
package com.garriro.tbleader.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.BindPcChangeAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.PCInfoBean;
import com.garriro.tbleader.model.BindPcManager;
import com.garriro.common.widget.TBMaxHeightRecyclerView;

import java.util.List;

public class TbQuantAccountEditDialogFragment extends DialogFragment {

    /**
     * This must be set before scan or submit is pressed, because both call it without a check.
     */
    private ISettingListener settingListener;

    public void setSettingListener(ISettingListener listener) {
        settingListener = listener;
    }

    public static TbQuantAccountEditDialogFragment newDialogInstance() {
        TbQuantAccountEditDialogFragment fragment = new TbQuantAccountEditDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private BindPcChangeAdapter pcChangeAdapter;
    TBMaxHeightRecyclerView rvHistory;
    RelativeLayout llHistory;
    Button btnScan;
    Button btnSubmit;
    TextView tvHintText;
    TextView tvHintTitle;
    /**
     * The beans returned by BindPcManager; selection flags are written straight onto them.
     */
    private List<PCInfoBean> pcs;
    private Context mContext;
    /**
     * The chosen PC, or null when none is chosen or the chosen one was deleted.
     */
    private PCInfoBean mSelectedPc;

    public TbQuantAccountEditDialogFragment() {
        //需要空的公共构造函数
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_tb_quant_account_edit_dialog, container, false);
        rvHistory = view.findViewById(R.id.rv_history);
        llHistory = view.findViewById(R.id.ll_history);
        btnScan = view.findViewById(R.id.btn_scan);
        btnSubmit = view.findViewById(R.id.btn_submit);
        tvHintText = view.findViewById(R.id.tv_hint_text);
        tvHintTitle = view.findViewById(R.id.tv_hint_title);
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // The context is captured before initView, which needs it for the layout manager.
        mContext = view.getContext();
        initView();
        return view;
    }

    private void initView() {
        String currentId = SharedPreferenceHelper.getTbQuantId();
        pcs = BindPcManager.getInstance().getInfo();
        tvHintText.setText("扫码连接PC端，获取最新数据需要相机权限");
        // With no bound PCs, the list and submit are hidden, leaving only scan.
        if (pcs.size() == 0) {
            rvHistory.setVisibility(View.GONE);
            tvHintTitle.setText("提示：");
            btnSubmit.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            // Each PC whose id matches is flagged, and if several match, the last one becomes
            // mSelectedPc. With no stored id, every flag is cleared and nothing is preselected.
            if (!TextUtils.isEmpty(currentId)) {
                for (PCInfoBean pc : pcs) {
                    if (pc.getTBQuantID().equals(currentId)) {
                        pc.setIsSelected(true);
                        mSelectedPc = pc;
                    } else {
                        pc.setIsSelected(false);
                    }
                }
            } else {
                for (PCInfoBean pc : pcs) {
                    pc.setIsSelected(false);
                }
            }
        }
        // The adapter is attached even when the list is empty, so later changes have somewhere to
        // show.
        pcChangeAdapter = new BindPcChangeAdapter(pcs, new BindPcChangeAdapter.IPCItemClickedListener() {
            @Override
            public void onPCItemSelected(PCInfoBean connectBean, int position) {
                // Tapping the current choice does nothing. Tapping another one re-flags the list
                // by id and rebinds it whole.
                if (mSelectedPc != null) {
                    if (mSelectedPc.getTBQuantID().equals(connectBean.getTBQuantID())) {
                        return;
                    } else {
                        for (PCInfoBean pc : pcs) {
                            if (pc.getTBQuantID().equals(connectBean.getTBQuantID())) {
                                pc.setIsSelected(true);
                                mSelectedPc = pc;
                            } else {
                                pc.setIsSelected(false);
                            }
                        }
                        pcChangeAdapter.setConnectBeanList(pcs);
                    }
                } else {
                    // No choice exists here, so no other row is flagged and only the tapped row
                    // needs redrawing.
                    connectBean.setIsSelected(true);
                    mSelectedPc = connectBean;
                    pcChangeAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void pcDelete(PCInfoBean connectBean) {
                AlertMessageDialogFragment deleteDialogFragment = new AlertMessageDialogFragment();
                deleteDialogFragment.setShowCancel(true);
                deleteDialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                deleteDialogFragment.setContent("确认删除该PC端吗？");
                deleteDialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                deleteDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        for (PCInfoBean pc : pcs) {
                            if (pc.getTBQuantID().equals(connectBean.getTBQuantID())) {
                                // The loop breaks right after removing, so iteration never
                                // continues over the changed list. The DAO row is deleted by its
                                // database id, not by TBQuantID.
                                pcs.remove(pc);
                                DaoManager.getInstance().deletePcInfo(pc.getId());
                                break;
                            }
                        }
                        // Dropping a deleted choice makes submit show the no-PC toast instead of
                        // binding a removed PC.
                        if (mSelectedPc != null && mSelectedPc.getTBQuantID().equals(connectBean.getTBQuantID())) {
                            mSelectedPc = null;
                        }
                        pcChangeAdapter.setConnectBeanList(pcs);
                        BindPcManager.getInstance().deleteInfo(connectBean);
                        deleteDialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // The confirmation is shown through the host activity's fragment manager, which
                // needs the fragment to be attached.
                deleteDialogFragment.show(getActivity().getSupportFragmentManager(), deleteDialogFragment.getClass().getSimpleName());
            }
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(pcChangeAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                settingListener.toScanBind();
                dismiss();
                break;
            case R.id.btn_submit:
                // Without a choice, the toast shows and the dialog still closes.
                if (mSelectedPc != null) {
                    settingListener.bindSelectedPc(mSelectedPc);
                } else {
                    TBToast.show("无可用PC端");
                }
                this.dismiss();
                break;
            case R.id.btn_cancel:
                this.dismiss();
                break;
        }
    }

    public interface ISettingListener {
        void toScanBind();

        void bindSelectedPc(PCInfoBean pcInfo);

        void dismiss();
    }
}
