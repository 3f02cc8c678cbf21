/*
 * Encodes text into a ZXing BitMatrix and renders it as a black-and-white ARGB_8888 Bitmap. The
 * encoding methods funnel every failure into WriterException, and the bitmap methods chain an
 * encode call into toBitmap.
 */
package com.lib.base.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * 生成二维码Bitmap的编码器
 *
 */
public class QrCodeEncoder {

    private static final int BLACK = 0xFF000000;
    private static final int WHITE = 0xFFFFFFFF;

    public QrCodeEncoder() {
        super();
    }

    /**
     * 把二维码位图转换成BItmap的方法
     */
    public Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are laid out row by row, so the pixel at (x, y) sits at index y * width + x,
        // matching the stride passed to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black and the rest opaque white.
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public BitMatrix encode2(String contents, BarcodeFormat format, int width,
                             int height) throws WriterException {
        BitMatrix result;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            result = writer.encode(contents, format, width, height);
        } catch (WriterException e){
            throw e;
        }catch (Exception e) {
            throw new WriterException(e);
        }
        return result;
    }

    public BitMatrix encodeWithHints(String contents, BarcodeFormat format, int width,
                             int height, Map<EncodeHintType,?> hints) throws WriterException {
        BitMatrix result;
        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            // The hints, for example margin or error correction level, are passed straight to the
            // writer.
            result = writer.encode(contents, format, width, height, hints);
        } catch (WriterException e){
            throw e;
        }catch (Exception e) {
            throw new WriterException(e);
        }
        return result;
    }

    /**
     * 带宽高参数的编码器
     *
     */
    public Bitmap encodeToBitmap(String contents, BarcodeFormat format, int width,
                             int height) throws WriterException {
        return toBitmap(encode2(contents,format,width,height));
    }

    /**
     * 带宽高及编码参数的编码器
     *
     */
    public Bitmap encodeToBitmapWithHints(String contents, BarcodeFormat format, int width,
                                 int height,Map<EncodeHintType,?> hints) throws WriterException {
        return toBitmap(encodeWithHints(contents,format,width,height,hints));
    }
}
