// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.EnumProperty;

public class StateDefinition<O, S> {
    public final Map<Map<EnumProperty<?>, Enum<?>>, S> states = new LinkedHashMap<>();

    public S m_61090_() { return states.values().iterator().next(); }

    public static class Builder<O, S> {
        private List<Map<EnumProperty<?>, Enum<?>>> combinations = List.of(Map.of());

        /**
         * Repeated or badly named properties pass unchecked here, unlike Minecraft's add, which
         * throws IllegalArgumentException for them.
         */
        public Builder<O, S> m_61104_(EnumProperty<?>... added) {
            for (EnumProperty<?> property : added) {
                List<Map<EnumProperty<?>, Enum<?>>> next = new ArrayList<>();
                for (Map<EnumProperty<?>, Enum<?>> values : combinations)
                    for (Enum<?> value : property.values()) {
                        next.add(new LinkedHashMap<>(values));
                        next.get(next.size() - 1).put(property, value);
                    }
                combinations = next;
            }
            return this;
        }

        public StateDefinition<O, S> create(Function<Map<EnumProperty<?>, Enum<?>>, S> factory) {
            StateDefinition<O, S> definition = new StateDefinition<>();
            combinations.forEach(values -> definition.states.put(values, factory.apply(values)));
            return definition;
        }
    }
}
