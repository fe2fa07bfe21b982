/*
 * Item contract exposing display text and an associated int value.
 */
package app.menu;

public interface Labeled {

    String getText();

    int getValue();
}
