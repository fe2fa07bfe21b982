package app.di;

/**
 * The screen part of the game module's graph; it is made per request from the game module.
 */
public final class ScreenComponent {
    public final GameComponent module;

    public ScreenComponent(GameComponent module) {
        this.module = module;
    }
}
