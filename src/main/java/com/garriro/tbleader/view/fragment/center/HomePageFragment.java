/*
 * Shows the home page shell: a toolbar set up in initTitleView and a content area into which
 * initView loads a HomePageWebFragment as the root child. Toolbar taps go through onClick, where
 * the left button opens the side menu of the hosting MainActivity and the search icon pushes an
 * OptionalSearchFragment. The binding lives from onCreateView until onDestroyView clears it, and
 * BaseFragment decides when initTitleView and initView run.
 */
package com.garriro.tbleader.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentHomePageBinding;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.tbleader.view.fragment.optional.OptionalSearchFragment;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHomePageBinding mBinding;
    private HomePageWebFragment childFragment;

    public static HomePageFragment newInstance() {

        Bundle bundle = new Bundle();

        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomePageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        // Hides the progress bar. The right-hand area is made INVISIBLE rather than GONE, so it
        // still takes up its space in the title layout.
        mBinding.toolbar.progressBar.setVisibility(View.GONE);
        mBinding.toolbar.ivLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
        mBinding.toolbar.tvTitle.setText(ResourceUtils.getString(R.string.home_page));
        mBinding.toolbar.rlTitleBarRight.setVisibility(View.INVISIBLE);
        mBinding.toolbar.rlBack.setOnClickListener(this);
        mBinding.toolbar.imgRightSearch.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        childFragment = HomePageWebFragment.newInstance();
        loadRootFragment(R.id.flContent, childFragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                ((MainActivity) _mActivity).openLeft();
                break;
            case R.id.img_right_search:
                // Passes null as the search fragment's argument, and start pushes it on top of
                // this fragment.
                start(OptionalSearchFragment.newInstance(null));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed stops the fragment from holding the old
        // view tree until a later onCreateView.
        mBinding = null;
    }

}
