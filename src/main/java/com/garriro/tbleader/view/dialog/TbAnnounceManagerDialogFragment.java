/*
 * Shows a queue of announcements one at a time. setAnnounceData supplies the list and must run
 * before the view is created, since onViewCreated reads it; calling it again once the views exist
 * refreshes them right away. Display starts at index 0, and the next button steps forward while
 * its label counts the items still ahead. Confirm marks the current announcement read, passes it
 * to the ISettingListener and dismisses. Every dismissal also calls the listener's dismiss, so the
 * listener must be set before the dialog is shown.
 */
package com.garriro.tbleader.view.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.pcmonitor.manager.TBAnnounceManager;
import com.garriro.common.model.bean.AnnounceBean;
import com.garriro.tbleader.util.DateUtils;

import java.util.List;

public class TbAnnounceManagerDialogFragment extends DialogFragment {

    private ISettingListener listener;

    public void setSettingListener(ISettingListener listener) {
        this.listener = listener;
    }


    public static TbAnnounceManagerDialogFragment newListInstance() {
        TbAnnounceManagerDialogFragment fragment = new TbAnnounceManagerDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    TextView tvTitle;
    TextView tvContent;
    TextView tvTime;
    Button btnMakeSure, btnNext;
    private List<AnnounceBean> announceBeans;
    private AnnounceBean currentAnnounce;
    /**
     * Position of currentAnnounce in announceBeans; totalSize is cached from the list when the
     * data is set.
     */
    private int currentIndex;
    private int totalSize;

    public TbAnnounceManagerDialogFragment() {
        //需要空的公共构造函数
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_tb_announce_manager_dialog, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvTime = view.findViewById(R.id.tv_time);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
        btnNext = view.findViewById(R.id.btn_next);
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    public void setAnnounceData(List<AnnounceBean> announceBeanList) {
        this.announceBeans = announceBeanList;
        totalSize = announceBeans.size();
        // btnNext is bound in onCreateView, so non-null means the views exist and can be refreshed
        // now; otherwise onViewCreated refreshes them later.
        if (btnNext != null) {
            initView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // With an empty list the views keep their layout defaults and no announcement is current.
        if (announceBeans.size() == 0) {
            return;
        }
        currentIndex = 0;
        currentAnnounce = announceBeans.get(0);
        // The label counts the announcements after the first: with 4 announcements it shows 3.
        if (totalSize == 1) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("下一条(" + (totalSize - 1) + ")");
        }
        setViewData();
    }

    private void setViewData() {
        if (currentAnnounce != null) {
            // The confirm label depends on type: "text", "url", or anything else.
            if (currentAnnounce.getType().equals("text")) {
                btnMakeSure.setText("知道了");
            } else if (currentAnnounce.getType().equals("url")) {
                btnMakeSure.setText("前往");
            } else {
                btnMakeSure.setText("确定");
            }
            // The next button is hidden on the last item.
            if (currentIndex == totalSize - 1) {
                btnNext.setVisibility(View.GONE);
            } else {
                btnNext.setVisibility(View.VISIBLE);
            }
            // Only the "text" and "url" types show their content; any other type shows a fixed
            // notice.
            if (currentAnnounce.getType().equals("text") || currentAnnounce.getType().equals("url")) {
                tvContent.setText(currentAnnounce.getContent());
            } else {
                tvContent.setText("不支持的消息类型。");
            }
            tvTitle.setText(currentAnnounce.getTitle());
            tvTime.setText(DateUtils.doLong2String(currentAnnounce.getDatetime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_make_sure:
                currentAnnounce.setRead(true);
                listener.managerClicked(currentAnnounce);
                this.dismiss();
                break;
            case R.id.btn_next:
                // With 3 announcements, a press at index 0 moves to index 1 and the label shows 1.
                // A press at index 1 moves to index 2 and the label shows 0, and setViewData hides
                // the button because that is the last item.
                currentIndex++;
                if (totalSize > currentIndex) {
                    currentAnnounce = announceBeans.get(currentIndex);
                    btnNext.setText("下一条(" + (totalSize - currentIndex - 1) + ")");
                    setViewData();
                } else {
                    btnNext.setVisibility(View.GONE);
                }
                break;
            case R.id.img_close:
                // Closing clears the announcements held by TBAnnounceManager before dismissing.
                TBAnnounceManager.getInstance().clearAnnounceData();
                this.dismiss();
                break;
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, including after managerClicked, so the listener hears
        // dismiss in each case.
        super.onDismiss(dialog);
        listener.dismiss();
    }

    public interface ISettingListener {
        void managerClicked(AnnounceBean announceBean);

        void dismiss();
    }
}
