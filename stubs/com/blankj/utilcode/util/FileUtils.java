/* Stand-in for utilcode's FileUtils: sizes of files and folders, free space of their file system,
 * recursive delete and the MD5 of a file's bytes, all with java.io and android.os.StatFs. */
package com.blankj.utilcode.util;

import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileUtils {

    private FileUtils() {
    }

    /** The size of a file or folder as text, e.g. "1.50MB"; "" when the path doesn't exist. */
    public static String getSize(String filePath) {
        return ConvertUtils.byte2FitMemorySize(getLength(filePath));
    }

    /** Bytes in a file, or in all files under a folder; -1 when the path doesn't exist. */
    public static long getLength(String filePath) {
        File file = filePath == null ? null : new File(filePath);
        return file == null || !file.exists() ? -1 : length(file);
    }

    /** Bytes free to the app on the file system that holds the path. */
    public static long getFsAvailableSize(String anyPathInFs) {
        return new StatFs(anyPathInFs).getAvailableBytes();
    }

    public static boolean delete(String filePath) {
        return filePath != null && delete(new File(filePath));
    }

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public static String getFileMD5ToString(String filePath) {
        return filePath == null ? null : getFileMD5ToString(new File(filePath));
    }

    /** Upper-case hex MD5 of the file's bytes, or null when it can't be read. */
    public static String getFileMD5ToString(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static long length(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += length(child);
        }
        return total;
    }
}
