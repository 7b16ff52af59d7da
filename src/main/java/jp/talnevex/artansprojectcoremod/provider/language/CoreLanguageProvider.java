/*
 * Language provider whose entries come entirely from a callback supplied by the caller. When Forge
 * asks for translations, it hands the callback this provider plus a function that picks each
 * Localization's label for this provider's locale.
 */
package jp.talnevex.artansprojectcoremod.provider.language;

import java.util.function.BiConsumer;
import java.util.function.Function;

import jp.talnevex.artansprojectcoremod.provider.Localization;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.LanguageProvider;

public class CoreLanguageProvider extends LanguageProvider {
    private final BiConsumer<LanguageProvider, Function<Localization, String>> func;
    private final String locale;

    public CoreLanguageProvider(DataGenerator gen, String modid, String locale
            , BiConsumer<LanguageProvider, Function<Localization, String>> func
    ) {
        super(gen, modid, locale);
        this.func = func;
        this.locale = locale;
    }

    @Override
    protected void addTranslations() {
        func.accept(this, this::getLocalization);
    }

    /**
     * Returns null when the Localization has no label for this locale.
     */
    protected String getLocalization(Localization localization) {
        return localization.get(locale);
    }
}
