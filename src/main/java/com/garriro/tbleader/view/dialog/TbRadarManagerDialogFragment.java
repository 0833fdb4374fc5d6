/*
 * Lets the user pick any number of RadarEntity rows and apply a start or stop action to them.
 * newListInstance stores an isStart flag and the list in the arguments. isStart chooses the
 * labels: start mode offers two actions, and stop mode also shows a third button. Row clicks
 * toggle one row's selected flag, and the select-all row sets or clears every row together with
 * imgCheck's selected state. An action button passes the whole list, isStart and a managerType of
 * 0, 1 or 2 to the ISettingListener and then dismisses. If no row is selected, it shows a toast
 * and stays open.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.RadarManagerAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.RadarEntity;

import java.util.ArrayList;
import java.util.List;

public class TbRadarManagerDialogFragment extends DialogFragment implements View.OnClickListener {


    private RecyclerView rvList;
    private Button btnOne;
    private Button btnTwo;
    private Button btnThree;
    private List<RadarEntity> beans;
    private LinearLayout llSelecteAll;
    private ImageView imgCheck;

    private RadarManagerAdapter radarAdapter;
    private ISettingListener listener;
    private String selectedName;

    public void setSettingListener(ISettingListener listener) {
        this.listener = listener;
    }

    private boolean isStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beans = getArguments().getParcelableArrayList("object_list");
        selectedName = getArguments().getString("INTENT_KEYflag");
        // Defaults to false when the key is missing, which gives the stop labels and three visible
        // buttons.
        isStart = getArguments().getBoolean("keyBoolean", false);
    }

    /**
     * The list must be an ArrayList because of the cast below. Only the flag and the list are
     * stored, not a selected name.
     */
    public static TbRadarManagerDialogFragment newListInstance(boolean isStart,List<RadarEntity> s) {
        TbRadarManagerDialogFragment fragment = new TbRadarManagerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyBoolean", isStart);
        bundle.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_tb_radar_manager_dialog, container, false);
        rvList = view.findViewById(R.id.rv_list);
        btnOne = view.findViewById(R.id.btn_one);
        btnTwo = view.findViewById(R.id.btn_two);
        btnThree = view.findViewById(R.id.btn_three);
        llSelecteAll = view.findViewById(R.id.ll_all);
        imgCheck = view.findViewById(R.id.img_check);
        // btnThree is hidden in start mode, so managerType 2 can only be sent in stop mode.
        if (isStart) {
            btnOne.setText(ResourceUtils.getString(R.string.radar_start_normal));
            btnTwo.setText(ResourceUtils.getString(R.string.radar_start_time));
            btnThree.setVisibility(View.GONE);
        } else {
            btnOne.setText(ResourceUtils.getString(R.string.radar_stop_normal));
            btnTwo.setText(ResourceUtils.getString(R.string.radar_stop_time));
            btnThree.setVisibility(View.VISIBLE);
        }
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        // The whole select-all row is clickable, not just the check image.
        llSelecteAll.setOnClickListener(this);

        initView();
        return view;
    }

    private void initView() {
        // Runs only when the arguments carry a name under "INTENT_KEYflag". newListInstance does
        // not store one, so for those instances every row keeps the selected flag it arrived with.
        if (!TextUtils.isEmpty(selectedName)) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getName().equals(selectedName)) {
                    beans.get(i).setSelected(true);
                    break;
                }
            }
        }
        radarAdapter = new RadarManagerAdapter(beans, new RadarManagerAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(int position) {
                // Flips just this row, so several rows can be selected at once. A row that was
                // selected becomes unselected.
                beans.get(position).setSelected(!beans.get(position).isSelected());
                radarAdapter.setConnectBeanList(beans);
            }
        });
        rvList.setAdapter(radarAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(TBApplication.getAppContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_one:
                if (isSelectedSome()) {
                    // The listener gets every row, selected or not, so it has to filter by
                    // isSelected. managerType 0 stands for this first button, 1 and 2 for the
                    // others. setSettingListener must already have been called.
                    listener.managerClicked(beans, isStart, 0);
                    dismiss();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                }
                break;
            case R.id.btn_two:
                if (isSelectedSome()) {
                    listener.managerClicked(beans, isStart, 1);
                    dismiss();
                } else {
                    // With nothing selected, the same alert is shown for every action button and
                    // the dialog stays open.
                    TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                }
                break;
            case R.id.btn_three:
                if (isSelectedSome()) {
                    listener.managerClicked(beans, isStart, 2);
                    dismiss();
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.select_workspace_alter));
                }
                break;
            case R.id.ll_all:
                // imgCheck's own selected state decides the direction, and row clicks never update
                // it. For example, after select-all and then unticking one row, the next tap on
                // this row clears all rows.
                if (imgCheck.isSelected()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(false);
                    }
                    imgCheck.setSelected(false);
                } else {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelected(true);
                    }
                    imgCheck.setSelected(true);
                }
                // The same list is pushed back to the adapter so the changed flags are redrawn.
                radarAdapter.setConnectBeanList(beans);
                break;
        }
    }

    /**
     * isStart is passed back so the receiver can tell which set of labels the chosen managerType
     * belonged to.
     */
    public interface ISettingListener {
        void managerClicked(List<RadarEntity> entities, boolean isStart, int managerType);
    }

    /**
     * Returns true at the first selected row and false for an empty list.
     */
    private boolean isSelectedSome() {
        boolean isSeleted = false;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isSelected()) {
                isSeleted = true;
                break;
            }
        }
        return isSeleted;
    }
}
