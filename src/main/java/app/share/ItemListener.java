package app.share;

import app.item.Item;

import java.util.List;

/**
 * Receives a list of items.
 */
public interface ItemListener {
    void onItems(List<Item> items);
}
