// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's Inventory also keeps armour and offhand lists.
 */
public record Inventory(List<ItemStack> items) {

    public int m_6643_() {
        return items.size();
    }

    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }
}
