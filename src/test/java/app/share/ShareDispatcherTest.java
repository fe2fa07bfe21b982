/*
 * Checks ShareDispatcher with a fake link service and a synchronous event bus. createDynamicLink
 * records the data it gets and answers at once with a link built from it; shareGame records the
 * text it receives and keeps the completion action. The tests check the filled English text, the
 * GAME_SHARING event and the pass-through of the reward, and that in German a promotion text takes
 * precedence over a score text.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.callback.ResultCallback2;
import app.event.AppEvent;
import app.event.EventType;
import app.event.ExecutorEventListener;
import app.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import scoring.ShareAttributes;

/**
 * A share asks the link service for a link to the game's data, then hands it the text with the
 * link and names filled in, and the action to run once shared.
 */
public class ShareDispatcherTest {

    /**
     * Link requests and share texts alternate here, so in the German test entries 1 and 3 are the
     * texts of the first and second share.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<EventType> events = new ArrayList<>();
    private Runnable sharedThen;

    private final ShareLinkService links = new ShareLinkService() {
        @Override
        public void createDynamicLink(String data, ResultCallback2<String> onComplete) {
            calls.add("link for " + data);
            // Answering inside the call lets share go on to shareGame before createDynamicLink
            // returns.
            onComplete.accept("https://renlenor.example/l/" + data);
        }

        @Override
        public void shareGame(String title, String subtitle, long score,
                              ShareAttributes scoreAttrs, ShareAttributes appAttrs, Runnable onComplete) {
            calls.add(title);
            sharedThen = onComplete;
        }
    };

    private ShareDispatcher dispatcher(Locale locale) {
        ExecutorEventListener<AppEvent> bus = new ExecutorEventListener<>(Runnable::run);
        // The predicate accepts every event, so events records each type the dispatcher posts.
        bus.subscribe(new app.event.Subscription<>(e -> true, e -> events.add(e.getType())));
        // The data supplier always returns the same three bytes, so every share asks for the same
        // link, ending in AQID.
        return new ShareDispatcher(new LoggerFactory(), bus, links,
                new ShareDispatcher.AppName("Renlenor"), locale, () -> new byte[] {1, 2, 3});
    }

    @Test
    public void aShareBuildsTheLinkAndHandsOnTheFilledTextAndTheReward() {
        Runnable reward = () -> { };
        // A zero score and no attributes give the plain text with the link.
        dispatcher(Locale.ENGLISH).share(0L, null, null, reward);

        assertEquals(List.of("link for AQID",
                "Hey, I'm playing this awesome Renlenor game! Play now at https://renlenor.example/l/AQID"), calls);
        // assertSame shows that the reward reaches shareGame as the same instance.
        assertSame(reward, sharedThen);
        assertEquals(List.of(EventType.GAME_SHARING), events);
    }

    @Test
    public void aPromotionWinsOverTheScoreAndAScoreOverThePlainText() {
        ShareDispatcher german = dispatcher(Locale.GERMAN);
        // Both shares have score 40; the one with promotion attributes gets the promotion text,
        // and the one without gets the score text.
        german.share(40L, new ShareAttributes("Meister"), null, null);
        german.share(40L, null, null, null);

        assertEquals("Ich wurde zum Renlenor Meister befördert. Spielen Sie jetzt bei https://renlenor.example/l/AQID ",
                calls.get(1));
        assertEquals("Ich habe gerade eine Partie Renlenor für 40 Bonuspunkte gewonnen! Spielen Sie jetzt bei https://renlenor.example/l/AQID ",
                calls.get(3));
    }
}
