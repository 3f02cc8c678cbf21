package com.brivetor.prisazo.other;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.lib.base.util.QrCodeEncoder;

/**
 * Encodes text as a bar or QR code bitmap with zxing, through the shared QrCodeEncoder.
 */
public class BarcodeEncoder extends QrCodeEncoder {

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encodeToBitmap(contents, format, width, height);
    }
}
