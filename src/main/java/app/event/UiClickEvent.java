package app.event;

/**
 * Event with no fields; its UI_CLICK type is its whole content.
 */
public final class UiClickEvent implements AppEvent {

  @Override
  public EventType getType() {
    return EventType.UI_CLICK;
  }
}
