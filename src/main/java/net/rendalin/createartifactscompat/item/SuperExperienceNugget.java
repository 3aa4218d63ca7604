/*
 * Grants a few random experience points on use, fires a level event and a sound at the player, and
 * starts a 200-tick cooldown, all only where level.f_46443_ is false. The held stack is handed
 * back unchanged, so nothing is consumed.
 */
package net.rendalin.createartifactscompat.item;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SuperExperienceNugget extends Item {
    private static final int COOLDOWN_TICKS = 200;
    /**
     * One generator shared by all instances.
     */
    private static final Random RANDOM = new Random();
    public SuperExperienceNugget() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.RARE));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237115_("item.createartifactscompat.super_experience_nugget.desc").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            // Give player experience points
            int xpAmount = 1 + RANDOM.nextInt(10);
            // nextInt(10) yields 0 to 9, so xpAmount runs from 1 to 10; a draw of 4 gives 5
            // points.
            player.m_6756_(xpAmount);

            // Particle effect at the player's position
            level.m_46796_(2003, player.m_20183_(), 0);

            // Play sound
            player.m_5496_(SoundEvents.f_11871_, 1.0F, 1.0F);

            // Apply cooldown
            if (player instanceof ServerPlayer serverPlayer) {
                // Only a ServerPlayer receives the cooldown.
                serverPlayer.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            }
        }

        // m_19090_ wraps the same stack from the used hand, including on the client, where the
        // branch above is skipped.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
