// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.resources;

/** A namespaced id, "namespace:path". */
public record ResourceLocation(String namespace, String path) {
    /** Parses "ns:path"; with no namespace the id is in minecraft. */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
