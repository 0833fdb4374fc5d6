/*
 * Shows the PCs already known to TBPcBindManager in a list, marks the one whose ID matches the
 * saved TBQuant ID, and lets the user pick another, delete one, scan a new one or confirm the
 * choice. onCreateView inflates the layout and sends all three buttons to onViewClicked, then
 * initView sets the hint texts and builds the adapter. The current choice is kept twice: in
 * mSelectedPc and in each bean's selected flag, and every handler updates both together. Results
 * leave only through ISettingListener, which has to be set with setSettingListener before the scan
 * or submit button is pressed.
 */
package com.garriro.pcmonitor.pcbind;

import android.content.Context;
import android.graphics.Color;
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

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.pcmonitor.R;

import java.util.List;

public class TbQuantAccountEditDialogFragment extends DialogFragment {
    Button btnSubmit;
    TBMaxHeightRecyclerView rvHistory;
    Button btnScan;
    RelativeLayout llHistory;
    /**
     * The same list object is given to the adapter; selection and deletion change it in place and
     * then pass it back to the adapter to redraw.
     */
    private List<PCInfoBean> pcs;
    TextView tvHintText;
    TextView tvHintTitle;
    private BindPcChangeAdapter pcChangeAdapter;
    /**
     * The bean whose selected flag is true, or null when nothing is chosen; submit binds it, or
     * shows a toast when it is null.
     */
    private PCInfoBean mSelectedPc;
    private Context mContext;

    public void setSettingListener(ISettingListener l) {
        settingListener = l;
    }

    private ISettingListener settingListener;

    public TbQuantAccountEditDialogFragment() {
    }

    /**
     * Attaches an empty Bundle, so no arguments are read from it.
     */
    public static TbQuantAccountEditDialogFragment newDialogInstance() {
        TbQuantAccountEditDialogFragment fragment = new TbQuantAccountEditDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is used without a check, so this expects the fragment to be shown as a
        // dialog; the transparent window lets the layout draw its own background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_tb_quant_account_edit_dialog, container, false);

        rvHistory = (TBMaxHeightRecyclerView) view.findViewById(R.id.rv_history);
        llHistory = (RelativeLayout) view.findViewById(R.id.ll_history);
        btnScan = (Button) view.findViewById(R.id.btn_scan);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        tvHintText = (TextView) view.findViewById(R.id.tv_hint_text);
        tvHintTitle = (TextView) view.findViewById(R.id.tv_hint_title);
        // All three buttons go to one handler that tells them apart by view ID.
        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // Kept because initView needs a context for the list's layout manager.
        mContext = view.getContext();

        initView();
        return view;
    }

