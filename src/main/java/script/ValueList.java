package script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of script nodes.
 */
public class ValueList {
    public final List<Value> items = new ArrayList<>();

    // The indices 0 to size - 1, in order.
    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public Value get(int index) {
        return items.get(index);
    }
}
