package app.prompt;

/**
 * The input state the desktop menu factory is handed (held, not read, by the menu).
 */
public final class InputState {
}
