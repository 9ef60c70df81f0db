/*
 * Holds one integer constant named app_name inside a nested Strings class.
 */
package com.github.vallator.loader;

public final class Resources2 {
    public static final class Strings {
        public static final int app_name = 2131689538;
    }
}
