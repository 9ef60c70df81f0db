package com.github.eltetor.loader;

import android.content.Context;

import com.github.vallator.loader.AssetTextLoader;

/**
 * Loads the city entries from the cncity.txt asset.
 */
public final class CityLoader extends AssetTextLoader {
    /**
     * Volatile, so a thread that sees a non-null instance also sees its loaded entries.
     */
    static volatile CityLoader instance;

    public CityLoader(Context context) {
        super(context);
    }

    /**
     * @param context Must have an {@link Context} bound
     * @return the instance of this class.
     */
    public static CityLoader getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }

        // Double-checked locking: only the first call builds the loader, and the context passed to
        // later calls is ignored.
        if (instance == null) {
            synchronized (CityLoader.class) {
                if (instance == null) {
                    instance = new CityLoader(context);
                }
            }
        }

        return instance;
    }

    @Override
    protected String getAssetName() {
        // Called from the superclass constructor, so it must return a constant.
        return "cncity.txt";
    }


}
