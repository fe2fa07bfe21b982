/*
 * Declares one int-valued accessor, getIndex, for a theme source.
 */
package app.rating;

public interface ThemeSource {
    int getIndex();
}
