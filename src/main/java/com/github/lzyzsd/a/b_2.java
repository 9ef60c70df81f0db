/*
 * Holds one integer constant named app_name inside the nested a_2 class.
 */
package com.github.lzyzsd.a;

public final class b_2 {
    public static final class a_2 {
        public static final int app_name = 2131689538;
    }
}
