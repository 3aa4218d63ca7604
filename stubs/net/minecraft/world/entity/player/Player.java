// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public BlockPos pos = new BlockPos(0, 0, 0);
    public int experience;
    public final List<Object> sounds = new ArrayList<>(), messages = new ArrayList<>(), dropped = new ArrayList<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    /**
     * Only posts both tick phases; nothing else updates.
     */
    public void tick() {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, this));
    }
    public ItemStack m_21206_() { return offHand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    /**
     * Makes an instance for any attribute, where Minecraft gives null for ones the entity lacks.
     */
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public void m_6756_(int points) { experience += points; }
    public BlockPos m_20183_() { return pos; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { sounds.add(List.of(sound, volume, pitch)); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public Abilities m_150110_() { return abilities; }
    public Inventory m_150109_() { return inventory; }
    public void m_36176_(ItemStack stack, boolean randomly) { dropped.add(stack); }
    public void m_5661_(Component message, boolean actionBar) { messages.add(List.of(message, actionBar)); }

    /**
     * Cooldowns never count down here, unlike Minecraft's.
     */
    public static class ItemCooldowns extends HashMap<Item, Integer> {
        public boolean m_41519_(Item item) { return containsKey(item); }
        public void m_41524_(Item item, int duration) { put(item, duration); }
    }
    public static class Abilities { public boolean f_35937_; }
    public static class Inventory extends ArrayList<ItemStack> {
        /**
         * No merging into matching stacks, unlike Minecraft.
         */
        public boolean m_36054_(ItemStack stack) { return size() < 36 && add(stack); }
    }
}
