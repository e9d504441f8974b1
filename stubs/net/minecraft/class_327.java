// Stand-in for the game's TextRenderer: 6 px a character; drawing prints a frame line.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_1720(class_4587 matrices, String text, float x, float y, int color) {
        System.out.printf("text \"%s\" %d %d #%06x%n", text, (int) x, (int) y, color & 0xffffff);
        return (int) x + method_1727(text);
    }
}
