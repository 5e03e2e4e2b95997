// Stand-in for Minecraft's FeatureFlags: only vanilla's flag.
package net.minecraft.world.flag;

import java.util.Set;

public enum FeatureFlags {
    f_244280_;

    public Set<String> m_247355_() { return Set.of("minecraft:vanilla"); }
}
