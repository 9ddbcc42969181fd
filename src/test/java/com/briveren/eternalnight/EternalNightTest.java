/*
 * JUnit tests driven through the host harness. One checks that the defeat flag is defined on join
 * and set only when the server player earns the matching advancement. One checks that settings are
 * read back from the file, and one checks when the sky is darkened.
 */
package com.briveren.eternalnight;

import static com.briveren.eternalnight.data.DataKeys.DEFEAT_ETERNAL_NIGHT;
import static com.briveren.eternalnight.util.Utils.*;
import static host.ModLauncher.*;
import static org.junit.Assert.*;

import com.briveren.eternalnight.event.*;
import java.io.FileWriter;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import org.junit.Test;

public class EternalNightTest {
    @Test
    public void joinAndDefeat() {
        ServerPlayer server = new ServerPlayer();
        LocalPlayer client = new LocalPlayer();
        PlayerDataDefineHandler.onPlayerJoinWorld(new EntityJoinLevelEvent(client));
        ClientPlayerDataDefineHandler.onPlayerJoinWorld(new EntityJoinLevelEvent(server));
        // Each handler above got the other side's player and defined nothing, so setting the flag
        // fails for both players and the server lacks the key.
        assertFalse(setDefeatedEternalNight(null, true) || setDefeatedEternalNight(client, true) || server.m_20088_().m_285897_(DEFEAT_ETERNAL_NIGHT));
        // A second join must not define the key again, which SynchedEntityData rejects by
        // throwing.
        join(server);
        join(server);
        join(client);
        earn(server, "eternalnight:other");
        earn(client, "eternalnight:defeated_eternal_night");
        // Neither an unrelated advancement nor one earned by the client player sets the flag.
        assertFalse(server.m_20088_().m_135370_(DEFEAT_ETERNAL_NIGHT) || hasDefeatedEternalNight(client));
        earn(server, "eternalnight:defeated_eternal_night");
        assertTrue(server.m_20088_().m_135370_(DEFEAT_ETERNAL_NIGHT));
    }

    @Test
    public void settings() throws Exception {
        setModEnabled(false);
        Config.enableMod = true;
        // For the assertion below, the file must already hold enableMod=false, since the field was
        // just reset to true.
        new FileWriter("config/eternalnight.properties", true).append("skyDarkenValue=0.4\ndimensionBlacklist=a:b, c:d").close();
        Config.loadConfig();
        assertFalse(Config.enableMod);
        assertEquals(List.of(0.4, List.of("a:b", "c:d")), List.of(Config.skyDarkenValue, Config.dimensionBlacklist));
    }

    @Test
    public void nightSky() {
        start();
        Config.enableMod = false;
        Config.skyDarkenValue = 0.2;
        Config.dimensionBlacklist = List.of("minecraft:the_nether");
        // The day values are the fixed ones ClientLevel returns; night means a darken of 0.2,
        // matching skyDarkenValue, and a black sky.
        List<Object> night = List.of(0.2F, new Vec3(0, 0, 0)), day = List.of(1F, new Vec3(0.5, 0.7, 1));
        Minecraft minecraft = new Minecraft();
        assertEquals(day, sky(minecraft, "minecraft:overworld"));
        Config.enableMod = true;
        assertEquals(night, sky(minecraft, "minecraft:overworld"));
        assertEquals(day, sky(minecraft, "minecraft:the_nether"));
        minecraft.f_91074_ = new LocalPlayer();
        join(minecraft.f_91074_);
        setDefeatedEternalNight(minecraft.f_91074_, true);
        assertEquals(day, sky(minecraft, "minecraft:overworld"));
    }
}
