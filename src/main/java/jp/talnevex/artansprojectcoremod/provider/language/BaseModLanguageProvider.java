/*
 * Derives and registers names for a Plant's seed and a Decoration's six block variants by
 * appending a Japanese suffix to a base Japanese label. Each derived name is wrapped in a fresh
 * Localization and passed through descriptionCreator, then the result is added to the provider.
 * The colored overload first prefixes the color label, then reuses the plain path.
 */
package jp.talnevex.artansprojectcoremod.provider.language;

import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.common.Decoration;
import jp.talnevex.artansprojectcoremod.common.Plant;
import jp.talnevex.artansprojectcoremod.provider.Localization;

import net.minecraft.world.item.DyeColor;
import net.minecraftforge.common.data.LanguageProvider;

public class BaseModLanguageProvider {
    protected static void createLocalizationPlant(LanguageProvider provider, Function<Localization, String> descriptionCreator, Plant<?> plant, Localization localization) {
        // Only the ja_jp label of the source is read, and the derived Localization holds only that
        // entry. A creator that reads any other locale from it gets null.
        Localization temp = new Localization(localization.get(Localization.JP) + "の種");
        provider.add(plant.Seed.get(), descriptionCreator.apply(temp));
    }

    protected static void createLocalization(LanguageProvider provider, Function<Localization, String> descriptionCreator, Decoration<?> decoration, Localization localization) {
        Localization temp = new Localization(localization.get(Localization.JP) + "のハーフブロック");
        provider.add(decoration.SLAB.get(), descriptionCreator.apply(temp));

        temp = new Localization(localization.get(Localization.JP) + "の階段");
        provider.add(decoration.STAIRS.get(), descriptionCreator.apply(temp));

        temp = new Localization(localization.get(Localization.JP) + "の塀");
        provider.add(decoration.WALL.get(), descriptionCreator.apply(temp));

        temp = new Localization(localization.get(Localization.JP) + "のボタン");
        provider.add(decoration.BUTTON.get(), descriptionCreator.apply(temp));

        temp = new Localization(localization.get(Localization.JP) + "の感圧板");
        provider.add(decoration.PRESSURE_PLATE.get(), descriptionCreator.apply(temp));

        temp = new Localization(localization.get(Localization.JP) + "のタイル");
        provider.add(decoration.TILE.get(), descriptionCreator.apply(temp));
    }

    /**
     * Example: color label C and base label B become C+B, so the slab name ends up as C+B followed
     * by the slab suffix.
     */
    protected static void createLocalization(LanguageProvider provider, Function<Localization, String> descriptionCreator, Decoration<?> decoration, DyeColor color, Localization localization) {
        Localization temp = new Localization(
                color, localization.get(Localization.JP)
        );
        createLocalization(provider, descriptionCreator, decoration, temp);
    }
}
