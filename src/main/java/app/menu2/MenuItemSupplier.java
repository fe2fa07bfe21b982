package app.menu2;

import java.util.List;

/**
 * Source of menu items; MenuFactory keeps one next to a MenuItemSource.
 */
public interface MenuItemSupplier {

    List<MenuItem> getMenuItems();

    /**
     * The menu model's name for getMenuItems.
     */
    default List<MenuItem> getItems() {
        return getMenuItems();
    }
}
