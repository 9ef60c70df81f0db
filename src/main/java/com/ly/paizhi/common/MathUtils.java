/*
 * Clamps a float or int into the closed range min to max; min is checked first, so clamp(5, 0, 3)
 * gives 3 and clamp(-1, 0, 3) gives 0.
 */
package com.ly.paizhi.common;

public class MathUtils {

    public static float clamp(float value, float min, float max) {
        if (value < min) {
            value = min;
        }
        else if (value > max) {
            value = max;
        }
        return value;
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) {
            value = min;
        }
        else if (value > max) {
            value = max;
        }
        return value;
    }

}
