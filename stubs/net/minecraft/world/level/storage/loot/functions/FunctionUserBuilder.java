// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.functions;

public interface FunctionUserBuilder<T> {
    T m_5577_(LootItemFunction.Builder function);
}
