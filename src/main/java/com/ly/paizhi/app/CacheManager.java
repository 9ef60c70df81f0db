/*
 * Adds up the byte lengths of every file under the internal and external cache dirs, and shows the
 * total in the largest unit that keeps the number under 1024. Clearing deletes everything inside
 * both dirs but keeps the dirs themselves.
 */
package com.ly.paizhi.app;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
public class CacheManager {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** The cache size as text, e.g. "0.0B" or "1.2MB". */
    public static String getCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        int unit = 0;
        // Divides by 1024 per unit step, with TB as the cap. For example, 1258291 bytes becomes
        // 1228.8 and then 1.2, which formats as "1.2MB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, UNITS[unit]);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // getExternalCacheDir may return null when shared storage is unavailable, and such a dir
        // counts as zero bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable dir or on an I/O error, and that dir then adds
        // nothing.
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A subdirectory is emptied first because File.delete fails on a non-empty dir. The
            // result of delete is not checked.
            deleteContents(child);
            child.delete();
        }
    }
}
