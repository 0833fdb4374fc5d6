// Stand-in for czxing (me.devilsen.czxing): the scan screen. There is no camera here, so it shows the
// title, notice and (when allowed) the album button; a code read from a picked image, or handed to
// onCodeScanned, goes to the app's scan delegate.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanActivity extends Activity {
    public static final String EXTRA_TITLE = "czxing_title";
    public static final String EXTRA_NOTICE = "czxing_notice";
    public static final String EXTRA_ALBUM = "czxing_album";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        TextView notice = new TextView(this);
        notice.setText(getIntent().getStringExtra(EXTRA_NOTICE));
        root.addView(notice);
        if (getIntent().getBooleanExtra(EXTRA_ALBUM, false)) {
            Button album = new Button(this);
            album.setText("相册");
            album.setOnClickListener(v -> {
                ScanActivityDelegate.OnClickAlbumDelegate d = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
                if (d != null) {
                    d.onClickAlbum(this);
                }
            });
            root.addView(album);
        }
        setContentView(root);
    }

    /** A code seen by the (absent) camera: handed to the app's scan delegate. */
    public void onCodeScanned(String text, BarcodeFormat format) {
        ScanActivityDelegate.OnScanDelegate d = ScanActivityDelegate.getInstance().getScanResultDelegate();
        if (d != null) {
            d.onScanResult(this, text, format);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanActivityDelegate.OnClickAlbumDelegate d = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
        if (d != null && resultCode == RESULT_OK) {
            d.onSelectData(requestCode, data);
        }
    }
}
