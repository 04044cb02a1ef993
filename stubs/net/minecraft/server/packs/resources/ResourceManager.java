// Stand-in for Minecraft's resource manager: lists the files of the packs on the classpath (directories or jars).
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ResourceManager {
    /** Every file below the folder (such as "data") on the classpath, by its path from the classpath root. */
    public static Map<String, URL> listResources(String folder) {
        // Keyed by the path from the classpath root with no filter, unlike Minecraft, which keys
        // by ResourceLocation and takes a filter.
        Map<String, URL> found = new TreeMap<>();
        try {
            Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources(folder);
            for (URL url : Collections.list(roots))
                walk(url, folder, found);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** Adds every file below the folder that the URL points at, by its path from the classpath root. */
    public static void walk(URL url, String folder, Map<String, URL> found) throws IOException {
        String prefix = folder.isEmpty() || folder.endsWith("/") ? folder : folder + "/";
        if (url.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) url.openConnection();
            connection.setUseCaches(false);
            String base = url.toString().substring(0, url.toString().indexOf("!/") + 2);
            try (JarFile jar = connection.getJarFile()) {
                jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(prefix))
                        .forEach(e -> found.put(e.getName(), newUrl(base + e.getName())));
            }
            return;
        }
        Path dir;
        try {
            dir = Path.of(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(Files::isRegularFile).forEach(p -> found.put(prefix + dir.relativize(p).toString().replace('\\', '/'), newUrl(p)));
        }
    }

    private static URL newUrl(Object spec) {
        try {
            return spec instanceof Path p ? p.toUri().toURL() : new URL((String) spec);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
