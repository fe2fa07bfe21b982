/*
 * A javax.inject Provider that builds a new settings object on each get, chosen by the variant. It
 * pulls each constructor argument from three other providers at the time get is called.
 */
package app.settings;

import app.catalog.GameRules;
import app.event.EventListener;
import app.event.Lifecycle;

import listeners.SettingsListener;

import app.logging.LoggerFactory;

import javax.inject.Provider;

/**
 * DI makers for settings
 *
 */
public final class SettingsProvider implements Provider {

    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The parameter names only fit variant 0. For any other variant, the first provider must yield
     * the event listener, the second the GameRules, and the third the LoggerFactory.
     */
    public SettingsProvider (Provider loggerFactoryProvider,
                             Provider eventSingletonProvider,
                             Provider playSettingsProvider,
                             int variant) {

        this.variant = variant;
        this.firstProvider = loggerFactoryProvider;
        this.secondProvider = eventSingletonProvider;
        this.thirdProvider = playSettingsProvider;
    }

    /**
     * Creates the instance selected by the variant
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object get () {

        // Variant 0 builds a SoundSettings, and every other value builds a SettingsListener.
        switch (variant) {
            case 0:
                return new SoundSettings(
                        (LoggerFactory) firstProvider.get(),
                        (EventListener<Lifecycle>) secondProvider.get(),
                        (GameRules) thirdProvider.get()
                );

            default:
                return new SettingsListener(
                        (EventListener<Lifecycle>) firstProvider.get(),
                        (GameRules) secondProvider.get(),
                        (LoggerFactory)thirdProvider.get()
                );
        }
    }
}
