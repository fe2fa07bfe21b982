/*
 * One Provider class that builds one of four objects, chosen by kind: 0 wraps the source's
 * MenuDefinition in a MenuKeyHandler, 1 wraps a SessionSource in a SessionHolder, 2 wraps a
 * ResultSource in a ResultHolder, and any other value builds a GameControllerFactory.
 */
package app.menu2;

import app.di.GameControllerFactory;
import javax.inject.Provider;
import app.result.ResultHolder;
import app.result.ResultSource;
import game.session.SessionHolder;
import game.session.SessionSource;

public final class InputMenuProvider implements Provider {

    public final int kind;
    public final Provider source;

    public InputMenuProvider(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if source yields something other than the
                // type this kind expects.
                MenuDefinition menu = (MenuDefinition) this.source.get();
                return new MenuKeyHandler(menu);
            }
            case 1: {
                SessionSource source = (SessionSource) this.source.get();
                return new SessionHolder<>(source);
            }
            case 2: {
                ResultSource source = (ResultSource) this.source.get();
                return new ResultHolder<>(source);
            }
            // Catches every kind outside 0 to 2, such as 3 or -1. This case passes the provider
            // itself, not a value obtained from it.
            default: {
                return new GameControllerFactory(source);
            }
        }
    }
}
