/*
 * Value pairing a key character with a KeyScope. equals and hashCode both use the two fields, so
 * bindings work as map or set keys.
 */
package app.menu2;

import java.util.Arrays;

public class KeyBinding {

    public final char key;
    public final KeyScope scope;

    public KeyBinding(char key, KeyScope scope) {
        this.key = key;
        this.scope = scope;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match, so an instance of a subclass never equals a KeyBinding.
        if (o == null || KeyBinding.class != o.getClass())
            return false;
        KeyBinding that = (KeyBinding) o;
        return key == that.key && scope == that.scope;
    }

    @Override
    public int hashCode() {
        // Boxes the char, so equal bindings always hash alike.
        return Arrays.hashCode(new Object[]{key, scope});
    }
}
