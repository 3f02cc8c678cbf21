/*
 * Computes MD5 digests as lowercase hex strings, either from a string or by streaming a file. Each
 * method catches its own failures and returns a value instead of throwing: an empty string from
 * getMD5, or null from the two getMd5Digest overloads.
 */
package com.brivetor.prisazo.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密工具类
 */
public class MD5Utils {
    

    /**
     * 使用MD5算法加密字符串
     */
    public static String getMD5(String data) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The text is encoded as UTF-8 bytes before hashing.
            md.update(data.getBytes("UTF-8"));
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];

                // This turns a signed byte into 0..255, for example -1 becomes 255 and gives "ff".
                if (i < 0)
                    i += 256;

                // A single hex digit gets a leading zero so that each byte adds exactly two
                // characters, for example 10 becomes "0a". The 16 bytes give 32 characters.
                if (Integer.toHexString(i & 0xFF).length() == 1) {
                    buf.append("0");
                    buf.append(Integer.toHexString(i & 0xFF));
                } else {
                    buf.append(Integer.toHexString(i & 0xFF));
                }
            }

            result = buf.toString();

        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
        }

        // If the algorithm or encoding is unavailable, result keeps its initial empty value.
        return result;
    }


    /**
     * 生成md5摘要
     */
    public static String getMd5Digest(String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
//            MD5加密
            md.update(content.getBytes());
            // Signum 1 makes the digest read as a non-negative number, but toString(16) drops
            // leading zeros. A digest that starts with byte 0x0a gives only 31 characters, and the
            // loop below pads it back to 32.
            String digestHexStr = new BigInteger(1, md.digest()).toString(16);
            while (digestHexStr.length() < 32) {
                digestHexStr = "0" + digestHexStr;
            }
            return digestHexStr;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成md5摘要
     */
    public static String getMd5Digest(File file) {
        if (file != null) {
            MessageDigest md = null;
            FileInputStream fis = null;
            try {
                if (!file.exists()) {
                    // A missing file returns null, but the finally block still runs, with nothing
                    // opened yet.
                    return null;
                }
                md = MessageDigest.getInstance("MD5");
                fis = new FileInputStream(file);
                byte[] buffer = new byte[2048];
                int length = -1;
                // The file is hashed in 2048-byte chunks, so large files are never fully loaded
                // into memory. The loop stops when read returns -1 at end of file.
                while ((length = fis.read(buffer)) > 0) {
                    md.update(buffer, 0, length);
                }
//            MD5加密
                String digestHexStr = new BigInteger(1, md.digest()).toString(16);
                while (digestHexStr.length() < 32) {
                    digestHexStr = "0" + digestHexStr;
                }
                return digestHexStr;
            } catch (Exception e) {
            } finally {
                // The digest is reset and the stream closed on every path, and close errors are
                // ignored. An exception while hashing falls through to return null.
                try {
                    if (md != null) {
                        md.reset();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
}
