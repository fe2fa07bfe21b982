package app.item;

/**
 * An item handed to an app.share.ItemListener (its members are not read in this program).
 */
public interface Item {
}
