/*
 * Holds display labels keyed by locale code, seeded with the ja_jp label at construction and
 * extended through chained setLocalization calls.
 */
package jp.talnevex.artansprojectcoremod.provider;

import java.util.HashMap;

import jp.talnevex.artansprojectcoremod.Convert;

import net.minecraft.world.item.DyeColor;

public class Localization {
    public static final String JP = "ja_jp";

    private final HashMap<String, String> localization = new HashMap<>();

    public Localization(String jp) {
        setLocalization(JP, jp);
    }

    // Prefixes the Japanese color label to the name
    public Localization(DyeColor color, String jpName) {
        setLocalization(JP, Convert.getJPColorLabel(color) + jpName);
    }

    /**
     * Returns this for chaining; setting a locale again overwrites its earlier label.
     */
    public Localization setLocalization(String localization, String label) {
        this.localization.put(localization, label);

        return this;
    }

    /**
     * Returns null for a locale that was never set.
     */
    public String get(String type) {
        return localization.get(type);
    }
}
