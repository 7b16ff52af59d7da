// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** A blockstate file of variants, each keyed by property values ("face=wall,facing=north,powered=false"). */
public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    public VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate();
    }

    public VariantBlockStateBuilder addModels(String key, ConfiguredModel... models) {
        JsonArray array = new JsonArray();
        for (ConfiguredModel model : models) {
            array.add(model.toJson());
        }
        // In this stub, a second call with the same key replaces the earlier models, while Forge's
        // addModels appends them to the models the state already has.
        variants.add(key, array.size() == 1 ? array.get(0) : array);
        return this;
    }

    /** Runs mapper once for every combination of the block's property values. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getPossibleStates()) {
            addModels(state.toString(), mapper.apply(state));
        }
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public class PartialBlockstate {
        private final Map<Property<?>, Comparable<?>> values = new HashMap<>();

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> property, T value) {
            values.put(property, value);
            return this;
        }

        public PartialBlockstate addModels(ConfiguredModel... models) {
            VariantBlockStateBuilder.this.addModels(Property.key(values), models);
            return this;
        }

        public ConfiguredModel.Builder<PartialBlockstate> modelForState() {
            return new ConfiguredModel.Builder<>(this::addModels);
        }

        public PartialBlockstate partialState() {
            return VariantBlockStateBuilder.this.partialState();
        }
    }
}
