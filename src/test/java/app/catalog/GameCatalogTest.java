/*
 * Checks the game catalog three ways: lookup by game type, market language and platform; one game
 * entry for each variant; and IllegalArgumentException when one game's flags are applied to
 * another game's entry.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.platform.Platform;
import org.junit.Test;

public class GameCatalogTest {

    @Test
    public void findGameMatchesTypeMarketAndPlatform() {
        GameEntry entry = GameCatalog.findGame(GameType.CHESS, Language.CHINESE, Platform.IOS);
        assertEquals("ca-app-pub-0000000000000000~0000000004", entry.variant.admobAppId);
        // The sizes must match, which fails if a variant gains no game entry or an entry appears
        // with no variant.
        assertEquals(GameCatalog.variants.size(), GameCatalog.games.size());
        // The catalog holds no variant of the app's own game (G24).
        assertNull(GameCatalog.findGame(GameType.RENLENOR, Language.WORLDWIDE, Platform.GOOGLE));
    }

    @Test(expected = IllegalArgumentException.class)
    public void flagsOfAnotherGameAreRefused() {
        GameCatalog.applyReversiFlags(GameEntry.basic(GameType.CHESS));
    }
}
