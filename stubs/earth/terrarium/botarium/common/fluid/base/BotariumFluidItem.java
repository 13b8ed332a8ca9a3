// Stand-in for Botarium's BotariumFluidItem.
package earth.terrarium.botarium.common.fluid.base;

import net.minecraft.world.item.ItemStack;

public interface BotariumFluidItem<T extends ItemFluidContainer> {

    /**
     * Defaulted here; abstract in Botarium.
     */
    default T getFluidContainer(ItemStack holder) {
        return (T) new ItemFluidContainer(holder);
    }
}
