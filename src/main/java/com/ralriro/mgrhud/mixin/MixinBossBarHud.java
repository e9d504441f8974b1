/*
 * Replaces the boss bar drawing with a custom panel near the bottom-right of the scaled window.
 * renderBar runs at the start of renderBossBar and cancels the original body. It then draws two
 * layered health strips, a frame, corner pieces, the bar's name and a rounded percentage, all from
 * one texture. renderHud cancels render right after its call to renderBossBar returns, so the rest
 * of that method does not run.
 */
package com.ralriro.mgrhud.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.class_1259;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_337;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_337.class)
public abstract class MixinBossBarHud {
    private static final class_2960 TEXTURE = new class_2960("mgrhud", "textures/gui/texture.png");

    private final class_310 mc = class_310.method_1551();

    @Inject(method = "renderBossBar", at = @At(value = "HEAD", target = "Lnet/minecraft/client/gui/hud/BossBarHud;drawTexture(Lnet/minecraft/client/util/math/MatrixStack;IIIIII)V", shift = At.Shift.AFTER), cancellable = true)
    private void renderBar(class_4587 matrixStack, int x, int y, class_1259 bossBar, CallbackInfo info){
        // Cancelling here skips the original renderBossBar body, so only the drawing below
        // appears.
        info.cancel();
        int scaledWidth = mc.method_22683().method_4486();
        int scaledHeight = mc.method_22683().method_4502();
        // Offsets are measured back from scaledWidth and scaledHeight, so the bar keeps a fixed
        // distance from the right and bottom edges.
        int xOff = scaledWidth - 191;
        int yOff = scaledHeight - 14;

        Color BossColor = new Color(173, 195, 195);

        // Scales the bar's fraction to a 0 to 200 range; the first strip is full at 100 and the
        // second at 200.
        float Health = bossBar.method_5412()*200;
        float MaxHealth = 200;
        float BarLength = 185;
        final long elapsed = (long) (class_156.method_658() - bossBar.method_5412());
        // Clamped to 0 to 1 so the interpolation below never runs past either end.
        final float progress = class_3532.method_15363(elapsed / 100.0f, 0.0f, 1.0f);

        String BossName = bossBar.method_5414().getString();
        // Interpolates from the raw fraction toward fraction times 200 by progress, then rounds
        // half-up to one decimal; with progress 1 and fraction 0.75 this gives 150.0.
        String HealthBoss = String.valueOf(new BigDecimal(class_3532.method_16439(progress, bossBar.method_5412(), bossBar.method_5412() * MaxHealth)).setScale(1, RoundingMode.HALF_UP).doubleValue());
        // The text width lets the percentage be right-aligned below.
        int StringLength = mc.field_1705.method_1756().method_1727(HealthBoss + "%");

        // With Health 150, Bar200 = (138.75 - 92.5) * 2 = 92 and Bar100 = 138.75 * 2 = 277,
        // clamped to 185. Bar200 is positive only once Health passes 100.
        int Bar200 = (int) ((BarLength / MaxHealth*Health - BarLength/2) * 2);
        int Bar100 = (int) ((BarLength / MaxHealth*Health) * 2);
        if (Bar100 > BarLength) Bar100 = (int) BarLength;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Each strip keeps its right edge at xOff + 173 and grows leftward; the texture u shifts
        // with the width, so the right-hand part of the texture row is shown.
        mc.field_1705.method_25302(matrixStack, xOff - 12 - Bar100 + (int) BarLength, yOff-12, -Bar100 + (int) BarLength, 70, Bar100, 10);
        // Drawn after the first strip, so its texture row overlays that strip once Health passes
        // 100.
        mc.field_1705.method_25302(matrixStack, xOff - 12 - Bar200 + (int) BarLength, yOff-12, -Bar200 + (int) BarLength, 60, Bar200, 10);
        mc.field_1705.method_25302(matrixStack, xOff - 12, yOff - 20, 0, 81, 185, 6);
        mc.field_1705.method_25302(matrixStack, xOff + 172, yOff, 11, 87, 11, 7);
        mc.field_1705.method_25302(matrixStack, xOff + 172, yOff - 40, 0, 87, 11, 7);
        mc.field_1705.method_25302(matrixStack, xOff - 12, yOff - 40, 49, 45, 8, 8);
        mc.field_1772.method_1720(matrixStack, BossName, xOff - 11, yOff - 29, BossColor.getRGB());
        // Ends the text at xOff + 171 whatever its width.
        mc.field_1772.method_1720(matrixStack, HealthBoss + "%", xOff + 183 - StringLength - 12, yOff - 29, Color.ORANGE.getRGB());
    }

    @Inject(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/hud/BossBarHud;renderBossBar(Lnet/minecraft/client/util/math/MatrixStack;IILnet/minecraft/entity/boss/BossBar;)V", shift = At.Shift.AFTER), cancellable = true)
    private void renderHud(class_4587 matrixStack, CallbackInfo info){
        info.cancel();
    }
}
