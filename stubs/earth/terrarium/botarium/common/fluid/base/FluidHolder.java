// Stand-in for Botarium's FluidHolder.
package earth.terrarium.botarium.common.fluid.base;

/**
 * Botarium's FluidHolder is an interface.
 */
public record FluidHolder(String getFluid, long getFluidAmount) {

    public boolean isEmpty() {
        return getFluidAmount == 0;
    }
}
