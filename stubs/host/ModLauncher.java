// Stand-in for Forge's loader, ModLauncher.
package host;

import com.briveren.eternalnight.data.DataKeys;
import com.briveren.eternalnight.event.*;
import com.briveren.eternalnight.util.Utils;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModLauncher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phases;

    public static synchronized void start() {
        if (phases != null) return;
        System.setProperty("mixin.service", ModLauncher.class.getName());
        org.spongepowered.asm.launch.MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("eternalnight.mixins.json");
        phases.accept(Phase.DEFAULT);
        // Transforms classes through an instrumentation agent, whereas Forge's ModLauncher applies
        // mixins in its own transforming class loader.
        net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new ModLauncher());
        // Builds the mod class directly, while Forge finds @Mod classes by scanning mod files and
        // constructs them itself.
        new com.briveren.eternalnight.EternalNight();
    }

    public static void main(String[] args) {
        start();
        Minecraft minecraft = new Minecraft();
        ServerPlayer server = new ServerPlayer();
        minecraft.f_91074_ = new LocalPlayer();
        join(server);
        join(minecraft.f_91074_);
        for (int i = 1; i < args.length; i++) earn(server, args[i]);
        Utils.setDefeatedEternalNight(minecraft.f_91074_, server.m_20088_().m_135370_(DataKeys.DEFEAT_ETERNAL_NIGHT));
        System.out.println(sky(minecraft, args[0]));
    }

    public static void join(Player player) {
        PlayerDataDefineHandler.onPlayerJoinWorld(new EntityJoinLevelEvent(player));
        ClientPlayerDataDefineHandler.onPlayerJoinWorld(new EntityJoinLevelEvent(player));
    }

    public static void earn(Player player, String advancement) {
        AdvancementListener.onAdvancement(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement(id(advancement))));
    }

    public static List<Object> sky(Minecraft minecraft, String dimension) {
        ClientLevel level = new ClientLevel(minecraft, new ResourceKey(id(dimension)));
        return List.of(level.getSkyDarken(1), level.getSkyColor(null, 1));
    }

    private static ResourceLocation id(String id) {
        String[] parts = id.split(":");
        return new ResourceLocation(parts[0], parts[1]);
    }

    public byte[] transform(ClassLoader loader, String name, Class<?> type, java.security.ProtectionDomain domain, byte[] bytes) {
        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        phases = phaseConsumer;
    }

    public String getName() { return "ModLauncher"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new org.objectweb.asm.ClassReader(name).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { System.getProperties().put(key, value); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key), defaultValue); }

    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) System.getProperties().getOrDefault(key, defaultValue);
    }
}
