// Stand-in for the game's Items: the netherite armour.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_22027 = new class_1792();
    public static final class_1792 field_22028 = new class_1792();
    public static final class_1792 field_22029 = new class_1792();
    public static final class_1792 field_22030 = new class_1792();
}
