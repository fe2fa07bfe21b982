/*
 * Event with no payload; its CUSTOM_SOUND type is its whole content.
 */
package app.event;

public class CustomSoundEvent implements AppEvent {

  @Override
  public EventType getType() {
    return EventType.CUSTOM_SOUND;
  }
}
