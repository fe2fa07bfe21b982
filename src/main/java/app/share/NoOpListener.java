/*
 * Item listener that discards every list of items it receives.
 */
package app.share;

import app.item.Item;

import java.util.List;

public class NoOpListener implements ItemListener {
    @Override
    public void onItems(List<Item> items) {
        // no-op
    }
}
