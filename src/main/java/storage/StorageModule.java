package storage;

/**
 * Module object for the storage bindings. Holds no state.
 */
public class StorageModule {
}
