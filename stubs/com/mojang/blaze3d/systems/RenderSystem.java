// Stand-in for the game's RenderSystem: binding a texture prints it as a frame line.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        System.out.println("texture " + texture);
    }
}
