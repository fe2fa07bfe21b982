/*
 * Lists the two player-count modes, one player and two players.
 */
package app.launcher;

public enum PlayerMode {
  ONE_PLAYER,
  TWO_PLAYER
}
