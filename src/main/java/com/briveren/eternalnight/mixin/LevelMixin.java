/*
 * Forces a night sky on the client by hooking the head of ClientLevel's getSkyDarken and
 * getSkyColor, replacing their results with Config.skyDarkenValue and black respectively. Both
 * hooks run the same three checks in the same order: mod disabled, dimension blacklisted, local
 * player has defeated the eternal night. If any check holds, the hook returns early and the normal
 * value is kept. Exceptions are printed and swallowed, so a failure also leaves the normal result.
 */
package com.briveren.eternalnight.mixin;

import com.briveren.eternalnight.Config;
import com.briveren.eternalnight.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientLevel.class)
public class LevelMixin {
    /**
     * The client instance whose f_91074_ supplies the player that decides whether the override
     * applies.
     */
    @Final
    @Shadow
    private Minecraft f_104565_;

    @Inject(method = "getSkyDarken", at = @At("HEAD"), cancellable = true)
    private void alwaysNightUpdateSkyBrightness(float partialTick, CallbackInfoReturnable<Float> cir) {
        try {
            if(!Utils.isModEnabled())
                return;
            ClientLevel level = (ClientLevel) (Object) this;
            ResourceLocation dimensionId = level.m_46472_().m_135782_();

            if (Utils.isBlacklistedDimension(dimensionId)) {
                return;
            }

            // f_91074_ may be null, and hasDefeatedEternalNight then returns false, so the sky
            // stays dark.
            LocalPlayer player = f_104565_.f_91074_;
            if (Utils.hasDefeatedEternalNight(player)) {
                return;
            }

            // Setting a return value on the cancellable callback skips the rest of the original
            // method.
            cir.setReturnValue((float) Config.skyDarkenValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Inject(method = "getSkyColor", at = @At("HEAD"), cancellable = true)
    private void alwaysNightUpdateSkyColor(Vec3 pos, float partialTick, CallbackInfoReturnable<Vec3> cir) {
        try {
            if(!Utils.isModEnabled())
                return;
            ClientLevel level = (ClientLevel) (Object) this;
            ResourceLocation dimensionId = level.m_46472_().m_135782_();

            if (Utils.isBlacklistedDimension(dimensionId)) {
                return;
            }

            LocalPlayer player = f_104565_.f_91074_;
            if (Utils.hasDefeatedEternalNight(player)) {
                return;
            }

            cir.setReturnValue(new Vec3(0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
