// Stand-in for Minecraft's ClientLevel, with a daytime sky.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.phys.Vec3;

public record ClientLevel(Minecraft f_104565_, ResourceKey m_46472_) {
    public float getSkyDarken(float partialTick) {
        // Fixed daylight; Minecraft's varies with time.
        return 1.0F;
    }

    public Vec3 getSkyColor(Vec3 pos, float partialTick) {
        return new Vec3(0.5, 0.7, 1.0);
    }
}
