/*
 * Lets the user check workspaces, shown in expandable groups, and send open or close commands for
 * them. initView subscribes to TBWorkspaceGroupResult events on RxBus and requests the group list,
 * and handlerWorkspaceResult fills allData and the shown groupInfoes and re-enables selection.
 * Checking a group or a single workspace keeps checkedWorkspaces in step with each bean's checked
 * flag. The open and close buttons turn the option strings of the checked beans into commands,
 * clear the selection, lock selecting and request the list again 1000 ms later, so the next result
 * unlocks it. A search filters allData into groupInfoes, and clearing the search box restores it.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.WorkspaceGroupAdapter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderWordspaceManagerBinding;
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

/**
 * Descrip 工作区管理界面
 */
public class LeaderWorkspaceManagerFragment extends BaseBackFragment implements View.OnClickListener{
    private FragmentLeaderWordspaceManagerBinding mBinding;
    private WorkspaceGroupAdapter infoAdapter;
    /**
     * Groups the adapter shows: all of allData, or the matching subset after a search. It is
     * refilled in place, never replaced.
     */
    private List<WorkspaceGroupInfo> groupInfoes;
    /**
     * Workspaces checked across all groups. Its size drives the button labels, and its beans'
     * option strings become the commands that are sent.
     */
    private List<WorkspacesBean> checkedWorkspaces;
    private boolean isSelectedAll = true;
    private Subscription workspaceResultSubscription;
    private boolean canSelected;//当前是否可以选择，打开或者关闭工作区后，在查询到当前最新工作区状态前，操作会被禁用
    /**
     * Full group list from the last non-empty result. Both a search and a cleared search box
     * rebuild groupInfoes from it.
     */
    private List<WorkspaceGroupInfo> allData;

    public LeaderWorkspaceManagerFragment() {
    }

