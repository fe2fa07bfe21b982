package app.share;

import qd.a_2;

public final class NoOpRateHandlerFactory implements a_2 {
    @Override
    public Object get() {
        return new NoOpRateHandler();
    }

    /**
     * Shares one factory; get() still returns a new handler each call.
     */
    public static final class InstanceHolder {
        public static final NoOpRateHandlerFactory INSTANCE = new NoOpRateHandlerFactory();
    }
}
