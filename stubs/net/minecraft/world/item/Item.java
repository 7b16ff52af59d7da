// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The block item of each block, filled as block items are made. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    final CreativeModeTab category;

    public Item(Properties properties) {
        this.category = properties.category;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public String m_5524_() {
        return itemDescriptionId();
    }

    protected final String itemDescriptionId() {
        ResourceLocation id = Registry.f_122827_.getKey(this);
        return "item." + id.namespace() + "." + id.m_135815_();
    }

    public static class Properties {
        private CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
