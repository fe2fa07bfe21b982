/*
 * Serves two bindings chosen by case index. Index 0 passes the delegate's EventSource through with
 * a null check. Any other index maps the delegate's Locale to one of three SpeedTier singletons.
 */
package app.di2;

import java.util.Locale;
import java.util.Objects;

import app.event.EventSource;
import javax.inject.Provider;
import app.module.SpeedTier540;
import app.module.SpeedTier660;
import app.module.SpeedTier700;

public final class CaseProviderFactory implements Provider {
    public final int caseIndex;

    public final Object module;

    public final Provider delegate;

    public CaseProviderFactory(Object module, Provider delegate, int caseIndex) {

        this.caseIndex = caseIndex; this.module = module; this.delegate = delegate; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        switch (caseIndex) {

            case 0:
            {
                EventSource source = (EventSource) delegate.get();
                Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
                return source;
            }

            case 1:
            default:
            {
                // A null Locale fails with a NullPointerException at getLanguage().
                Locale locale = (Locale) delegate.get();
                // Style picked by the locale's language
                switch (locale.getLanguage()) {
                    // Matching uses only the language code, so the region is ignored. For example,
                    // Locale("fr", "CA") gives SpeedTier660, and Locale("de") falls to the default
                    // and gives SpeedTier540.
                    case "fr":
                        return SpeedTier660.INSTANCE;
                    case "in":
                        return SpeedTier660.INSTANCE;
                    case "ja":
                        return SpeedTier700.INSTANCE;
                    default:
                        return SpeedTier540.INSTANCE;
                }
            }
        }

    }

}
