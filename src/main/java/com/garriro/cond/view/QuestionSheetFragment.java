/*
 * A four-question risk quiz with four options per question. m_optAry holds all 16 option
 * checkboxes in a flat array, indexed as question times 4 plus option. Tapping an option row
 * checks only that option within its question. The create button grades the quiz on the first
 * press. If any question is unanswered, a toast names those questions and editing stays open.
 * Otherwise each chosen box is marked green or red, the screen switches to result mode, and option
 * taps are ignored. A fully correct quiz records the pass in CondMgr and goes back. A press in
 * result mode starts the quiz over with a fresh fragment.
 */
package com.garriro.cond.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.cond.R;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.databinding.FragmentQuestionSheetBinding;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @描述 风险测评界面
 */
public class QuestionSheetFragment extends BaseBackFragment implements View.OnClickListener {
    private FragmentQuestionSheetBinding m_binding = null;
    /**
     * Becomes true once every question has been answered and graded. In that state option taps do
     * nothing and the button restarts the quiz.
     */
    private boolean                      m_showResult = false;
    /**
     * 16 boxes. The box for question i (0 to 3) and option j (0 to 3) is at i * 4 + j.
     */
    private CheckBox[]                   m_optAry;

    public QuestionSheetFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        m_binding = FragmentQuestionSheetBinding.inflate(inflater);
        return m_binding.getRoot();
    }

    @Override
    protected void initView() {
        hideProgressBar();
        hideSearchView();
        setTitle("风险测评");

        // The order here must match the i * 4 + j index used in checkResult: Q1's four options
        // first, then Q2's, and so on.
        m_optAry = new CheckBox[] {
                m_binding.chkQ1Opt1, m_binding.chkQ1Opt2, m_binding.chkQ1Opt3, m_binding.chkQ1Opt4,
                m_binding.chkQ2Opt1, m_binding.chkQ2Opt2, m_binding.chkQ2Opt3, m_binding.chkQ2Opt4,
                m_binding.chkQ3Opt1, m_binding.chkQ3Opt2, m_binding.chkQ3Opt3, m_binding.chkQ3Opt4,
                m_binding.chkQ4Opt1, m_binding.chkQ4Opt2, m_binding.chkQ4Opt3, m_binding.chkQ4Opt4,
        };

        // Listeners go on the option rows. onClick sets the checkboxes from the row that was
        // tapped.
        m_binding.llQ1Opt1.setOnClickListener(this);
        m_binding.llQ1Opt2.setOnClickListener(this);
        m_binding.llQ1Opt3.setOnClickListener(this);
        m_binding.llQ1Opt4.setOnClickListener(this);
        m_binding.llQ2Opt1.setOnClickListener(this);
        m_binding.llQ2Opt2.setOnClickListener(this);
        m_binding.llQ2Opt3.setOnClickListener(this);
        m_binding.llQ2Opt4.setOnClickListener(this);
        m_binding.llQ3Opt1.setOnClickListener(this);
        m_binding.llQ3Opt2.setOnClickListener(this);
        m_binding.llQ3Opt3.setOnClickListener(this);
        m_binding.llQ3Opt4.setOnClickListener(this);
        m_binding.llQ4Opt1.setOnClickListener(this);
        m_binding.llQ4Opt2.setOnClickListener(this);
        m_binding.llQ4Opt3.setOnClickListener(this);
        m_binding.llQ4Opt4.setOnClickListener(this);
        m_binding.btnCreate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // One button does two jobs: it grades in answer mode and restarts in result mode.
        if (viewId == R.id.btn_create) {
            if (m_showResult)
                resetOptions();
            else
                checkResult();
            return;
        }
        // Result mode freezes the answers, so the marks stay on the boxes that were graded.
        if (m_showResult)
            return;
        if (viewId == R.id.ll_q1_opt1 || viewId == R.id.ll_q1_opt2 || viewId == R.id.ll_q1_opt3 || viewId == R.id.ll_q1_opt4) {
            // Exactly one box per question ends up checked. Tapping the row that is already
            // checked leaves it checked.
            m_binding.chkQ1Opt1.setChecked(viewId == R.id.ll_q1_opt1);
            m_binding.chkQ1Opt2.setChecked(viewId == R.id.ll_q1_opt2);
            m_binding.chkQ1Opt3.setChecked(viewId == R.id.ll_q1_opt3);
            m_binding.chkQ1Opt4.setChecked(viewId == R.id.ll_q1_opt4);
        } else if (viewId == R.id.ll_q2_opt1 || viewId == R.id.ll_q2_opt2 || viewId == R.id.ll_q2_opt3 || viewId == R.id.ll_q2_opt4) {
            m_binding.chkQ2Opt1.setChecked(viewId == R.id.ll_q2_opt1);
            m_binding.chkQ2Opt2.setChecked(viewId == R.id.ll_q2_opt2);
            m_binding.chkQ2Opt3.setChecked(viewId == R.id.ll_q2_opt3);
            m_binding.chkQ2Opt4.setChecked(viewId == R.id.ll_q2_opt4);
        } else if (viewId == R.id.ll_q3_opt1 || viewId == R.id.ll_q3_opt2 || viewId == R.id.ll_q3_opt3 || viewId == R.id.ll_q3_opt4) {
            m_binding.chkQ3Opt1.setChecked(viewId == R.id.ll_q3_opt1);
            m_binding.chkQ3Opt2.setChecked(viewId == R.id.ll_q3_opt2);
            m_binding.chkQ3Opt3.setChecked(viewId == R.id.ll_q3_opt3);
            m_binding.chkQ3Opt4.setChecked(viewId == R.id.ll_q3_opt4);
        } else if (viewId == R.id.ll_q4_opt1 || viewId == R.id.ll_q4_opt2 || viewId == R.id.ll_q4_opt3 || viewId == R.id.ll_q4_opt4) {
            m_binding.chkQ4Opt1.setChecked(viewId == R.id.ll_q4_opt1);
            m_binding.chkQ4Opt2.setChecked(viewId == R.id.ll_q4_opt2);
            m_binding.chkQ4Opt3.setChecked(viewId == R.id.ll_q4_opt3);
            m_binding.chkQ4Opt4.setChecked(viewId == R.id.ll_q4_opt4);
        }
    }

    private void checkResult() {
        // noChked and erroQs collect labels like "题目2" for the toasts. resultMap maps a checked
        // box's index to whether it was correct.
        List<String> noChked = new LinkedList<>();
        List<String> erroQs  = new LinkedList<>();
        Map<Integer, Boolean> resultMap = new HashMap<>();
        List<Integer> answerList = new LinkedList<>();

        // Correct options as zero-based indexes: Q1, Q2 and Q4 expect the fourth option, and Q3
        // expects the third.
        answerList.add(3);
        answerList.add(3);
        answerList.add(2);
        answerList.add(3);

        for (int i=0; i<4; i++){
            // -1 means no option is checked for this question.
            int chkIdx = -1;
            int btnIdx = -1;
            for (int j=0; j<4; j++) {
                // For example, i = 2 and j = 1 give 9, which is chkQ3Opt2. Because the loop breaks
                // on the first checked box, btnIdx keeps that box's index.
                btnIdx = i * 4 + j;
                if (m_optAry[btnIdx].isChecked()) {
                    chkIdx = j;
                    break;
                }
            }

            // An unanswered question gets no grade. Only its label is kept.
            if (chkIdx < 0){
                noChked.add(String.format("题目%d", i+1));
                continue;
            }

            boolean pass = (chkIdx==answerList.get(i));
            // Keyed by the checked box's index, so only the boxes the user chose get marked later.
            resultMap.put(btnIdx, pass);
            if (!pass)
                erroQs.add(String.format("题目%d", i+1));
        }

        // Any unanswered question stops here, before result mode, so the user can keep answering.
        // For example, skipping Q2 and Q4 shows "题目2、题目4未选择".
        if (!noChked.isEmpty()) {
            TBToast.show(String.join("、", noChked) + "未选择");
            return;
        }

        m_binding.btnCreate.setText("重新测评");
        // From here on, option taps are ignored until the quiz is restarted.
        m_showResult = true;

        // Each chosen box gets an OK or error icon and a green or red text colour. HashMap order
        // does not matter because every entry is handled.
        for (Map.Entry<Integer, Boolean> item: resultMap.entrySet()) {
            m_optAry[item.getKey()].setButtonDrawable(
                    ResourceUtils.getDrawable(item.getValue() ? R.drawable.icon_question_ok : R.drawable.icon_question_err));
            m_optAry[item.getKey()].setTextColor(
                    ResourceUtils.getColor(item.getValue() ? R.color.text_green : R.color.text_red));
        }

        // With wrong answers, the screen stays in result mode and the pass is not recorded. To
        // retry, the user presses the button again.
        if (!erroQs.isEmpty()) {
            TBToast.show(String.join("、", erroQs) + "选择有误");
            return;
        }

        // Only the all-correct path reaches this line. It records the pass and then leaves the
        // screen.
        CondMgr.getInstance().setRiskTestOk(true);
        doViewBack();
        TBToast.show("恭喜您已通过风险测评");
    }

    private void resetOptions() {
        // Replacing this fragment with a new instance clears every check, icon and colour at once
        // and sets m_showResult back to false.
        startWithPop(new QuestionSheetFragment());
    }

    /**
     * Empty: this screen has no search.
     */
    @Override
    protected void toSearchView() {

    }
}
