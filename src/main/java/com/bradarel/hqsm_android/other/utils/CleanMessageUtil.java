/*
 * Measures and empties the internal cache directory and, when external storage is mounted, the
 * external one. Both jobs walk the same pair of directories recursively, and the size is returned
 * as readable text.
 */
package com.bradarel.hqsm_android.other.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public class CleanMessageUtil {

    private static File[] cacheDirs(Context context) {
        // When storage is not mounted the second slot is null, and both walkers treat a null
        // directory as empty.
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return new File[]{context.getCacheDir(), mounted ? context.getExternalCacheDir() : null};
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            deleteChildren(dir);
        }
    }

    /**
     * A plain file counts its own length, a directory counts the sum of its contents, and a
     * missing or null path counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // On a plain file listFiles returns null, which ends the recursion. The cache directories
        // themselves are kept and only their contents are deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteChildren(child);
            // Each child's contents are deleted before the child itself, because a directory can
            // only be deleted once it is empty. A failed delete is not reported.
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // For example, 1536 bytes becomes 1.5 and prints "1.50KB", while 500 bytes stays in unit 0
        // and prints "500B". Values past 1024 GB stay in GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.CHINA makes the decimal separator a dot.
        return unit == 0 ? size + "B" : String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }
}
