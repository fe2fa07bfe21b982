/*
 * Defines five fixed background catalogs. Each is a list of entries pairing a name, a ThemeHolders
 * style and a number. Three catalogs hold eleven entries built with AppResources.listOfEleven, and
 * two hold ten built with listOfTen, the helper chosen to match the entry count. In every list the
 * numbers never decrease, running from 0 up to 100. Every catalog has a "kids" entry on
 * ThemeHolders.base at 0, whatever style the rest of that catalog uses.
 */
package app.menu;

import app.theme.ThemeHolders;
import app.util.AppResources;

public final class ThemeCatalog {
    /**
     * Mostly on ThemeHolders.base; "dark" uses dark and "galaxy" uses plain. Entries with equal
     * numbers, such as "panda" and "gbeach" at 40, keep their list order.
     */
    public static final BackgroundCatalog defaultThemes =
            new BackgroundCatalog(AppResources.listOfEleven(
                    new BackgroundCatalog.BackgroundEntry("", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("dark", ThemeHolders.dark, 0),
                    new BackgroundCatalog.BackgroundEntry("kids", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("totoro", ThemeHolders.base, 20),
                    new BackgroundCatalog.BackgroundEntry("mountain", ThemeHolders.base, 20),
                    new BackgroundCatalog.BackgroundEntry("galaxy", ThemeHolders.plain, 30),
                    new BackgroundCatalog.BackgroundEntry("panda", ThemeHolders.base, 40),
                    new BackgroundCatalog.BackgroundEntry("gbeach", ThemeHolders.base, 40),
                    new BackgroundCatalog.BackgroundEntry("anime", ThemeHolders.base, 80),
                    new BackgroundCatalog.BackgroundEntry("kpop", ThemeHolders.base, 90),
                    new BackgroundCatalog.BackgroundEntry("yn", ThemeHolders.base, 100)));

    /**
     * Matches defaultThemes entry for entry except the first, which uses ThemeHolders.light
     * instead of base. Each catalog builds its own entries, so editing one list leaves the other
     * unchanged.
     */
    public static final BackgroundCatalog darkThemes =
            new BackgroundCatalog(AppResources.listOfEleven(
                    new BackgroundCatalog.BackgroundEntry("", ThemeHolders.light, 0),
                    new BackgroundCatalog.BackgroundEntry("dark", ThemeHolders.dark, 0),
                    new BackgroundCatalog.BackgroundEntry("kids", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("totoro", ThemeHolders.base, 20),
                    new BackgroundCatalog.BackgroundEntry("mountain", ThemeHolders.base, 20),
                    new BackgroundCatalog.BackgroundEntry("galaxy", ThemeHolders.plain, 30),
                    new BackgroundCatalog.BackgroundEntry("panda", ThemeHolders.base, 40),
                    new BackgroundCatalog.BackgroundEntry("gbeach", ThemeHolders.base, 40),
                    new BackgroundCatalog.BackgroundEntry("anime", ThemeHolders.base, 80),
                    new BackgroundCatalog.BackgroundEntry("kpop", ThemeHolders.base, 90),
                    new BackgroundCatalog.BackgroundEntry("yn", ThemeHolders.base, 100)));

    /**
     * Uses its own set of names, four of them at 0. Every entry uses ThemeHolders.plain except
     * "kids", which uses base.
     */
    public static final BackgroundCatalog chessThemes =
            new BackgroundCatalog(AppResources.listOfEleven(
                    new BackgroundCatalog.BackgroundEntry("", ThemeHolders.plain, 0),
                    new BackgroundCatalog.BackgroundEntry("kids", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("chess", ThemeHolders.plain, 0),
                    new BackgroundCatalog.BackgroundEntry("flowers", ThemeHolders.plain, 0),
                    new BackgroundCatalog.BackgroundEntry("totoro", ThemeHolders.plain, 20),
                    new BackgroundCatalog.BackgroundEntry("house", ThemeHolders.plain, 30),
                    new BackgroundCatalog.BackgroundEntry("cute", ThemeHolders.plain, 40),
                    new BackgroundCatalog.BackgroundEntry("gpink", ThemeHolders.plain, 40),
                    new BackgroundCatalog.BackgroundEntry("g", ThemeHolders.plain, 80),
                    new BackgroundCatalog.BackgroundEntry("kpop", ThemeHolders.plain, 90),
                    new BackgroundCatalog.BackgroundEntry("goku", ThemeHolders.plain, 100)));

    /**
     * Ten entries, all on ThemeHolders.city except "kids". The numbers step 0, 0, 20, 20, 30, 40,
     * 40, 80, 90, 100.
     */
    public static final BackgroundCatalog citySet =
            new BackgroundCatalog(AppResources.listOfTen(
                    new BackgroundCatalog.BackgroundEntry("", ThemeHolders.city, 0),
                    new BackgroundCatalog.BackgroundEntry("kids", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("totoro", ThemeHolders.city, 20),
                    new BackgroundCatalog.BackgroundEntry("galaxy", ThemeHolders.city, 20),
                    new BackgroundCatalog.BackgroundEntry("city", ThemeHolders.city, 30),
                    new BackgroundCatalog.BackgroundEntry("painting", ThemeHolders.city, 40),
                    new BackgroundCatalog.BackgroundEntry("ronaldo", ThemeHolders.city, 40),
                    new BackgroundCatalog.BackgroundEntry("g", ThemeHolders.city, 80),
                    new BackgroundCatalog.BackgroundEntry("g2", ThemeHolders.city, 90),
                    new BackgroundCatalog.BackgroundEntry("lee", ThemeHolders.city, 100)));

    /**
     * Same names and numbers as citySet, with ThemeHolders.painting in place of city. "kids" again
     * stays on base.
     */
    public static final BackgroundCatalog paintingSet =
            new BackgroundCatalog(AppResources.listOfTen(
                    new BackgroundCatalog.BackgroundEntry("", ThemeHolders.painting, 0),
                    new BackgroundCatalog.BackgroundEntry("kids", ThemeHolders.base, 0),
                    new BackgroundCatalog.BackgroundEntry("totoro", ThemeHolders.painting, 20),
                    new BackgroundCatalog.BackgroundEntry("galaxy", ThemeHolders.painting, 20),
                    new BackgroundCatalog.BackgroundEntry("city", ThemeHolders.painting, 30),
                    new BackgroundCatalog.BackgroundEntry("painting", ThemeHolders.painting, 40),
                    new BackgroundCatalog.BackgroundEntry("ronaldo", ThemeHolders.painting, 40),
                    new BackgroundCatalog.BackgroundEntry("g", ThemeHolders.painting, 80),
                    new BackgroundCatalog.BackgroundEntry("g2", ThemeHolders.painting, 90),
                    new BackgroundCatalog.BackgroundEntry("lee", ThemeHolders.painting, 100)));

}
