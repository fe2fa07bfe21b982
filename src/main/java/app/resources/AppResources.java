package app.resources;

import java.util.Collections;
import java.util.List;

/**
 * Static resource tables of the desktop build. menuItems holds the fixed items of the desktop
 * menu (the app.menu2 MenuItem values); this build defines none.
 */
public final class AppResources {
    public static final List<Object> menuItems = Collections.emptyList();

    private AppResources() {
    }
}
