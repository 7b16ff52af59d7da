/*
 * A creative-mode tab that takes its icon from a supplier and reorders its item list after the
 * superclass call, putting non-block items before block items and ordering each group by their
 * m_5524_ values.
 */
package jp.talnevex.artansprojectcoremod.tabs;

import java.util.Comparator;
import java.util.function.Supplier;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CreativeTab extends CreativeModeTab {
    private final String label;
    /**
     * Called on every m_6976_ call, so the icon stack is created on request rather than at
     * construction.
     */
    private Supplier<ItemStack> icon;

    public CreativeTab(String label, Supplier<ItemStack> icon) {
        super(label);
        this.label = label;
        this.icon = icon;
    }

    /**
     * For the label tools, this returns itemGroup.tools.
     */
    public String get() {
        return "itemGroup." + this.label;
    }

    @Override
    public ItemStack m_6976_() {
        return icon.get();
    }

    @Override
    public void m_6151_(NonNullList<ItemStack> items) {
        // This call runs first so that the sort also orders any entries it adds.
        super.m_6151_(items);

        // Item sorting.
        items.sort(getComparator());
    }

    private Comparator<ItemStack> getComparator() {
        return (o1, o2) -> {
            Item item1 = o1.m_41720_();
            Item item2 = o2.m_41720_();

            boolean isBlock1 = item1 instanceof BlockItem;
            boolean isBlock2 = item2 instanceof BlockItem;

            if (isBlock1 && isBlock2) {
                return item1.m_5524_().compareTo(item2.m_5524_());
            } else if (!isBlock1 && !isBlock2) {
                return item1.m_5524_().compareTo(item2.m_5524_());
            } else {
                // In a mixed pair the block item sorts last, so BlockItem versus plain Item
                // returns 1.
                return isBlock1 ? 1 : -1;
            }
        };
    }
}
