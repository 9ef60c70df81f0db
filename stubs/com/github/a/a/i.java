package com.github.a.a;

import java.util.Map;

/**
 * Stand-in for TinyPinyin's map dictionary (not served), under the obfuscated name the code uses:
 * b() gives the words and their pinyin, one syllable per character.
 */
public abstract class i {

    public abstract Map<String, String[]> b();
}
