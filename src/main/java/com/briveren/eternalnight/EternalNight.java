/*
 * Forge entry point; building it loads the config and writes it back.
 */
package com.briveren.eternalnight;

import net.minecraftforge.fml.common.Mod;

@Mod("eternalnight")
public class EternalNight {
    public EternalNight() {
        Config.loadConfig();
    }
}
