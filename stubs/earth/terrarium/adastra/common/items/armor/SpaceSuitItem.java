// Stand-in for Ad Astra's SpaceSuitItem.
package earth.terrarium.adastra.common.items.armor;

import earth.terrarium.botarium.common.fluid.base.BotariumFluidItem;
import earth.terrarium.botarium.common.fluid.base.ItemFluidContainer;

import net.minecraft.world.item.Item;

/**
 * Plain Item here; Ad Astra's suit is an armour item.
 */
public class SpaceSuitItem extends Item implements BotariumFluidItem<ItemFluidContainer> {
}
