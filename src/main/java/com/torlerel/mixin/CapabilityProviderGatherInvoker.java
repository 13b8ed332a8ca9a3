/*
 * Exposes CapabilityProvider's invalidateCaps, reviveCaps and gatherCapabilities to callers that
 * cast a provider to this interface; remap is off, so the target names stay as written.
 */
package com.torlerel.mixin;

import java.util.function.Supplier;

import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = CapabilityProvider.class, remap = false)
public interface CapabilityProviderGatherInvoker {

    @Invoker("invalidateCaps")
    void deepspace$invalidateCaps();

    @Invoker("reviveCaps")
    void deepspace$reviveCaps();

    @Invoker("gatherCapabilities")
    void deepspace$gatherCapabilities(Supplier<ICapabilityProvider> parent);
}
