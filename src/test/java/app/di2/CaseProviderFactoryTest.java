/*
 * Checks that CaseProviderFactory picks its singleton style from the locale's language only,
 * ignoring the country, and that a locale supplier returning null makes get throw
 * NullPointerException.
 */
package app.di2;

import static org.junit.Assert.assertSame;

import app.module.SpeedTier540;
import app.module.SpeedTier660;
import app.module.SpeedTier700;

import java.util.Locale;

import org.junit.Test;

public class CaseProviderFactoryTest {

    private static Object styleFor(Locale locale) {
        return new CaseProviderFactory(null, () -> locale, 1).get();
    }

    @Test
    public void theStyleFollowsTheLanguageAlone() {
        // Only the language counts: French Canada gets the French style.
        assertSame(SpeedTier660.INSTANCE, styleFor(Locale.FRENCH));
        assertSame(SpeedTier660.INSTANCE, styleFor(Locale.CANADA_FRENCH));
        // Japan is matched by its language, Japanese, like any other locale.
        assertSame(SpeedTier700.INSTANCE, styleFor(Locale.JAPAN));
        assertSame(SpeedTier540.INSTANCE, styleFor(Locale.GERMAN));
    }

    @Test(expected = NullPointerException.class)
    public void anEventSourceIsNeverNull() {
        new CaseProviderFactory(null, () -> null, 0).get();
    }
}
