/*
 * Shows a single notice message. newInstance stores the NoticeBean in the arguments as a
 * Parcelable under the key object, and onCreate reads it back. onCreateView looks up the three
 * text views, and initView then fills them with the subject, content and date of the bean's
 * MessageBean. If there is no bean, initView shows an error toast and goes back. The toolbar
 * search action opens OptionalSearchFragment.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.bean.MessageBean;
import com.garriro.tbleader.model.bean.NoticeBean;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.view.fragment.optional.OptionalSearchFragment;

/**
 * 消息中心内容详情
 */
public class NoticeMessageDetailFragment extends BaseBackFragment {
    TextView messageType;
    TextView messageContent;
    TextView messageDate;

    private MessageBean mMessageBean;
    private NoticeBean mBean;


    public static NoticeMessageDetailFragment newInstance(NoticeBean bean) {
        Bundle args = new Bundle();
        NoticeMessageDetailFragment fragment = new NoticeMessageDetailFragment();
        // A null bean leaves the key unset, so onCreate reads null and initView backs out.
        if (bean != null) {
            args.putParcelable("object", bean);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mBean = bundle.getParcelable("object");
    }

    @Override
    protected void toSearchView() {
        start(OptionalSearchFragment.newInstance(null));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_message_detail, container, false);
        messageType = view.findViewById(R.id.message_type);
        messageContent = view.findViewById(R.id.message_content);
        messageDate = view.findViewById(R.id.message_date);
        return view;
    }

    @Override
    protected void initView() {
        // Without a bean nothing can be shown, so this returns before any view is filled.
        if (mBean == null) {
            TBToast.show(ResourceUtils.getString(R.string.alter_data_error));
            _mActivity.onBackPressed();
            return;
        }
        mMessageBean = mBean.getContent();
        setTitle(ResourceUtils.getString(R.string.message_detail));
        // Subject and content go through getTextNotNull, and the date goes through
        // getTextWithDefault.
        messageType.setText(TBTextUtils.getTextNotNull(mMessageBean.getSubject()));
        messageContent.setText(TBTextUtils.getTextNotNull(mMessageBean.getContent()));
        messageDate.setText(TBTextUtils.getTextWithDefault(mMessageBean.getDateTime()));

        // The progress and notice views are hidden only after the content is set.
        hideProgressBar();
        hideNoticeView();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }
}
