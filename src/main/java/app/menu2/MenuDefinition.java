/*
 * Holds a menu's ordered sections. MenuKeyHandler walks them to index shortcut keys.
 */
package app.menu2;

import java.util.List;

public class MenuDefinition {

    public final List<MenuSection> sections;

    public MenuDefinition(List<MenuSection> sections) {
        this.sections = sections;
    }
}
