/*
 * Encodes text as a QR code bitmap of the requested pixel size through BarcodeEncoder, and returns
 * null when encoding throws any exception.
 */
package com.brivetor.prisazo.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.brivetor.prisazo.other.BarcodeEncoder;

public class BarCodeUtils {

    /**
     * 生成条形码二维码
     */
    public static Bitmap generateBarcode(String contents, int width, int height) {
        try {
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            return barcodeEncoder.encodeBitmap(contents, BarcodeFormat.QR_CODE, width, height);
        } catch (Exception e) {
            return null;
        }
    }
}
