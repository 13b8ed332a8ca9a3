// Stand-in for Ad Astra's GasTankItem.
package earth.terrarium.adastra.common.items;

import earth.terrarium.botarium.common.fluid.base.BotariumFluidItem;
import earth.terrarium.botarium.common.fluid.base.ItemFluidContainer;

import net.minecraft.world.item.Item;

/**
 * Empty here; Ad Astra's tank has its own methods.
 */
public class GasTankItem extends Item implements BotariumFluidItem<ItemFluidContainer> {
}
