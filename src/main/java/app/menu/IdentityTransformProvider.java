/*
 * Hands out a new PassThroughTransform on every get(). Holder creates one shared provider the
 * first time Holder is accessed.
 */
package app.menu;

import javax.inject.Provider;

public final class IdentityTransformProvider implements Provider {
    @Override
    public Object get() {
        return new PassThroughTransform();
    }

    public static final class Holder {
        public static final IdentityTransformProvider instance = new IdentityTransformProvider();
    }

}
