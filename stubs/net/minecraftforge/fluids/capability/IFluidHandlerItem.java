// Stand-in for Forge's IFluidHandlerItem.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Forge's also declares fill, drain and getContainer.
 */
public interface IFluidHandlerItem {

    int getTanks();

    FluidStack getFluidInTank(int tank);
}
