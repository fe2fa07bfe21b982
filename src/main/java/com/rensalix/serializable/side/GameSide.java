package com.rensalix.serializable.side;

/**
 * One of the two sides of a two-player board game. FIRST moves first.
 */
public enum GameSide {
  FIRST,
  SECOND;

  public GameSide opponent() {
    return this == FIRST ? SECOND : FIRST;
  }
}
