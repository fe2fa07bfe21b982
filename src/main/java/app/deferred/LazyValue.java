package app.deferred;

/**
 * A value worked out when first needed (the same thing as app.loader.LazyValue); a Receiver is handed
 * the value.
 */
public class LazyValue extends app.loader.LazyValue {
    public LazyValue(Object source) {
        super(source);
    }

    public interface Receiver {
        void accept(Object value);
    }
}
