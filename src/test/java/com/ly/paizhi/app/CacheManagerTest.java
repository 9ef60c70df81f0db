/*
 * Writes a file into a subfolder of the app's cache directory and checks CacheManager's size text
 * before and after clearCache.
 */
package com.ly.paizhi.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Settings' cache row: the size of the cache folders as text, and clearing that SettingActivity checks by a leading "0". */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void theSizeCountsNestedCacheFilesAndClearingLeavesZero() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            // 1258291 bytes is 1.2 × 1048576, so the expected "1.2MB" shows that the size is given
            // in 1024-based units with one decimal, and that the nested images folder is counted.
            out.write(new byte[1258291]);
        }
        assertEquals("1.2MB", CacheManager.getCacheSize(context));
        CacheManager.clearCache(context);
        assertEquals("0.0B", CacheManager.getCacheSize(context));
    }
}
