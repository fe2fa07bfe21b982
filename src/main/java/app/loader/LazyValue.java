package app.loader;

/**
 * A value worked out from its source when it is first needed; null until then.
 */
public class LazyValue {
    public Object source;
    public Object value;

    public LazyValue(Object source) {
        this.source = source;
    }
}
