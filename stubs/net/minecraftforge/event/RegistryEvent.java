// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.event;

import net.neoforged.bus.api.Event;

public class RegistryEvent {
    /** Posted once by the game for mods to register their blocks and items. */
    public static class Register extends Event {
    }
}
