// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

/**
 * Holds only a location; Minecraft's key also names its registry.
 */
public record ResourceKey(ResourceLocation m_135782_) {
}
