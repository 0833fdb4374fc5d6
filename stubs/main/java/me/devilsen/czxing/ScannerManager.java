// Stand-in for czxing (me.devilsen.czxing): scan-screen options; start() opens the scan screen. Looks
// (colours, sizes, flash-light texts, scan mode) are kept but the stand-in screen draws no viewfinder.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.devilsen.czxing.view.ScanActivity;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class ScannerManager {
    private final Context mContext;
    private String mTitle;
    private String mNotice;
    private boolean mShowAlbum = true;
    private boolean mContinuous;
    private int mScanMode;
    private ScanActivityDelegate.OnScanDelegate mScanDelegate;
    private ScanActivityDelegate.OnClickAlbumDelegate mAlbumDelegate;

    ScannerManager(Context context) {
        mContext = context;
    }

    /**
     * The mask, border, corner, scan-line, flash-light and OpenCV setters here return this without
     * storing their argument, so none of these options reaches ScanActivity.
     */
    public ScannerManager setMaskColor(int color) {
        return this;
    }

    public ScannerManager setBorderColor(int color) {
        return this;
    }

    public ScannerManager setBorderSize(int size) {
        return this;
    }

    public ScannerManager setCornerColor(int color) {
        return this;
    }

    public ScannerManager setScanLineColors(List<Integer> colors) {
        return this;
    }

    public ScannerManager setScanMode(int mode) {
        mScanMode = mode;
        return this;
    }

    public ScannerManager setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ScannerManager showAlbum(boolean show) {
        mShowAlbum = show;
        return this;
    }

    public ScannerManager setScanNoticeText(String text) {
        mNotice = text;
        return this;
    }

    public ScannerManager setFlashLightOnText(String text) {
        return this;
    }

    public ScannerManager setFlashLightOffText(String text) {
        return this;
    }

    public ScannerManager setFlashLightOnDrawable(int resId) {
        return this;
    }

    public ScannerManager setFlashLightOffDrawable(int resId) {
        return this;
    }

    public ScannerManager continuousScan() {
        mContinuous = true;
        return this;
    }

    public ScannerManager enableOpenCVDetect(boolean enable) {
        return this;
    }

    public ScannerManager setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        mScanDelegate = delegate;
        return this;
    }

    public ScannerManager setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        mAlbumDelegate = delegate;
        return this;
    }

    /**
     * The scan mode and continuous flag are stored but never put in the intent, so the scan screen
     * receives only the title, notice and album flag.
     */
    public void start() {
        ScanActivityDelegate.getInstance().setScanResultDelegate(mScanDelegate);
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(mAlbumDelegate);
        Intent intent = new Intent(mContext, ScanActivity.class)
                .putExtra(ScanActivity.EXTRA_TITLE, mTitle)
                .putExtra(ScanActivity.EXTRA_NOTICE, mNotice)
                .putExtra(ScanActivity.EXTRA_ALBUM, mShowAlbum);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
