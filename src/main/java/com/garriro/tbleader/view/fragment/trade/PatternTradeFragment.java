/*
 * Container screen for starting a pattern run. It passes the chosen contracts and pattern to a
 * TradePatternChildFutureFragment loaded into fl_content, and listens on RxBus for the
 * PatternOrderResult of the submission. Success records the checkPattern flag, shows a toast and
 * leaves the screen. A failure shows a dialog with the error text that only its buttons close.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.PatternReportManager;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.tbleader.model.bean.ReportInfoBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.pcmonitor.result.PatternOrderResult;
// import com.garriro.tbleader.view.activity.TestActivity; (older report viewer, out of the build; the report path below is unused)
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.base.BaseBackFragment;

import java.util.ArrayList;

import rx.Subscription;

/**
 * @objective:模式运行的容器Fragment
 */
public class PatternTradeFragment extends BaseBackFragment {

    private PatternBean patternBean;
    /**
     * Contracts passed through to the child fragment; null when newInstance received null.
     */
    private ArrayList<ContractBean> members;
    private Subscription mPatternOrderResultSubscription;
    private TradePatternChildFutureFragment futureFragment;

    /**
     * Keys are added only for non-null values, so onCreate reads null for a missing one.
     */
    public static PatternTradeFragment newInstance(ArrayList<ContractBean> members, PatternBean patternBean) {
        Bundle bundle = new Bundle();
        PatternTradeFragment fragment = new PatternTradeFragment();
        if (members != null) {
            bundle.putParcelableArrayList("object_list", members);
        }
        if (patternBean != null) {
            bundle.putParcelable("twoObject", patternBean);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        members = getArguments().getParcelableArrayList("object_list");
        patternBean = getArguments().getParcelable("twoObject");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pattern_trade, container, false);
    }

    @Override
    protected void initView() {
        setTitle("模式运行");
        hideProgressBar();
        // hideNoticeView(); (the module base screen has no notice view)
        hideSearchView();
        // The child fragment gets the same contracts and pattern, and the reference is kept in
        // futureFragment.
        loadRootFragment(R.id.fl_content, futureFragment = TradePatternChildFutureFragment.newInstance(members, patternBean));//模式运行
        // Results arrive only while this subscription lives, between initView and onDestroyView.
        mPatternOrderResultSubscription = RxBus.getInstance().toObservable(PatternOrderResult.class).subscribe(
                result ->
                        handlePatternResult(result)
        );
    }

    /**
     * 搜索
     *
     */
    @Override
    protected void toSearchView() {

    }

    private void handlerReportInfo(ReportInfoBean reportInfoBean) {
        if (reportInfoBean.isFinished()) {
            PatternReportManager.getInstance().setReport(reportInfoBean.getReportBase64Data());
            // Not fed: the older report viewer TestActivity is out of the build.
            // Intent intent = new Intent(_mActivity, TestActivity.class);
            // _mActivity.startActivity(intent);
        }
    }

    private void handlePatternResult(PatternOrderResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            // Stored as true under checkPattern in shared preferences before the screen closes.
            SharedPreferenceHelper.putBoolean("checkPattern", true);
            TBToast.show("添加模式运行成功");
            // Leaves this screen the same way as the back key.
            _mActivity.onBackPressed();
        } else {
            // On failure the error text is shown in a dialog titled with the run failure.
            AlertMessageDialogFragment alertDialog = new AlertMessageDialogFragment();
            alertDialog.setShowCancel(true);
            alertDialog.setTitle("模式运行失败");
            alertDialog.setContent(result.getErrorMsg());
            alertDialog.setCancelText(ResourceUtils.getString(R.string.btn_cancel));
            alertDialog.setSubmitText(ResourceUtils.getString(R.string.btn_submit));
            alertDialog.setShowCancel(false);
            alertDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    alertDialog.dismiss();
                }

                @Override
                public void cancel() {
                    alertDialog.dismiss();
                }
            });
            // Not cancelable, so the back key or an outside tap does not close it; both button
            // callbacks dismiss it.
            alertDialog.setCancelable(false);
            // Shown through the child fragment manager, tagged with the dialog class name.
            if (!alertDialog.isVisible()) {
                alertDialog.show(getChildFragmentManager(), alertDialog.getClass().getSimpleName());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends delivery of order results together with the view.
        RxBus.getInstance().UnSubscribe(mPatternOrderResultSubscription);
    }
}
