// Stand-in for Forge's mod loader: finds each mod through META-INF/mods.toml, constructs its @Mod class,
// registers its @Mod.EventBusSubscriber classes, fires the registry events (blocks before items), then the setup events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    /** Loads every mod on the classpath for the given side; on the client the game's client starts first. */
    public static void load(Dist dist) {
        if (dist == Dist.CLIENT)
            Minecraft.start();
        List<IEventBus> modBuses = new ArrayList<>();
        try {
            for (URL modsToml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
                modBuses.add(construct(modsToml, dist));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.all())
            postAll(modBuses, new RegisterEvent(registry));
        postAll(modBuses, new RegisterCapabilitiesEvent());
        postAll(modBuses, new FMLCommonSetupEvent());
        // A dedicated server gets no side-specific setup event here, whereas Forge posts
        // FMLDedicatedServerSetupEvent.
        if (dist == Dist.CLIENT) {
            postAll(modBuses, new EntityRenderersEvent.RegisterLayerDefinitions(Minecraft.m_91087_().m_167973_()));
            postAll(modBuses, new FMLClientSetupEvent());
        }
    }

    private static IEventBus construct(URL modsToml, Dist dist) throws IOException {
        String toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher ids = MOD_ID.matcher(toml);
        List<String> modIds = new ArrayList<>();
        while (ids.find())
            modIds.add(ids.group(1));
        Map<String, URL> files = new TreeMap<>();
        ResourceManager.walk(new URL(modsToml, "../"), "", files);
        IEventBus modBus = new EventBus();
        List<Class<?>> subscribers = new ArrayList<>();
        Class<?> modClass = null;
        for (String file : files.keySet()) {
            if (!file.endsWith(".class") || file.equals("module-info.class"))
                continue;
            Class<?> type;
            try {
                type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            Mod mod = type.getAnnotation(Mod.class);
            // Only the last matching class in path order is kept, so a mods.toml that lists
            // several mods has just one constructed; Forge constructs a class for each listed mod.
            if (mod != null && modIds.contains(mod.value()))
                modClass = type;
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
                subscribers.add(type);
        }
        if (modClass == null)
            throw new IllegalStateException("No @Mod class for " + modIds + " in " + modsToml);
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modIds, e);
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
        for (Class<?> type : subscribers)
            (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        return modBus;
    }

    private static void postAll(List<IEventBus> buses, Event event) {
        for (IEventBus bus : buses)
            bus.post(event);
    }
}
