package app.share;

/**
 * Resources a panel holds while it is shown.
 */
public interface Resources {
    void release();
}
