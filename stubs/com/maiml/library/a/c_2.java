// Stand-in for BaseItemLayout's item mode (obfuscated com.maiml.library.a.c_2): ARROW puts an arrow at the end of each row.
package com.maiml.library.a;

public enum c_2 {
    NORMAL, ARROW
}
