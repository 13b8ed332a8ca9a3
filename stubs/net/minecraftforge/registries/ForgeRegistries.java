// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

public enum ForgeRegistries {
    FLUIDS;

    public String getKey(String fluid) {
        return fluid;
    }
}
