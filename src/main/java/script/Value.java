package script;

/**
 * A script value or node.
 */
public class Value {
    // The value of an empty node list and of a name with no value.
    public static final Value UNDEFINED = new Value();
}
