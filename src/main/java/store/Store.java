package store;

/**
 * A store of values (its members are not called in this program).
 */
public interface Store {
}
