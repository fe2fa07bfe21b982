package app.service;

/**
 * Binds the app to a platform service; bound by type only.
 */
public interface ServiceBinder {
}
