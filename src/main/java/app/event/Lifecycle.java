package app.event;

/**
 * Application-wide module lifecycle, posted on its own bus ({@code EventListener<Lifecycle>}).
 */
public enum Lifecycle {
  ALL_MODULES_INITIALISED,
  DESTROYING_ALL_MODULES
}
