package app.func;

import java.util.function.BiConsumer;

/**
 * Takes two values and returns nothing.
 */
public interface PairConsumer<A, B> extends BiConsumer<A, B> {
    @Override
    void accept(A first, B second);
}
