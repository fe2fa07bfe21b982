package renlenor.search;

public final class RenlenorPolicyFactory implements javax.inject.Provider {

    /**
     * A shared factory, created on first access to Holder. Every get() returns a new RenlenorPolicy.
     */
    public static final class Holder {
        public static final RenlenorPolicyFactory INSTANCE = new RenlenorPolicyFactory();
    }

    @Override
    public Object get() {
        return new RenlenorPolicy();
    }
}
