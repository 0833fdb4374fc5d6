/*
 * Base content fragment that runs the subclass's initView hook once the view exists and the
 * superclass has set it up. As a network-status listener, it logs each usability change it
 * receives.
 */
package com.garriro.common.base;

import android.os.Bundle;
import android.view.View;

import com.garriro.common.util.Logger;
import com.garriro.common.receiver.NetWorkStatusChangedListener;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseContentFragment extends SupportFragment implements NetWorkStatusChangedListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onNetworkUsable(boolean isUsable) {
        Logger.i(">>><<<", "网络发生变化>>" + isUsable);
    }
}
