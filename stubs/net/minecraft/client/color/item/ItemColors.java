// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** The colour handler of each tinted item; an item with none is drawn untinted (-1). */
public class ItemColors {
    private static final Map<Item, ItemColor> COLORS = new HashMap<>();

    public static void register(ItemColor color, ItemLike... items) {
        for (ItemLike item : items) {
            COLORS.put(item.m_5456_(), color);
        }
    }

    public static int getColor(ItemStack stack, int tintIndex) {
        ItemColor color = COLORS.get(stack.m_41720_());
        return color == null ? -1 : color.m_92671_(stack, tintIndex);
    }
}
