package app.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed lists for the program's catalogs: each is a read-only list of the given items, in order.
 * listOfTen and listOfEleven are listOf for the catalogs of that many entries.
 */
public final class AppResources {

    private AppResources() {
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    @SafeVarargs
    public static <E> List<E> listOfTen(E... items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <E> List<E> listOfEleven(E... items) {
        return listOf(items);
    }
}
