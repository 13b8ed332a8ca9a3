// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public record Player(Inventory m_150109_) implements Entity {
}
