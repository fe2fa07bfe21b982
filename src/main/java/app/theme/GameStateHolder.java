package app.theme;

/**
 * One look of the board (its colours and art set): a background entry names the look it wants,
 * the theme store holds the current one, the side panels draw with it. Looks are compared by
 * identity.
 */
public final class GameStateHolder implements state.GameStateHolder {
    public final String name;

    public GameStateHolder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
