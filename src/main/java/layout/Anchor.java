package layout;

/**
 * The point of an actor, or of its parent, along one axis that a Layout measures from: the start
 * (left or bottom), the middle or the end (right or top).
 */
public enum Anchor {
    LEADING,
    MID,
    TRAILING
}
