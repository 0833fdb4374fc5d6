/*
 * Edits one pattern's settings in a dialog: the bar period (a base length plus an N multiplier),
 * the history sample count, the signal start bar and the number of opens. The bean arrives in the
 * arguments and is cloned in onCreate as the reset snapshot. The text watchers and the period
 * popup then change the working bean in place as the user types or picks. setViewData fills the
 * fields from the working bean, and getTermString derives the period label from its baseTerm and
 * termNValue, which decides whether N can be edited. Confirm re-checks the stored values and hands
 * the working bean to the listener, so setDismissListener must be called before confirm or cancel
 * is pressed.
 */
package com.garriro.tbleader.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.DialogPatterInfoSettingFragmentBinding;
import com.garriro.tbleader.model.bean.PatterModeTermBean;
import com.garriro.pcmonitor.result.PatterDetailResult;
import com.garriro.tbleader.util.Utils;
import com.garriro.pcmonitor.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PatterInfoSettingDialogFragment extends DialogFragment {
    /**
     * Valid only between onCreateView and onDestroyView; every handler that touches a field goes
     * through it.
     */
    private DialogPatterInfoSettingFragmentBinding mBinding;
    /**
     * Working bean, edited in place by the watchers and the popup and replaced with a fresh clone
     * on reset.
     */
    private PatterDetailResult detailBean;
    private IDialogDismissListener listener;
    /**
     * Period choices for the popup; rebuilt in each initView, so their selected flags last only as
     * long as the view.
     */
    private List<PatterModeTermBean> listMode;
    /**
     * Snapshot cloned once in onCreate; reset clones it again, so later edits land on the new
     * clone and never on the snapshot itself.
     */
    private PatterDetailResult cloneableBean;


    /**
     * The bean travels as a Parcelable under the "object" key, which onCreate reads back with the
     * same key.
     */
    public static PatterInfoSettingDialogFragment newInstance(PatterDetailResult bean) {
        final PatterInfoSettingDialogFragment fragment = new PatterInfoSettingDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelable("object", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDismissListener(IDialogDismissListener listener) {
        this.listener = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailBean = getArguments().getParcelable("object");
        try {
            // Cloned before any view exists, so the snapshot holds the values as passed in and
            // serves as the reset target.
            cloneableBean = detailBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the layout's own drawing shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = DialogPatterInfoSettingFragmentBinding.inflate(inflater);
        // All four clickable views route to onViewClicked, which tells them apart by view id.
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mBinding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // initView needs mBinding, so it can run only after inflation.
        initView();
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    private void initView() {
        //赋值
        if (detailBean != null) {
            // Runs before the watchers below are attached, so these first setText calls do not
            // feed back into detailBean; on reset, setViewData runs with them attached.
            setViewData();
        }
        listMode = initTermList();
        mBinding.editTerm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-integer text only shows a toast, so the bean keeps the last
                // accepted N; e.g. deleting "12" stores 1 on the first keystroke and keeps 1 once
                // the field is empty.
                if(TextUtils.isEmpty(mBinding.editTerm.getText())){
                    TBToast.show("请输入正确的N值");
                }else {
                    if(Utils.isInteger(mBinding.editTerm.getText().toString())){
                        int runNumber = Integer.parseInt(mBinding.editTerm.getText().toString());
                            // Positive values and -1 are stored; 0 and other negatives are
                            // rejected with a toast.
                            if (runNumber > 0 || runNumber == -1) {
                                detailBean.setTermNValue(runNumber);
                            } else {
                                TBToast.show("N值需大于0");
                            }
                    }else {
                        TBToast.show("请输入正确的N值");
                    }

                }
            }
        });
        //历史样本数
        mBinding.editHistoryBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(mBinding.editHistoryBar.getText())){
                    TBToast.show("请输入正确的样本数");
                }else {
                    if(Utils.isInteger(mBinding.editHistoryBar.getText().toString())){
                        int history = Integer.parseInt(mBinding.editHistoryBar.getText().toString());
                        // The sample count must be positive, and it follows the same
                        // keep-last-accepted rule as the N field.
                        if (history > 0) {
                            detailBean.setSampleValue(history);
                        } else {
                            TBToast.show("历史样本数需大于0");
                        }
                    }else {
                        TBToast.show("请输入正确的样本数");
                    }
                }
            }
        });
        //信号开始Bar
        mBinding.editStartBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(mBinding.editStartBar.getText())){
                    TBToast.show("请输入正确的起始Bar数");
                }else {
                    if(Utils.isInteger(mBinding.editStartBar.getText().toString())){
                        int startNum = Integer.parseInt(mBinding.editStartBar.getText().toString());
                        // The start bar must be positive; a rejected value leaves the previous one
                        // in the bean.
                        if (startNum > 0) {
                            detailBean.setSignalBeginBar(startNum);
                        } else {
                            TBToast.show("起始Bar数需大于0");
                        }
                    }else {
                        TBToast.show("请输入正确的起始Bar数");
                    }
                }
            }
        });
        //开仓次数
        mBinding.editOpenBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(mBinding.editOpenBar.getText())){
                    TBToast.show("请输入正确的开仓次数");
                }else {
                    if(Utils.isInteger(mBinding.editOpenBar.getText().toString())){
                        int openNum = Integer.parseInt(mBinding.editOpenBar.getText().toString());
                        // Positive values or -1 are stored; any other integer leaves the stored
                        // count unchanged and shows no toast.
                        if (openNum > 0||openNum==-1) {
                            detailBean.setSignalOpenTimes(openNum);
                        }
                    }else {
                        TBToast.show("请输入正确的开仓次数");
                    }
                }
            }
        });
    }


    /**
     * Labels the period and fills the four fields from detailBean. When the label has no "N", the
     * N field shows a fixed "1" and cannot take focus.
     */
    private void setViewData() {
        mBinding.tvTerm.setText(getTermString());
        if (getTermString().contains("N")) {
            mBinding.editTerm.setText(detailBean.getTermNValue() + "");
            mBinding.editTerm.setFocusable(true);
            mBinding.editTerm.setFocusableInTouchMode(true);
        } else {
            // When the N watcher is attached (as on reset), setText("1") fires it and would store
            // 1. Saving termNValue first and writing it back afterwards keeps the real multiplier,
            // e.g. 15 for "15分钟".
            int termNValue = (int) detailBean.getTermNValue();
            mBinding.editTerm.setText("1");
            detailBean.setTermNValue(termNValue);
            mBinding.editTerm.setFocusable(false);
        }
        mBinding.editHistoryBar.setText(detailBean.getSampleValue() + "");
        mBinding.editStartBar.setText(detailBean.getSignalBeginBar() + "");
        mBinding.editOpenBar.setText(detailBean.getSignalOpenTimes() + "");
    }

    /**
     * Maps baseTerm (truncated to int) and termNValue to a label. A base of 1000 always gives
     * "N秒", and hour and day bases give the "1" label for N of 1 and the "N" label otherwise. A
     * minute base gives a label only for N of 1, 5, 15 or 30, so 60000 with N of 10 keeps the
     * initial "Tick", and any other base also yields "Tick".
     */
    private String getTermString() {
        String string = "Tick";
        int compareTo = (int) detailBean.getBaseTerm();
        switch (compareTo) {
            case 1000:
                string = "N秒";
                break;
            case 60000:
                if (detailBean.getTermNValue() == 1) {
                    string = "1分钟";
                } else if (detailBean.getTermNValue() == 5) {
                    string = "5分钟";
                } else if (detailBean.getTermNValue() == 15) {
                    string = "15分钟";
                } else if (detailBean.getTermNValue() == 30) {
                    string = "30分钟";
                }
                break;
            case 3600000:
                if (detailBean.getTermNValue() == 1) {
                    string = "1小时";
                } else {
                    string = "N小时";
                }
                break;
            case 86400000:
                if (detailBean.getTermNValue() == 1) {
                    string = "1天";
                } else {
                    string = "N天";
                }
                break;
            default:
                string = "Tick";
        }
        return string;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // Points detailBean at a fresh copy of the one from onCreate and redraws the fields from it.
                try {
                    detailBean = cloneableBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                setViewData();
                break;
            case R.id.btn_make_sure:
                // These checks run in this order and stop at the first failure with a toast,
                // leaving the dialog open. They read the bean, not the fields, so they see the
                // last value a watcher accepted.
                if(detailBean.getSampleValue() <= 0){
                    //历史样本数需大于0
                    TBToast.show("请输入正确的历史样本Bar数");
                    return;
                }
                if(detailBean.getSignalBeginBar() <= 0){
                    //起始Bar数需大于0
                    TBToast.show("请输入正确的起始Bar数");
                    return;
                }
                if(detailBean.getSignalOpenTimes() <= 0&&detailBean.getSignalOpenTimes()!=-1){
                    //开仓次数需大于0
                    TBToast.show("请输入正确的开仓次数");
                    return;
                }
                // Only for an "N" label is the N field read again: empty text means 1, and invalid
                // text blocks the submit. The label comes from the bean, so after picking "N分钟"
                // while termNValue is 1 it reads "1分钟" and this step is skipped.
                if (getTermString().contains("N")) {
                    if (TextUtils.isEmpty(mBinding.editTerm.getText())) {
                        detailBean.setTermNValue(1);
                    } else {
                        String termText = mBinding.editTerm.getText().toString();
                        if (!Utils.isInteger(termText) || (Integer.parseInt(termText) <= 0 && Integer.parseInt(termText) != -1)) {
                            TBToast.show("请输入正确的N值");
                            return;
                        }
                        detailBean.setTermNValue(Integer.parseInt(termText));
                    }
                }
                // The listener must already be set; the working bean itself is handed over.
                listener.submitList(detailBean);
                dismiss();
                break;
            case R.id.btn_cancel:
                // Cancel only notifies and closes; values the watchers already wrote into
                // detailBean stay there.
                listener.cancel();
                dismiss();
                break;
            case R.id.ll_type:
                // Picking an entry marks it selected, clears the others and copies its value into
                // baseTerm. For the fixed entries (1分钟, 5分钟, 1小时, 1天 ...) N is taken from the name;
                // otherwise N is left as it was.
                new ListPopupWindow<PatterModeTermBean>(getActivity(), mBinding.llType, listMode, new ListPopupWindow.Callback<PatterModeTermBean>() {
                    @Override
                    public void onPopupWindowItemClicked(PatterModeTermBean bean) {
                        mBinding.tvTerm.setText(bean.getName());
                        for (PatterModeTermBean patterModeTermBean : listMode) {
                            // Entries are matched by name, so picking one of the three "-" entries
                            // marks all three as selected.
                            if (patterModeTermBean.getName().equals(bean.getName())) {
                                patterModeTermBean.setSelected(true);
                                detailBean.setBaseTerm(bean.getValue());
                            } else {
                                patterModeTermBean.setSelected(false);
                            }
                        }
                        // The pattern needs leading digits followed by non-digits: "15分钟" matches
                        // and strips to 15, while "N分钟", "Tick" and "-" do not match and keep the
                        // current N.
                        if (bean.getName().matches("\\d+\\D+")) {
                            detailBean.setTermNValue(Integer.parseInt(bean.getName().replaceAll("\\D", "")));
                        }
                        // Only entries whose name contains "N" enable the N label and make the
                        // field editable, then move focus to it.
                        if (bean.getName().contains("N")) {
                            mBinding.tvN.setEnabled(true);
                            mBinding.editTerm.setFocusable(true);
                            mBinding.editTerm.setFocusableInTouchMode(true);
                            mBinding.editTerm.requestFocus();
                        } else {
                            mBinding.tvN.setEnabled(false);
                            mBinding.editTerm.setFocusable(false);
                        }

                    }

                    @Override
                    public void onPopupWindowDismiss() {
                    }
                }).showAsDropDown(false);
                break;
        }
    }

    /**
     * Values are base period lengths in milliseconds: 60000 is 1 minute, 3600000 is 1 hour, 86400000 is
     * 1 day and 604800000 is 1 week. The 5, 15 and 30 minute entries use the one-minute base.
     */
    private List<PatterModeTermBean> initTermList() {
        List<PatterModeTermBean> pbGroupBeans = new ArrayList<>(20);
        pbGroupBeans.add(new PatterModeTermBean("Tick", 500, false));
        pbGroupBeans.add(new PatterModeTermBean("N秒", 1000, false));
        pbGroupBeans.add(new PatterModeTermBean("1分钟", 60000, false));
        pbGroupBeans.add(new PatterModeTermBean("5分钟", 60000, false));
        pbGroupBeans.add(new PatterModeTermBean("15分钟", 60000, false));
        pbGroupBeans.add(new PatterModeTermBean("30分钟", 60000, false));
        pbGroupBeans.add(new PatterModeTermBean("N分钟", 60000, false));
        pbGroupBeans.add(new PatterModeTermBean("1小时", 3600000, false));
        pbGroupBeans.add(new PatterModeTermBean("N小时", 3600000, false));
        pbGroupBeans.add(new PatterModeTermBean("1天", 86400000, false));
        pbGroupBeans.add(new PatterModeTermBean("N天", 86400000, false));
        pbGroupBeans.add(new PatterModeTermBean("1周", 604800000, false));
        pbGroupBeans.add(new PatterModeTermBean("N周", 604800000, false));
        pbGroupBeans.add(new PatterModeTermBean("-", 3600000, false));
        pbGroupBeans.add(new PatterModeTermBean("-", 3600000, false));
        pbGroupBeans.add(new PatterModeTermBean("-", 3600000, false));
        return pbGroupBeans;
    }

    /**
     * Confirm calls submitList with the edited bean and cancel calls cancel; each is followed by
     * dismiss.
     */
    public interface IDialogDismissListener {
        void cancel();

        void submitList(PatterDetailResult bean);
    }
}
