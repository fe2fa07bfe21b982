package scope;

import app.event.Lifecycle;
import app.event.ScreenResizedEvent;
import app.util.Filter;

/**
 * Bus filters for the scope of the UI: INIT takes the lifecycle event that says every module is
 * built (the skin and styles can be made then), RESET takes a screen resize (the widgets are laid
 * out on the stage again).
 */
public final class ScopeEvent implements Filter {
    public static final ScopeEvent INIT = new ScopeEvent(0);
    public static final ScopeEvent RESET = new ScopeEvent(1);

    public final int kind;

    public ScopeEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object o) {
        switch (kind) {
            case 0:
                return o == Lifecycle.ALL_MODULES_INITIALISED;
            default:
                return o instanceof ScreenResizedEvent;
        }
    }
}
