// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.player.Player;

public record EntityJoinLevelEvent(Player getEntity) {
}
