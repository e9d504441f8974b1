// Stand-in for Fabric Loader's Knot: reads fabric.mod.json, applies the mod's mixins with the real
// Mixin library through a class loader of its own, calls the entrypoint and starts the game.
package net.fabricmc.loader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static ClassLoader loader;

    public static void main(String[] args) throws Exception {
        // Setup runs only on the first call in a JVM. Later calls reuse the loader, the mixin
        // transformer and the entrypoint's work, and just rerun the game's main, whereas Fabric's
        // Knot launches the game once per process.
        if (loader == null) {
            JsonObject mod = new Gson().fromJson(new InputStreamReader(resource("fabric.mod.json")), JsonObject.class);
            MixinBootstrap.init();
            // Only the first mixin config listed in fabric.mod.json is added; Fabric Loader
            // applies every config a mod lists.
            Mixins.addConfiguration(mod.getAsJsonArray("mixins").get(0).getAsString());
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            loader = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
                @Override
                protected Class<?> findClass(String name) throws ClassNotFoundException {
                    if (!name.matches("(net\\.minecraft|com\\.mojang|com\\.ralriro)\\..*")) {
                        return Knot.class.getClassLoader().loadClass(name);
                    }
                    byte[] b = transformer.transformClassBytes(name, name, bytes(name));
                    return defineClass(name, b, 0, b.length);
                }
            };
            // Only the first main entrypoint is created and called; Fabric Loader calls every main
            // entrypoint.
            String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) loader.loadClass(entrypoint).getConstructor().newInstance()).onInitialize();
        }
        loader.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    private static InputStream resource(String name) {
        return Knot.class.getClassLoader().getResourceAsStream(name);
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = resource(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    public void offer(IMixinInternal internal) {
        transformer = ((IMixinTransformerFactory) internal).createTransformer();
    }

    public String getName() {
        return "Knot";
    }

    public boolean isValid() {
        return true;
    }

    public IClassProvider getClassProvider() {
        return this;
    }

    public IClassBytecodeProvider getBytecodeProvider() {
        return this;
    }

    public ITransformerProvider getTransformerProvider() {
        return null;
    }

    public IClassTracker getClassTracker() {
        return null;
    }

    public IMixinAuditTrail getAuditTrail() {
        return null;
    }

    public Collection<String> getPlatformAgents() {
        return List.of();
    }

    public IContainerHandle getPrimaryContainer() {
        return new ContainerHandleVirtual(getName());
    }

    public InputStream getResourceAsStream(String name) {
        return resource(name);
    }

    public URL[] getClassPath() {
        return new URL[0];
    }

    public Class<?> findClass(String name) throws ClassNotFoundException {
        return findClass(name, true);
    }

    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
        return Class.forName(name, initialize, loader);
    }

    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
        return findClass(name, initialize);
    }

    public ClassNode getClassNode(String name) throws ClassNotFoundException {
        return getClassNode(name, true, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
        return getClassNode(name, runTransformers, 0);
    }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) {
        return new IPropertyKey() {
        };
    }

    public <T> T getProperty(IPropertyKey key) {
        return getProperty(key, null);
    }

    public void setProperty(IPropertyKey key, Object value) {
        PROPERTIES.put(key, value);
    }

    public <T> T getProperty(IPropertyKey key, T defaultValue) {
        return (T) PROPERTIES.getOrDefault(key, defaultValue);
    }

    public String getPropertyString(IPropertyKey key, String defaultValue) {
        return getProperty(key, defaultValue);
    }
}
