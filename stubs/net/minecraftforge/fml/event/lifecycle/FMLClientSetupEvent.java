// Stand-in for Forge, which cannot be had here: only what this mod calls.
package net.minecraftforge.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/** Posted by the game client after registration, for render layers and colour handlers. */
public class FMLClientSetupEvent extends Event {
}
