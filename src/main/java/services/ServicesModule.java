package services;

/**
 * Module object for the platform service bindings. Holds no state.
 */
public class ServicesModule {
}
