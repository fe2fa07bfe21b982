package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.menu.ConfigStore;
import app.menu2.MenuDefinition;
import app.menu2.MenuFactory;
import app.menu2.MenuItem;
import app.menu2.MenuSection;
import app.platform.Platform;
import app.share.Analytics;
import app.share.ShareTarget;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The desktop menu model: its Game, Play and Store sections and the rating entry. */
public class MenuModelProvidersTest {

    int reviewPrompts;

    final Analytics store = new Analytics() {
        public void launchInAppReview() { }
        public void clear() { }
        public void openStore(String appName, String packageName, String referrer) { }
        public void openStorePage(String packageName, String referrer) { }
        public void promptReview() { reviewPrompts++; }
        public void recordEvent(String category, String action, Platform plat) { }
        public void track(String key, String value) { }
    };

    MenuDefinition menu(boolean replay) {
        MenuFactory factory = new MenuFactory(Runnable::run, new ConfigStore(replay), null, null, null, null, null,
                store, Collections::emptyList, Collections::emptyList, null);
        factory.shareTargetSource = platform -> platform == Platform.OSX
                ? Collections.singletonList(new ShareTarget("Notes", "notes")) : Collections.<ShareTarget>emptyList();
        return (MenuDefinition) new MenuModelProviders(new ListenerModule(), () -> factory, 1).get();
    }

    @Test
    public void sectionsFollowTheOptionsAndTheRatingEntryAsksForAReview() {
        List<MenuSection> sections = menu(true).sections;
        assertEquals(3, sections.size());
        List<MenuItem> game = sections.get(0).items;
        // Separator, Replay (R), Save (S), Load (L).
        assertEquals(4, game.size());
        assertNull(game.get(0).binding);
        assertEquals('R', game.get(1).binding.key);
        assertEquals('L', game.get(3).binding.key);
        // Undo and Full Screen; no extra items, no extra entry.
        assertEquals(2, sections.get(1).items.size());
        // The rating entry, then one Mac target after its separator; no iPhone targets.
        List<MenuItem> storeItems = sections.get(2).items;
        assertEquals(3, storeItems.size());
        storeItems.get(0).action.run();
        assertEquals(1, reviewPrompts);

        // Without the replay option the Game section has no Replay entry.
        List<MenuItem> withoutReplay = menu(false).sections.get(0).items;
        assertEquals(3, withoutReplay.size());
        assertEquals('S', withoutReplay.get(1).binding.key);
    }
}
