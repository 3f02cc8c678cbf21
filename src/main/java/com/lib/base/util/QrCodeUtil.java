/*
 * Builds a QR code Bitmap of the given size through QrCodeEncoder and returns null if encoding
 * fails for any reason.
 */
package com.lib.base.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

public class QrCodeUtil {

    /**
     * 生成二维码bitmap
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        try{
            return new QrCodeEncoder().encodeToBitmap(content, BarcodeFormat.QR_CODE, width, height);
        }catch (Exception ex){
            return null;
        }
    }
}
