/*
 * Checks ZXingUtils.createQRImage by decoding its bitmap back with ZXing's own reader. It also
 * checks that empty content yields null instead of an image.
 */
package com.cylatec.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The poster and day-card dialogs print a QR code of a link with createQRImage(url, 195, 195). */
@RunWith(RobolectricTestRunner.class)
public class ZXingUtilsTest {

    @Test
    public void qrImageDecodesBackToTheLink() throws Exception {
        String url = "https://h5.example/app/abc123?state=2A0A";
        Bitmap bitmap = ZXingUtils.createQRImage(url, 195, 195);
        int[] pixels = new int[195 * 195];
        bitmap.getPixels(pixels, 0, 195, 0, 0, 195, 195);
        // The bitmap's ARGB pixels are copied with a 195-pixel stride into a luminance source.
        // PURE_BARCODE tells the reader that the image holds only the code, with nothing else to
        // search.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(195, 195, pixels)));
        assertEquals(url, new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
    }

    @Test
    public void emptyContentGivesNoImage() {
        assertNull(ZXingUtils.createQRImage("", 195, 195));
    }
}
