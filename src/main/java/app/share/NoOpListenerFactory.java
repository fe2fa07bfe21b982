package app.share;

import qd.a_2;

public final class NoOpListenerFactory implements a_2 {
    @Override
    public Object get() {
        return new NoOpListener();
    }

    /**
     * INSTANCE is created on first use of InstanceHolder; class initialization guarantees it
     * happens once.
     */
    public static final class InstanceHolder {
        public static final NoOpListenerFactory INSTANCE = new NoOpListenerFactory();
    }
}
