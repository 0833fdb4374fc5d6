/*
 * Follows the album path of the home scan. The test writes a QR code with BarcodeWriter at 300 px,
 * saves it as a PNG in a temp file, loads it with BitmapUtil.getDecodeAbleBitmap, and decodes it
 * with BarcodeReader. A blank white bitmap must decode to null. The native graphics mode gives
 * bitmaps real pixels to encode and read.
 */
package com.garriro.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.BarcodeWriter;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BitmapUtil;

/** The album path of the home scan (decodeImage): a picked QR image file is read back to its text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrImageDecodeTest {
    @Test
    public void qrImageFileDecodesToItsText() throws Exception {
        String text = "{\"type\":\"share\",\"code\":\"A1B2\"}";
        // The code holds a small JSON text, drawn in black on a 300 px square.
        Bitmap qr = new BarcodeWriter().write(text, 300, Color.BLACK);
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value of 100, so the file keeps every module
            // of the code.
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Decoding goes through the file path, as an album pick does, rather than reusing the
        // bitmap in memory.
        CodeResult result = BarcodeReader.getInstance().read(BitmapUtil.getDecodeAbleBitmap(file.getPath()));
        assertEquals(text, result.getText());

        // An all-white 100x100 image holds no code, so read must return null rather than throw.
        Bitmap blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        assertNull(BarcodeReader.getInstance().read(blank));
    }
}
