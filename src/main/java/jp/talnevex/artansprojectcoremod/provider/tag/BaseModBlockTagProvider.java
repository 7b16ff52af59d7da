/*
 * Block tag provider base that nests a Forge typed tag under its Forge parent tag.
 */
package jp.talnevex.artansprojectcoremod.provider.tag;

import javax.annotation.Nullable;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.BlockTagsProvider;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BaseModBlockTagProvider extends BlockTagsProvider {
    public BaseModBlockTagProvider(DataGenerator dataGenerator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(dataGenerator, modId, existingFileHelper);
    }

    protected void addForgeTag(String main, String type) {
        // Example: main "ores" and type "tin" give forge:ores/tin and forge:ores, and the parent
        // is passed first to tag.
        Tag.Named<Block> TAG = BlockTags.m_13116_("forge:" + main + "/" + type);
        Tag.Named<Block> BASE_TAG = BlockTags.m_13116_("forge:" + main);
        tag(BASE_TAG, TAG);
    }

    public void tag(Tag.Named<Block> t1, Tag.Named<Block> t2) {
        // replace(false) keeps the tag merging with entries from other sources instead of
        // overwriting them.
        this.m_126548_(t1).m_126580_(t2).replace(false);
    }
}
