// Stand-in for the game's Item.
package net.minecraft;

public class class_1792 {
    public class_1792 method_8389() {
        return this;
    }
}
