package app.event;

/**
 * Event with no fields; its UNLOCK_ACHIEVEMENT type is its whole content.
 */
public final class UnlockAchievementEvent implements AppEvent {

  @Override
  public EventType getType() {
    return EventType.UNLOCK_ACHIEVEMENT;
  }
}
