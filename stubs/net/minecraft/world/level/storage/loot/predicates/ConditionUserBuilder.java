// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.storage.loot.predicates;

public interface ConditionUserBuilder<T> {
    T m_6509_(LootItemCondition.Builder condition);
}
