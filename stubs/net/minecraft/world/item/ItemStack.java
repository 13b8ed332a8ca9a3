// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class ItemStack extends CapabilityProvider<ItemStack> {
    private final Item item;
    /**
     * Always present here; Minecraft stacks start with no tag.
     */
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(Item item) {
        this.item = item;
        gatherCapabilities(() -> item == null ? null : item.initCapabilities(this, null));
    }

    public boolean m_41619_() {
        return item == null;
    }

    public Item m_41720_() {
        return item;
    }

    public CompoundTag m_41784_() {
        return tag;
    }
}
