package app.share;

/**
 * Whether the app runs on a TV.
 */
public interface TvCapability {
    boolean isTv();
}
