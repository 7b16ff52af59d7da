// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** A recipe ready to write, with the advancement that unlocks it. */
public record FinishedRecipe(ResourceLocation id, JsonObject json, JsonObject advancement) {
}
