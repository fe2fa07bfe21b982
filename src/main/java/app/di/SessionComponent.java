package app.di;

/**
 * The game session part of the game module's graph; it is made per request from the game module.
 */
public final class SessionComponent {
    public final GameComponent module;

    public SessionComponent(GameComponent module) {
        this.module = module;
    }
}
