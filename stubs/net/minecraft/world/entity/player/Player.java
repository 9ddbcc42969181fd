// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.syncher.SynchedEntityData;

public abstract class Player {
    /**
     * Starts with no entries, unlike Minecraft.
     */
    private final SynchedEntityData entityData = new SynchedEntityData();

    public SynchedEntityData m_20088_() {
        return entityData;
    }
}
