/*
 * Shows one of four splash images, chosen by an index given at creation. The index travels in the
 * argument bundle under the key INTENT_KEYflag, is read in onCreate and is kept in mCurrentIndex.
 * In initView, indexes 0 to 3 load the first through fourth splash drawables through GlideUtils,
 * and any other value loads nothing.
 */
package com.garriro.tbleader.view.fragment.center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.FragmentSplashImageBinding;
import com.garriro.common.util.GlideUtils;
import com.garriro.common.base.BaseContentFragment;

public class SplashImageFragment extends BaseContentFragment {

    private FragmentSplashImageBinding mBinding;
    private int mCurrentIndex;

    /**
     * Keeping the index in the arguments, not only in a field, lets it survive fragment
     * recreation, because the framework restores a fragment with its saved arguments.
     */
    public static SplashImageFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        SplashImageFragment fragment = new SplashImageFragment();
        bundle.putInt("INTENT_KEYflag", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set the arguments; a bundle without the key gives 0, which
        // selects the first image.
        mCurrentIndex = getArguments().getInt("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSplashImageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Example: newInstance(2) stores 2, so case 2 loads the third splash drawable into the
        // image view.
        switch (mCurrentIndex) {
            case 0:
                GlideUtils.getInstance().loadImageFromDrawable(_mActivity, mBinding.img, ResourceUtils.getDrawable(R.drawable.img_splash_1));
                break;
            case 1:
                GlideUtils.getInstance().loadImageFromDrawable(_mActivity, mBinding.img, ResourceUtils.getDrawable(R.drawable.img_splash_2));
                break;
            case 2:
                GlideUtils.getInstance().loadImageFromDrawable(_mActivity, mBinding.img, ResourceUtils.getDrawable(R.drawable.img_splash_3));
                break;
            case 3:
                GlideUtils.getInstance().loadImageFromDrawable(_mActivity, mBinding.img, ResourceUtils.getDrawable(R.drawable.img_splash_4));
                break;
            default:
                break;
        }
    }
}
