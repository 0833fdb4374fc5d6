/*
 * Shows the list of push-message kinds and opens the detail screen for the one tapped. initView
 * subscribes to PushMessageKindResult on RxBus before it calls requestPushMessageKind, so the
 * reply goes to handlerPushMessageKind. On code 200 that handler hides the progress bar and fills
 * the adapter; on any other code it shows the message. Tapping a kind sends its message_kind and
 * name to PushMessageDetailActivity and clears the row's unread count locally.
 */
package com.garriro.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.TBToast;
import com.garriro.config.adapter.PushMsgTypeAdapter;
import com.garriro.config.result.PushMessageKindData;
import com.garriro.config.result.PushMessageKindResult;
import com.garriro.config.service.TBAuthHttpManager;
import com.garriro.main.databinding.ActivityPushMessageCenterBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PushMessageCenterActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityPushMessageCenterBinding mBinding;
    private PushMsgTypeAdapter mAdapter;
    private List<PushMessageKindData> mData;
    private Subscription mPushMessageKindSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPushMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        hideRightSearchImag();
        setTitle("消息中心");
        mData = new ArrayList<>();
        mAdapter = new PushMsgTypeAdapter(mData, new PushMsgTypeAdapter.ItemClickListener() {
            @Override
            public void itemClicked(PushMessageKindData messageKindData, int mPosition) {
                Intent intent = new Intent(PushMessageCenterActivity.this, PushMessageDetailActivity.class);
                // The kind goes under INTENT_KEYflag, which PushMessageDetailActivity reads to
                // choose its title and the fragment's message type; the name goes under index.
                intent.putExtra("INTENT_KEYflag", messageKindData.getMessage_kind());
                intent.putExtra("index", messageKindData.getName());
                PushMessageCenterActivity.this.startActivity(intent);

                //更新点击item的UnRead状态，并更新为已读
                messageKindData.setNo_view(0);
                // Only the tapped row is redrawn, using the position the adapter passed in, so the
                // change shows at once without reloading the list.
                mAdapter.notifyItemChanged(mPosition);
            }
        });
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));

        mPushMessageKindSubscription = RxBus.getInstance().toObservable(PushMessageKindResult.class)
                .subscribe(this::handlerPushMessageKind);
        TBAuthHttpManager.getInstance().requestPushMessageKind();
    }

    private void handlerPushMessageKind(PushMessageKindResult pushMessageKindResult) {
        hideProgressBar();
        if (pushMessageKindResult.getCode() == 200) {
            mData.clear();
            // addAll throws NullPointerException if the result carries a null data list, and by
            // then the old rows are already cleared.
            mData.addAll(pushMessageKindResult.getDatas());
            mAdapter.setKindData(mData);
        } else {
            TBToast.show(pushMessageKindResult.getMsg());
        }

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the views of the destroyed activity be freed; releasing the
        // subscription stops later results from reaching handlerPushMessageKind.
        mBinding = null;
        RxBus.getInstance().UnSubscribe(mPushMessageKindSubscription);
    }
}
