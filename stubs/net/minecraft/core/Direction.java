// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(Axis.Y, -1), UP(Axis.Y, 1), NORTH(Axis.Z, -1), SOUTH(Axis.Z, 1), WEST(Axis.X, -1), EAST(Axis.X, 1);

    /**
     * A bare enum in this stub, unlike Minecraft's Axis, which is also StringRepresentable.
     */
    public enum Axis { X, Y, Z }

    public enum AxisDirection { POSITIVE, NEGATIVE }

    private final Axis axis;
    private final int sign;

    Direction(Axis axis, int sign) { this.axis = axis; this.sign = sign; }

    public static Direction m_122387_(Axis axis, AxisDirection direction) {
        int sign = direction == AxisDirection.POSITIVE ? 1 : -1;
        for (Direction d : values()) if (d.axis == axis && d.sign == sign) return d;
        throw new IllegalArgumentException();
    }

    public int step(Axis along) { return along == axis ? sign : 0; }
}
