// Stand-in for Forge's reach attributes.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /**
     * Filled at once; Forge's fills on registration.
     */
    public static final RegistryObject<Attribute> BLOCK_REACH = new RegistryObject<>(new Attribute(4.5));
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new Attribute(3.0));
}
