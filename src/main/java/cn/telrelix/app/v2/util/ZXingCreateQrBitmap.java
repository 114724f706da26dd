/*
 * Encodes text as a 400×400 QR matrix and turns each module into a black or white pixel. It can
 * also draw a logo, scaled into the centre.
 */
package cn.telrelix.app.v2.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZXingCreateQrBitmap {
    private static final int SIZE = 400;

    /**
     * @param logo 画在中间的图标，可为 null
     * @return 内容无法编码时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII content encode, and a margin of 1 keeps a thin quiet zone around
        // the code.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Pixels are stored row by row, so the pixel at (x, y) lives at index y * SIZE +
                // x.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // A bitmap built from a pixel array is immutable, and a Canvas needs a mutable one,
            // hence the copy.
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // half is 40, so the logo is stretched into the square from 160 to 240 on both axes, a
            // fifth of the code's width.
            int half = SIZE / 10;
            new Canvas(result).drawBitmap(logo, null, new Rect(SIZE / 2 - half, SIZE / 2 - half, SIZE / 2 + half, SIZE / 2 + half), null);
            return result;
        }
        return bitmap;
    }
}
