/*
 * Scopes a key binding can have; MENU is the only one.
 */
package app.menu2;

public enum KeyScope {

    MENU,
}
