/*
 * Holds a name, a tag and a list of label-and-Runnable pairs. The list starts empty, and callers
 * add to it and read from it directly through the public field.
 */
package app.rating;

import java.util.ArrayList;
import java.util.List;

public final class NamedActionRegistry {
    public final String name;
    public final String tag;
    public final List<NamedAction> actions = new ArrayList<>();


    public NamedActionRegistry(final String name, final String tag) {
        this.name = name;
        this.tag = tag;
    }


    public static class NamedAction {
        public final String name;
        public final Runnable action;

        /**
         * The label argument is stored in the field called name.
         */
        public NamedAction(final String label, final Runnable action) {
            this.name = label;
            this.action = action;
        }
    }
}
