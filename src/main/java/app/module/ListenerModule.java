package app.module;

/**
 * Module object for the listener-registry bindings. Holds no state.
 */
public class ListenerModule {
}
