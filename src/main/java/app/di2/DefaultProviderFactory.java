/*
 * Serves five simple bindings by case index. Case 0 returns a fixed name string, case 1 the
 * Defaults.CONFIG constant, cases 2 and 3 a fresh ListenerRegistry, and case 4 and any unmatched
 * index return PlayerMode.TWO_PLAYER.
 */
package app.di2;

import app.launcher.PlayerMode;
import app.defaults.Defaults;
import javax.inject.Provider;
import app.registry.ListenerRegistry;

public final class DefaultProviderFactory implements Provider {
    public final int caseIndex;

    public final Object arg;

    public DefaultProviderFactory(Object arg, int caseIndex) {

        this.caseIndex = caseIndex; this.arg = arg; 
    }

    /**
     * Returns a new, empty registry on every call, whatever the case index.
     */
    public ListenerRegistry newRegistry() {

        switch (caseIndex) {

            case 2:

                return new ListenerRegistry<>();


            default:

                return new ListenerRegistry<>();
        }
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        switch (caseIndex) {

            case 0:

                return "Examplesoft VM";


            case 1:

                return Defaults.CONFIG;


            case 2:

                return newRegistry();


            case 3:

                return newRegistry();


            case 4:
            default:

                return PlayerMode.TWO_PLAYER;
        }

    }

}
