package app.territory;

/**
 * Makes the workers that compute territory; one shared instance.
 */
public final class TerritoryWorkerFactory {
    public static final TerritoryWorkerFactory INSTANCE = new TerritoryWorkerFactory();

    private TerritoryWorkerFactory() {
    }
}
