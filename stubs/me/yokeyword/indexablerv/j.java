// Stand-in for IndexableRecyclerView's pinyin util (obfuscated j): a(String) = the pinyin of a text, lower case, without spaces.
package me.yokeyword.indexablerv;

import com.github.a.a.c_2;

import java.util.Locale;

public class j {
    /** Hands on to the TinyPinyin stand-in, so the dictionaries it was given (the city names) count. */
    public static String a(String text) {
        return text == null ? "" : c_2.toPinyin(text, "").toLowerCase(Locale.ROOT);
    }
}
