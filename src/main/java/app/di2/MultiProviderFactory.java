/*
 * Serves six bindings by case index, with the delegate supplying each case's input. Cases 0, 2 and
 * 4 pass the delegate's result through after a null check. Case 1 turns the delegate's
 * LanguageProvider into a Locale limited to a fixed list of languages. Cases 3 and 5 wrap the
 * delegate's value in a new SceneProviders or a new PlatformTokenProvider. Only case 5 reads the
 * module field.
 */
package app.di2;

import app.di.PlatformTokenProvider;
import app.menu.CoinWallet;
import app.menu.GameSettingsFactory;
import app.module.SceneProviders;
import app.share.ShareDispatcher;
import app.support.LocaleSupport;
import context.Context2;
import javax.inject.Provider;
import app.menu.SettingsStore;
import app.locale.LanguageProvider;
import app.platform.Platform;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class MultiProviderFactory implements Provider {
    public final int caseIndex;

    public final Object module;

    public final Provider delegate;

    public MultiProviderFactory(Object module, Provider delegate, int caseIndex) {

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
                SettingsStore store = (SettingsStore) delegate.get();
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            }

            case 1:
            {
                LanguageProvider languageProvider = (LanguageProvider) delegate.get();
                String[] others = {"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk"};
                // The array holds the six codes set below plus the thirteen in others, and 6 + 13
                // = 19, so no slot is left null.
                Object[] elements = new Object[19];
                elements[0] = "es";
                elements[1] = "ru";
                elements[2] = "it";
                elements[3] = "fr";
                elements[4] = "nl";
                elements[5] = "vi";
                // Copies others[0..12] into elements[6..18], which fills the array to its end.
                System.arraycopy(others, 0, elements, 6, 13);
                Set supported = LocaleSupport.buildSet(19, 19, elements);
                // Unsupported languages fall back to English
                Locale locale = Locale.ENGLISH;
                String language = languageProvider.getLanguage();
                if (supported.contains(language)) {
                    // Example: a language of "de" is in the set and yields new Locale("de"), while
                    // "pl" is not and leaves the English default. The check compares the whole
                    // string, so a value with a region, such as "pt_BR", does not match.
                    locale = new Locale(language);
                }
                Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
                return locale;
            }

            case 2:
            {
                ShareDispatcher dispatcher = (ShareDispatcher) delegate.get();
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return dispatcher;
            }

            case 3:
            {
                GameSettingsFactory settingsFactory = (GameSettingsFactory) delegate.get();
                return new SceneProviders(settingsFactory);
            }

            case 4:
            {
                CoinWallet wallet = (CoinWallet) delegate.get();
                Objects.requireNonNull(wallet, "Cannot return null from a non-@Nullable @Provides method");
                return wallet;
            }

            case 5:
            default:
            {
                Platform platform = (Platform) delegate.get();
                // Throws ClassCastException if the module passed to the constructor is not a
                // Context2.
                return new PlatformTokenProvider((Context2) module, platform);
            }
        }

    }

}
