/*
 * Maps each dye colour to the Japanese prefix used before a coloured name.
 */
package jp.talnevex.artansprojectcoremod;

import net.minecraft.world.item.DyeColor;

public class Convert {
    /**
     * The Japanese colour word that goes before a name, as the game's ja_jp names it.
     */
    public static String getJPColorLabel(DyeColor color) {
        // The switch covers all sixteen dye colours, so it needs no default; a new constant would
        // stop this from compiling.
        return switch (color) {
            case WHITE -> "白色の";
            case ORANGE -> "橙色の";
            case MAGENTA -> "赤紫色の";
            case LIGHT_BLUE -> "空色の";
            case YELLOW -> "黄色の";
            case LIME -> "黄緑色の";
            case PINK -> "桃色の";
            case GRAY -> "灰色の";
            case LIGHT_GRAY -> "薄灰色の";
            case CYAN -> "青緑色の";
            case PURPLE -> "紫色の";
            case BLUE -> "青色の";
            case BROWN -> "茶色の";
            case GREEN -> "緑色の";
            case RED -> "赤色の";
            case BLACK -> "黒色の";
        };
    }
}
