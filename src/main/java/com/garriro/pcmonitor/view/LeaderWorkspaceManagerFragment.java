/*
 * Shows the workspace groups that arrive on RxBus as a TBWorkspaceGroupResult, lets the user tick
 * whole groups or single workspaces, filters the groups locally by keyword, and sends the matching
 * option strings to TBQuantMutualManager to open, close or force-close them. initView subscribes
 * to the list and close results first and then calls refreshData. handlerWorkspaceResult fills
 * allData, the full copy, and groupInfoes, the list the adapter shows. Selection lives in
 * checkedWorkspaces together with the checked flags on the beans. canSelected blocks every tap
 * from the moment a request is sent until the next list result arrives.
 */
package com.garriro.pcmonitor.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.EliminateEditText;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.WorkspaceGroupAdapter;
import com.garriro.pcmonitor.bean.WorkspaceGroupInfo;
import com.garriro.pcmonitor.bean.WorkspacesBean;
import com.garriro.pcmonitor.databinding.FragmentLeaderWordspaceManagerBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.CloseWorkspaceResult;
import com.garriro.pcmonitor.result.TBWorkspaceGroupResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscription;

public class LeaderWorkspaceManagerFragment extends BaseBackFragment implements View.OnClickListener {
    private static final String TAG = "pbBing>>";
    private FragmentLeaderWordspaceManagerBinding mBinding;
    private Subscription workspaceResultSubscription;
    private Subscription closeWorkspaceResult;
    /**
     * The rows the adapter shows: either all of allData or a search subset. The adapter is built
     * on this same list object, and setWorkspaceData is called with it after each change.
     */
    private List<WorkspaceGroupInfo> groupInfoes;
    /**
     * Full copy of the last non-empty list result. Search and the clear button always read from
     * here, not from the filtered view.
     */
    private List<WorkspaceGroupInfo> allData;
    private WorkspaceGroupAdapter infoAdapter;
    /**
     * Gate for every row tap. A list result sets it true, and sending an open or close request
     * sets it false.
     */
    private boolean canSelected;

    /**
     * The workspaces currently ticked. The checked flag on each bean mirrors whether it is in this
     * list, and the button labels show its size.
     */
    private List<WorkspacesBean> checkedWorkspaces;

    public static LeaderWorkspaceManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        LeaderWorkspaceManagerFragment fragment = new LeaderWorkspaceManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderWordspaceManagerBinding.inflate(inflater, container, false);
        mBinding.tvClose.setOnClickListener(this);
        mBinding.tvOpen.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle(ResourceUtils.getString(R.string.trade_user_workspace));
        mBinding.toolbar.imgRightSearch.setVisibility(View.INVISIBLE);
        groupInfoes = new ArrayList<>();
        allData = new ArrayList<>();
        checkedWorkspaces = new ArrayList<>();
        // Each callback changes the beans in place and then hands groupInfoes back to the adapter
        // to redraw.
        infoAdapter = new WorkspaceGroupAdapter(_mActivity, groupInfoes);
        infoAdapter.setItemClickedCallBack(new WorkspaceGroupAdapter.OnClickedCallBack() {
            @Override
            public void onImageCheckClickedListener(WorkspaceGroupInfo item, int position) {
                if (!canSelected) {
                    return;
                }
                List<WorkspacesBean> workspaces = item.getWorkspaces();
                // A checked group is unticked as a whole: all its workspaces leave the selection
                // (removeAll matches by equals) and lose their flag.
                if (item.isChecked()) {
                    checkedWorkspaces.removeAll(workspaces);
                    for (WorkspacesBean workspacesBean : workspaces) {
                        workspacesBean.setChecked(false);
                    }
                    item.setChecked(false);
                } else {
                    // Workspaces of this group that were already selected singly are removed
                    // first, so none is added twice.
                    checkedWorkspaces.removeAll(workspaces);
                    for (WorkspacesBean workspacesBean : workspaces) {
                        workspacesBean.setChecked(true);
                    }
                    checkedWorkspaces.addAll(workspaces);
                    item.setChecked(true);
                }
                updateCheckedSize();
                infoAdapter.setWorkspaceData(groupInfoes);
            }

            @Override
            public void onItemNameClickedListener(WorkspaceGroupInfo item, int position) {
                if (!canSelected) {
                    return;
                }
                // A name tap only expands or collapses the group. The selection is untouched.
                item.setOpen(!item.isOpen());
                infoAdapter.setWorkspaceData(groupInfoes);
            }

            @Override
            public void ChildItemClickedListener(WorkspacesBean workspacesBean, int groupPosition, int position) {
                if (!canSelected) {
                    return;
                }
                // Toggles one workspace. The group's own checked flag is left as it is.
                if (workspacesBean.isChecked()) {
                    checkedWorkspaces.remove(workspacesBean);
                    workspacesBean.setChecked(false);
                } else {
                    workspacesBean.setChecked(true);
                    checkedWorkspaces.add(workspacesBean);
                }
                updateCheckedSize();
                infoAdapter.setWorkspaceData(groupInfoes);
            }
        });
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvGroup.setAdapter(infoAdapter);

        mBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key-up of Enter, so each press searches once. The keyboard is
                // hidden first, and an empty trimmed key shows a toast instead. Returning false
                // leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager)
                            _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchKey = mBinding.editSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchKey)) {
                        TBToast.show("请输入工作区名称");
                        return false;
                    }
                    startSearch(searchKey);
                }
                return false;
            }
        });

        mBinding.editSearch.setCleanTextListener(new EliminateEditText.EliminateListener() {
            @Override
            public void cleanText() {
                // Clearing the text restores the full list from allData and drops any search
                // filter.
                groupInfoes.clear();
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
            }
        });
        // Both subscriptions are ended in onDestroyView. The list request is sent only after they
        // exist, so the handler is already in place for the reply.
        workspaceResultSubscription = RxBus.getInstance().toObservable(TBWorkspaceGroupResult.class).subscribe(this::handlerWorkspaceResult);
        closeWorkspaceResult = RxBus.getInstance().toObservable(CloseWorkspaceResult.class).subscribe(this::handlerCloseWorkspaceResult);
        refreshData();
    }

    /**
     * An empty errMsg means success: the list is reloaded after a 2000 ms delay posted through
     * ThreadManager. Otherwise a dialog shows the error. Confirming sends the result's own force
     * options, and cancelling just reloads the list.
     */
    private void handlerCloseWorkspaceResult(CloseWorkspaceResult closeWorkspaceResult) {
        if (closeWorkspaceResult.getErrMsg().isEmpty()) {
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            },2000);

        }else {
            TbAlertMessageDialogFragment alertMessageDialog = TbAlertMessageDialogFragment.newInstance("提示", closeWorkspaceResult.getErrMsg(), "取消", "强制关闭");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    forceCloseWorkspace(closeWorkspaceResult.getForceOptions());
                    alertMessageDialog.dismiss();
                }

                @Override
                public void cancel() {
                    refreshData();
                }
            });
            alertMessageDialog.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    /**
     * Writes the selection count into both button labels. For example, 2 ticked gives "打开选中(2)",
     * and 0 shows the bare labels.
     */
    private void updateCheckedSize() {
        if (checkedWorkspaces.isEmpty()) {
            mBinding.tvOpen.setText("打开选中");
            mBinding.tvClose.setText("关闭选中");
        } else {
            mBinding.tvOpen.setText("打开选中"+ "(" + checkedWorkspaces.size() + ")");
            mBinding.tvClose.setText("关闭选中"+"(" + checkedWorkspaces.size() + ")");
        }
    }

    /**
     * Only sends the request. The data comes back through RxBus to handlerWorkspaceResult.
     */
    private void refreshData() {
        TBQuantMutualManager.getInstance().getWorkspaceGroupList();
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * A group matches if its group name contains the keyword (case-sensitive) or if any of its
     * workspace names does. The continue and break add each group at most once. Example: for "A",
     * a group named "Alpha" is added by its name, and group "Beta" is added via its workspace
     * "WA". With no match, the current rows stay and a toast is shown.
     */
    private void startSearch(String keyword) {
        List<WorkspaceGroupInfo> searchResult = new ArrayList<>();
        for (int i = 0; i< allData.size();i++){
            if (!TextUtils.isEmpty(allData.get(i).getGroup()) && Objects.requireNonNull(allData.get(i).getGroup()).contains(keyword)){
                searchResult.add(allData.get(i));
                continue;
            }
            if (allData.get(i).getWorkspaces() == null || Objects.requireNonNull(allData.get(i).getWorkspaces()).isEmpty()){
                continue;
            }
            for (int j = 0; j < Objects.requireNonNull(allData.get(i).getWorkspaces()).size(); j++) {
                if (!TextUtils.isEmpty(Objects.requireNonNull(allData.get(i).getWorkspaces()).get(j).getName()) && allData.get(i).getWorkspaces().get(j).getName().contains(keyword)){
                    searchResult.add(allData.get(i));
                    break;
                }
            }
        }

        if (!searchResult.isEmpty()){
            groupInfoes.clear();
            groupInfoes.addAll(searchResult);
            infoAdapter.setWorkspaceData(groupInfoes);
        }else {
            TBToast.show("未匹配到相关工作区");
        }
    }

    /**
     * Any result, including an error, hides the progress bar and re-enables selection. Non-empty
     * data replaces both lists. Empty data only shows the empty view and leaves the previous rows
     * in place. An error is shown both in the empty view and as a toast.
     */
    private void handlerWorkspaceResult(TBWorkspaceGroupResult tbWorkspaceGroupResult) {
        hideProgressBar();
        canSelected = true;
        if (TextUtils.isEmpty(tbWorkspaceGroupResult.getErrorMsg())){
            List<WorkspaceGroupInfo> data = tbWorkspaceGroupResult.getData();
            if (!data.isEmpty()){
                groupInfoes.clear();
                allData.clear();
                allData.addAll(tbWorkspaceGroupResult.getData());
                groupInfoes.addAll(allData);
                infoAdapter.setWorkspaceData(groupInfoes);
                mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            }else {
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText("无可用工作区");
            }
        }else {
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText(tbWorkspaceGroupResult.getErrorMsg());
            TBToast.show(tbWorkspaceGroupResult.getErrorMsg());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // From every ticked workspace, collects each option string containing "open". A workspace
        // with one "open" and one "close" option contributes only the first. After sending, the
        // selection is cleared and taps stay blocked until the list is reloaded.
        if (id == R.id.tv_open) {
            List<String> options = new ArrayList<>();
            for (int i = 0; i < checkedWorkspaces.size(); i++) {
                for (int j = 0; j < Objects.requireNonNull(checkedWorkspaces.get(i).getOption()).size(); j++) {
                    if (checkedWorkspaces.get(i).getOption().get(j).contains("open")) {
                        options.add(checkedWorkspaces.get(i).getOption().get(j));
                    }
                }
            }
            if (!options.isEmpty()){
                TBQuantMutualManager.getInstance().openCloseWorkspace(options);
                checkedWorkspaces.clear();
                canSelected = false;
                updateCheckedSize();
            }else {
                TBToast.show("请选择工作区");
            }
        } else if (id == R.id.tv_close) {
            // This only checks that some close option exists before asking. The split into save
            // and no-save options happens in closeWorkspace: submit means save, cancel means
            // discard.
            List<String> cut_options = new ArrayList<>();
            for (WorkspacesBean workspacesBean : checkedWorkspaces) {
                for (int j = 0; j < Objects.requireNonNull(workspacesBean.getOption()).size(); j++) {
                    if (workspacesBean.getOption().get(j).contains("close")) {
                        cut_options.add(workspacesBean.getOption().get(j));
                    }
                }
            }
            if (cut_options.isEmpty()) {
                TBToast.show("请选择工作区");
                return;
            }
            TbAlertMessageDialogFragment alertMessageDialog = TbAlertMessageDialogFragment.newInstance("提示", "关闭工作区时，是否保存对工作区的修改？", "不保存", "保存修改");
            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    closeWorkspace(true);
                    alertMessageDialog.dismiss();
                }

                @Override
                public void cancel() {
                    closeWorkspace(false);
                }
            });
            alertMessageDialog.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        }
    }

    /**
     * Splits the close options. Those containing "closenosave" go to cut_options, and every other
     * "close" option goes to options. Saving sends options and discarding sends cut_options. For
     * either choice, nothing is sent and the selection is kept unless the list for that choice
     * holds at least one option.
     */
    private void closeWorkspace(boolean needSave) {
        List<String> options = new ArrayList<>();
        List<String> cut_options = new ArrayList<>();
        for (int i = 0; i < checkedWorkspaces.size(); i++) {
            for (int j = 0; j < Objects.requireNonNull(checkedWorkspaces.get(i).getOption()).size(); j++) {
                // A "closenosave" string also contains "close", so it passes this test first. The
                // inner test then diverts it into cut_options.
                if (checkedWorkspaces.get(i).getOption().get(j).contains("close")) {
                   if (checkedWorkspaces.get(i).getOption().get(j).contains("closenosave")) {
                       cut_options.add(checkedWorkspaces.get(i).getOption().get(j));
                        continue;
                   }
                    options.add(checkedWorkspaces.get(i).getOption().get(j));
                }
            }
        }
        if (!(needSave ? options : cut_options).isEmpty()) {
            checkedWorkspaces.clear();
            canSelected = false;
            updateCheckedSize();
            if (needSave) {
                TBQuantMutualManager.getInstance().openCloseWorkspace(options);
            } else {
                TBQuantMutualManager.getInstance().openCloseWorkspace(cut_options);
            }

        }
    }

    /**
     * Passes the option list from the CloseWorkspaceResult through unchanged.
     */
    private void forceCloseWorkspace(List<String> options) {
        TBQuantMutualManager.getInstance().forceCloseWorkspace(options);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        // Ends both bus subscriptions, so list and close results no longer reach this fragment
        // after its view is gone.
        RxBus.getInstance().UnSubscribe(workspaceResultSubscription,closeWorkspaceResult);
    }

}
