/*
 * Single-method contract reporting whether a feature is supported.
 */
package app.share;

public interface SupportCheck {
    boolean isSupported();
}
