package output;

/**
 * Module object for the output bindings. Holds no state.
 */
public class OutputModule {
}
