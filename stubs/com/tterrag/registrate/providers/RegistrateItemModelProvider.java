// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.providers;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.io.IOException;
import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.ModelProvider;

/** The registrate's item models: the callback adds them, then they are written to models/item. */
public class RegistrateItemModelProvider extends ModelProvider implements DataProvider {
    private final Consumer<RegistrateItemModelProvider> callback;

    public RegistrateItemModelProvider(DataGenerator generator, String modid, Consumer<RegistrateItemModelProvider> callback) {
        super(generator, modid, "item");
        this.callback = callback;
    }

    public ModelFile blockItem(NonNullSupplier<? extends ItemLike> block) {
        return blockItem(block, "");
    }

    /** The item model of a block: its parent is the block's model name plus suffix. */
    public ModelFile blockItem(NonNullSupplier<? extends ItemLike> block, String suffix) {
        ResourceLocation id = Registry.f_122827_.getKey(block.get().m_5456_());
        return withExistingParent(id.m_135815_(), new ResourceLocation(id.namespace(), "block/" + id.m_135815_() + suffix));
    }

    /** A flat item model drawn from the texture item/<name>. */
    public ModelFile generated(NonNullSupplier<? extends ItemLike> item) {
        ResourceLocation id = Registry.f_122827_.getKey(item.get().m_5456_());
        return withExistingParent(id.m_135815_(), "item/generated").texture("layer0", new ResourceLocation(id.namespace(), "item/" + id.m_135815_()));
    }

    @Override
    public void run() throws IOException {
        callback.accept(this);
        writeModels();
    }

    @Override
    public String getName() {
        return "Item models: " + modid;
    }
}
