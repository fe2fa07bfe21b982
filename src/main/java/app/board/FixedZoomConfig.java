package app.board;

/**
 * Fixed setting: always enabled, and the zoom is 2 whatever value it was built with.
 */
public class FixedZoomConfig implements ZoomConfig
{
    // The given zoom is ignored; the zoom is always 2.
    public FixedZoomConfig(float zoom)
    {
    }

    @Override
    public float getZoom()
    {
        return 2f;
    }

    @Override
    public boolean isEnabled()
    {
        return true;
    }
}
