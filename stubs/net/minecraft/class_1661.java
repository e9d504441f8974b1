// Stand-in for the game's PlayerInventory: the armour slots, 0 = feet .. 3 = head, all netherite or empty.
package net.minecraft;

public record class_1661(boolean netherite) {
    private static final class_1792[] NETHERITE = {class_1802.field_22030, class_1802.field_22029, class_1802.field_22028, class_1802.field_22027};

    public class_1799 method_7372(int slot) {
        return new class_1799(netherite ? NETHERITE[slot] : new class_1792());
    }
}
