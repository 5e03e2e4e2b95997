// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public record BlockState(Block getBlock, Map<EnumProperty<?>, Enum<?>> values) {
    public boolean m_60713_(Block block) { return getBlock == block; }

    public <T extends Enum<T> & StringRepresentable> T m_61143_(EnumProperty<T> property) {
        // A property this state lacks ends in a NullPointerException here, where Minecraft's
        // getValue throws IllegalArgumentException.
        return property.values().get(values.get(property).ordinal());
    }

    public <T extends Enum<T> & StringRepresentable> BlockState m_61124_(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Enum<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        BlockState state = getBlock.f_49792_.states.get(changed);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property.name() + " of " + this);
        return state;
    }

    public int getLightEmission() { return getBlock.properties.lightEmission(this); }

    @Override
    public String toString() {
        return values.entrySet().stream()
                .map(e -> e.getKey().name() + "=" + ((StringRepresentable) e.getValue()).m_7912_()).collect(Collectors.joining(","));
    }
}
