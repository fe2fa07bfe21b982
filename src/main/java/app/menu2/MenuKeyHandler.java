/*
 * Runs a menu item's action when its shortcut key goes down while SYM is held. The constructor
 * flattens every section's items and maps each bound key to a libGDX key code. The inherited
 * pressedKeys set tracks which keys are down.
 */
package app.menu2;

import com.badlogic.gdx.Input;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MenuKeyHandler extends PressedKeys {

    public final Map<Integer, MenuItem> itemsByKeyCode = new HashMap<>();

    public MenuKeyHandler(MenuDefinition menu) {
        // Fails fast on a null menu instead of at the first section access.
        Objects.requireNonNull(menu);
        final List<MenuItem> items = new ArrayList<>();
        for (MenuSection section : menu.sections) {
            for (MenuItem item : section.items) {
                items.add(item);
            }
        }
        for (MenuItem item : items) {
            if (item.binding == null) {
                continue;
            }
            if (item.binding.scope != KeyScope.MENU) {
                // Only MENU bindings are supported. Any other scope aborts construction.
                throw new RuntimeException("Unsupported modifier for menu");
            }
            // Key codes come from the key's name string, so 'A' gives "A". Two items with the same
            // key keep only the later one.
            itemsByKeyCode.put(Input.Keys.valueOf(String.valueOf(item.binding.key)), item);
        }
    }

    @Override
    public boolean onKeyDown(int keycode) {
        // Recorded before the lookup, so pressing SYM itself is tracked for later keys.
        pressedKeys.add(keycode);
        final MenuItem menuItem = itemsByKeyCode.get(keycode);
        // SYM must already be down when the shortcut key is pressed; pressing SYM after the key
        // runs nothing.
        if (menuItem != null && pressedKeys.contains(Input.Keys.SYM)) {
            menuItem.action.run();
        }
        // Always false, even when an action ran.
        return false;
    }
}
