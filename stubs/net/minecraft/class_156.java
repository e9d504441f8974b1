// Stand-in for the game's Util: the clock.
package net.minecraft;

public class class_156 {
    public static long method_658() {
        return System.currentTimeMillis();
    }
}
