// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, ChatFormatting style) {
    public static Component m_237115_(String key) { return new Component(key, null); }
    /**
     * Minecraft mutates and returns this instead.
     */
    public Component m_130940_(ChatFormatting style) { return new Component(key, style); }
}
