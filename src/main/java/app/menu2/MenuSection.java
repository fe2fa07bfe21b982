/*
 * Group of menu items inside a MenuDefinition, kept in list order.
 */
package app.menu2;

import java.util.List;

public class MenuSection {

    public final List<MenuItem> items;

    public MenuSection(String name, List<MenuItem> items) {
        this.items = items;
    }
}
