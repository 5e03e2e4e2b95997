// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * A record here, while Minecraft's BlockPos is a class extending Vec3i.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos m_5484_(Direction direction, int steps) {
        return new BlockPos(x + direction.step(Direction.Axis.X) * steps,
                y + direction.step(Direction.Axis.Y) * steps, z + direction.step(Direction.Axis.Z) * steps);
    }
}
