// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Runs its providers in the order they were added; they write JSON files under the output folder. */
public class DataGenerator {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final Path output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) {
        this.output = output;
    }

    public void addProvider(DataProvider provider) {
        providers.add(provider);
    }

    public List<DataProvider> getProviders() {
        return providers;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }

    /** Writes json to path, relative to the output folder. */
    public void write(String path, JsonElement json) throws IOException {
        Path file = output.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json) + "\n");
    }
}
