/*
 * Shows notification messages in a paged list and lets the user narrow them by message type
 * through a popup filter. initView subscribes to TbQuantNotifyResult on RxBus. dispatchRequest
 * clears loadSuccess and asks TBQuantMutualManager for the list, and each answer comes back
 * through handlerNoticeResult. That method fills the list, keeps a full copy in mAllMsgs and
 * rebuilds the filter entries from it. Picking a filter entry calls filterNoticeMsg, which
 * rebuilds the list from mAllMsgs, or for the TB entry shows announcements from TBAnnounceManager
 * instead. Only those AnnounceBody items react to clicks, opening a web page. The subscription is
 * released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseListFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.dao.AnnounceBody;
import com.garriro.tbleader.databinding.FragmentNoticeMessageBinding;
import com.garriro.tbleader.event.EventNoticeReadAll;
import com.garriro.tbleader.model.TBAnnounceManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.NoticeFilterBean;
import com.garriro.tbleader.model.bean.TbQuantMsgBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.TbQuantNotifyResult;
import com.garriro.tbleader.view.fragment.center.WebInformationFragment;
import com.garriro.tbleader.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class NoticeMessageFragment extends BaseListFragment<TbQuantMsgBean> {
    private FragmentNoticeMessageBinding mBinding;
    private Subscription mNoticeMessageSubscription;
    private ListPopupWindow<NoticeFilterBean> filterList;
    private List<NoticeFilterBean> mNoticeList;
    /**
     * Unfiltered copy of the last accepted result; every filter choice reads from here, so the
     * adapter's data can be narrowed without losing messages.
     */
    private List<TbQuantMsgBean> mAllMsgs;
    /**
     * Set once a result is accepted and cleared by dispatchRequest; while it is true, further
     * result events only hide the progress bar and post EventNoticeReadAll.
     */
    private boolean loadSuccess;

    public static NoticeMessageFragment createFragmentInstance(){
        Bundle args = new Bundle();
        NoticeMessageFragment fragment = new NoticeMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNoticeMessageBinding.inflate(inflater, container, false);

        mBinding.toolbar.imgRightSearch.setOnClickListener(v -> onViewClicked(v));
        mBinding.toolbar.rlBack.setOnClickListener(v -> onViewClicked(v));

        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "NoticeEvent");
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
        // The popup shares mNoticeList, which upFilterView refills; a chosen entry's index goes
        // straight to filterNoticeMsg.
        filterList = new ListPopupWindow<>(mBinding.toolbar.imgRightSearch, mNoticeList, new ListPopupWindow.Callback<NoticeFilterBean>() {
            @Override
            public void onPopupWindowItemClicked(NoticeFilterBean bean) {
                filterNoticeMsg(bean.getIndex());
            }
        });
        // 通知消息获取结果
        mNoticeMessageSubscription = RxBus.getInstance()
                .toObservable(TbQuantNotifyResult.class)
                .subscribe(tbQuantNotifyResult -> handlerNoticeResult(tbQuantNotifyResult));

    }

    /**
     * type is a message type taken from the data or one of the TYPE sentinels; for example, with
     * messages of types 1, 1 and 3 and type 3 chosen, only the single type-3 message reaches
     * onGetListSucceeded.
     */
    private void filterNoticeMsg(int type){
        List<TbQuantMsgBean> mMsgs = new ArrayList<>();
        if(type == TYPE.ALL){
            mMsgs.addAll(mAllMsgs);
            onGetListSucceeded(false,mMsgs);
        }else if(type == TYPE.TB){
            // The raw List lets AnnounceBody items reach an adapter typed for TbQuantMsgBean;
            // onItemClicked depends on this, as it only handles AnnounceBody.
            List announceBodies = new ArrayList<>();
            announceBodies.addAll(TBAnnounceManager.getInstance().getAnnounceData());
            mListAdapter.setIsNoMore(true);
            mListAdapter.setData(announceBodies);
        }else{
            for(int i = 0; i< mAllMsgs.size(); i++){
                if(mAllMsgs.get(i).getMessageType() == type){
                    mMsgs.add(mAllMsgs.get(i));
                }
            }
            onGetListSucceeded(false,mMsgs);
        }
    }

    private void handlerNoticeResult(TbQuantNotifyResult notifyResult) {

        // Posted before the loadSuccess check, so every result event sends it, including ones that
        // are then ignored.
        EventBus.getDefault().post(new EventNoticeReadAll());
        mBinding.toolbar.progressBar.setVisibility(View.GONE);
        if(loadSuccess){
            return;
        }
        // Success needs both an empty ErrorMsg and a non-null list; anything else takes the
        // failure branch.
        if(TextUtils.isEmpty(notifyResult.ErrorMsg) && notifyResult.getNotifyList() != null)
        {
            // An empty result clears the adapter, mAllMsgs and the filter entries and hides the
            // filter icon, since there is nothing to filter.
            if(notifyResult.getNotifyList().size() == 0){
                mListAdapter.setData(new ArrayList<>());
                mAllMsgs.clear();
                mNoticeList.clear();
                filterList.setData(mNoticeList);
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.contentView.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.notice_message_is_null));
                mBinding.toolbar.imgRightSearch.setVisibility(View.GONE);
                onGetListSucceeded(false,notifyResult.getNotifyList());
            }else{
                mBinding.contentView.emptyView.llEmptyView.setVisibility(View.GONE);
                mBinding.toolbar.imgRightSearch.setVisibility(View.VISIBLE);
                onGetListSucceeded(false,notifyResult.getNotifyList());
                mAllMsgs.clear();
                // mAllMsgs must be refilled before upFilterView, which builds the filter entries
                // from it.
                mAllMsgs.addAll(notifyResult.getNotifyList());
                upFilterView();
            }
            // Reached for empty and non-empty successes alike; a failure leaves the flag false so
            // a later result event can still be applied.
            loadSuccess = true;
        }else{
            onGetListFailed(notifyResult.getErrorMsg());
            mBinding.toolbar.imgRightSearch.setVisibility(View.GONE);
            mBinding.contentView.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.contentView.emptyView.tvEmpty.setText(notifyResult.getErrorMsg());
        }
    }

    /**
     * Builds one entry per distinct message type, labelled with the description of the first
     * message of that type, then appends the fixed TYPE.ALL and TYPE.TB entries. Type entries
     * follow HashSet iteration order; for example, types 2, 5, 2 give entries for 2 and 5 in set
     * order, then ALL, then TB.
     */
    private void upFilterView(){
        mNoticeList.clear();
        Set<Integer> messageSet = new HashSet<>();
        for(int i = 0; i< mAllMsgs.size(); i++){
            messageSet.add(mAllMsgs.get(i).getMessageType());
        }
        List<Integer> mMessageTypes = new ArrayList<>(messageSet);
        for(int i = 0; i< mMessageTypes.size(); i++){
            TbQuantMsgBean messageBean = findMsgBean(mMessageTypes.get(i));
            if(messageBean != null){
                NoticeFilterBean filterBean = new NoticeFilterBean(mMessageTypes.get(i),messageBean.getMessageDescribe());
                mNoticeList.add(filterBean);
            }

        }
        mNoticeList.add(new NoticeFilterBean(TYPE.ALL,"显示全部"));
        mNoticeList.add(new NoticeFilterBean(TYPE.TB,"TB公告"));
        filterList.setData(mNoticeList);
    }

    /**
     * Linear scan returning the first message with this type, or null when none matches;
     * Objects.equals compares the boxed values.
     */
    private TbQuantMsgBean findMsgBean(Integer type){
        for(int i = 0; i< mAllMsgs.size(); i++){
            if(Objects.equals(mAllMsgs.get(i).getMessageType(), type)){
                return mAllMsgs.get(i);
            }
        }
        return null;
    }

    @Override
    protected void dispatchRequest() {
        // Cleared before the request so the next result event is processed rather than ignored.
        loadSuccess = false;
        TBQuantMutualManager.getTBQuantInstance().getNotifyList();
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
    public void onItemClicked(Object data) {
        // Only announcements shown by the TB filter are AnnounceBody; ordinary messages do nothing
        // on click.
        if (!(data instanceof AnnounceBody)) {
            return;
        }
        AnnounceBody body = (AnnounceBody) data;
        // Only url-type announcements open a page; the first substring matching Patterns.WEB_URL
        // is taken, so text around the link is ignored, and nothing opens if no match is found.
        if(body.getType().equals("url")){
            String content = body.getContent().trim();
            Matcher matcher = Patterns.WEB_URL.matcher(content);
            if (matcher.find()) {
                String url = matcher.group();
                if (!TextUtils.isEmpty(url)) {
                    _mActivity.start(WebInformationFragment.newInstance(body.getTitle(),url));
                }
            }
        }
    }

    @Override
    public void onItemLongClicked(Object data) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.img_right_search:
                filterList.showAsDown(0,0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mBinding is null from here on, so no handler may run after this point.
        mBinding = null;
        // Releasing the subscription stops handlerNoticeResult from touching the nulled binding.
        RxBus.getInstance().UnSubscribe(mNoticeMessageSubscription);
    }

    /**
     * Sentinel indexes for the two fixed popup entries, carried back through
     * NoticeFilterBean.getIndex into filterNoticeMsg.
     */
    private class TYPE{
        public static final int ALL = -1;
        public static final int TB = -2;
    }
}
