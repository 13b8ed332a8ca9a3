/*
 * Tests the mixin that repairs fluid capabilities during the gas tank's inventoryTick. Each stack
 * gathers its capability in its constructor, while its NBT is still empty, so the capability
 * reports 0 even after oxygen is saved. Only a server-side call must bring the tank, and the suit
 * found in the player's inventory, to their saved amounts.
 */
package com.torlerel.mixin;

import static com.torlerel.compat.AdAstraBotariumCapabilityRepair.repair;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import earth.terrarium.adastra.common.items.GasTankItem;
import earth.terrarium.adastra.common.items.armor.SpaceSuitItem;
import earth.terrarium.botarium.common.fluid.base.FluidHolder;
import earth.terrarium.botarium.common.fluid.base.ItemFluidContainer;

import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.junit.Test;

public class AdAstraGasTankInventoryTickRepairMixinTest {

    @Test
    public void inventoryTickRepairsTankAndSuitsOnServerOnly() throws Exception {
        ItemStack tank = saved(new GasTankItem(), 1000);
        ItemStack suit = saved(new SpaceSuitItem(), 200);

        // Client side: the stale 0 must stay.
        tick(true, tank, suit);
        assertEquals(0, amount(tank));

        tick(false, tank, suit);
        assertEquals(1000, amount(tank));
        assertEquals(200, amount(suit));

        // A fresh suit with no saved NBT must be repaired once only, and a non-fluid item never.
        ItemStack unsaved = new ItemStack(new SpaceSuitItem());
        assertTrue(repair(unsaved));
        assertFalse(repair(unsaved));
        assertFalse(repair(new ItemStack(new Item())));
    }

    // Saves oxygen to NBT behind the capability the stack gathered when made
    private static ItemStack saved(Item item, long amount) {
        ItemStack stack = new ItemStack(item);
        ItemFluidContainer container = new ItemFluidContainer(stack);
        container.set(0, new FluidHolder("oxygen", amount));
        container.serialize(stack.m_41784_());
        return stack;
    }

    // Plays Mixin at the head of the tank's inventoryTick
    private static void tick(boolean clientSide, ItemStack tank, ItemStack suit) throws Exception {
        // The first declared method is taken, so the mixin must declare only its handler.
        var method = AdAstraGasTankInventoryTickRepairMixin.class.getDeclaredMethods()[0];
        method.setAccessible(true);
        // Arguments follow inventoryTick (stack, level, entity, slot, selected) plus a null
        // callback; the suit sits only in the inventory.
        method.invoke(new AdAstraGasTankInventoryTickRepairMixin() {
        }, tank, new Level(clientSide), new Player(new Inventory(List.of(suit, tank))), 0, false, null);
    }

    private static int amount(ItemStack stack) {
        return stack.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM).orElseThrow().getFluidInTank(0).getAmount();
    }
}
