// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import earth.terrarium.botarium.common.fluid.base.BotariumFluidItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item {

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        // Forge's default returns null; this builds a Botarium container.
        return this instanceof BotariumFluidItem<?> fluidItem ? fluidItem.getFluidContainer(stack) : null;
    }
}
