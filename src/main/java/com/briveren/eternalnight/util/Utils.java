/*
 * Static helpers over the Config fields and the DEFEAT_ETERNAL_NIGHT key, used by LevelMixin to
 * decide whether to darken the sky.
 */
package com.briveren.eternalnight.util;

import com.briveren.eternalnight.Config;
import com.briveren.eternalnight.data.DataKeys;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

public class Utils {
    public static boolean isBlacklistedDimension(ResourceLocation dimensionId) {
        // A null blacklist counts as empty, and entries are matched against the full
        // namespace:path string, for example minecraft:the_end.
        return Config.dimensionBlacklist != null && Config.dimensionBlacklist.contains(dimensionId.toString());
    }

    public static boolean hasDefeatedEternalNight(LocalPlayer player) {
        // Returns false for a null player or when m_285897_ fails, without reading the key.
        if (player != null && player.m_20088_().m_285897_(DataKeys.DEFEAT_ETERNAL_NIGHT)) {
            return player.m_20088_().m_135370_(DataKeys.DEFEAT_ETERNAL_NIGHT);
        }
        return false;
    }

    /**
     * Returns whether the value was passed on: false for a null player or a failed m_285897_
     * check, otherwise true.
     */
    public static boolean setDefeatedEternalNight(LocalPlayer player, boolean defeated) {
        if (player != null && player.m_20088_().m_285897_(DataKeys.DEFEAT_ETERNAL_NIGHT)) {
            player.m_20088_().m_135381_(DataKeys.DEFEAT_ETERNAL_NIGHT, defeated);
            return true;
        }
        return false;
    }

    public static boolean isModEnabled() {
        return Config.enableMod;
    }

    /**
     * Saves the change through Config.saveConfig and returns the argument itself, not a success
     * status.
     */
    public static boolean setModEnabled(boolean enabled) {
        Config.enableMod = enabled;
        Config.saveConfig();
        return enabled;
    }
}
