/*
 * Contract every app event meets: report its EventType through getType.
 */
package app.event;

public interface AppEvent extends Event {

  EventType getType();
}
