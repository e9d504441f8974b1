// Stand-in for the game's ClientPlayerEntity: its values come from the game's key=value arguments.
package net.minecraft;

import java.util.Properties;

public class class_746 extends class_1657 {
    private final Properties args;

    class_746(Properties args) {
        this.args = args;
    }

    private float arg(String key, String value) {
        return Float.parseFloat(args.getProperty(key, value));
    }

    public float method_6032() {
        return arg("health", "20");
    }

    /**
     * Max health is fixed at 20 here, whatever the arguments; in the game it comes from the
     * player's attribute.
     */
    public float method_6063() {
        return 20;
    }

    public float method_6067() {
        return arg("absorption", "0");
    }

    public class_1702 method_7344() {
        return new class_1702((int) arg("food", "20"));
    }

    public int method_6096() {
        return (int) arg("armor", "0");
    }

    public int method_5669() {
        return (int) arg("air", "300");
    }

    public class_1661 method_31548() {
        return new class_1661(Boolean.parseBoolean(args.getProperty("netherite")));
    }

    public class_2561 method_5476() {
        return () -> args.getProperty("name", "Player");
    }

    public boolean method_7337() {
        return Boolean.parseBoolean(args.getProperty("creative"));
    }
}
