/*
 * Abstract MenuPanel subtype that declares no members of its own.
 */
package app.menu;

public abstract class BaseMenu extends MenuPanel {

}
