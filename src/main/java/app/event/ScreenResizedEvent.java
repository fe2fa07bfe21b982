package app.event;

/**
 * Event with no fields; its SCREEN_RESIZED type is its whole content.
 */
public final class ScreenResizedEvent implements AppEvent {

  public ScreenResizedEvent() {}

  @Override
  public EventType getType() {
    return EventType.SCREEN_RESIZED;
  }
}
