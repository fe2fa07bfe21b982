package script;

/**
 * A value that ends the evaluation of a node list early (return, break, continue).
 */
public class ControlFlowValue extends Value {
}
