// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    public abstract ItemStack m_6976_();

    /** Adds every registered item of this tab, in the order they were registered. */
    public void m_6151_(NonNullList<ItemStack> items) {
        for (Item item : Registry.f_122827_.values()) {
            if (item.category == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
