package style;

import app.event.ThemeChanged;
import app.util.Filter;

/**
 * Bus filter for a change of theme: widgets subscribed with it take their style and colour again
 * from the palette.
 */
public final class StyleEvent implements Filter {
    public static final StyleEvent INSTANCE = new StyleEvent();

    private StyleEvent() {
    }

    @Override
    public boolean apply(Object o) {
        return o instanceof ThemeChanged;
    }
}
