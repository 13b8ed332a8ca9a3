// Stand-in for Forge's CapabilityProvider, with the invoker mixin applied.
package net.minecraftforge.common.capabilities;

import com.torlerel.mixin.CapabilityProviderGatherInvoker;

import java.util.Optional;
import java.util.function.Supplier;

public abstract class CapabilityProvider<B> implements ICapabilityProvider, CapabilityProviderGatherInvoker {
    private ICapabilityProvider capabilities;
    private boolean valid = true;

    protected void gatherCapabilities(Supplier<ICapabilityProvider> parent) {
        capabilities = parent.get();
    }

    public void invalidateCaps() {
        valid = false;
    }

    public void reviveCaps() {
        valid = true;
    }

    /**
     * Forge takes a Capability and returns a LazyOptional; this takes a Class and filters by
     * instanceof.
     */
    public <T> Optional<T> getCapability(Class<T> capability) {
        return Optional.ofNullable(valid ? capabilities : null).filter(capability::isInstance).map(capability::cast);
    }

    public void deepspace$invalidateCaps() {
        invalidateCaps();
    }

    public void deepspace$reviveCaps() {
        reviveCaps();
    }

    public void deepspace$gatherCapabilities(Supplier<ICapabilityProvider> parent) {
        gatherCapabilities(parent);
    }
}
