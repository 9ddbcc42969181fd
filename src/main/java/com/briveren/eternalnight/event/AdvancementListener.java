/*
 * When a server player earns the advancement eternalnight:defeated_eternal_night, passes true for
 * DataKeys.DEFEAT_ETERNAL_NIGHT to m_135381_ on that player's data.
 */
package com.briveren.eternalnight.event;

import com.briveren.eternalnight.data.DataKeys;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "eternalnight")
public class AdvancementListener {
    private static final ResourceLocation DEFEATED_ETERNAL_NIGHT = ResourceLocation.fromNamespaceAndPath("eternalnight", "defeated_eternal_night");

    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
        // Only ServerPlayer instances are handled, so the flag is written from the server side.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Any other advancement leaves the flag alone, and this listener never passes false.
        if (event.getAdvancement().m_138327_().equals(DEFEATED_ETERNAL_NIGHT)) {
            player.m_20088_().m_135381_(DataKeys.DEFEAT_ETERNAL_NIGHT, true);
        }
    }
}
