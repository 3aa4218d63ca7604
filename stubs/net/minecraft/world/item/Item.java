// Stand-in for Minecraft's item, with Forge's damageItem.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Food only shrinks the stack here; Minecraft's eating also restores the eater's hunger.
        if (properties.food != null && !(entity instanceof Player player && player.m_150110_().f_35937_)) stack.count--;
        return stack;
    }
    /**
     * Always unsuccessful, even for food, which Minecraft starts eating.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(false, player.m_21120_(hand)); }
    public boolean m_5812_(ItemStack stack) { return false; }
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) { return amount; }

    public static class Properties {
        int durability;
        FoodProperties food;
        /**
         * Stack size and rarity are ignored.
         */
        public Properties m_41487_(int stacksTo) { return this; }
        public Properties m_41497_(Rarity rarity) { return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41503_(int durability) { this.durability = durability; return this; }
    }
}
