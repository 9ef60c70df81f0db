/*
 * The mobile pattern accepts any 1[3-9] prefix, looser than AndroidUtilCode's list of prefixes.
 */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/**
 * Stand-in for AndroidUtilCode's RegexUtils: the checks the code calls.
 */
public final class RegexUtils {

    /** A mainland China mobile number: 11 digits, 1 then 3 to 9. */
    private static final String MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    private static final String ZH = "^[\\u4e00-\\u9fa5]+$";

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return isMatch(MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(EMAIL, input);
    }

    public static boolean isZh(CharSequence input) {
        return isMatch(ZH, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
