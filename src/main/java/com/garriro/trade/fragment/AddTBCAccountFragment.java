/*
 * Hosts two child pages for adding an account, TBCFindAccountFragment and
 * AddTBCAccountByPasswordFragment, and switches between them with the phoneAdd and accountAdd
 * tabs. It keeps the ChannelBean and the entry type passed to newInstance and exposes them through
 * getters; the password page reads the channel through getChannelBean. initView loads the children
 * or recovers restored ones, and selectedIndexExchanged swaps which one is visible.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentAddTbcAccountBinding;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class AddTBCAccountFragment extends BaseBackFragment implements View.OnClickListener {
    private FragmentAddTbcAccountBinding binding;

    /**
     * Indexed by ADD_BY_PHONE and ADD_BY_ACCOUNT. The array is filled in initView, which must
     * therefore run before any tab click reaches selectedIndexExchanged.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    private ChannelBean mChannelBean;

    /**
     * 该页面跳转类型
     */
    private int mFromType;

    public static AddTBCAccountFragment newInstance(ChannelBean bean, int type) {
        Bundle args = new Bundle();
        AddTBCAccountFragment fragment = new AddTBCAccountFragment();
        args.putParcelable("object",bean);
        // The entry type is stored under "INTENT_KEYflag" and read back in onCreate.
        args.putInt("INTENT_KEYflag", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannelBean = getArguments().getParcelable("object");
        mFromType = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddTbcAccountBinding fragmentAddTbcAccountBinding = FragmentAddTbcAccountBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding = fragmentAddTbcAccountBinding;
        return fragmentAddTbcAccountBinding.getRoot();
    }

    public ChannelBean getChannelBean() {
        return mChannelBean;
    }
    public int getFromType() {
        return mFromType;
    }

    @Override
    protected void toSearchView() {
    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("添加账户");
        hideSearchView();

        // After recreation the child fragment manager restores both children. They are looked up
        // here so a second pair is not loaded over them.
        if (findChildFragment(TBCFindAccountFragment.class) == null) {
            mFragments[ADD_BY_PHONE] = TBCFindAccountFragment.newInstance();//添加交易账户
            mFragments[ADD_BY_ACCOUNT] = AddTBCAccountByPasswordFragment.newInstance();
            // Position 0 shows the ADD_BY_PHONE child and loads the other one hidden, which
            // matches the phone tab selected below and currentSelectedIndex.
            loadMultipleRootFragment(R.id.fmContent, 0, new ISupportFragment[]{mFragments[ADD_BY_PHONE], mFragments[ADD_BY_ACCOUNT]});
        } else {
            // Restored children are looked up by class, so the array points at the instances the
            // child manager already holds.
            mFragments[ADD_BY_PHONE] = findChildFragment(TBCFindAccountFragment.class);
            mFragments[ADD_BY_ACCOUNT] = findChildFragment(AddTBCAccountByPasswordFragment.class);
        }

        binding.phoneAdd.setSelected(true);

        binding.phoneAdd.setOnClickListener(this);
        binding.accountAdd.setOnClickListener(this);
        currentSelectedIndex = ADD_BY_PHONE;
    }

    /**
     * Index of the child now shown; showHideFragment uses it to know which child to hide.
     */
    private int currentSelectedIndex;

    private static final int ADD_BY_PHONE = 0;
    private static final int ADD_BY_ACCOUNT = 1;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.phoneAdd) {
            selectedIndexExchanged(ADD_BY_PHONE);
        } else if (id == R.id.accountAdd) {
            selectedIndexExchanged(ADD_BY_ACCOUNT);
        }
    }

    /**
     * Tab selected states are set on every call, but the children are swapped only when the index
     * changes. For example, tapping the account tab from index 0 shows child 1, hides child 0 and
     * stores 1; tapping it again changes nothing.
     */
    private void selectedIndexExchanged(int newSelectedIndex) {
        if (newSelectedIndex == ADD_BY_PHONE) {
            binding.phoneAdd.setSelected(true);
            binding.accountAdd.setSelected(false);
        } else {
            binding.phoneAdd.setSelected(false);
            binding.accountAdd.setSelected(true);
        }
        if (currentSelectedIndex != newSelectedIndex) {
            showHideFragment(mFragments[newSelectedIndex], mFragments[currentSelectedIndex]);
            currentSelectedIndex = newSelectedIndex;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared with the view because it holds the view tree.
        binding = null;
    }
}
