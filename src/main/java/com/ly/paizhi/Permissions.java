/*
 * Holds the fully qualified name of the RECEIVE_MSG custom permission as a constant.
 */
package com.ly.paizhi;

public final class Permissions {

    public static final class PermissionStrings {
        public static final String RECEIVE_MSG_PERMISSION =
                "com.ly.paizhi.permission.RECEIVE_MSG";
    }
}
