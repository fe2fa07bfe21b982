package app.util;

/**
 * Decides whether a bus event reaches a subscriber.
 */
public interface Filter {

  boolean apply(Object o);
}
