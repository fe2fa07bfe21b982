/*
 * Builds a new SessionFlow on each get(), wrapping a Dismissal made from the provided
 * ScoreLeaderboards.Factory and a fixed 7.
 */
package app.di2;

import games.helper.ScoreLeaderboards;
import app.config.SessionFlow;
import javax.inject.Provider;
import dismiss.Dismissal;

public final class SessionFlowFactory implements Provider {
    public final PurchaseContext module;

    public final Provider<ScoreLeaderboards.Factory> provider;

    public SessionFlowFactory(PurchaseContext module,
        Provider<ScoreLeaderboards.Factory> provider) {

        this.module = module; this.provider = provider; 
    }

    /**
     * Get instance
     */
    @Override
    public Object get() {

        // The factory is fetched fresh on each call and passed on without a null check.
        ScoreLeaderboards.Factory factory = provider.get();
        return new SessionFlow(new Dismissal(factory, 7));
    }

}
