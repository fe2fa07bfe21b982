package app.menu2;

import java.util.List;

/**
 * Source of menu items; MenuFactory keeps one as its default.
 */
public interface MenuItemSource {

    List<MenuItem> getMenuItems();

    /**
     * The menu model's name for getMenuItems.
     */
    default List<MenuItem> getItems() {
        return getMenuItems();
    }
}
