/*
 * Hosts the home page: when the view is created it inflates its layout and loads a new
 * HomePageFragment into the flUserCenter container as the root child, through loadRootFragment
 * from the base class. The factory attaches an empty argument bundle, and no arguments are read.
 */
package com.garriro.tbleader.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.databinding.FragmentBaseMainPageBinding;
import com.garriro.tbleader.view.fragment.BaseMainFragment;

public class BaseMainPageFragment extends BaseMainFragment {
    private FragmentBaseMainPageBinding mBinding;

    private HomePageFragment mHomePageFragment;

    /**
     * 新建一个Fragment
     */
    public static BaseMainPageFragment newInstance() {

        Bundle bundle = new Bundle();

        BaseMainPageFragment fragment = new BaseMainPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework adds the returned
        // root view itself.
        mBinding = FragmentBaseMainPageBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mHomePageFragment = HomePageFragment.newInstance();
        loadRootFragment(R.id.flUserCenter, mHomePageFragment);

    }

}
