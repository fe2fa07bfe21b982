/*
 * Resolves a colour resource id against the given context's current theme.
 */
package res;

import android.content.Context;

/**
 * Reads a colour resource.
 */
public final class ResourceColors {

    private ResourceColors() {
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
