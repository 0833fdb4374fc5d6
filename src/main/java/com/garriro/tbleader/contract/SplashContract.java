/*
 * Pairs the splash view, which shows the splash, banner, countdown and enter button, with a
 * presenter that sets up the banner and handles page, enter and skip events.
 */
package com.garriro.tbleader.contract;

import com.youth.banner.Banner;

public interface SplashContract {

    interface View extends IBaseView {
        void showSplash();
        void showBanner();
        void changeTimeView(int num);
        void showEnterBtn();
        void hideEnterBtn();
    }

    interface Presenter extends IBasePresenter {
        void onClickEnterBtn();
        void onClickSkipBtn();
        void initBannerView(Banner banner);
        void onPageSelected(int position);
    }

}
