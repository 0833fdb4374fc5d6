// Build step: rewrites references to the old Android support library (android.support.*) in
// already-unpacked library classes to their androidx / material names, as the Android build's
// Jetifier does for AARs compiled against the support library (SmartRefreshLayout 2.x, ARouter).
// usage: java -cp asm.jar:asm-commons.jar build/Jetify.java <classes dir>...
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /**
     * Old prefix to new prefix, in JVM internal form. Insertion order matters, because map returns
     * on the first key that matches. A class key must therefore come before the package key that
     * also covers it, as ActivityCompat comes before android/support/v4/app/. Names under no key
     * stay as they are.
     */
    static final Map<String, String> PREFIX = new LinkedHashMap<>();
    static {
        PREFIX.put("android/support/annotation/", "androidx/annotation/");
        PREFIX.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIX.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIX.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        PREFIX.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        PREFIX.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIX.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIX.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIX.put("android/support/v4/view/", "androidx/core/view/");
        PREFIX.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIX.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    /**
     * Swaps the matched prefix and keeps the rest of the name, so a class key also covers its
     * nested classes: android/support/v7/widget/RecyclerView$Adapter becomes
     * androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    static String map(String name) {
        for (Map.Entry<String, String> e : PREFIX.entrySet()) {
            if (name.startsWith(e.getKey())) {
                return e.getValue() + name.substring(e.getKey().length());
            }
        }
        return name;
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper passes every internal class name it meets through this, including names
        // inside descriptors and signatures.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return Jetify.map(internalName);
            }
        };
        int n = 0;
        for (String dir : args) {
            // Arguments that are not directories are skipped without a message.
            if (!Files.isDirectory(Path.of(dir))) continue;
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                // The stream is used as an Iterable so that a plain loop can let the IOException
                // from readAllBytes escape main, which a forEach lambda could not.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    // ISO-8859-1 turns each byte into one char, so an ASCII name in the constant
                    // pool shows up verbatim. Classes without the old prefix are neither rewritten
                    // nor counted.
                    if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                    ClassReader reader = new ClassReader(in);
                    // Flags 0: frames and max stack are copied through the remapper, not
                    // recomputed, so the classes they refer to need not be loadable.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(p, writer.toByteArray());
                    n++;
                }
            }
        }
        System.out.println("jetified " + n + " classes");
    }
}
