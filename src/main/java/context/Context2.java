package context;

/**
 * Module object for the platform-token binding. Holds no state.
 */
public class Context2 {
}
