/*
 * Hooks the start of GasTankItem's inventoryTick so that a player's gas tank, and each
 * SpaceSuitItem stack in that player's inventory, are passed to
 * AdAstraBotariumCapabilityRepair.repair on every tick. The results of repair are ignored.
 */
package com.torlerel.mixin;

import com.torlerel.compat.AdAstraBotariumCapabilityRepair;

import earth.terrarium.adastra.common.items.GasTankItem;
import earth.terrarium.adastra.common.items.armor.SpaceSuitItem;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GasTankItem.class)
public abstract class AdAstraGasTankInventoryTickRepairMixin {

    @Inject(
        method = "inventoryTick(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;IZ)V",
        at = @At("HEAD"),
        remap = true
    )
    private void deepspace$repairBotariumState(ItemStack gasTank, Level level, Entity entity, int slot, boolean selected, CallbackInfo ci) {
        // Nothing is repaired when level.m_5776_() is true or the holder is not a Player.
        if (level.m_5776_() || !(entity instanceof Player player)) return;

        // The ticking tank is repaired whatever its slot or selected state.
        AdAstraBotariumCapabilityRepair.repair(gasTank);

        Inventory inventory = player.m_150109_();
        // Slots are visited from the last index down to 0; each repair only changes the stack it
        // is given, so order does not change the outcome.
        for (int i = inventory.m_6643_() - 1; i >= 0; i--) {
            ItemStack target = inventory.m_8020_(i);
            if (target.m_41720_() instanceof SpaceSuitItem) {
                AdAstraBotariumCapabilityRepair.repair(target);
            }
        }
    }
}
