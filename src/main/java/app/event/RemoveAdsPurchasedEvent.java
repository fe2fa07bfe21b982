package app.event;

/**
 * Event with no fields; it signals REMOVE_ADS_PURCHASED through its type alone.
 */
public final class RemoveAdsPurchasedEvent implements AppEvent {

  public RemoveAdsPurchasedEvent() {}

  @Override
  public EventType getType() {
    return EventType.REMOVE_ADS_PURCHASED;
  }
}
