package model;

/**
 * The model of a board. Held by the game context; nothing calls it yet.
 */
public interface BoardModel {
}
