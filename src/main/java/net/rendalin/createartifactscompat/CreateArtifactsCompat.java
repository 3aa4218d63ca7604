/*
 * The loader constructs this class for the mod id; the constructor only passes the mod event bus
 * to ModItems.register.
 */
package net.rendalin.createartifactscompat;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rendalin.createartifactscompat.item.ModItems;

@Mod("createartifactscompat")
public class CreateArtifactsCompat {
    public CreateArtifactsCompat() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
