package app.util;

/**
 * The one actor that a row of buttons links its focus to (see app.widget.FocusChain).
 */
public final class FocusTarget<T> {
    public final T target;

    public FocusTarget(T target) {
        this.target = target;
    }
}
