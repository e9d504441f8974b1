// Stand-in for the game's MinecraftClient; its main builds the player and boss bars from key=value
// arguments and draws one frame of the HUD.
package net.minecraft;

import java.io.StringReader;
import java.util.Properties;

public class class_310 {
    private static class_310 instance;
    public final class_327 field_1772 = new class_327();
    public final class_746 field_1724;
    public final class_329 field_1705;

    class_310(Properties args) {
        instance = this;
        field_1724 = new class_746(args);
        field_1705 = new class_329();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return new class_1041();
    }

    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.load(new StringReader(String.join("\n", args)));
        class_329 hud = new class_310(p).field_1705;
        for (String boss : p.getProperty("bosses", "").split(",")) {
            String[] bar = boss.split(":");
            if (bar.length == 2) {
                hud.bossBarHud.bars.add(new class_1259(() -> bar[0], Float.parseFloat(bar[1])));
            }
        }
        class_4587 matrices = new class_4587();
        hud.method_1759(1, matrices);
        // The game's InGameHud render draws boss bars itself; this one's does not, so they are
        // drawn here separately.
        hud.bossBarHud.method_1796(matrices);
    }
}
