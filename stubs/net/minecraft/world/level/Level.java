// Stand-in for Minecraft's server Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements BlockGetter {
    private static final BlockState AIR = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("air")).defaultBlockState();
    public final boolean f_46443_ = false;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

    /**
     * Ignores flags and updates no neighbours, unlike Minecraft's setBlock.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state == AIR) blocks.remove(pos);
        else blocks.put(pos, state);
        old.getBlock().m_6810_(old, this, pos, state, false);
        state.getBlock().m_6807_(state, this, pos, old, false);
        return true;
    }
}
