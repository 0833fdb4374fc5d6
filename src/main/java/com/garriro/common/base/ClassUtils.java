/*
 * Finds and instantiates implementations of an interface under a package. getClassNames asks the
 * class loader for resources at the package path. File URLs are walked recursively by collect, and
 * jar URLs are scanned by entry-name prefix, both skipping names containing "$".
 * getObjectsWithInterface loads each name without initializing it and skips classes that are not
 * assignable, are interfaces or are abstract. It creates the rest through their declared
 * no-argument constructor. The TreeSet sorts the names and drops duplicates, so the instances come
 * back in class-name order.
 */
package com.garriro.common.base;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the classes under a package that implement an interface and creates one instance of each
 * (public no-argument constructor). Classes are found through the context's class loader
 * resources, so a package with no classes on that path yields an empty list.
 */
public class ClassUtils {

    public static <T> List<T> getObjectsWithInterface(Context context, Class<T> clazz, String packageName) {
        List<T> objects = new ArrayList<>();
        // The class loader of this class is used when the context has none.
        ClassLoader loader = context.getClassLoader() != null ? context.getClassLoader() : ClassUtils.class.getClassLoader();
        for (String className : getClassNames(loader, packageName)) {
            try {
                // Loading with initialize false keeps static initializers of skipped classes from
                // running. They run only when an instance is created.
                Class<?> found = Class.forName(className, false, loader);
                if (!clazz.isAssignableFrom(found) || found.isInterface()
                        || java.lang.reflect.Modifier.isAbstract(found.getModifiers())) {
                    continue;
                }
                // Any Throwable, including one thrown by a constructor, makes the loop skip that
                // class.
                objects.add(clazz.cast(found.getDeclaredConstructor().newInstance()));
            } catch (Throwable ignored) {
                // a class that cannot be loaded or created is skipped
            }
        }
        return objects;
    }

    private static TreeSet<String> getClassNames(ClassLoader loader, String packageName) {
        TreeSet<String> names = new TreeSet<>();
        String path = packageName.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // The URL's file part may be percent-encoded, so it is decoded before being
                    // used as a path.
                    collect(new File(URLDecoder.decode(url.getFile(), "UTF-8")), packageName, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // The prefix also matches subpackages. The last 6 characters, ".class",
                        // are cut and slashes become dots.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && !name.contains("$")) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException ignored) {
            // no readable class path entries: nothing is found
        }
        // An IOException ends the scan, and the names gathered so far are returned.
        return names;
    }

    private static void collect(File dir, String packageName, TreeSet<String> names) {
        // listFiles returns null for a path that cannot be listed, which ends that branch.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Appending the directory name keeps the names in subpackages fully qualified.
                collect(file, packageName + "." + name, names);
            } else if (name.endsWith(".class") && !name.contains("$")) {
                names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
