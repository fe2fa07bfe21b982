package app.event;

/**
 * Posted when a new game starts.
 */
public final class GameStartedEvent implements AppEvent {

  @Override
  public EventType getType() {
    return EventType.NEW_GAME;
  }
}
