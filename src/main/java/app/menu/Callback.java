/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.menu;

public interface Callback {
    void run();
}
