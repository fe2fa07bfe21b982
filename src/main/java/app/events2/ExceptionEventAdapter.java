/*
 * Turns each reported exception into an ErrorEvent carrying the operation name and the exception,
 * and posts it to the event listener given at construction.
 */
package app.events2;

import app.event.AppEvent;
import app.event.ErrorEvent;
import app.event.EventListener;

/**
 * Dispatches exceptions as {@link app.event.ErrorEvent}.
 */
public class ExceptionEventAdapter implements ErrorHandler {
  public final EventListener<AppEvent> events;

  public ExceptionEventAdapter(EventListener<AppEvent> events) {
    this.events = events;
  }

  @Override
  public void report(String operation, Exception e) {
    events.post(new ErrorEvent(operation, e));
  }
}
