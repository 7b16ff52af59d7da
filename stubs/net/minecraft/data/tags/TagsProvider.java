// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;

/** Writes each tag that m_6577_ fills to data/<ns>/tags/<folder>/<path>.json. */
public abstract class TagsProvider<T> implements DataProvider {
    private final DataGenerator generator;
    private final Registry<T> registry;
    private final String folder;
    private final Map<ResourceLocation, TagAppender> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, Registry<T> registry, String folder) {
        this.generator = generator;
        this.registry = registry;
        this.folder = folder;
    }

    protected abstract void m_6577_();

    protected TagAppender m_126548_(Tag.Named<T> tag) {
        return builders.computeIfAbsent(tag.name(), id -> new TagAppender());
    }

    @Override
    public void run() throws IOException {
        builders.clear();
        m_6577_();
        for (Map.Entry<ResourceLocation, TagAppender> tag : builders.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", tag.getValue().replace);
            json.add("values", tag.getValue().values);
            generator.write("data/" + tag.getKey().namespace() + "/tags/" + folder + "/" + tag.getKey().m_135815_() + ".json", json);
        }
    }

    @Override
    public String getName() {
        // The game's block and item tag providers name themselves "Block Tags" and "Item Tags"
        // instead.
        return "Tags for " + folder;
    }

    public class TagAppender {
        private final JsonArray values = new JsonArray();
        private boolean replace;

        public TagAppender add(T element) {
            values.add(registry.getKey(element).toString());
            return this;
        }

        /**
         * A tag named here but defined nowhere is still written, whereas the game's provider fails
         * the run on such missing references.
         */
        public TagAppender m_126580_(Tag.Named<T> tag) {
            values.add("#" + tag.name());
            return this;
        }

        public TagAppender replace(boolean replace) {
            this.replace = replace;
            return this;
        }
    }
}
