/*
 * Create's super glue item, given a durability of 99, with Forge's damageItem overridden to return
 * 0 whatever amount is requested.
 */
package net.rendalin.createartifactscompat.item;

import java.util.function.Consumer;

import com.simibubi.create.content.contraptions.glue.SuperGlueItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class InfinitySuperGlue extends SuperGlueItem {
    public InfinitySuperGlue() {
        super(new Properties().m_41503_(99));
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Spending glue applies no damage, so the glue never wears out.
        return 0;
    }
}
