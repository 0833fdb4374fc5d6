// Stand-in for czxing (me.devilsen.czxing): holds the app's callbacks for the scan screen.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivityDelegate {
    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }

    public interface OnClickAlbumDelegate {
        void onClickAlbum(Activity activity);

        void onSelectData(int requestCode, Intent data);
    }

    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();
    private OnScanDelegate mScanDelegate;
    private OnClickAlbumDelegate mAlbumDelegate;

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public void setScanResultDelegate(OnScanDelegate delegate) {
        mScanDelegate = delegate;
    }

    public OnScanDelegate getScanResultDelegate() {
        return mScanDelegate;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate delegate) {
        mAlbumDelegate = delegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return mAlbumDelegate;
    }
}
