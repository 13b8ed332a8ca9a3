// Stand-in for Botarium's ItemFluidContainer, also its Forge fluid handler.
package earth.terrarium.botarium.common.fluid.base;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Unlike Botarium's container, this is a list and the Forge fluid handler at once.
 */
public class ItemFluidContainer extends ArrayList<FluidHolder> implements ICapabilityProvider, IFluidHandlerItem {

    public ItemFluidContainer(ItemStack holder) {
        CompoundTag botarium = holder.m_41784_().m_128469_("BotariumData");
        if (botarium.m_128425_("StoredFluids", 9)) {
            addAll((List<FluidHolder>) botarium.get("StoredFluids"));
        } else {
            add(new FluidHolder("empty", 0));
        }
    }

    public int getSize() {
        return size();
    }

    public List<FluidHolder> getFluids() {
        return this;
    }

    public void serialize(CompoundTag tag) {
        CompoundTag botarium = new CompoundTag();
        // Minecraft's CompoundTag would need a ListTag, not this list.
        botarium.put("StoredFluids", new ArrayList<>(this));
        tag.put("BotariumData", botarium);
    }

    public int getTanks() {
        return size();
    }

    public FluidStack getFluidInTank(int tank) {
        return new FluidStack(get(tank).getFluid(), (int) get(tank).getFluidAmount());
    }
}