    private void initView() {
        // The saved ID decides which PC starts out selected.
        String savedTBQuantID = SharedPreferenceHelper.getTbQuantId();
        pcs = TBPcBindManager.getInstance().getInfo();
        tvHintText.setText("扫码连接PC端需要开启照相机权限");
        // With no known PCs the list and submit button are hidden, so only scan and cancel remain,
        // with the camera permission hint.
        if (pcs.isEmpty()) {
            rvHistory.setVisibility(View.GONE);
            tvHintTitle.setText("提示：");
            btnSubmit.setVisibility(View.GONE);
        } else {
            rvHistory.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);

            // Flags every bean whose ID equals the saved one and clears the rest; with IDs A and B
            // and saved ID B, A ends up false, B true and mSelectedPc is B.
            if (!TextUtils.isEmpty(savedTBQuantID)) {
                for (PCInfoBean bean : pcs) {
                    if (bean.getTBQuantID().equals(savedTBQuantID)) {
                        bean.setIsSelected(true);
                        mSelectedPc = bean;
                    } else {
                        bean.setIsSelected(false);
                    }
                }
                if (mSelectedPc != null) {
                    tvHintTitle.setText("当前已绑定:");
                    // The label is prefix plus "_" plus auth ID: the manager's product type if it
                    // is non-empty, otherwise one of two fixed prefixes picked by isBindPcIsTFT;
                    // product type "X" with auth ID "123" gives "X_123".
                    String productType = TBPcBindManager.getInstance().getPCType();
                    if (TBTextUtils.isNotEmpty(productType)) {
                        tvHintText.setText(productType + "_" + TBTextUtils.getTextNotNull((mSelectedPc.getAuthId())));
                    } else if (TBPcBindManager.getInstance().isBindPcIsTFT()) {
                        tvHintText.setText("ZDLF_" + TBTextUtils.getTextNotNull((mSelectedPc.getAuthId())));
                    } else {
                        tvHintText.setText("TBQ_" + TBTextUtils.getTextNotNull((mSelectedPc.getAuthId())));
                    }
                } else {
                    // The saved ID matches no listed PC, so nothing is selected and the user is
                    // asked to pick one.
                    tvHintTitle.setText("提示:");
                    tvHintText.setText("未连接PC端，请选择PC端进行绑定");
                }
            } else {
                // With no saved ID, flags left on the beans are cleared, so no row shows as
                // selected while mSelectedPc stays null.
                for (PCInfoBean bean : pcs) {
                    bean.setIsSelected(false);
                }
            }
        }
        pcChangeAdapter = new BindPcChangeAdapter(pcs, new BindPcChangeAdapter.IPCItemClickedListener() {
            @Override
            public void onPCItemSelected(final PCInfoBean bean, int didSelectIndex) {

                // Tapping the row that is already selected does nothing. Switching rows changes
                // both the old and the new row, so the whole list is handed back; with no earlier
                // selection only the tapped row changes, so notifyItemChanged on its index is
                // enough.
                if (mSelectedPc != null) {
                    if (mSelectedPc.getTBQuantID().equals(bean.getTBQuantID())) {
                        return;
                    } else {
                        for (PCInfoBean pCInfoBean : pcs) {
                            if (pCInfoBean.getTBQuantID().equals(bean.getTBQuantID())) {
                                pCInfoBean.setIsSelected(true);
                                mSelectedPc = pCInfoBean;
                            } else {
                                pCInfoBean.setIsSelected(false);
                            }
                        }
                        pcChangeAdapter.setConnectBeanList(pcs);
                    }
                } else {
                    bean.setIsSelected(true);
                    mSelectedPc = bean;
                    pcChangeAdapter.notifyItemChanged(didSelectIndex);
                }
            }

            @Override
            public void pcDelete(final PCInfoBean bean) {
                // Deletion only happens after the user confirms in a separate alert dialog.
                final AlertMessageDialogFragment deleteDialogFragment = new AlertMessageDialogFragment();
                deleteDialogFragment.setShowCancel(true);
                deleteDialogFragment.setTitle(ResourceUtils.getString(R.string.alert_title_text));
                deleteDialogFragment.setContent("确认删除该PC端吗？");
                deleteDialogFragment.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
                deleteDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {

                        // Removes the first bean with a matching ID from the list and from the
                        // database by row ID; the break right after remove keeps the for-each from
                        // going on over a list it has just changed, which would throw
                        // ConcurrentModificationException.
                        for (PCInfoBean pCInfoBean : pcs) {
                            if (pCInfoBean.getTBQuantID().equals(bean.getTBQuantID())) {
                                pcs.remove(pCInfoBean);
                                DaoManager.getInstance().deletePcInfo(pCInfoBean.getId());
                                break;
                            }
                        }
                        // If the deleted PC was the selected one, the selection and the hint go
                        // back to the "not connected" state.
                        if (mSelectedPc != null && mSelectedPc.getTBQuantID().equals(bean.getTBQuantID())) {
                            mSelectedPc = null;
                            tvHintTitle.setText("提示:");
                            tvHintText.setText("未连接PC端，请选择PC端进行绑定");
                        }
                        pcChangeAdapter.setConnectBeanList(pcs);
                        // The bind manager is told too, so its own copy drops this PC.
                        TBPcBindManager.getInstance().deleteInfo(bean);
                        deleteDialogFragment.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                // Uses the host activity's fragment manager, so the fragment must be attached when
                // delete is tapped.
                deleteDialogFragment.show(getActivity().getSupportFragmentManager(), deleteDialogFragment.getClass().getSimpleName());
            }
        });
        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvHistory.setAdapter(pcChangeAdapter);
    }

    /**
     * Cancel only closes. Scan asks the listener to start scan binding, then closes. Submit hands
     * mSelectedPc to the listener, or shows a toast if nothing is chosen, and closes in both
     * cases.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_scan) {
            settingListener.toScanBind();
            dismiss();
        } else if (id == R.id.btn_submit) {
            if (mSelectedPc != null) {
                settingListener.bindSelectedPc(mSelectedPc);
            } else {
                TBToast.show("无可用PC端");
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Callbacks to the host: bindSelectedPc receives the chosen PC and toScanBind starts binding
     * by scan.
     */
    public interface ISettingListener {
        void bindSelectedPc(PCInfoBean pCInfoBean);

        void dismiss();

        void toScanBind();
    }
}
