/*
 * Contract reporting two separate flags: whether something is available and whether it is enabled.
 */
package app.share;

public interface Eligibility {
    boolean isAvailable();
    boolean isEnabled();
}
