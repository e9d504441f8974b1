/*
 * Declares the mod's entry point, whose initialization does no work.
 */
package com.ralriro.mgrhud;

import net.fabricmc.api.ModInitializer;

public class MetalGearRisingHUD implements ModInitializer {

    @Override
    public void onInitialize() {

    }
}
