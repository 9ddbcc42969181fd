// Stand-in for Minecraft's EntityDataSerializers, each by the type it carries.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final Class<Boolean> f_135035_ = Boolean.class;
}
