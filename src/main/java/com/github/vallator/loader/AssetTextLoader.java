/*
 * Reads a text asset once, in the constructor, into a map from each line's key to its
 * apostrophe-separated items, and returns that map from b(). Subclasses only name the asset. The
 * constructor opens it through the application context, parses it line by line and closes it.
 */
package com.github.vallator.loader;

import android.content.Context;

import com.github.a.a.i;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for reading  data files from the assets directory.
 * Each line holds apostrophe-separated items, whitespace, then the key.
 */
public abstract class AssetTextLoader extends i {
    final Context context;
    final Map<String, String[]> entries;

    public AssetTextLoader(Context context) {
        this.context = context.getApplicationContext();
        entries = new HashMap<>();
        // getAssetName runs here, before any subclass constructor body, so overrides must not read
        // subclass fields.
        loadEntries();
    }

    @Override
    public Map<String, String[]> b() {
        return entries;
    }

    protected abstract String getAssetName();

    /**
     * Only lines that split into exactly two whitespace-separated tokens are kept: "a'b'c key"
     * maps key to [a, b, c]. A line with leading whitespace yields an empty first token, so it has
     * three tokens and is skipped. A repeated key keeps the later line.
     */
    private void loadEntries() {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(context.getAssets().open(getAssetName())));
            String line;
            while ((line = in.readLine()) != null) {
                String[] splits = line.split("\\s+");
                if (splits != null && splits.length == 2) {
                    String[] items = splits[0].split("'");
                    entries.put(splits[1], items);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
