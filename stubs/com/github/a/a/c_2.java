package com.github.a.a;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for TinyPinyin's Pinyin (not served), under the obfuscated names the code uses:
 * a() = newConfig, Config.a(dict) = with, a(config) = init. toPinyin gives upper-case pinyin: the longest
 * dictionary word at each place first, else the platform's ICU Han-Latin transliteration per character;
 * other characters stay as they are.
 */
public final class c_2 {

    private static List<i> dicts = new ArrayList<>();
    private static Transliterator hanLatin;

    private c_2() {
    }

    public static Config a() {
        return new Config();
    }

    public static void a(Config config) {
        dicts = new ArrayList<>(config.dicts);
    }

    public static String toPinyin(String text, String separator) {
        List<String> syllables = new ArrayList<>();
        int pos = 0;
        while (pos < text.length()) {
            String[] word = null;
            int end = pos;
            for (i dict : dicts) {
                for (Map.Entry<String, String[]> e : dict.b().entrySet()) {
                    String key = e.getKey();
                    if (key.length() > end - pos && text.startsWith(key, pos)) {
                        word = e.getValue();
                        end = pos + key.length();
                    }
                }
            }
            if (word != null) {
                for (String s : word) {
                    syllables.add(s.toUpperCase(Locale.ROOT));
                }
                pos = end;
            } else {
                char c = text.charAt(pos++);
                syllables.add(Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN
                        ? hanLatin().transliterate(String.valueOf(c)) : String.valueOf(c));
            }
        }
        return String.join(separator, syllables);
    }

    private static synchronized Transliterator hanLatin() {
        if (hanLatin == null) {
            hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        return hanLatin;
    }

    public static final class Config {

        private final List<i> dicts = new ArrayList<>();

        public Config a(i dict) {
            dicts.add(dict);
            return this;
        }
    }
}
