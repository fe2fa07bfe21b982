package app.widget;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group that can be zoomed around its centre and panned. zoom 1 and no offset show it as laid
 * out.
 */
public abstract class ZoomableView extends Group {
    public float zoom = 1.0F;
    public float offsetX;
    public float offsetY;

    /**
     * Zooming back to 1 also drops the pan. animate is accepted for callers that ask for a smooth
     * change; the zoom is applied at once.
     */
    public void setZoom(float zoom, boolean animate) {
        this.zoom = zoom;
        if (zoom == 1.0F) {
            offsetX = 0.0F;
            offsetY = 0.0F;
        }
        applyTransform();
    }

    /** Shows the current zoom and pan. */
    public void applyTransform() {
        setTransform(zoom != 1.0F || offsetX != 0.0F || offsetY != 0.0F);
        setOrigin(getWidth() / 2.0F - offsetX, getHeight() / 2.0F - offsetY);
        setScale(zoom);
    }
}
