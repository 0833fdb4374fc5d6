/*
 * Shows a bottom-anchored, full-width list of patterns with a search box and single selection, and
 * reports the chosen pattern on confirm. setPatternListResult must fill mData before the view is
 * created, because initView passes that list to the adapter and a later refill does not notify it.
 * Each search rebuilds mSearchMatchData from mData and switches which list the adapter shows.
 * mSelected and the selected flags on the shared PatternBean objects persist across searches.
 * Confirm calls the listener only when something is selected.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.pcmonitor.adapter.PatternSelectAdapter;
import com.garriro.pcmonitor.databinding.DialogPatternSelectorBinding;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.pcmonitor.result.PatternResult;

import java.util.ArrayList;
import java.util.List;

public class PatternSelectorDialogFragment extends DialogFragment {


    public interface IPatternSelectedListener {
        void patternSelected(PatternBean position);
    }

    private DialogPatternSelectorBinding mBinding;
    private List<PatternBean> mData;
    /**
     * Cleared and refilled on every non-empty search, holding the subset of mData that matched.
     */
    private List<PatternBean> mSearchMatchData;

    private Window window;
    private IPatternSelectedListener listener;

    /**
     * The single selected bean, or null; it is the same object that sits in mData and in any match
     * list.
     */
    private PatternBean mSelected;
    private PatternSelectAdapter selectAdapter;

    public static PatternSelectorDialogFragment newInstance() {
        final Bundle args = new Bundle();
        final PatternSelectorDialogFragment fragment = new PatternSelectorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PatternSelectorDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void setIPositionSelectedListener(IPatternSelectedListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        mBinding = DialogPatternSelectorBinding.inflate(inflater);
        initView();
        return mBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the layout is applied here: anchored to the bottom, as
        // wide as the screen, over a transparent background with the slide animation.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    private void initView() {
        mSearchMatchData = new ArrayList<>();
        selectAdapter = new PatternSelectAdapter(mData, new PatternSelectAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(PatternBean patternBean, int position) {
                // Tapping the selected row clears it; tapping another row first clears the
                // previous selection, found in mData by name.
                if (patternBean.isSelected()) {
                    patternBean.setSelected(false);
                    mSelected = null;
                } else {
                    if (mSelected != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mSelected.getName().equals(mData.get(i).getName())) {
                                mData.get(i).setSelected(false);
                                // The old row's adapter position depends on the list showing:
                                // mData when the search box is empty, otherwise the match list.
                                // E.g. at index 4 in mData but 1 among the matches, row 1 is
                                // refreshed; a row that is filtered out is skipped.
                                List<PatternBean> shown = TextUtils.isEmpty(mBinding.editSearchView.getText())
                                        ? mData : mSearchMatchData;
                                int shownIndex = shown.indexOf(mData.get(i));
                                if (shownIndex >= 0) {
                                    selectAdapter.notifyItemChanged(shownIndex);
                                }
                                break;
                            }
                        }
                    }
                    patternBean.setSelected(true);
                    mSelected = patternBean;
                }
                // position is the tapped row's index in whichever list is currently shown.
                selectAdapter.notifyItemChanged(position);
            }

            @Override
            public void onInfoClicked(PatternBean patternBean, RelativeLayout layout, int position) {
                // Toggles the expanded detail state of the tapped row only; selection is
                // untouched.
                patternBean.setOpen(!patternBean.isOpen());
                selectAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvPatter.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvPatter.setAdapter(selectAdapter);

        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    upDateMatchPattern(null);
                } else {
                    upDateMatchPattern(mBinding.editSearchView.getText().toString());
                }
            }
        });
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, confirm closes without calling the listener, so a
                // listener only ever receives a non-null bean.
                if (mSelected == null) {
                    dismiss();
                    return;
                }
                listener.patternSelected(mSelected);
                dismiss();
            }
        });
        mBinding.btnMakeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Once mData exists, it is refilled in place rather than replaced, so an adapter already
     * holding it sees the new items only after its own refresh.
     */
    public void setPatternListResult(PatternResult result) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        mData.addAll(result.getPatterData());
    }

    public void upDateMatchPattern(String machText) {
        mSearchMatchData.clear();
        if (TextUtils.isEmpty(machText)) {
            // An empty query puts the full list back in the adapter.
            selectAdapter.setListData(mData);
        } else {
            for (PatternBean searchBean : mData) {
                // A bean matches when the text is a case-sensitive substring of its author, layer
                // description, description, owner or name.
                if (searchBean.getAuthor().contains(machText) || searchBean.getBatchLayerDesc().contains(machText)
                        || searchBean.getDesc().contains(machText) || searchBean.getOwner().contains(machText) ||
                        searchBean.getName().contains(machText)) {
                    mSearchMatchData.add(searchBean);
                }
            }
            selectAdapter.setMatchData(mSearchMatchData, machText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
