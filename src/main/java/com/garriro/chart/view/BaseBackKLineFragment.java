/*
 * Abstract base fragment that gives subclasses a title bar with a back area. onCreate caches the
 * fragment arguments. onViewCreated finds the header views in the subclass layout, routes
 * back-area clicks to onBackClick, and then calls initView. setTitle and setSmallTitle work only
 * after onViewCreated has filled in the views.
 */
package com.garriro.chart.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garriro.chart.R;
import com.garriro.common.receiver.NetWorkStatusChangedListener;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 提供一个TITLE的返回头
 */

public abstract class BaseBackKLineFragment extends SupportFragment implements NetWorkStatusChangedListener {
    ImageView ivLeft;
    RelativeLayout rlBack;
    AutofitTextView tvTitle;
    TextView tvSmallTitle;
    Toolbar toolbar;
    /**
     * Captured once in onCreate so subclasses can read their start-up parameters without calling
     * getArguments again.
     */
    protected Bundle mArguments;
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArguments = getArguments();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass layout must contain every one of these ids. findViewById returns null for a
        // missing id, and the setOnClickListener call on rlBack below would then throw.
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        rlBack = (RelativeLayout) view.findViewById(R.id.rl_back);
        tvTitle = (AutofitTextView) view.findViewById(R.id.tv_title);
        tvSmallTitle = (TextView) view.findViewById(R.id.tv_small_title);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        // Called last, after the header views are found and the back listener is set, so a
        // subclass may call setTitle inside initView.
        initView();
    }


    /**
     * 子类去实现，初始化一些view
     */
    protected abstract void initView();

    /**
     * 返回
     */
    protected void onBackClick() {
        // By default this hands control to the host activity's back handling. Subclasses override
        // it to run their own step first.
        _mActivity.onBackPressed();
    }

    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    protected void setSmallTitle(String title) {
        // The small title is made visible only when text is set, and it is not hidden again in
        // this class.
        tvSmallTitle.setVisibility(View.VISIBLE);
        tvSmallTitle.setText(title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog may never have been created, so it is dismissed only if present.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onNetworkUsable(boolean isAble) {

    }
}
