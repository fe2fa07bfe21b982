/*
 * Serves five bindings by case index, all of the same shape: fetch from the delegate, cast to the
 * expected type, reject null and return the value unchanged. Case 0 gives a NoOpListener, case 1 a
 * NoOpMenuAction, case 2 a GameService, case 3 an AudioSource, and case 4 or any other index a
 * ShareHandler. Nothing is cached, so each get() asks the delegate again.
 */
package app.di2;

import java.util.Objects;

import app.menu2.NoOpMenuAction;
import app.share.NoOpListener;
import app.share.ShareHandler;
import games.helper.GameService;
import app.audio.AudioSource;
import javax.inject.Provider;

public final class ScreenProviderFactory implements Provider {
    public final int caseIndex;

    public final PurchaseContext module;

    public final Provider delegate;

    public ScreenProviderFactory(PurchaseContext module, Provider delegate, int caseIndex) {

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
                // A delegate of the wrong type fails here with ClassCastException before the null
                // check runs. A null result passes the cast and is then caught by requireNonNull
                // with the message shown.
                NoOpListener listener = (NoOpListener) delegate.get();
                Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
                return listener;
            }

            case 1:
            {
                NoOpMenuAction action = (NoOpMenuAction) delegate.get();
                Objects.requireNonNull(action, "Cannot return null from a non-@Nullable @Provides method");
                return action;
            }

            case 2:
            {
                GameService leaderboard = (GameService) delegate.get();
                Objects.requireNonNull(leaderboard, "Cannot return null from a non-@Nullable @Provides method");
                return leaderboard;
            }

            case 3:
            {
                AudioSource audioSource = (AudioSource) delegate.get();
                Objects.requireNonNull(audioSource, "Cannot return null from a non-@Nullable @Provides method");
                return audioSource;
            }

            case 4:
            // An index of 5 or above, or a negative index, also returns a ShareHandler.
            default:
            {
                ShareHandler shareHandler = (ShareHandler) delegate.get();
                Objects.requireNonNull(shareHandler, "Cannot return null from a non-@Nullable @Provides method");
                return shareHandler;
            }
        }

    }

}
