/*
 * An empty class with no fields or methods; PaidFlagProvider only stores one.
 */
package app.menu;

public class Placeholder {
}
