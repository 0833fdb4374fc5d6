// Stand-in for czxing (me.devilsen.czxing): entry to the scan screen.
package me.devilsen.czxing;

import android.content.Context;

public final class Scanner {
    private Scanner() {
    }

    public static ScannerManager with(Context context) {
        return new ScannerManager(context);
    }
}
