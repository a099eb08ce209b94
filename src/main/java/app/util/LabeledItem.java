/*
 * Mutable holder that pairs an Item with a text label, both in public fields.
 */
package app.util;

public final class LabeledItem {
    public Item item;
    public String label;
}
