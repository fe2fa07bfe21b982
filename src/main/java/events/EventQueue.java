package events;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Events waiting to be handled, in the order they came.
 */
public final class EventQueue<T> extends ConcurrentLinkedQueue<T> {
}
