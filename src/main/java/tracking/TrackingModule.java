package tracking;

/**
 * Module object for the tracking bindings. Holds no state.
 */
public class TrackingModule {
}
