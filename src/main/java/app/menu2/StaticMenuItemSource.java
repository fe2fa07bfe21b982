package app.menu2;

import app.resources.AppResources;
import app.resources.ResourceKeys;

import java.util.List;

public class StaticMenuItemSource implements MenuItemSource {

    @Override
    public List<MenuItem> getMenuItems() {
        int resourceCode = ResourceKeys.code;
        // Unchecked cast: elements are assumed to be MenuItem and fail only when read.
        return (List<MenuItem>) (List) AppResources.menuItems;
    }
}
