// Stand-in for versionchecklib (com.allenliu.versionchecklib): starts update missions.
package com.allenliu.versionchecklib.v2;

import android.app.Dialog;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private Dialog mShowing;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData data) {
        return new DownloadBuilder(data);
    }

    /** Closes the update dialog that is showing, if any. */
    public void cancelAllMission() {
        // Only the dialog recorded through showing is closed here, while the library also cancels
        // its running download requests.
        if (mShowing != null && mShowing.isShowing()) {
            mShowing.dismiss();
        }
        mShowing = null;
    }

    public void showing(Dialog dialog) {
        mShowing = dialog;
    }
}
