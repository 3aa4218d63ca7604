// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public int count = 1, damage;
    public ItemStack(Item item) { this.item = item; }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * No Unbreaking or creative check; Minecraft has both.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.properties.durability <= 0) return;
        damage += item.damageItem(this, amount, entity, onBroken);
        if (damage >= item.properties.durability) { onBroken.accept(entity); count--; damage = 0; }
    }
}
