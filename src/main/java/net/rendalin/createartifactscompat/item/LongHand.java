/*
 * Raises a player's block and entity reach to 9.0 while a LongHand is in the stack the code reads
 * as offhandItem, and puts both back otherwise. Each instance registers itself on the Forge event
 * bus when it is built, so its tick handler runs for every player at the end of each tick.
 */
package net.rendalin.createartifactscompat.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class LongHand extends Item {

    /**
     * Used for both BLOCK_REACH and ENTITY_REACH, so the two reaches match while the item is held.
     */
    private static final double EXTENDED_REACH_DISTANCE = 9.0;

    public LongHand() {
        super(new Properties().m_41487_(1));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("item.createartifactscompat.long_hand.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.m_237115_("item.createartifactscompat.long_hand.effect").m_130940_(ChatFormatting.AQUA));
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Checking only the END phase makes the swap happen once per tick for each player.
        if (event.phase == TickEvent.Phase.END) {
            Player player = event.player;
            ItemStack offhandItem = player.m_21206_();

            if (offhandItem.m_41720_() instanceof LongHand) {
                applyReachDistances(player, EXTENDED_REACH_DISTANCE);
            } else {
                // Runs on every tick for every player without the item, so both attributes are
                // rewritten each tick, not only when the item leaves that slot.
                resetReachDistances(player);
            }
        }
    }

    private void applyReachDistances(Player player, double distance) {
        AttributeInstance blockReachAttribute = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        // A null instance means the player has no such attribute; the inequality skips the write
        // once m_22115_ already reports 9.0.
        if (blockReachAttribute != null && blockReachAttribute.m_22115_() != distance) {
            blockReachAttribute.m_22100_(distance);
        }
        AttributeInstance entityReachAttribute = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReachAttribute != null && entityReachAttribute.m_22115_() != distance) {
            entityReachAttribute.m_22100_(distance);
        }
    }

    private void resetReachDistances(Player player) {
        AttributeInstance blockReachAttribute = player.m_21051_(ForgeMod.BLOCK_REACH.get());
        if (blockReachAttribute != null) {
            blockReachAttribute.m_22100_(blockReachAttribute.m_22099_().m_22082_()); // Reset to default value
        }
        AttributeInstance entityReachAttribute = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (entityReachAttribute != null) {
            entityReachAttribute.m_22100_(entityReachAttribute.m_22099_().m_22082_()); // Reset to default value
        }
    }

    /**
     * Returns true for every stack, whatever it holds.
     */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
