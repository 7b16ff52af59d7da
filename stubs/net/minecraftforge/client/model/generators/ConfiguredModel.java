// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.function.Function;

/** A model as a blockstate variant uses it, with its rotations. */
public class ConfiguredModel {
    private final ModelFile model;
    private final int rotationX;
    private final int rotationY;
    private final boolean uvLock;

    public ConfiguredModel(ModelFile model) {
        this(model, 0, 0, false);
    }

    /**
     * This stub takes any rotation and a null model. Forge's constructor rejects a null model and
     * rotations other than 0, 90, 180 or 270.
     */
    private ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
    }

    public static Builder<ConfiguredModel[]> builder() {
        return new Builder<>(models -> models);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) {
            json.addProperty("x", rotationX);
        }
        if (rotationY != 0) {
            json.addProperty("y", rotationY);
        }
        if (uvLock) {
            json.addProperty("uvlock", true);
        }
        return json;
    }

    public static class Builder<T> {
        private final Function<ConfiguredModel[], T> callback;
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;

        public Builder(Function<ConfiguredModel[], T> callback) {
            this.callback = callback;
        }

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationX(int rotationX) {
            this.rotationX = rotationX;
            return this;
        }

        public Builder<T> rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public Builder<T> uvLock(boolean uvLock) {
            this.uvLock = uvLock;
            return this;
        }

        /**
         * This stub always yields exactly one model. Forge's builder can add more with nextModel()
         * and give each a weight.
         */
        public ConfiguredModel[] build() {
            return new ConfiguredModel[] { new ConfiguredModel(model, rotationX, rotationY, uvLock) };
        }

        public T addModel() {
            return callback.apply(build());
        }
    }
}
