/*
 * Performs the same step on the server for each ServerPlayer that joins a level, so both sides
 * start the key at false.
 */
package com.briveren.eternalnight.event;

import com.briveren.eternalnight.data.DataKeys;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalnight")
public class PlayerDataDefineHandler {
    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // When the key already passes m_285897_, m_135372_ is not called and the stored value
            // stays as it is.
            if (!player.m_20088_().m_285897_(DataKeys.DEFEAT_ETERNAL_NIGHT)) {
                player.m_20088_().m_135372_(DataKeys.DEFEAT_ETERNAL_NIGHT, false);
            }
        }
    }

}
