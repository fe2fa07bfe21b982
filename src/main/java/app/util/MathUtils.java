/*
 * Small numeric helpers: a tolerance comparison and float and int clamps.
 */
package app.util;

import java.util.Random;

public final class MathUtils {

    static {
        new Random();
    }

    public static boolean isNear(double a, double b, double epsilon) {
        // The comparison is strict, so isNear(2, 3, 1) is false because the gap equals epsilon.
        return Math.abs(a - b) < epsilon;
    }

    public static float clamp(float num, float min, float max) {
        // clamp(5, 0, 3) gives 3. A NaN num fails both tests and is returned unchanged.
        return num < min ? min : num > max ? max : num;
    }

    public static int clamp(int num, int min, int max) {
        // If min exceeds max, the min test runs first, so clamp(1, 4, 2) gives 4.
        return num < min ? min : num > max ? max : num;
    }
}
