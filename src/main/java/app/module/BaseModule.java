/*
 * A concrete ListenerModule subclass with no members of its own.
 */
package app.module;

public class BaseModule  extends ListenerModule {}
