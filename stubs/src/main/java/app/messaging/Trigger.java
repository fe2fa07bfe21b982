// Stand-in for an in-app-messaging internal (TriggeringCondition: a built-in trigger type or an
// analytics event) used by app/campaign's ReportCallback.
package app.messaging;

import java.io.Serializable;

public final class Trigger implements Serializable {
  public enum Type {
    UNKNOWN_TRIGGER,
    APP_LAUNCH,
    ON_FOREGROUND
  }

  public static final class Event implements Serializable {
    public final String name;

    public Event(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }

  public final Type type;
  public final Event event;

  public Trigger(Type type, Event event) {
    this.type = type;
    this.event = event;
  }

  public Type getType() {
    return type;
  }

  // An empty event name when the trigger is a built-in type.
  public Event getEvent() {
    return event != null ? event : new Event("");
  }
}
