/*
 * Provider that creates one of five objects on every get(), chosen by kind, from a single module
 * object. Each case first casts the module to the type it expects and calls getClass() on it. A
 * module of the wrong class therefore throws ClassCastException, and a null module throws
 * NullPointerException. Cases 0 to 3 use the module only for that check and build their object
 * from constants.
 */
package app.di2;

import com.badlogic.gdx.assets.AssetManager;

import app.billing.Entitlement;
import app.di.ResourceSource;
import app.di.RenlenorGameView;
import app.board.DisplayOptions;
import javax.inject.Provider;
import app.module.AudioModule;
import app.module.ListenerModule;
import app.providers.LazyProvider;
import app.registry.ListenerRegistry;
import billing.BillingConnector;

public final class SingletonFactory implements Provider
{
    public final Object module;

    // Selects which object get() creates
    public final int kind;

    public SingletonFactory(final Object module, final int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        Object o = null;
        switch (kind) {
            case 0: {
                ((BillingConnector)this.module).getClass();
                o = new Entitlement("premium");
                break;
            }
            case 1: {
                ((AssetRoot)this.module).getClass();
                o = new AssetManager();
                break;
            }
            case 2: {
                ((ListenerModule)this.module).getClass();
                o = new ListenerRegistry<>();
                break;
            }
            case 3: {
                ((AudioModule)this.module).getClass();
                o = new DisplayOptions(false, 0, false);
                break;
            }
            // Any kind above 3 or below 0 arrives here. The game view is constructed immediately
            // and only then wrapped in the LazyProvider.
            default: {
                final ResourceSource resourceSource = (ResourceSource)this.module;
                resourceSource.getClass();
                o = new LazyProvider<>(new RenlenorGameView(resourceSource));
                break;
            }
        }
        return o;
    }
}
