// Stand-in for the game's BossBarHud: draws each boss bar in turn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_337 {
    final List<class_1259> bars = new ArrayList<>();

    public void method_1796(class_4587 matrices) {
        for (class_1259 bar : bars) {
            method_1799(matrices, 0, 0, bar);
        }
    }

    private void method_1799(class_4587 matrices, int x, int y, class_1259 bar) {
        System.out.println("boss bar " + bar.method_5414().getString());
    }
}
