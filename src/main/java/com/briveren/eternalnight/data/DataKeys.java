/*
 * Declares the Boolean entity-data key, created against Player, that the event handlers and Utils
 * use to store and test whether a player has defeated the eternal night.
 */
package com.briveren.eternalnight.data;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.player.Player;

public class DataKeys {
    public static final EntityDataAccessor<Boolean> DEFEAT_ETERNAL_NIGHT = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135035_);
}
