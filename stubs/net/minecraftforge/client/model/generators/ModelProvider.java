// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;

/** Keeps the models of one folder ("block" or "item") and writes them to assets/<ns>/models/. */
public class ModelProvider {
    protected final DataGenerator generator;
    protected final String modid;
    private final String folder;
    private final Map<ResourceLocation, ModelFile> models = new LinkedHashMap<>();

    /**
     * Forge's constructor also takes a model factory and an ExistingFileHelper. Here every model
     * is a plain ModelFile, and nothing is checked against files on disk.
     */
    public ModelProvider(DataGenerator generator, String modid, String folder) {
        this.generator = generator;
        this.modid = modid;
        this.folder = folder;
    }

    /** The model of that name, made on first use; a bare name is in this mod's namespace and folder. */
    public ModelFile getBuilder(String name) {
        ResourceLocation id = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modid, name);
        if (!id.m_135815_().contains("/")) {
            id = new ResourceLocation(id.namespace(), folder + "/" + id.m_135815_());
        }
        return models.computeIfAbsent(id, ModelFile::new);
    }

    public ResourceLocation modLoc(String path) {
        return new ResourceLocation(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation(path);
    }

    public ModelFile withExistingParent(String name, String parent) {
        return withExistingParent(name, mcLoc(parent));
    }

    public ModelFile withExistingParent(String name, ResourceLocation parent) {
        // This stub sets the parent as given. Forge's ModelProvider looks the parent up through
        // its ExistingFileHelper and throws when no such model exists.
        return getBuilder(name).parent(parent);
    }

    public ModelFile singleTexture(String name, ResourceLocation parent, ResourceLocation texture) {
        return withExistingParent(name, parent).texture("texture", texture);
    }

    public ModelFile cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, "block/cube_all").texture("all", texture);
    }

    public ModelFile crop(String name, ResourceLocation texture) {
        return withExistingParent(name, "block/crop").texture("crop", texture);
    }

    public ModelFile slab(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab", side, bottom, top);
    }

    public ModelFile slabTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/slab_top", side, bottom, top);
    }

    public ModelFile stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/stairs", side, bottom, top);
    }

    public ModelFile stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/inner_stairs", side, bottom, top);
    }

    public ModelFile stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/outer_stairs", side, bottom, top);
    }

    public ModelFile wallPost(String name, ResourceLocation wall) {
        return withExistingParent(name, "block/template_wall_post").texture("wall", wall);
    }

    public ModelFile wallSide(String name, ResourceLocation wall) {
        return withExistingParent(name, "block/template_wall_side").texture("wall", wall);
    }

    public ModelFile wallSideTall(String name, ResourceLocation wall) {
        return withExistingParent(name, "block/template_wall_side_tall").texture("wall", wall);
    }

    public ModelFile wallInventory(String name, ResourceLocation wall) {
        return withExistingParent(name, "block/wall_inventory").texture("wall", wall);
    }

    private ModelFile sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return withExistingParent(name, parent).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    /**
     * Forge writes from its run(), which calls registerModels() first. Here the map holds only
     * what callers built before calling this.
     */
    public void writeModels() throws IOException {
        for (ModelFile model : models.values()) {
            generator.write("assets/" + model.getLocation().namespace() + "/models/" + model.getLocation().m_135815_() + ".json", model.toJson());
        }
    }
}
