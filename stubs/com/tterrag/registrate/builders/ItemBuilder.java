// Stand-in for the Registrate library, which cannot be had here: only what this mod calls.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.ItemEntry;
import com.tterrag.registrate.util.nullness.NonNullBiConsumer;
import com.tterrag.registrate.util.nullness.NonNullFunction;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.function.Supplier;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Declares an item. It takes the registrate's tab of the moment it is declared. With no model set, a block
 * item's model is its block's and a plain item's is flat.
 */
public class ItemBuilder<T extends Item, P> {
    private final AbstractRegistrate<?> owner;
    private final P parent;
    private final String name;
    private final NonNullFunction<Item.Properties, T> factory;
    private final Supplier<CreativeModeTab> tab;
    private NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model;
    private NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> recipe = (ctx, prov) -> {
    };
    private NonNullSupplier<Supplier<ItemColor>> color;
    private T entry;

    public ItemBuilder(AbstractRegistrate<?> owner, P parent, String name, NonNullFunction<Item.Properties, T> factory, boolean blockItem) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.factory = factory;
        this.tab = owner.getCreativeModeTab();
        this.model = blockItem ? (ctx, prov) -> prov.blockItem(ctx::get) : (ctx, prov) -> prov.generated(ctx::get);
    }

    public ItemBuilder<T, P> model(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model) {
        this.model = model;
        return this;
    }

    public ItemBuilder<T, P> recipe(NonNullBiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> recipe) {
        this.recipe = recipe;
        return this;
    }

    public ItemBuilder<T, P> color(NonNullSupplier<Supplier<ItemColor>> color) {
        this.color = color;
        return this;
    }

    public P build() {
        return parent;
    }

    public ItemEntry<T> register() {
        owner.add(this);
        return new ItemEntry<>(() -> entry);
    }

    public void create() {
        Item.Properties properties = new Item.Properties();
        if (tab != null) {
            properties.m_41491_(tab.get());
        }
        entry = Registry.f_122827_.register(new ResourceLocation(owner.getModid(), name), factory.apply(properties));
    }

    public void clientSetup() {
        if (color != null) {
            // This stub registers the color during client setup. The library registers it when the
            // item color handler event fires.
            ItemColors.register(color.get().get(), entry);
        }
    }

    public void generateModel(RegistrateItemModelProvider prov) {
        model.accept(new DataGenContext<>(name, () -> entry), prov);
    }

    public void generateRecipe(RegistrateRecipeProvider prov) {
        recipe.accept(new DataGenContext<>(name, () -> entry), prov);
    }
}
