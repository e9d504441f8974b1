// Stand-in for the game's BossBar: a name and a fill of 0..1.
package net.minecraft;

public record class_1259(class_2561 method_5414, float method_5412) {
}
