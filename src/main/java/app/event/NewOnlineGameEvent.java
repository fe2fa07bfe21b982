package app.event;

/**
 * A new online game was created; autoMatchPlayers is the number of automatically matched
 * opponents (zero or less for none).
 */
public final class NewOnlineGameEvent implements AppEvent {

  public final int autoMatchPlayers;

  public NewOnlineGameEvent(int autoMatchPlayers) {
    this.autoMatchPlayers = autoMatchPlayers;
  }

  @Override
  public EventType getType() {
    return EventType.NEW_ONLINE_GAME;
  }
}
