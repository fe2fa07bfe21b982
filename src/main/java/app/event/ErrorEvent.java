package app.event;

/**
 * An exception reported by a named operation (see app.events2.ExceptionEventAdapter).
 */
public final class ErrorEvent implements AppEvent {

  public final String tag;
  public final Exception exception;

  public ErrorEvent(String tag, Exception exception) {
    this.tag = tag;
    this.exception = exception;
  }

  @Override
  public EventType getType() {
    return EventType.GAME_EXCEPTION;
  }
}