    public static LeaderWorkspaceManagerFragment newInstance() {
        Bundle args = new Bundle();
        LeaderWorkspaceManagerFragment fragment = new LeaderWorkspaceManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentLeaderWordspaceManagerBinding.inflate(inflater, container, false);
        // Both buttons go to onClick, which switches on the view id.
        mBinding.tvClose.setOnClickListener(this);
        mBinding.tvOpen.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.trade_user_workspace));
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
        groupInfoes=new ArrayList<>();
        allData=new ArrayList<>();
        checkedWorkspaces=new ArrayList<>();
        // The adapter is given groupInfoes itself, so later clear and addAll calls on that list
        // are what it shows after setWorkspaceData.
        infoAdapter=new WorkspaceGroupAdapter(_mActivity,groupInfoes);
        infoAdapter.setItemClickedCallBack(new WorkspaceGroupAdapter.OnClickedCallBack() {
            @Override
            public void onImageCheckClickedListener(WorkspaceGroupInfo groupInfo, int groupPosition) {
                // Clicks are ignored while canSelected is false, which is from an open or close
                // until handlerWorkspaceResult runs, and also before the first result.
                if(canSelected){
                    List<WorkspacesBean> workspaces=groupInfo.getWorkspaces();
                    if(groupInfo.isChecked()){
                        checkedWorkspaces.removeAll(workspaces);
                        for(WorkspacesBean bean:workspaces){
                            bean.setChecked(false);
                        }
                        groupInfo.setChecked(false);
                    }else{
                        // Removing first keeps checkedWorkspaces free of duplicates. If 1 of a
                        // group's 3 beans was already checked one by one, checking the group gives
                        // 3 entries, not 4.
                        checkedWorkspaces.removeAll(workspaces);
                        for(WorkspacesBean bean:workspaces){
                            bean.setChecked(true);
                        }
                        checkedWorkspaces.addAll(workspaces);
                        groupInfo.setChecked(true);
                    }
                    updateCheckedSize();
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }

            @Override
            public void onItemNameClickedListener(WorkspaceGroupInfo groupInfo, int groupPosition) {
                if(canSelected){
                    // The group name only toggles its expanded state and leaves the selection as
                    // it is.
                    groupInfo.setOpen(!groupInfo.isOpen());
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }

            @Override
            public void ChildItemClickedListener(WorkspacesBean bean, int groupPosition, int childPosition) {
                if(canSelected){
                    // Only the bean's flag and the selection list change here; the owning group's
                    // checked flag is left as it was.
                    if(bean.isChecked()){
                        checkedWorkspaces.remove(bean);
                        bean.setChecked(false);
                    }else{
                        bean.setChecked(true);
                        checkedWorkspaces.add(bean);
                    }
                    updateCheckedSize();
                    infoAdapter.setWorkspaceData(groupInfoes);
                }
            }
        });
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGroup.setAdapter(infoAdapter);
        mBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // This acts on Enter only at key release, so one press searches once. Returning
                // false lets the edit text still receive the key.
                if(keyCode==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP){
                    InputMethodManager manager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), 2);
                    String content=mBinding.editSearch.getText().toString().trim();
                    if(TextUtils.isEmpty(content)){
                        TBToast.show("请输入工作区名称");
                    }else{
                        startSearch(content);
                    }
                }
                return false;
            }
        });
        // Clearing the text restores every group from allData and undoes any search filter.
        mBinding.editSearch.setCleanTextListener(new EliminateEditText.EliminateListener() {
            @Override
            public void cleanText() {
                groupInfoes.clear();
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
            }
        });
        // Group lists arrive through RxBus rather than as a return value. The subscription is
        // released in onDestroyView.
        workspaceResultSubscription= RxBus.getInstance().toObservable(TBWorkspaceGroupResult.class)
                .subscribe(tbWorkspaceGroupResult -> handlerWorkspaceResult(tbWorkspaceGroupResult));
        // The answer to this request reaches handlerWorkspaceResult through the subscription
        // above.
        TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
    }

    /**
     * Shows the selection count on both buttons. For example, 3 checked workspaces give 打开选中(3)
     * and 关闭选中(3), and none restores the plain labels.
     */
    private void updateCheckedSize(){
        if(checkedWorkspaces.size()>0){
            mBinding.tvOpen.setText("打开选中"+"("+checkedWorkspaces.size()+")");
            mBinding.tvClose.setText("关闭选中"+"("+checkedWorkspaces.size()+")");
        }else{
            mBinding.tvOpen.setText("打开选中");
            mBinding.tvClose.setText("关闭选中");
        }
    }


    /**
     * A group matches if its own name contains the text, or if any of its workspace names does.
     * continue and break add each group at most once. Matching is a case-sensitive substring test.
     * With no match, the shown list stays as it was and a toast is shown.
     */
    private void startSearch(String content){
        List infoList=new ArrayList();
        for(int i=0;i<allData.size();i++){
            if(!TextUtils.isEmpty(allData.get(i).getGroup())&&allData.get(i).getGroup().contains(content)){
                infoList.add(allData.get(i));
                continue;
            }
            if(allData.get(i).getWorkspaces()!=null&&allData.get(i).getWorkspaces().size()>0){
                for(int j=0;j<allData.get(i).getWorkspaces().size();j++){
                    if(!TextUtils.isEmpty(allData.get(i).getWorkspaces().get(j).getName())&&
                            allData.get(i).getWorkspaces().get(j).getName().contains(content)){
                        infoList.add(allData.get(i));
                        break;
                    }
                }
            }
        }
        if(infoList.size()>0){
            groupInfoes.clear();
            groupInfoes.addAll(infoList);
            infoAdapter.setWorkspaceData(groupInfoes);
        }else{
            TBToast.show("未匹配到相关工作区");
        }
    }

    /**
     * Every result, success or error, hides the progress bar and sets canSelected, ending the lock
     * set by open or close.
     */
    private void handlerWorkspaceResult(TBWorkspaceGroupResult workspaceResult) {
        hideProgressBar();
        isSelectedAll=true;
        canSelected=true;
        if(TextUtils.isEmpty(workspaceResult.getErrorMsg())){
            if(workspaceResult.getData()!=null&&workspaceResult.getData().size()>0){
                // Rebuilding groupInfoes from the full list also drops any active search filter.
                groupInfoes.clear();
                allData.clear();
                allData.addAll(workspaceResult.getData());
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            }else{
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("无可用工作区");
            }
        }else{
            // An error message is shown both in the empty view and as a toast.
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText(workspaceResult.getErrorMsg());
            TBToast.show(workspaceResult.getErrorMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_close:
                // This collects every option containing close, so the dialog only opens when at
                // least one exists. The save and no-save lists that are actually sent are built in
                // closeWorkspace after the user answers.
                List<String> closeCommands=new ArrayList<>();
                for(WorkspacesBean bean:checkedWorkspaces){
                    for(int i=0;i<bean.getOption().size();i++){
                        if(bean.getOption().get(i).contains("close")){
                            closeCommands.add(bean.getOption().get(i));
                        }
                    }
                }
                if(closeCommands.size()==0){
                    TBToast.show("请选择工作区");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
                TextView title=new TextView(_mActivity);
                title.setText("提示");
                title.setPadding(40,20,10,10);
                title.setTextSize(16);
                title.setTextColor(ResourceUtils.getColor(R.color.text_red));
                builder.setCustomTitle(title);
                builder.setMessage("关闭工作区时，是否保存对工作区的修改？");
                builder.setPositiveButton("保存修改", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWorkspace(true);
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        closeWorkspace(false);
                        dialog.dismiss();
                    }
                });
                // Dismissing with back or an outside tap sends nothing and keeps the selection.
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The dialog buttons can only be fetched after show(), so their colors are set
                // here.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.tv_open:
                // Every option string containing open, from each checked workspace, becomes a
                // command.
                List<String> commands=new ArrayList<>();
                for(WorkspacesBean bean:checkedWorkspaces){
                    for(int i=0;i<bean.getOption().size();i++){
                        if(bean.getOption().get(i).contains("open")){
                            commands.add(bean.getOption().get(i));
                        }
                    }
                }
                if(commands.size()>0){
                    TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(commands);
                    // The selection is cleared and selecting is locked until the list requested
                    // below arrives in handlerWorkspaceResult.
                    checkedWorkspaces.clear();
                    canSelected=false;
                    updateCheckedSize();
                    // Posted to the UI thread 1000 ms later. Its result re-enables selection and
                    // shows the new workspace states.
                    ThreadPoolManager.postToUIDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
                        }
                    },1000);
                    UmengStatisticsManager.getInstance().sendEvent(_mActivity,"OpenWorkspaceEvent");
                }else{
                    TBToast.show("请选择工作区");
                }
                break;
        }
    }


    /**
     * Splits the checked workspaces' options into two lists: strings containing closenosave go to
     * commandsNoSave, and other strings containing close go to commands. The closenosave test has
     * to come first, because that string also contains close. needSave picks which list is sent.
     */
    private void closeWorkspace(boolean needSave){
        List<String> commands=new ArrayList<>();
        List<String> commandsNoSave=new ArrayList<>();
        for(WorkspacesBean bean:checkedWorkspaces){
            for(int i=0;i<bean.getOption().size();i++){
                if(bean.getOption().get(i).contains("closenosave")){
                    commandsNoSave.add(bean.getOption().get(i));
                }else if(bean.getOption().get(i).contains("close")){
                    commands.add(bean.getOption().get(i));
                }
            }
        }
        // Sending depends on the list for the chosen action being non-empty. If it is empty, the
        // selection is kept, but the refresh and the event below still run.
        if((needSave?commands:commandsNoSave).size()>0){
            checkedWorkspaces.clear();
            canSelected=false;
            updateCheckedSize();
            if(needSave){
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(commands);
            }else{
                TBQuantMutualManager.getTBQuantInstance().openCloseWorkspace(commandsNoSave);
            }
        }
        ThreadPoolManager.postToUIDelayed(new Runnable() {
            @Override
            public void run() {
                TBQuantMutualManager.getTBQuantInstance().getWorkspaceGroupList();
            }
        },1000);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"CloseWorkspaceEvent");
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view. Releasing the RxBus subscription stops
        // results from reaching handlerWorkspaceResult once the view is gone.
        mBinding=null;
        RxBus.getInstance().UnSubscribe(workspaceResultSubscription);
    }

}
