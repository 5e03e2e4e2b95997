/*
 * Lets adjacent lamps of this block join into 2x2 squares, with MERGE recording the axis normal to
 * the square and each lamp's corner in it. When m_6807_ runs with f_46443_ false for a position
 * that did not already hold this block, tryMerge looks for four unmerged matching lamps and stamps
 * each with its corner. When a merged lamp gives way to another block, m_6810_ resets the rest of
 * its square to NONE and lets each freed lamp try again, while m_5871_ adds the wood's source mod
 * name to the tooltip.
 */
package com.velvivo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class LampBlock extends Block {

    /**
     * NONE is ordinal 0 and the twelve others sit at 1 + axis * 4 + quad, with axis indexing
     * Direction.Axis.values() and quad packing u + 2 * v; for example, of(1, 2) reads values()[7],
     * which is Y2.
     */
    public enum Merge implements StringRepresentable {
        NONE, X0, X1, X2, X3, Y0, Y1, Y2, Y3, Z0, Z1, Z2, Z3;

        public static Merge of(int axis, int quad) {
            return values()[1 + axis * 4 + quad];
        }

        /**
         * Meaningful only for merged values: for NONE, (0 - 1) / 4 truncates to 0 and quad()
         * yields -1.
         */
        public int axis() {
            return (ordinal() - 1) / 4;
        }

        public int quad() {
            return (ordinal() - 1) % 4;
        }

        @Override
        public String m_7912_() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final EnumProperty<Merge> MERGE = EnumProperty.m_61587_("merge", Merge.class);

    public LampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(MERGE, Merge.NONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(MERGE);
    }

    @Override
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
        String path = ForgeRegistries.BLOCKS.getKey(this).m_135815_();
        // Drops the last "_lamp".length() characters of the registry path, so "bop_fir_lamp"
        // becomes "bop_fir"; a key that TYPES lacks leaves type null and adds no line.
        WoodType type = ModBlocks.TYPES.get(path.substring(0, path.length() - "_lamp".length()));
        if (type != null && !type.modId().equals("minecraft")) {
            ModList.get().getModContainerById(type.modId()).ifPresent(container ->
                    tooltip.add(Component.m_237113_(container.getModInfo().getDisplayName()).m_130940_(ChatFormatting.GRAY)));
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // Skips when the old state was already this block, so the MERGE rewrites made by tryMerge
        // and m_6810_ start no new merges.
        if (!level.f_46443_ && !oldState.m_60713_(this)) {
            tryMerge(level, pos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moving) {
        if (!level.f_46443_ && !newState.m_60713_(this) && state.m_61143_(MERGE) != Merge.NONE) {
            Merge merge = state.m_61143_(MERGE);
            int axis = merge.axis();
            Direction du = positive((axis + 1) % 3);
            Direction dv = positive((axis + 2) % 3);
            // Steps back from this corner to the square's u 0, v 0 cell, using quad's low bit
            // along du and its high bit along dv.
            BlockPos origin = pos.m_5484_(du, -(merge.quad() & 1)).m_5484_(dv, -(merge.quad() >> 1));
            List<BlockPos> freed = new ArrayList<>();
            for (int v = 0; v < 2; v++)
                for (int u = 0; u < 2; u++) {
                    BlockPos p = origin.m_5484_(du, u).m_5484_(dv, v);
                    BlockState neighbor = level.m_8055_(p);
                    // Resets only cells that still record this exact square's corner, and leaves
                    // pos itself alone.
                    if (!p.equals(pos) && neighbor.m_60713_(this) && neighbor.m_61143_(MERGE) == Merge.of(axis, u + 2 * v)) {
                        level.m_7731_(p, neighbor.m_61124_(MERGE, Merge.NONE), 3);
                        freed.add(p);
                    }
                }
            // Re-read because an earlier tryMerge in this loop may already have put this lamp into
            // a new square.
            for (BlockPos p : freed)
                if (level.m_8055_(p).m_61143_(MERGE) == Merge.NONE)
                    tryMerge(level, p);
        }
        super.m_6810_(state, level, pos, newState, moving);
    }

    private void tryMerge(Level level, BlockPos pos) {
        // Axes go in the order Y, Z, X, with quads 0 to 3 tried within each; the first square that
        // passes allFree wins, and if none does, pos stays NONE.
        for (int axis : new int[]{1, 2, 0}) { // сначала пробуем горизонтальные квадраты (ось Y)
            // du and dv span the plane normal to axis; for Y, positive(2) and positive(0) give the
            // Z and X directions.
            Direction du = positive((axis + 1) % 3);
            Direction dv = positive((axis + 2) % 3);
            for (int quad = 0; quad < 4; quad++) {
                BlockPos origin = pos.m_5484_(du, -(quad & 1)).m_5484_(dv, -(quad >> 1));
                if (allFree(level, origin, du, dv)) {
                    for (int v = 0; v < 2; v++)
                        for (int u = 0; u < 2; u++) {
                            BlockPos p = origin.m_5484_(du, u).m_5484_(dv, v);
                            level.m_7731_(p, level.m_8055_(p).m_61124_(MERGE, Merge.of(axis, u + 2 * v)), 3);
                        }
                    return;
                }
            }
        }
    }

    private boolean allFree(Level level, BlockPos origin, Direction du, Direction dv) {
        for (int v = 0; v < 2; v++)
            for (int u = 0; u < 2; u++) {
                BlockState s = level.m_8055_(origin.m_5484_(du, u).m_5484_(dv, v));
                if (!s.m_60713_(this) || s.m_61143_(MERGE) != Merge.NONE)
                    return false;
            }
        return true;
    }

    private static Direction positive(int axis) {
        return Direction.m_122387_(Direction.Axis.values()[axis], Direction.AxisDirection.POSITIVE);
    }
}
