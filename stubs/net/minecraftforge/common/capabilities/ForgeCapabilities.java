// Stand-in for Forge's ForgeCapabilities.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.fluids.capability.IFluidHandlerItem;

public interface ForgeCapabilities {
    /**
     * Forge's field is a Capability, not a Class.
     */
    Class<IFluidHandlerItem> FLUID_HANDLER_ITEM = IFluidHandlerItem.class;
}
