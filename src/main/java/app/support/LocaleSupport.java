package app.support;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/**
 * Builds the set of supported language codes.
 */
public final class LocaleSupport {
    private LocaleSupport() {
    }

    /**
     * @param count    how many of the elements are used, from the first
     * @param expected the expected size (a hint)
     */
    public static Set buildSet(int count, int expected, Object[] elements) {
        return ImmutableSet.copyOf(Arrays.asList(elements).subList(0, count));
    }
}
