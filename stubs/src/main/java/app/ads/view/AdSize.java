// Stand-in for the Google Mobile Ads SDK's AdSize (not served by any registry here): the width and
// height of a banner, in density-independent pixels.
package app.ads.view;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored banner for a screen of the given width: full width, 50 high (90 from 728 on). */
    public static AdSize anchoredFor(int widthDp) {
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
