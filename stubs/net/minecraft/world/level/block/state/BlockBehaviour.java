// Stand-in for Minecraft, which cannot be had here: only what this mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public class BlockBehaviour {
    /** A block's settings, kept as they are handed. */
    public static class Properties {
        public final Material material;
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public boolean isRandomlyTicking;
        public boolean requiresCorrectToolForDrops;
        public float destroyTime;
        public float explosionResistance;
        /**
         * Stays null until m_60918_ is called in this stub, while the game's Properties start with
         * the stone sound.
         */
        public SoundType soundType;

        public Properties(Material material) {
            this.material = material;
        }

        public Properties m_60910_() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            // The game clamps a negative explosion resistance to zero here; this stub stores it as
            // given.
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        public Properties m_60966_() {
            return m_60978_(0.0f);
        }

        public Properties m_60977_() {
            isRandomlyTicking = true;
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60999_() {
            requiresCorrectToolForDrops = true;
            return this;
        }
    }
}
