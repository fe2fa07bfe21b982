/*
 * Returns the shared AppResources.menuItems list on every call, through an unchecked cast to
 * List<MenuItem>.
 */
package app.menu2;

import app.resources.AppResources;

import java.util.List;

public class StaticMenuItemSource implements MenuItemSource {

    @Override
    public List<MenuItem> getMenuItems() {
        return (List<MenuItem>) (List) AppResources.menuItems;
    }
}
