package app.di;

/**
 * The view model of the territory display; one shared instance.
 */
public final class TerritoryViewModel {
    public static final TerritoryViewModel INSTANCE = new TerritoryViewModel();

    private TerritoryViewModel() {
    }
}
