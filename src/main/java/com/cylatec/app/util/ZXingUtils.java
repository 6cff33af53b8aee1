/*
 * Renders strings as QR code bitmaps with ZXing's QRCodeWriter. Each public builder encodes the
 * content into a BitMatrix at the requested pixel size using UTF-8. It then copies the matrix cell
 * by cell into an ARGB array, opaque black for set cells and white otherwise, and wraps the array
 * in a Bitmap. The three-argument createQRImage uses level L with no margin. The four-argument one
 * uses level H, crops to the code's enclosing rectangle and scales back with zoomBitmap.
 * createQRCodeWithLogo keeps the writer's default margin and draws a centred logo through addLogo.
 * Each returns null for null or empty content.
 */
package com.cylatec.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class ZXingUtils {

    public static Bitmap createQRImage(String content, int widthPix, int heightPix) {
        if (!TextUtils.isEmpty(content)) {
            try {
                Map<EncodeHintType, Object> hints = new HashMap<>();
                //内容所使用字符集编码
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // Level L has the least redundancy, so it needs the fewest modules for a given
                // content.
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                hints.put(EncodeHintType.MARGIN, 0); // 设置图片的边距  调整二维码到边上的距离
                QRCodeWriter writer = new QRCodeWriter();

                // 生成二维码矩阵信息  转向Zxing包创建一个biMatrix二维矩阵类
                BitMatrix biMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

                // 定义数组长度为矩阵高度*宽度，用于记录矩阵中像素信息
                int[] pixels = new int[widthPix * heightPix];

                // The row-major index y*widthPix+x matches the stride widthPix passed to
                // setPixels. For example, in a 200-pixel-wide image, cell (3,2) goes to index 403.
                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (biMatrix.get(x, y)) {
                            // 记录黑块信息
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }

                // 生成二维码图片 新建一个像素颜色压缩32位
                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                        Bitmap.Config.ARGB_8888);
                //设置一个位图的像素数组
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Level H keeps the code readable with more damage but needs more modules, so the code can
     * fill less of the image. The encoder centres the code within the requested size, and the
     * result is cropped and stretched back to that size.
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, int logoBit) {
        if (!TextUtils.isEmpty(content)) {
            try {
                Map<EncodeHintType, Object> hints = new HashMap<>();
                //内容所使用字符集编码
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 0); // 设置图片的边距  调整二维码到边上的距离
                QRCodeWriter writer = new QRCodeWriter();
                // 生成二维码矩阵信息  转向Zxing包创建一个biMatrix二维矩阵类
                BitMatrix biMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
                // 定义数组长度为矩阵高度*宽度，用于记录矩阵中像素信息
                int[] pixels = new int[widthPix * heightPix];

                for (int y = 0; y < heightPix; y++) {
                    for (int x = 0; x < widthPix; x++) {
                        if (biMatrix.get(x, y)) {
                            // 记录黑块信息
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }

                // 生成二维码图片 新建一个像素颜色压缩32位
                Bitmap same_bitmap = Bitmap.createBitmap(widthPix, heightPix,
                        Bitmap.Config.ARGB_8888);
                //设置一个位图的像素数组
                same_bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

                // 裁掉二维码四周的空白
                int[] rec = biMatrix.getEnclosingRectangle();
                // getEnclosingRectangle returns left, top, width and height of the set cells. For
                // example, a 300-pixel matrix whose code spans 290 pixels from offset 5 gives
                // {5,5,290,290}, so the crop drops the 5-pixel white border.
                Bitmap cutBitmap = Bitmap.createBitmap(same_bitmap, rec[0], rec[1], rec[2], rec[3]);

                try {
                    // Exceptions from recycle are ignored, so the cropped bitmap is still scaled
                    // and returned.
                    same_bitmap.recycle();
                } catch (Exception e) {

                }
                same_bitmap = null;

                // Stretches the crop back to the requested size. For example, 290 pixels scale by
                // about 1.034 to reach 300.
                cutBitmap = zoomBitmap(cutBitmap, widthPix, heightPix);
                return cutBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 去除白块
     *
     * @param biMatrix  二维码矩阵
     * @param textWidth 保留的边距
     */
    private static BitMatrix reduceWhite(BitMatrix biMatrix, int textWidth) {

        // The result is the code's enclosing rectangle plus textWidth of white on each side. For
        // example, textWidth 10 and rectangle {5,5,290,290} give a 310x310 matrix where source
        // cell (5,5) lands at (10,10).
        int margin = textWidth * 2;

        int[] rec = biMatrix.getEnclosingRectangle();
        int resWidth = rec[2] + margin;
        int resHeight = rec[3] + margin;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = textWidth; i < resWidth - textWidth; i++) {
            for (int j = textWidth; j < resHeight - textWidth; j++) {
                if (biMatrix.get(i - textWidth + rec[0], j - textWidth + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }


    /**
     * 按所需图片比例对结果比例进行缩放
     *
     * @param bitmap
     * @param dstWidth
     * @param dstHeight
     * @return
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, double dstWidth, double
            dstHeight) {
        // Width and height are scaled independently, so a non-square target changes the aspect
        // ratio. The filter flag smooths the resampled pixels.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        //获取原始二维码图片所占位的宽度和高度
        Matrix matrix = new Matrix();
        float scal1 = (float) dstWidth / width;
        float scal2 = (float) dstHeight / height;
        //获取目标图片所占位的宽度和高度
        matrix.postScale(scal1, scal2); // 长和宽放大缩小的比例
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int)
                height, matrix, true);
        return result;
    }


    public static Bitmap createQRCodeWithLogo(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别 这里选择最高H级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成二维码
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            // The same black/white copy as createQRImage, indexed row by row with stride widthPix.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // A logo is drawn only when one is given. Otherwise the plain code bitmap is returned.
            if (null != logoBm) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Bitmap addLogo(Bitmap bmp, Bitmap logoBm) {
        // Returns null for a missing or zero-sized base, and returns the base unchanged for a
        // missing or zero-sized logo.
        if (bmp == null) {
            return null;
        }
        if (logoBm == null) {
            return bmp;
        }

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();
        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bmp;
        }

        //logo大小为二维码整体大小的1/5
        float scaleFactor = bmpWidth * 1.0f / 5 / logoWidth;
        Bitmap newBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config
                .ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            // The base is drawn before canvas.scale, so it stays at full size while only the logo
            // is scaled.
            canvas.drawBitmap(bmp, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(logoBm, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) /
                    2, null);
            canvas.save();
            canvas.restore();
            bmp = newBitmap;
        } catch (Exception e) {
            // Any failure while drawing makes the method return null instead of a bitmap.
            bmp = null;
            e.getStackTrace();
        }

        return bmp;
    }

}
