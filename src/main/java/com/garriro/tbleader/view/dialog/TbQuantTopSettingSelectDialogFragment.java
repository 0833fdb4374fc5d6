/*
 * Lets the user pick exactly one NatureTableBean from a list and hands the choice to an
 * ISettingListener. newListInstance packs the list and an optional preselected name into the
 * arguments, and onCreate reads them back. initView marks the starting row, records its index in
 * selectedPosition, and wires a NatureTableAdapter whose click callback moves the single
 * selection. onClick forwards submit, setting and cancel to the listener. The selected flags are
 * kept on the beans themselves, and the adapter is refreshed from that same list.
 */
package com.garriro.tbleader.view.dialog;

import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.NatureTableAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.model.bean.NatureTableBean;

import java.util.ArrayList;
import java.util.List;

public class TbQuantTopSettingSelectDialogFragment extends DialogFragment implements View.OnClickListener {


    private RecyclerView rvList;
    private Button btnSubmit;
    private Button btnCancel;
    private Button btnSetting;
    private List<NatureTableBean> beans;

    private NatureTableAdapter natureAdapter;
    private ISettingListener settingListener;
    private String selectedName;

    public void setSettingListener(ISettingListener listener) {
        settingListener = listener;
    }

    private int selectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The beans read here are the objects whose selected flags initView and the click callback
        // change in place.
        beans = getArguments().getParcelableArrayList("object_list");
        selectedName = getArguments().getString("INTENT_KEYflag");
    }

    /**
     * The cast needs s to really be an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static TbQuantTopSettingSelectDialogFragment newListInstance(List<NatureTableBean> s, String selectedString) {
        TbQuantTopSettingSelectDialogFragment fragment = new TbQuantTopSettingSelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) s);
        // A null or empty name is left out, so onCreate reads null and initView falls back to
        // selecting the first row.
        if (!TextUtils.isEmpty(selectedString)) {
            bundle.putString("INTENT_KEYflag", selectedString);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_tb_quant_top_setting_select_dialog, container, false);
        rvList = view.findViewById(R.id.rv_list);
        btnSubmit = view.findViewById(R.id.btn_submit);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnSetting = view.findViewById(R.id.btn_setting);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSetting.setOnClickListener(this);

        initView();
        return view;
    }

    private void initView() {
        // Starts at 0 so submit picks row 0 when a given name matches no row.
        selectedPosition=0;
        if (!TextUtils.isEmpty(selectedName)) {
            for (int i = 0; i < beans.size(); i++) {
                // Rows with an empty name are skipped. The loop stops at the first match, so with
                // duplicate names the earliest row is chosen.
                if (!TextUtils.isEmpty(beans.get(i).getName()) && beans.get(i).getName().equals(selectedName)) {
                    beans.get(i).setSelected(true);
                    selectedPosition=i;
                    break;
                }
            }
        } else {
            //默认选中第一行
            if (beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(0).setSelected(true);
                selectedPosition=0;
            }
        }
        // Clearing every row before setting the clicked one keeps a single selection. For example,
        // clicking row 2 of four leaves only row 2 selected and selectedPosition at 2. The list is
        // then handed back to the adapter so it redraws.
        natureAdapter = new NatureTableAdapter(beans, new NatureTableAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(int position) {
                selectedPosition=position;
                for (int i = 0; i < beans.size(); i++) {
                    beans.get(i).setSelected(false);
                }
                beans.get(position).setSelected(true);
                natureAdapter.setConnectBeanList(beans);
            }
        });
        rvList.setAdapter(natureAdapter);
        // The layout manager is built from the application context rather than the dialog's.
        rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Cancel notifies and then dismisses. Setting leaves the dialog open. Submit dismisses only
     * when there is no listener or no row; otherwise the dialog stays open after onClickedSubmit.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                if(settingListener!=null) {
                    settingListener.onClickedCancel();
                }
                dismiss();
                break;
            case R.id.btn_setting:
                if(settingListener!=null) {
                    settingListener.onClickedSetting();
                }
                break;
            case R.id.btn_submit:
                // The isEmpty check is what makes beans.get(selectedPosition) reachable only when
                // row 0 exists.
                if(settingListener == null || beans.isEmpty()) {
                    dismiss();
                    return;
                }
                settingListener.onClickedSubmit(beans.get(selectedPosition));
                break;
        }
    }

    /**
     * Callbacks for the three buttons. onClickedSubmit receives the bean at selectedPosition, not
     * an index.
     */
    public interface ISettingListener {
        void onClickedSubmit(NatureTableBean accountBean);
        void onClickedSetting();
        void onClickedCancel();
    }
}
