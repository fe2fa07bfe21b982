package storage;

/**
 * Module object for the cache bindings. Holds no state.
 */
public class CacheModule {
}
