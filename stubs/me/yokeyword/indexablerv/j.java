// Stand-in for IndexableRecyclerView's pinyin util (obfuscated j): a(String) = the pinyin of a text, lower case, without spaces.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;

public class j {
    private static Transliterator hanToLatin;

    public static synchronized String a(String text) {
        if (text == null) {
            return "";
        }
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return hanToLatin.transliterate(text).replace(" ", "");
    }
}
