/*
 * Item counterpart of the block tag base: it builds forge:main/type and forge:main item tags and
 * nests the typed one in the parent. The block tag provider is passed on to ItemTagsProvider.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModItemTagProvider extends ItemTagsProvider {
    public BaseModItemTagProvider(DataGenerator dataGenerator, BlockTagsProvider blockTagsProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, blockTagsProvider, modId, existingFileHelper);
    }

    /**
     * Uses the same naming as the block version, so both providers produce matching tag names for
     * the same main and type.
     */
    protected void addForgeTag(String main, String type) {
        Tag.Named<Item> TAG = ItemTags.m_13194_("forge:" + main + "/" + type);
        Tag.Named<Item> BASE_TAG = ItemTags.m_13194_("forge:" + main);
        tag(BASE_TAG, TAG);
    }

    protected void tag(Tag.Named<Item> t1, Tag.Named<Item> t2) {
        this.m_126548_(t1).m_126580_(t2).replace(false);
    }
}
