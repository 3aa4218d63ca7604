/*
 * Turns eating this item into a short speed boost for KineticBlockEntity blocks around the eater.
 * Off cooldown and on the server, m_5922_ doubles each one's speed within 16 blocks on every axis,
 * and it keeps the pre-boost speed in originalSpeeds and an end time in boostEnds. The level tick
 * handler later passes due entries to onSpeedBoostEnd, which restores and forgets the stored
 * speed. Both maps sit on the instance, in memory only.
 */
package net.rendalin.createartifactscompat.item;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TasteAlloyMaterial extends Item {
    private static final int COOLDOWN_TICKS = 2000;
    private static final int SPEED_BOOST_DURATION = 200;
    private static final float SPEED_MULTIPLIER = 2.0F;
    /**
     * Only the first boost at a position records its speed, so the restore returns the value from
     * before the first active boost.
     */
    private final Map<BlockPos, Float> originalSpeeds = new HashMap<>();
    // Each boosted position's level and the game time its boost ends.
    private final Map<BlockPos, Map.Entry<Level, Long>> boostEnds = new HashMap<>();

    public TasteAlloyMaterial() {
        super(new Properties().m_41487_(1)
                .m_41489_(new FoodProperties.Builder().m_38760_(5).m_38758_(1.0F)
                        .m_38765_().m_38767_()));
        // Like LongHand, so that level ticks end the boosts.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.createartifactscompat.taste_alloy_material.tooltip").m_130940_(ChatFormatting.GOLD));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (!player.m_36335_().m_41519_(this)) {
                // Set before any block is touched, even if no kinetic block is found nearby.
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

                BlockPos playerPos = player.m_20183_();
                // Both corners are inclusive, so 33 × 33 × 33 = 35,937 positions are visited.
                for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-16, -16, -16), playerPos.m_7918_(16, 16, 16))) {
                    // This check sits inside the loop, so on the client every position is still
                    // walked and nothing changes.
                    if (!world.f_46443_) {
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity instanceof KineticBlockEntity kineticEntity) {
                            // If a second boost reaches the same block before its end, speed 16
                            // becomes 32 and then 64, boostEnds takes the later end time, and the
                            // restore still returns 16.
                            if (!originalSpeeds.containsKey(pos)) {
                                // The iterated position is mutable, so store an immutable copy as the key
                                originalSpeeds.put(pos.m_7949_(), kineticEntity.getSpeed());
                            }
                            kineticEntity.setSpeed(kineticEntity.getSpeed() * SPEED_MULTIPLIER);
                            kineticEntity.m_6596_();
                            // The boost ends SPEED_BOOST_DURATION, 200 ticks, later.
                            boostEnds.put(pos.m_7949_(), Map.entry(world, world.m_46467_() + SPEED_BOOST_DURATION));
                        }
                    }
                }
                // Single stack handed back in place of the eaten item
                ItemStack alloyMaterial = new ItemStack(ModItems.TASTE_ALLOY_MATERIAL.get());
                super.m_5922_(itemstack, world, entity);

                // An emptied stack is replaced by the fresh one. Otherwise the fresh stack goes
                // into the inventory through m_36054_, is dropped through m_36176_ when that
                // returns false, and is not given at all when f_35937_ is set.
                if (itemstack.m_41619_()) {
                    return alloyMaterial;
                } else {
                    if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(alloyMaterial)) {
                        player.m_36176_(alloyMaterial, false);
                    }
                    return itemstack;
                }
            } else {
                player.m_5661_(Component.m_237115_("item.createartifactscompat.taste_alloy_material.cooldown"), true);
            }
        }
        // Non-player entities and on-cooldown eaters get the stack back untouched, with no super
        // call.
        return itemstack;
    }

    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the boosted level ends its boosts; a client level leaves them to the server's.
        if (event.phase == TickEvent.Phase.END) {
            boostEnds.entrySet().removeIf(end -> {
                // The level match is by reference and the time test is inclusive: a boost made at
                // game time 1000 is due on that level's first END tick at time 1200 or later.
                boolean due = end.getValue().getKey() == event.level && end.getValue().getValue() <= event.level.m_46467_();
                if (due) {
                    // onSpeedBoostEnd writes only to originalSpeeds, so removeIf on boostEnds is
                    // not disturbed.
                    onSpeedBoostEnd(event.level, end.getKey());
                }
                return due;
            });
        }
    }

    public void onSpeedBoostEnd(Level world, BlockPos pos) {
        // The stored speed is removed only once a kinetic block entity at the position has taken
        // it back.
        if (!world.f_46443_ && originalSpeeds.containsKey(pos)) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof KineticBlockEntity kineticEntity) {
                float originalSpeed = originalSpeeds.get(pos);
                kineticEntity.setSpeed(originalSpeed);
                kineticEntity.m_6596_();
                originalSpeeds.remove(pos);
            }
        }
    }
}
