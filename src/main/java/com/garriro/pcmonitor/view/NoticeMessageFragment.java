/*
 * Lists notification messages on top of BaseListFragment and lets the user filter them by message
 * type, or switch to announcements, through a popup anchored on the toolbar's right icon.
 * dispatchRequest clears loadSuccess and asks TBQuantMutualManager for the list. The reply arrives
 * on RxBus as a TbQuantNotifyResult. handlerNoticeResult hands it to the list, keeps a full copy
 * in mAllMsgs and rebuilds the filter entries from it. filterNoticeMsg then rebuilds the shown
 * list from that copy, or from TBAnnounceManager for the announcement entry.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseListFragment;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.model.bean.NoticeFilterBean;
import com.garriro.common.model.result.TbQuantNotifyResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.database.dao.AnnounceBody;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.databinding.FragmentNoticeMessageBinding;
import com.garriro.pcmonitor.manager.TBAnnounceManager;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import rx.Subscription;

public class NoticeMessageFragment extends BaseListFragment<TbQuantMsgBean> {

    /**
     * Ended in onDestroyView.
     */
    private Subscription mNoticeMessageSubscription;
    /**
     * Filter entries shown by the popup. The same list is passed to it at construction and again
     * through setData after each rebuild.
     */
    private List<NoticeFilterBean> mNoticeList;
    /**
     * Unfiltered copy of the last successful reply. Every type filter is built from it.
     */
    private List<TbQuantMsgBean> mAllMsgs;
    private ListPopupWindow<NoticeFilterBean> filterList;
    /**
     * Set once a reply has been accepted. Later replies are ignored until dispatchRequest clears
     * it.
     */
    private boolean loadSuccess;

    private FragmentNoticeMessageBinding mBinding;

    public static NoticeMessageFragment createFragmentInstance() {

        Bundle bundle = new Bundle();

        NoticeMessageFragment fragment =
                new NoticeMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNoticeMessageBinding.inflate(inflater, container, false);
        // Both toolbar clicks go to onViewClicked, which chooses the action by view id.
        mBinding.toolbar.imgRightSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeMessageFragment.this.onViewClicked(v);
            }
        });
        mBinding.toolbar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeMessageFragment.this.onViewClicked(v);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        mBinding.toolbar.rlTitleBarRight.setVisibility(View.GONE);
        mBinding.toolbar.imgRightSecond.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.toolbar.tvTitle.setText(ResourceUtils.getString(R.string.message_and_notice));

        mNoticeList = new ArrayList<>();
        mAllMsgs = new ArrayList<>();
        mBinding.toolbar.imgRightSearch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_filter));

        // Picking an entry filters by its index and closes the popup.
        filterList = new ListPopupWindow<>(_mActivity, mBinding.toolbar.imgRightSearch, mNoticeList, new ListPopupWindow.Callback<NoticeFilterBean>() {
            @Override
            public void onPopupWindowItemClicked(NoticeFilterBean item) {
                filterNoticeMsg(item.getIndex());
                filterList.dismiss();
            }

            @Override
            public void onPopupWindowDismiss() {

            }
        });

        mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(this::handlerNoticeResult);

    }

    /**
     * -1 shows every message, -2 shows announcements instead of messages, and any other value
     * keeps messages whose type equals it exactly. Example: with messages of types 3, 3 and 5,
     * choosing 3 shows two rows.
     */
    private void filterNoticeMsg(int messageType) {
        List<TbQuantMsgBean> targetBeanList = new ArrayList<>();
        if (messageType == -1) {
            targetBeanList.addAll(mAllMsgs);
            onGetListSucceeded(false, targetBeanList);
        } else if (messageType == -2){
            // Announcements are shown in the same list adapter as the messages
            List announceBodyList = new ArrayList<>();
            // The raw List lets AnnounceBody objects go into the adapter. setIsNoMore(true) marks
            // the list as having no further pages.
            announceBodyList.addAll(TBAnnounceManager.getInstance().getAnnounceData());
            mListAdapter.setIsNoMore(true);
            mListAdapter.setData(announceBodyList);
        }else {
            for (int i = 0; i < mAllMsgs.size(); i++) {
                if (mAllMsgs.get(i).getMessageType() == messageType) {
                    targetBeanList.add(mAllMsgs.get(i));
                }
            }
            onGetListSucceeded(false, targetBeanList);

        }
    }

    private void handlerNoticeResult(TbQuantNotifyResult result) {
        // The progress bar is hidden even when this reply is ignored.
        mBinding.toolbar.progressBar.setVisibility(View.GONE);
        if (loadSuccess) {
            return;
        }
        // A null list is handled like an error and shows result.getErrorMsg().
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getNotifyList() != null) {
            if (result.getNotifyList().isEmpty()) {
                // An empty reply clears the adapter, the copy and the filter entries, and hides
                // the filter icon, since there is nothing to filter.
                mListAdapter.setData(new ArrayList<>());
                mAllMsgs.clear();
                mNoticeList.clear();
                filterList.setData(mNoticeList);
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.contentView.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.notice_message_is_null));
                mBinding.toolbar.imgRightSearch.setVisibility(View.GONE);
                onGetListSucceeded(false, result.getNotifyList());
            } else {
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.GONE);
                mBinding.toolbar.imgRightSearch.setVisibility(View.VISIBLE);
                onGetListSucceeded(false, result.getNotifyList());
                // mAllMsgs must be filled before upFilterView, which builds the entries from it.
                mAllMsgs.clear();
                mAllMsgs.addAll(result.getNotifyList());
                upFilterView();
            }
            loadSuccess = true;
        } else {
            onGetListFailed(result.getErrorMsg());
            mBinding.toolbar.imgRightSearch.setVisibility(View.GONE);
            mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.contentView.emptyView.tvEmpty.setText(result.getErrorMsg());
        }

    }

    /**
     * Builds one entry per distinct message type, labelled with the description of the first
     * message of that type. These come in HashSet order, not message order, followed by "show all"
     * (-1) and announcements (-2). Example: types 2, 2, 7 give entries for 2 and 7, then -1 and
     * -2.
     */
    private void upFilterView() {
        mNoticeList.clear();
        Set<Integer> typeSet = new HashSet<>();
        for (int i = 0; i < mAllMsgs.size(); i++) {
            typeSet.add(mAllMsgs.get(i).getMessageType());
        }
        List<Integer> typeList = new ArrayList<>(typeSet);

        for (int i = 0; i < typeList.size(); i++) {
            TbQuantMsgBean bean = findMsgBean(typeList.get(i));
            if (bean == null) {
                continue;
            }
            NoticeFilterBean filterBean = new NoticeFilterBean(typeList.get(i), bean.getMessageDescribe());
            mNoticeList.add(filterBean);
        }
        mNoticeList.add(new NoticeFilterBean(-1, "显示全部"));
        mNoticeList.add(new NoticeFilterBean(-2,"TB公告"));
        filterList.setData(mNoticeList);
    }

    /**
     * Returns the first message with the given type, compared with Objects.equals on the boxed
     * values, or null when none has it.
     */
    private TbQuantMsgBean findMsgBean(Integer integer) {
        for (int i = 0; i < mAllMsgs.size(); i++) {
            if (Objects.equals(mAllMsgs.get(i).getMessageType(), integer)) {
                return mAllMsgs.get(i);
            }
        }
        return null;
    }


    @Override
    protected void dispatchRequest() {
        // Cleared so that the reply to this new request is accepted.
        loadSuccess = false;
        TBQuantMutualManager.getInstance().getNotifyList();
    }

    @Override
    protected boolean addDecoration() {
        return false;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public void onItemClicked(Object item) {

        if (item instanceof AnnounceBody) {
            AnnounceBody announceBody = (AnnounceBody) item;
            if (announceBody.getType().equals("url")) {
                String content = announceBody.getContent().trim();
                Matcher matcher = Patterns.WEB_URL.matcher(content);
                if (matcher.find()) {
                    TextUtils.isEmpty(matcher.group());
                }
            }
        }
    }

    @Override
    public void onItemLongClicked(Object item) {

    }

    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            _mActivity.onBackPressed();
        } else if (id == R.id.img_right_search) {
            filterList.showAsDown(0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the popup if it is open, so it does not stay on screen after the view is gone.
        if (filterList != null) {
            filterList.dismiss();
        }
        mBinding = null;
        // Stops replies from reaching handlerNoticeResult, which writes to mBinding.
        RxBus.getInstance().UnSubscribe(mNoticeMessageSubscription);
    }
}
