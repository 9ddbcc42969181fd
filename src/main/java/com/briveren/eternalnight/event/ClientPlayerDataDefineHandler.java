/*
 * On the client, when the local player joins a level and m_285897_ fails for DEFEAT_ETERNAL_NIGHT,
 * calls m_135372_ with false for that key, giving Utils a key that passes its m_285897_ guard.
 */
package com.briveren.eternalnight.event;

import com.briveren.eternalnight.data.DataKeys;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalnight", value = Dist.CLIENT)
public class ClientPlayerDataDefineHandler {
    @SubscribeEvent
    public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof LocalPlayer player) {
            // Repeated joins skip m_135372_ once the key already passes m_285897_.
            if (!player.m_20088_().m_285897_(DataKeys.DEFEAT_ETERNAL_NIGHT)) {
                player.m_20088_().m_135372_(DataKeys.DEFEAT_ETERNAL_NIGHT, false);
            }
        }
    }
}
