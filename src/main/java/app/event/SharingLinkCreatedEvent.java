package app.event;

/**
 * Event carrying a created link string; its type constant is DYNAMIC_SHARING_LINK_CREATED.
 */
public final class SharingLinkCreatedEvent implements AppEvent {

  public final String link;

  public SharingLinkCreatedEvent(String link) {
    this.link = link;
  }

  @Override
  public EventType getType() {
    return EventType.DYNAMIC_SHARING_LINK_CREATED;
  }
}
