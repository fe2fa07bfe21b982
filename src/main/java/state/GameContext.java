package state;

/**
 * Holds the palette the UI is drawn in. A theme change puts a new PaletteState into state; the
 * widgets read it again on the next style event.
 */
public class GameContext {
    public PaletteState state;

    public GameContext(PaletteState state) {
        this.state = state;
    }
}
