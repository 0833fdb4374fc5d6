/*
 * Shows the user's workspaces as an expandable grouped list, where groups and single workspaces
 * can be checked, searched by name, and then opened or closed in bulk. initView wires the adapter
 * callbacks, subscribes to TBWorkspaceGroupResult on RxBus and requests the group list.
 * handlerWorkspaceResult then fills allData and the displayed groupInfoes from each result. The
 * check callbacks keep the beans' checked flags and checkedWorkspaces in step, and the open and
 * close actions turn the checked workspaces' option strings into one openCloseWorkspace request.
 * After a request is sent, selection stays locked through canSelected until a list request posted
 * one second later comes back through handlerWorkspaceResult.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.WorkspaceGroupAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.common.manager.ThreadPoolManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.WorkspaceGroupInfo;
import com.garriro.tbleader.model.bean.WorkspacesBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TBWorkspaceGroupResult;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.widget.EliminateEditText;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class WorkspaceFragment extends BaseBackFragment {
    ProgressBar progressBar;

    TextView tv_title;
    ImageView img_right_search;
    ImageView img_right_second;
    RecyclerView rvGroup;

    ImageView imgEmpty;
    TextView tvEmpty;
    LinearLayout llEmptyView;

    RelativeLayout rlTitleBarRight;


    Button btnMore;
    TextView tvOpen;
    TextView tvClose;
    EliminateEditText editText;

    /**
     * Groups currently shown; equal to allData after a result or a cleared search, or a filtered
     * subset after startSearch. It is passed to the adapter at construction and on every
     * setWorkspaceData call.
     */
    private List<WorkspaceGroupInfo> groupInfoes;
    private WorkspaceGroupAdapter infoAdapter;
    /**
     * Flipped on each select-all tap and reset to true on every result, so the next tap after a
     * refresh checks everything.
     */
    private boolean isSelectedAll=true;
    /**
     * Gates all three adapter callbacks; set false once an open or close request is sent and back
     * to true when the next list result arrives.
     */
    private boolean canSelected;
    /**
     * Workspaces checked across all groups; its size drives the open and close button labels and
     * its beans' option strings build the requests.
     */
    private List<WorkspacesBean> checkedWorkspaces;
    /**
     * Full group list from the last non-empty result; search filters from it and clearing the
     * search field restores it.
     */
    private List<WorkspaceGroupInfo> allData;

    public WorkspaceFragment() {
    }

    private Subscription workspaceResultSubscription;

    public static WorkspaceFragment newInstance(int index) {
        Bundle args = new Bundle();
        WorkspaceFragment fragment = new WorkspaceFragment();
        // The index is only stored in the arguments under the "index" key.
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workspace, container, false);

        progressBar= view.findViewById(R.id.progressBar);
        //titleBar
        tv_title = view.findViewById(R.id.tv_title);
        img_right_search = view.findViewById(R.id.img_right_search);
        img_right_second = view.findViewById(R.id.img_right_second);
        rvGroup =  view.findViewById(R.id.rv_group);

        imgEmpty = view.findViewById(R.id.img_empty);
        tvEmpty = view.findViewById(R.id.tv_empty);
        llEmptyView = view.findViewById(R.id.ll_empty_view);

        rlTitleBarRight =  view.findViewById(R.id.rl_title_bar_right);

        btnMore =  view.findViewById(R.id.btn_more);
        tvOpen =  view.findViewById(R.id.tv_open);
        tvClose =  view.findViewById(R.id.tv_close);

        editText =  view.findViewById(R.id.edit_search);
        // tv_close, tv_open and tv_right all route to onViewClicked, which branches on the view
        // id.
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });

        // Selection starts enabled, before any result has arrived.
        canSelected=true;



        return view;
    }
    



    @Override
    protected void initView() {

        img_right_second.setVisibility(View.GONE);
        rlTitleBarRight.setVisibility(View.GONE);
        img_right_search.setVisibility(View.GONE);

        setTitle(ResourceUtils.getString(R.string.trade_user_workspace));
        // The lists are created before the adapter, which receives groupInfoes, and before the
        // callbacks below, which read all three lists.
        groupInfoes = new ArrayList<>();
        allData = new ArrayList<>();
        checkedWorkspaces = new ArrayList<>();
        infoAdapter = new WorkspaceGroupAdapter(_mActivity, groupInfoes);

        infoAdapter.setItemClickedCallBack(new WorkspaceGroupAdapter.OnClickedCallBack() {
            @Override
            public void onImageCheckClickedListener(WorkspaceGroupInfo readyQuotationGroupInfo, int position) {
                // A group tap checks or unchecks the group and every workspace in it together,
                // while a child tap below changes only that workspace and never the group's own
                // flag.
                if (canSelected){
                    List<WorkspacesBean> workspaces = readyQuotationGroupInfo.getWorkspaces();
                    if (readyQuotationGroupInfo.isChecked()) {
                        checkedWorkspaces.removeAll(workspaces);
                        for (WorkspacesBean workspacesBean : workspaces) {
                            workspacesBean.setChecked(false);
                        }
                        readyQuotationGroupInfo.setChecked(false);
                    } else {
                        for (WorkspacesBean workspacesBean : workspaces) {
                            workspacesBean.setChecked(true);
                        }
                        // removeAll before addAll keeps workspaces that were already checked one
                        // by one from being listed twice; e.g. group [a, b] with a checked:
                        // removeAll leaves [], addAll gives [a, b].
                        checkedWorkspaces.removeAll(workspaces);
                        checkedWorkspaces.addAll(workspaces);
                        readyQuotationGroupInfo.setChecked(true);

                    }
                    updateCheckedSize();
                    // The whole list is rebound after each change so the adapter redraws the new
                    // flags.
                    infoAdapter.setWorkspaceData(groupInfoes);
                }

            }

            @Override
            public void onItemNameClickedListener(WorkspaceGroupInfo readyQuotationGroupInfo, int position) {
                if (canSelected){
                    // Expanding or collapsing a group changes only its open flag, not any check
                    // state.
                    readyQuotationGroupInfo.setOpen(!readyQuotationGroupInfo.isOpen());
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }

            @Override
            public void ChildItemClickedListener(WorkspacesBean WorkspacesBean, int groupPosition, int childPosition) {
                if (canSelected){
                    if (WorkspacesBean.isChecked()) {
                        checkedWorkspaces.remove(WorkspacesBean);
                        WorkspacesBean.setChecked(false);
                    } else {
                        WorkspacesBean.setChecked(true);
                        checkedWorkspaces.add(WorkspacesBean);
                    }
                    updateCheckedSize();
                    infoAdapter.setWorkspaceData(groupInfoes);
                }

            }
        });
        rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvGroup.setAdapter(infoAdapter);
        // Results of every getWorkspaceGroupList request arrive here; the subscription is released
        // in onDestroyView.
        workspaceResultSubscription = RxBus.getInstance().toObservable(TBWorkspaceGroupResult.class).subscribe(tbWorkspaceGroupResult ->handlerWorkspaceResult(tbWorkspaceGroupResult));
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP means one Enter press, which sends a down and an up
                // event, runs one search.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) _mActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchStr = editText.getText().toString().trim();
                    if(TextUtils.isEmpty(searchStr)){
                        // Blank or whitespace-only input shows a toast instead of searching.
                        TBToast.show("请输入工作区名称");
                    }else{
                        startSearch(searchStr);
                    }
                }
                // Returning false leaves the key event unconsumed, so other handling still sees
                // it.
                return false;
            }
        });
        editText.setCleanTextListener(() -> {
            // Clearing the field drops any search filter by copying the full list back.
            groupInfoes.clear();
            groupInfoes.addAll(allData);
            infoAdapter.setWorkspaceData(groupInfoes);
        });

        // First request; its response reaches handlerWorkspaceResult through the RxBus
        // subscription made above, so that subscription has to exist before this call.
        TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();


    }


    @Override
    protected void toSearchView() {

    }

    private void updateCheckedSize() {
        // e.g. 3 checked workspaces give labels ending in "(3)", and 0 gives the plain labels.
        if (checkedWorkspaces.size() > 0) {
            tvOpen.setText("打开选中(" + checkedWorkspaces.size() + ")");
            tvClose.setText("关闭选中(" + checkedWorkspaces.size() + ")");
        } else {
            tvOpen.setText("打开选中");
            tvClose.setText("关闭选中");
        }

    }

    private void startSearch(String searchStr) {
        List<WorkspaceGroupInfo> searchData = new ArrayList<>();
            // A group is kept whole if its group name contains the text, or else if any of its
            // workspace names does. The break stops at the first matching workspace so the group
            // is added once; e.g. searching "y" over group A [x1, y2] and group B [z] keeps only
            // A, with both of its workspaces.
            for(int i=0;i<allData.size();i++){
                if(!TextUtils.isEmpty(allData.get(i).getGroup()) && allData.get(i).getGroup().contains(searchStr)){
                    searchData.add(allData.get(i));
                }else{
                    if(allData.get(i).getWorkspaces()!=null && allData.get(i).getWorkspaces().size()>0){
                        for(int j=0;j<allData.get(i).getWorkspaces().size();j++){
                            if(!TextUtils.isEmpty(allData.get(i).getWorkspaces().get(j).getName())
                                    &&allData.get(i).getWorkspaces().get(j).getName().contains(searchStr)){
                                searchData.add(allData.get(i));
                                break;
                            }
                        }
                    }
                }
            }
        // With no match, the current list stays on screen and only a toast is shown.
        if(searchData.size()>0){
            groupInfoes.clear();
            groupInfoes.addAll(searchData);
            infoAdapter.setWorkspaceData(groupInfoes);
        }else{
            TBToast.show("未匹配到相关工作区");
        }


    }

    private void handlerWorkspaceResult(TBWorkspaceGroupResult tbWorkspaceGroupResult) {
        // Every result, success or error, hides the progress bar, resets select-all and re-enables
        // selection.
        hideProgressBar();
        isSelectedAll=true;
        canSelected = true;
        if (TextUtils.isEmpty(tbWorkspaceGroupResult.getErrorMsg())) {
            // Null or empty data shows the empty view with fixed text and leaves both lists as
            // they were.
            if (tbWorkspaceGroupResult.getData() != null && tbWorkspaceGroupResult.getData().size() > 0) {
                groupInfoes.clear();
                allData.clear();
                allData.addAll(tbWorkspaceGroupResult.getData());
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
                llEmptyView.setVisibility(View.GONE);
            } else {
                llEmptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText("无可用工作区");
            }
        } else {
            // A non-empty error message is shown both in the empty view and as a toast.
            llEmptyView.setVisibility(View.VISIBLE);
            tvEmpty.setText(tbWorkspaceGroupResult.getErrorMsg());

            TBToast.show(tbWorkspaceGroupResult.getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the subscription stops results that arrive after the view is gone from
        // reaching handlerWorkspaceResult.
        RxBus.getInstance().UnSubscribe(workspaceResultSubscription);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // isSelectedAll starts true, so the first tap sets every group and workspace flag
                // to checked and the next tap clears them. checkedWorkspaces is updated to
                // match the flags.
                isSelectedAll=!isSelectedAll;
                if (isSelectedAll) {
                    for(int i=0;i<groupInfoes.size();i++){
                        groupInfoes.get(i).setChecked(false);
                        checkedWorkspaces.removeAll(groupInfoes.get(i).getWorkspaces());
                        for(int j=0;j<groupInfoes.get(i).getWorkspaces().size();j++){
                            groupInfoes.get(i).getWorkspaces().get(j).setChecked(false);
                        }
                    }
                } else {
                    for(int i=0;i<groupInfoes.size();i++){
                        groupInfoes.get(i).setChecked(true);
                        checkedWorkspaces.removeAll(groupInfoes.get(i).getWorkspaces());
                        checkedWorkspaces.addAll(groupInfoes.get(i).getWorkspaces());
                        for(int j=0;j<groupInfoes.get(i).getWorkspaces().size();j++){
                            groupInfoes.get(i).getWorkspaces().get(j).setChecked(true);
                        }
                    }

                }
                infoAdapter.setWorkspaceData(groupInfoes);
                updateCheckedSize();

                break;

            case R.id.tv_open:
                // Every option string of a checked workspace that contains "open" is sent as is,
                // so one workspace may contribute several strings or none; e.g. options [openA,
                // closeA] and [closeB] give [openA].
                List<String> openWorkspaceList = new ArrayList<>();
                for (WorkspacesBean workspacesBean : checkedWorkspaces) {
                    //遍历选中的工作区，看是否包含open
                    for (int i = 0; i < workspacesBean.getOption().size(); i++) {


                        if (workspacesBean.getOption().get(i).contains("open")) {
                            openWorkspaceList.add(workspacesBean.getOption().get(i));
                        }

                    }

                }
                // With nothing to open, the toast is shown and the checked list and selection are
                // left unchanged.
                if (openWorkspaceList.size() <= 0) {
                    TBToast.show("请选择工作区");
                    return;
                }
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(openWorkspaceList);
                // The checked list is emptied and selection locked right after sending, so taps
                // cannot change state until fresh data arrives.
                checkedWorkspaces.clear();
                canSelected = false;
                updateCheckedSize();
                // The list is requested again 1000 ms later on the UI thread, and its result
                // unlocks selection through handlerWorkspaceResult.
                ThreadPoolManager.postToUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
                    }
                }, 1000L);
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "OpenWorkspaceEvent");//打开工作区埋点
                break;

            case R.id.tv_close:
                List<String> closeWorkspaceList = new ArrayList<>();
                for (WorkspacesBean workspacesBean : checkedWorkspaces) {
                    //遍历选中的工作区，看是否包含close
                    for (int i = 0; i < workspacesBean.getOption().size(); i++) {
                        // "closenosave" also contains "close", so either kind of close option
                        // counts for this check.
                        if (workspacesBean.getOption().get(i).contains("close")) {
                            closeWorkspaceList.add(workspacesBean.getOption().get(i));
                        }

                    }

                }
                if (closeWorkspaceList.size() == 0) {
                    TBToast.show("请选择工作区");
                    return;
                }
                // The close request itself waits for the dialog choice, which decides between save
                // and no-save options.
                showTipDialog();

                break;
        }

    }
    //关闭工作区的弹窗
    private void showTipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        TextView textView = new TextView(_mActivity);
        textView.setText("提示");
        // The title is a red custom TextView, so its padding and size are set by hand.
        textView.setPadding(40, 20, 10, 10);//设置偏移
        textView.setTextSize(16);
        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        builder.setCustomTitle(textView);
        builder.setMessage("关闭工作区时，是否保存对工作区的修改？");
        builder.setPositiveButton("保存修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeWorkspace(true);
                dialog.dismiss();
            }
        });
        //设置取消按钮
        builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeWorkspace(false);
                dialog.dismiss();
            }
        });
        // Cancelling by the back key closes the dialog without calling closeWorkspace, so the
        // checked workspaces and selection stay as they were.
        builder.setCancelable(true);//能否用取消键取消对话框
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Button colors are set after show() because AlertDialog creates its buttons only when
        // shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }

    private void closeWorkspace(boolean isSave) {
        List<String> saveWorkspaceList = new ArrayList<>();
        List<String> closeWorkspaceList = new ArrayList<>();
        for (WorkspacesBean workspacesBean : checkedWorkspaces) {
            //遍历选中的工作区，区分closenosave与close
            for (int i = 0; i < workspacesBean.getOption().size(); i++) {
                // "closenosave" is tested before "close" because it contains "close"; in the other
                // order every close option would land in the save list. e.g. [closeA,
                // closenosaveA] gives save [closeA] and close [closenosaveA].
                if (workspacesBean.getOption().get(i).contains("closenosave")) {
                    closeWorkspaceList.add(workspacesBean.getOption().get(i));
                }else if(workspacesBean.getOption().get(i).contains("close")){
                    saveWorkspaceList.add(workspacesBean.getOption().get(i));
                }

            }
        }
        // Nothing is sent unless the chosen kind of close option exists, and the choice only
        // picks which list is sent: save options on "保存修改", non-saving ones on "不保存".
        if ((isSave ? saveWorkspaceList : closeWorkspaceList).size() > 0) {
            checkedWorkspaces.clear();
            canSelected = false;
            updateCheckedSize();
            // Only the list matching the chosen button is sent; the other one is dropped.
            if(isSave){
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(saveWorkspaceList);
            }else{
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(closeWorkspaceList);
            }

        }
        // The refresh and the close event are posted whether or not a request went out above.
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
            }
        }, 1000L);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CloseWorkspaceEvent");//关闭工作区埋点
    }


}
