/*
 * A checkbox that mirrors the risk agreement flag in CondMgr. Unchecking it clears the flag at
 * once. Checking it opens a RiskAgreeDialog that cannot be cancelled, and that dialog's callback
 * sets the flag to true only when the type is 1. Any other answer clears the flag and unchecks the
 * box again.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.callback.IClickedListener;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.databinding.FragmentRiskAgreeBinding;
import com.garriro.cond.dialog.RiskAgreeDialog;

/**
 * @描述 风险认知界面
 */
public class RiskAgreeFragment extends BaseContentFragment implements IClickedListener {
    private FragmentRiskAgreeBinding m_binding;

    public RiskAgreeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_binding = FragmentRiskAgreeBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        // The saved state is applied before the listener is attached, so restoring a true flag
        // does not open the dialog.
        m_binding.chkRiskAgree.setChecked(CondMgr.getInstance().isAgreeRisk());
        m_binding.chkRiskAgree.setOnCheckedChangeListener((chkbox, checked) -> {
            if (!checked) {
                CondMgr.getInstance().setAgreeRisk(false);
                return;
            }

            RiskAgreeDialog dialog = new RiskAgreeDialog();
            // Turning off cancel means the back key or an outside tap cannot dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setClickListener(this);
            dialog.show(requireActivity().getSupportFragmentManager(), "RiskAgreeDialog");
        });
    }

    @Override
    public String onClick(int type, Object data) {
        // Type 1 means agree, and any other type clears the flag.
        CondMgr.getInstance().setAgreeRisk(type == 1);
        // Unchecking the box runs the change listener again with checked false, which only repeats
        // setAgreeRisk(false) and opens no dialog.
        if (!CondMgr.getInstance().isAgreeRisk())
            m_binding.chkRiskAgree.setChecked(false);
        return "";
    }
}
