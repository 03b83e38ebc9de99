/*
 * Builds a class directory and a jar that holds a manifest, a text resource and a class file. Both
 * are loaded through a URLClassLoader, and the test checks the roots W6.f_2 lists for that loader,
 * in class path order.
 */
package app.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceRootsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void classPathRootsIncludeDirectoriesAndJarEntries() throws Exception {
        File directory = folder.newFolder("classes");
        File jar = folder.newFile("lib.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
        // JarOutputStream deflates entries by default, so reading the entry back must inflate it
        // to match these bytes.
        byte[] text = "resource text, resource text, resource text".getBytes(StandardCharsets.UTF_8);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
            out.putNextEntry(new ZipEntry("res/data.txt"));
            out.write(text);
            out.putNextEntry(new ZipEntry("res/Code.class"));
            out.write(new byte[] {1, 2, 3});
        }
        // A null parent keeps the JDK's own class path out, so only these two URLs give roots.
        ClassLoader loader = new URLClassLoader(new URL[] {directory.toURI().toURL(), jar.toURI().toURL()}, null);
        W6.f_2 fileSystem = new W6.f_2(loader, V6.n_2.SYSTEM);

        List roots = fileSystem.roots();

        assertEquals(2, roots.size());
        o4.e_2 directoryRoot = (o4.e_2) roots.get(0);
        assertEquals(k7.a_2.k(directory), directoryRoot.d);
        o4.e_2 jarRoot = (o4.e_2) roots.get(1);
        V6.J_2 zip = (V6.J_2) jarRoot.c;
        // Entry paths are resolved against the same root value the jar root carries.
        assertEquals(W6.f_2.y, jarRoot.d);
        V6.y_2 data = W6.f_2.y.resolve("res/data.txt");
        assertArrayEquals(text, zip.read(data));
        assertTrue(zip.entries.containsKey(W6.f_2.y.resolve("META-INF/MANIFEST.MF")));
        // The manifest stays an entry, while the .class entry is expected to be left out.
        assertFalse(zip.entries.containsKey(W6.f_2.y.resolve("res/Code.class")));
    }
}
