/*
 * Supplies a float zoom factor and a flag for whether zoom is enabled.
 */
package app.board;

public interface ZoomConfig
{
    float getZoom();

    boolean isEnabled();
}
