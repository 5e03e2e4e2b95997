// Stand-in for Minecraft's TooltipFlag: normal tooltips only.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
