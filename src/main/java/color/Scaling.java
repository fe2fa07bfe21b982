package color;

/**
 * Colour arithmetic on RGBA8888 ints.
 */
public final class Scaling {

    private Scaling() {
    }

    /**
     * Scales the red, green and blue channels by (100 + percent) / 100, each clamped to 255;
     * alpha is kept. 10 brightens by a tenth, -10 darkens by a tenth.
     */
    public static Integer scale(int color, float percent) {
        float factor = (100.0F + percent) / 100.0F;
        int r = channel(color >>> 24, factor);
        int g = channel(color >>> 16 & 0xFF, factor);
        int b = channel(color >>> 8 & 0xFF, factor);
        return r << 24 | g << 16 | b << 8 | color & 0xFF;
    }

    private static int channel(int value, float factor) {
        return Math.max(0, Math.min(255, Math.round(value * factor)));
    }
}
