/*
 * Menu entry holding an optional KeyBinding and the Runnable to run when it is chosen. The static
 * factories build keyed items and separators.
 */
package app.menu2;

public final class MenuItem {

    public final KeyBinding binding;
    public final Runnable action;

    public MenuItem(boolean isSeparator, String name, KeyBinding binding, Runnable action) {
        this.binding = binding;
        this.action = action;
    }

    public static MenuItem create(String name, KeyBinding binding, Runnable action) {
        return new MenuItem(false, name, binding, action);
    }

    public static MenuItem createWithKey(String name, Character key, Runnable action) {
        // A null key gives a null binding. 'n' gives KeyBinding('n', MENU).
        final KeyBinding binding = key == null ? null : new KeyBinding(key, KeyScope.MENU);
        return MenuItem.create(name, binding, action);
    }

    public static MenuItem createSeparator() {
        // Separators have a null binding and action, so MenuKeyHandler skips them.
        return new MenuItem(true, null, null, null);
    }

    /**
     * The menu model's name for createSeparator.
     */
    public static MenuItem separator() {
        return createSeparator();
    }
}
