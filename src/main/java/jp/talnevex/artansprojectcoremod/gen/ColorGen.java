/*
 * Turns a fixed list of int colors into item and block tint handlers. Each tint index selects the
 * color at that position, and any index at or past the end yields 0. Every supplier call builds a
 * fresh handler holding its own list of the colors.
 */
package jp.talnevex.artansprojectcoremod.gen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ColorGen
{
	public static Supplier<ItemColor> item( int... colors )
	{
		return () -> new ModItemColor(colors);
	}

	public static Supplier<BlockColor> block( int... colors )
	{
		return () -> new ModBlockColor(colors);
	}

	private static class ModItemColor implements ItemColor
	{
		private final List<Integer> colors = new ArrayList<>();
		
		public ModItemColor(int... colors)
		{
			for (int color : colors)
			{
				this.colors.add(color);
			}
		}

		@Override
		public int m_92671_(ItemStack stack, int tintIndex)
		{
			// With colors 0xFF0000 and 0x00FF00, tint index 1 returns 0x00FF00 and 2 returns 0. A
			// negative index reaches List.get and throws.
			if(tintIndex < colors.size() )
			{
				return this.colors.get(tintIndex);
			}
			else return 0;
		}
	}

	private static class ModBlockColor implements BlockColor
	{
		private final List<Integer> colors = new ArrayList<>();
		
		public ModBlockColor(int... colors)
		{
			for (int color : colors)
			{
				this.colors.add(color);
			}
		}

		@Override
		public int m_92566_(BlockState state, @Nullable BlockAndTintGetter level, @Nullable BlockPos pos, int tintIndex)
		{
			if(tintIndex < colors.size() )
			{
				return this.colors.get(tintIndex);
			}
			else return 0;
		}
	}
}
