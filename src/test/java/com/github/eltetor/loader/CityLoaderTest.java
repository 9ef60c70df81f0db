/*
 * Checks the map of city names to pinyin syllables that the loader gives, once from the app's own
 * asset and once from an asset written for the test. withAsset serves that second asset from a
 * temporary archive through a wrapped application context.
 */
package com.github.eltetor.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityLoaderTest {

    @Test
    public void theAppsAssetGivesEachCityItsPinyin() throws Exception {
        Map<String, String[]> cities = CityLoader.getInstance(RuntimeEnvironment.getApplication()).b();

        assertArrayEquals(new String[]{"CHONG", "QING"}, cities.get("重庆"));
        assertArrayEquals(new String[]{"XIA", "MEN"}, cities.get("厦门"));
        // every line of the asset is in the loader's format, one city each
        HashSet<String> names = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("src/main/assets/cncity.txt"))) {
            // A name is whatever follows the line's first space, so this matches only while each
            // asset line reads pinyin, one space, name.
            names.add(line.substring(line.indexOf(' ') + 1));
        }
        // Equal key sets mean no asset line was dropped and no extra key appeared.
        assertEquals(names, cities.keySet());
    }

    @Test
    public void linesOtherThanPinyinAndWordAreSkippedAndTheLastLineOfAKeyWins() throws Exception {
        Map<String, String[]> cities = new CityLoader(withAsset(
                "CHANG'SHA 长沙\n"
                        + "\n"
                        + "  WU'HAN 武汉\n"
                        + "NAN'JING 南京 市\n"
                        + "ZHANG'SHA 长沙\n"
                        + "HE'FEI\t合肥\n")).b();

        // The blank line, the line with leading spaces and the line with three fields must give no
        // key. A tab must separate fields like a space, and the second 长沙 line must replace the
        // first.
        assertEquals(new HashSet<>(java.util.Arrays.asList("长沙", "合肥")), cities.keySet());
        assertArrayEquals(new String[]{"ZHANG", "SHA"}, cities.get("长沙"));
        assertArrayEquals(new String[]{"HE", "FEI"}, cities.get("合肥"));
    }

    /** A context whose assets hold only cncity.txt with the given text. */
    private static Context withAsset(String text) throws Exception {
        File apk = File.createTempFile("assets", ".zip");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/cncity.txt"));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // The AssetManager is built by reflection and given the temporary archive as its only
        // source of assets.
        final AssetManager assets = AssetManager.class.newInstance();
        assets.addAssetPath(apk.getPath());
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself means code that asks for the application context
                // still gets these assets, not the real application's.
                return this;
            }

            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }
}
