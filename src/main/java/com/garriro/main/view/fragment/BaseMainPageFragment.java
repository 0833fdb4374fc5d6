/*
 * Wraps the home page in a container fragment. On view creation it inflates its layout, creates a
 * HomePageFragment, loads it as the root child in flUserCenter, and then runs ARouter injection on
 * itself.
 */
package com.garriro.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseMainFragment;
import com.garriro.main.R;
import com.garriro.main.databinding.FragmentBaseMainPageBinding;

public class BaseMainPageFragment extends BaseMainFragment {
    private FragmentBaseMainPageBinding mBinding;
    private HomePageFragment mHomePageFragment;

    public static BaseMainPageFragment newInstance() {

        Bundle args = new Bundle();
        BaseMainPageFragment fragment = new BaseMainPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBaseMainPageBinding.inflate(inflater, container, false);
        initView();
        ARouter.getInstance().inject(this);
        return mBinding.getRoot();
    }

    private void initView() {
        mHomePageFragment = HomePageFragment.newInstance();
        // loadRootFragment comes from the fragment base class and puts the child into the
        // flUserCenter container. Because initView runs on every onCreateView, a new child
        // instance is created each time.
        loadRootFragment(R.id.flUserCenter, mHomePageFragment);
    }
}
