// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** Writes the translations that addTranslations adds to assets/<modid>/lang/<locale>.json. */
public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final DataGenerator generator;
    private final String modid;
    private final String locale;

    public LanguageProvider(DataGenerator generator, String modid, String locale) {
        this.generator = generator;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        data.clear();
        addTranslations();
        if (!data.isEmpty()) {
            JsonObject json = new JsonObject();
            data.forEach(json::addProperty);
            generator.write("assets/" + modid + "/lang/" + locale + ".json", json);
        }
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }

    public void add(Block block, String name) {
        add(block.getDescriptionId(), name);
    }

    public void add(Item item, String name) {
        add(item.m_5524_(), name);
    }

    public void add(String key, String value) {
        // A key added twice silently keeps the last value in this stub, unlike Forge, which throws
        // an IllegalStateException on a duplicate translation key.
        data.put(key, value);
    }
}
