package app.event;

/**
 * An input signal (a touch point and the like) handed to the board.
 */
public interface Signal {}
