/*
 * Starts the current game session the first time a loaded cloud score belongs to this player. The
 * player counts as the owner when the FIRST category's id matches the given id through
 * AppStrings.matches. After that first start, the flag turns later callbacks into no-ops beyond
 * their log line.
 */
package games.helper;

import session.GameSession;
import leaderboard.Category;
import leaderboard.CategoryInfo;
import leaderboard.CloudListener;
import leaderboard.CloudState;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.registry.ListenerRegistry;
import common.AppStrings;

public final class CloudScoreListener implements CloudListener {

    /**
     * Set once the session has been started and never reset here, so the session starts at most
     * once per listener.
     */
    public boolean cloudScoreLoaded = false;
    public final Logger logger;
    public final ListenerRegistry<GameSession> sessionRegistry;

    public CloudScoreListener(LoggerFactory factory, ListenerRegistry<GameSession> sessionRegistry) {
        this.logger = factory.getLogger(CloudScoreListener.class);
        this.sessionRegistry = sessionRegistry;
    }

    @Override
    public void onCloudScoreLoaded(CloudState cloudState, String myId, long myScore) {
        logger.write("Cloud score loaded for " + myId + " Score = " + myScore);
        // Checked after logging, so repeat callbacks still appear in the log but never restart the
        // session.
        if (cloudScoreLoaded) {
            return;
        }
        CategoryInfo category = cloudState.scores.get(Category.FIRST).category;

        // A null category or a non-matching id leaves the flag false, so a later callback can
        // still start the session.
        if (category != null && AppStrings.matches(myId, category.id)) {
            logger.write("Will invoke cloudScoreLoaded because single id = " + category.id + " myId = " + myId);
            cloudScoreLoaded = true;
            sessionRegistry.get().start();
        }
    }
}
