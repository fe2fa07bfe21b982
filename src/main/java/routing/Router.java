package routing;

/**
 * Routes the app between screens; bound by type only.
 */
public interface Router {
}
