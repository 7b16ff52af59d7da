/*
 * Mod entry point for the id artansprojectcoremod. Its constructor creates a registrate subclass
 * and attaches its listeners to the mod event bus.
 */
package jp.talnevex.artansprojectcoremod;

import com.tterrag.registrate.util.NonNullLazyValue;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ArtansProjectCoreMod.MOD_ID)
public class ArtansProjectCoreMod {
	public static final String MOD_ID = "artansprojectcoremod";

	private static final Logger LOGGER = LogManager.getLogger();

	public ArtansProjectCoreMod() {
		// Calling get() forces the lazy value, so the registrate is built and its listeners
		// registered during construction. The instance is not kept.
		TestRegistrate.lazy(MOD_ID).get();
	}

	/**
	 * Concrete subclass is needed because ArtanRegistrate is abstract and takes its own type as a
	 * parameter.
	 */
	private static class TestRegistrate extends ArtanRegistrate<TestRegistrate> {
		protected TestRegistrate(String modid) {
			super(modid);
		}

		public static NonNullLazyValue<TestRegistrate> lazy(String modid) {
			return new NonNullLazyValue<>(() -> new TestRegistrate(modid).registerEventListeners(FMLJavaModLoadingContext.get().getModEventBus()));
		}
	}
}
