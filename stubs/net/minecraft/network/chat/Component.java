// Stand-in for Minecraft's Component: nothing is translated, so a key shows as it is.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String contents, ChatFormatting color) {
    public static Component m_237113_(String text) { return new Component(text, null); }

    public static Component m_237115_(String key) { return new Component(key, null); }

    public Component m_130940_(ChatFormatting color) { return new Component(contents, color); }

    @Override
    public String toString() { return color == null ? contents : contents + " (" + color + ")"; }
}
