/*
 * Declares a one-method interface whose onComplete takes no arguments and returns nothing.
 */
package app.di2;

public interface Callback {
    void onComplete();
}
