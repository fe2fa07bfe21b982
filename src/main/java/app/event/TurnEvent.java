package app.event;

import com.rensalix.serializable.side.GameSide;

/**
 * A turn passed to a side; player names who plays it.
 */
public final class TurnEvent implements AppEvent {

  public final GameSide side;
  public final String player;

  public TurnEvent(GameSide side, String player) {
    this.side = side;
    this.player = player;
  }

  @Override
  public EventType getType() {
    return EventType.TURN;
  }
}
