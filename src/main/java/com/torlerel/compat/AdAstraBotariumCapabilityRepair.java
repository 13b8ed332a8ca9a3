/*
 * Checks whether a gas tank or space suit stack's Forge fluid-handler capability agrees with the
 * fluid container Botarium builds for that stack, and rebuilds the stack's capabilities when it
 * does not. repair builds a fresh container from the item and writes it into the stack's tag. It
 * then compares that container tank by tank with the cached capability through matches. It calls
 * rebuildCapabilities through the mixin invoker interface only if state is missing or mismatched,
 * and returns true only when that rebuild ran.
 */
package com.torlerel.compat;

import com.torlerel.mixin.CapabilityProviderGatherInvoker;

import earth.terrarium.adastra.common.items.GasTankItem;
import earth.terrarium.adastra.common.items.armor.SpaceSuitItem;
import earth.terrarium.botarium.common.fluid.base.BotariumFluidItem;
import earth.terrarium.botarium.common.fluid.base.FluidHolder;
import earth.terrarium.botarium.common.fluid.base.ItemFluidContainer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.registries.ForgeRegistries;

public final class AdAstraBotariumCapabilityRepair {
    private static final String BOTARIUM_DATA = "BotariumData";
    private static final String STORED_FLUIDS = "StoredFluids";

    private AdAstraBotariumCapabilityRepair() {
    }

    public static boolean repair(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Only items that are a GasTankItem or SpaceSuitItem and also a BotariumFluidItem get past
        // these two checks; the second check also binds fluidItem.
        if (!(stack.m_41720_() instanceof GasTankItem) && !(stack.m_41720_() instanceof SpaceSuitItem)) return false;
        if (!(stack.m_41720_() instanceof BotariumFluidItem<?> fluidItem)) return false;

        CompoundTag tag = stack.m_41784_();
        // missingState is fixed before serialize runs, so it reflects the tag as the stack
        // arrived.
        CompoundTag botarium = tag.m_128469_(BOTARIUM_DATA);
        // NBT type ids: 10 = compound, 9 = list
        boolean missingState = !tag.m_128425_(BOTARIUM_DATA, 10)
            || !botarium.m_128425_(STORED_FLUIDS, 9);

        ItemFluidContainer freshContainer = fluidItem.getFluidContainer(stack);
        if (freshContainer == null) return false;

        // The fresh container is written into the tag on every pass that reaches here, even when
        // the method then returns false.
        freshContainer.serialize(tag);
        boolean capabilityMismatch = !matches(stack, freshContainer);

        // For example, if the tag already has both entries but the handler reports 1 tank while
        // the container has 2, matches fails, so capabilities are rebuilt and true is returned.
        if (!missingState && !capabilityMismatch) return false;

        rebuildCapabilities(stack);
        return true;
    }

    /**
     * Both the tank count and each tank must agree: emptiness first, then amount, then the fluid's
     * registry name.
     */
    private static boolean matches(ItemStack stack, ItemFluidContainer authoritative) {
        IFluidHandlerItem handler = stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElse(null);
        if (handler == null || handler.getTanks() != authoritative.getSize()) {
            return false;
        }

        for (int i = 0; i < authoritative.getSize(); i++) {
            FluidHolder expected = authoritative.getFluids().get(i);
            FluidStack actual = handler.getFluidInTank(i);
            if (expected.isEmpty() != actual.isEmpty()) {
                return false;
            }
            // When both tanks are empty, neither amount nor fluid is compared.
            if (expected.isEmpty()) {
                continue;
            }
            if (actual.getAmount() != expected.getFluidAmount()) {
                return false;
            }
            String expectedFluid = ForgeRegistries.FLUIDS.getKey(expected.getFluid()).toString();
            String actualFluid = ForgeRegistries.FLUIDS.getKey(actual.getFluid()).toString();
            if (!expectedFluid.equals(actualFluid)) {
                return false;
            }
        }

        return true;
    }

    // Drops the stack's cached capabilities and gathers them again from the item
    private static void rebuildCapabilities(ItemStack stack) {
        // The cast relies on ItemStack carrying the CapabilityProviderGatherInvoker mixin
        // interface; otherwise it throws ClassCastException.
        CapabilityProviderGatherInvoker invoker = (CapabilityProviderGatherInvoker) stack;
        invoker.deepspace$invalidateCaps();
        invoker.deepspace$reviveCaps();
        // Gathering runs after invalidate and revive, using the provider from the item's
        // initCapabilities with null as its second argument.
        invoker.deepspace$gatherCapabilities(() -> stack.m_41720_().initCapabilities(stack, null));
    }
}
