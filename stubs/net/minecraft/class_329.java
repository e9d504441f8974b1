// Stand-in for the game's InGameHud: the hotbar pass, drawTexture and the boss bar HUD.
package net.minecraft;

public class class_329 {
    final class_337 bossBarHud = new class_337();

    public void method_1759(float tickDelta, class_4587 matrices) {
        method_1737();
    }

    private class_1657 method_1737() {
        return class_310.method_1551().field_1724;
    }

    public class_327 method_1756() {
        return class_310.method_1551().field_1772;
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        System.out.printf("blit %d %d %d %d %d %d%n", x, y, u, v, width, height);
    }
}
