/*
 * Draws a player status panel in the top-left corner during hotbar rendering, after the camera
 * player is fetched, without cancelling the vanilla hotbar. It reads health, food, armor and air
 * values from the client player and turns them into bar widths and printed numbers. The texture
 * row for the food bar is picked from the food level and four inventory slots. Nothing is drawn
 * while method_7337 returns true.
 */
package com.ralriro.mgrhud.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class MixinGui {
    private static final class_2960 TEXTURE = new class_2960("mgrhud", "textures/gui/texture.png");

    private final class_310 mc = class_310.method_1551();

    @Inject(method = "renderHotbar", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/InGameHud;getCameraPlayer()Lnet/minecraft/entity/player/PlayerEntity;", shift = At.Shift.AFTER), cancellable = true)
    private void renderHud(float tickDelta, class_4587 matrixStack, CallbackInfo info){
        int xOff = 6;
        int yOff = 7;

        int Hunger = 0;

        // The same method_6067 value is added to both sides, so the health bar shows the combined
        // ratio.
        float Health = mc.field_1724.method_6032()+mc.field_1724.method_6067();
        float MaxHealth = mc.field_1724.method_6063()+mc.field_1724.method_6067();
        float Food = mc.field_1724.method_7344().method_7586();
        float MaxFood = 20;
        // Scaled by 5, so a value of 20 prints as 100.
        int Armor = mc.field_1724.method_6096() * 5;

        // Maps the raw air value to a small count: 300 gives 320 * 10 / 30 - 6 = 100, and anything
        // that comes out negative is clamped to 0.
        int Air = (mc.field_1724.method_5669() + 20) * 10 / 30 - 6;
        if (Air <= 0) Air = 0;

        if (Food <= 6) Hunger = 70;
        // Energy is the texture v of the food bar row: 35 normally, 105 at food 6 or below, and 96
        // when the slot check below passes.
        int Energy = 35 + Hunger;

        // Needs slots 3, 2, 1 and 0 to hold four specific items and food to equal 20.
        if (mc.field_1724.method_31548().method_7372(3).method_7909().equals(class_1802.field_22027.method_8389()) && mc.field_1724.method_31548().method_7372(2).method_7909().equals(class_1802.field_22028.method_8389()) &&
                mc.field_1724.method_31548().method_7372(1).method_7909().equals(class_1802.field_22029.method_8389()) && mc.field_1724.method_31548().method_7372(0).method_7909().equals(class_1802.field_22030.method_8389()) && Food==MaxFood) {
            Energy = 96;
        }

        String NamePlayer = mc.field_1724.method_5476().getString();
        // Health times 5, rounded half-up to one decimal: 17 health gives 85.0.
        double HealthPlayerValue = new BigDecimal(Health*5).setScale(1, RoundingMode.HALF_UP).doubleValue();
        String HealthPlayer = String.valueOf(HealthPlayerValue);
        int StringLength = mc.field_1705.method_1756().method_1727(HealthPlayer + "%");

        if (!mc.field_1724.method_7337()) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderTexture(0, TEXTURE);
            mc.field_1705.method_25302(matrixStack, xOff, yOff + 9, 0, 0, 185, 11);
            // Fill width is 185 scaled by the health ratio, so 10 of 20 gives 92.
            mc.field_1705.method_25302(matrixStack, xOff, yOff + 9, 0, 11, (int) (185.0f / MaxHealth * Health), 11); //Health
            mc.field_1705.method_25302(matrixStack, xOff, yOff + 19, 0, 22, 154, 11);
            // The food fill is 154 wide at 20 food; 10 food gives 77.
            mc.field_1705.method_25302(matrixStack, xOff, yOff + 21, 0, Energy, (int) (154.0f / MaxFood * Food), 9); //Food
            mc.field_1705.method_25302(matrixStack, xOff + 37, yOff + 32, 16, 45, 16, 14);
            mc.field_1705.method_25302(matrixStack, xOff, yOff + 32, 32, 45, 16, 14);
            mc.field_1772.method_1720(matrixStack, NamePlayer, xOff + 3, yOff, Color.WHITE.getRGB());
            // Right-aligned so the text ends at xOff + 183.
            mc.field_1772.method_1720(matrixStack, HealthPlayer + "%", xOff + 183 - StringLength, yOff, Color.ORANGE.getRGB());
            mc.field_1772.method_1720(matrixStack, String.valueOf(Armor), xOff + 37 + 18, yOff + 32 + 3, Color.ORANGE.getRGB());
            mc.field_1772.method_1720(matrixStack, String.valueOf(Air), xOff + 18, yOff + 32 + 3, Color.ORANGE.getRGB());
        }
    }
}
