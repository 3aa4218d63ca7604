/*
 * Declares the mod's items in a DeferredRegister under the createartifactscompat namespace. Each
 * supplier builds its item only when the registry fires, and that needs register to have been
 * given the mod event bus first.
 */
package net.rendalin.createartifactscompat.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "createartifactscompat");

    /**
     * The registry id is taste_alloy_metal, which differs from the field's wording.
     */
    public static final RegistryObject<Item> TASTE_ALLOY_MATERIAL = ITEMS.register("taste_alloy_metal",
            () -> new TasteAlloyMaterial());

    public static final RegistryObject<Item> INFINITY_SUPER_GLUE = ITEMS.register("infinity_super_glue",
            () -> new InfinitySuperGlue());

    public static final RegistryObject<Item> LONG_HAND = ITEMS.register("long_hand",
            () -> new LongHand());

    public static final RegistryObject<Item> SUPER_EXPERIENCE_NUGGET = ITEMS.register("super_experience_nugget",
            () -> new SuperExperienceNugget());


    /**
     * Must run during mod setup, or none of the RegistryObject fields resolve.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
