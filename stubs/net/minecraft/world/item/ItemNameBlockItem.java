// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** A block item named as an item. */
public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public String m_5524_() {
        return itemDescriptionId();
    }
}
