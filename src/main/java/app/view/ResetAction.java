package app.view;

/**
 * What DeferredAction kind 6 runs on: it resets the tracker of the action's owner to time 0 with no
 * values. Written from that one call; nothing in the tree builds one.
 */
public final class ResetAction {
    public final Owner owner;

    public ResetAction(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Tracker tracker = new Tracker();
    }

    /**
     * A time and the three values that go with it.
     */
    public static final class Tracker {
        public long time;
        public Object first;
        public Object second;
        public Object third;

        public void reset(long time, Object first, Object second, Object third) {
            this.time = time;
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
