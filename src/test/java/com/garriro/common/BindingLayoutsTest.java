/*
 * Finds every generated view-binding class under com/garriro/ in the main classes directory and
 * leaves out the app-shell duplicates that olderCopies picks out. It then calls each remaining
 * binding's static inflate through reflection, using an inflater themed with AppTheme. Failures
 * are collected rather than thrown, so one run lists every broken layout at once. A size check
 * keeps the test from passing on an empty or wrong directory.
 */
package com.garriro.common;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every binding class in the build inflates its layout and binds each view it names (no missing view,
 * no view of another type), in an activity of the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapping the activity in AppTheme lets layouts that refer to theme attributes resolve
        // them during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(activity, com.garriro.tbleader.R.style.AppTheme));
        // the build's classes directory (the main output on the test class path)
        File classes = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                .map(File::new).filter(f -> f.isDirectory() && new File(f, "com/garriro/tbleader/R.class").exists())
                .findFirst().get();
        List<String> names;
        // The walk runs inside try-with-resources, which closes the directory stream that
        // Files.walk opens.
        try (Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(classes.toPath())) {
            // Paths are made relative to the classes directory, so
            // "com/garriro/x/databinding/FooBinding.class" becomes
            // "com.garriro.x.databinding.FooBinding". Names with '$' (nested classes) are dropped,
            // and sorting keeps the failure report in a stable order.
            names = walk.map(p -> classes.toPath().relativize(p).toString())
                    .filter(p -> p.startsWith("com/garriro/") && p.contains("/databinding/") && p.endsWith("Binding.class") && !p.contains("$"))
                    .map(p -> p.substring(0, p.length() - ".class".length()).replace('/', '.'))
                    .sorted().collect(Collectors.toList());
        }
        Set<Class<?>> olderCopies = olderCopies(names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName(name);
            // Classes whose names end in Binding but do not implement ViewBinding are skipped, as
            // are the older copies, and neither kind is inflated.
            if (!ViewBinding.class.isAssignableFrom(c) || olderCopies.contains(c)) {
                continue;
            }
            try {
                // A fresh parent for each binding lets the inflater build layout params for the
                // root without attaching it.
                ViewGroup parent = new FrameLayout(inflater.getContext());
                Object binding;
                try {
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeRoot) {
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                // A null root is recorded as a failure, just as a thrown exception is.
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the binding's exception, so the loop walks down to the
                // innermost cause, stopping at a cause that refers to itself. The report then
                // names the underlying error rather than the reflection wrapper.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // The kept count excludes the older copies. For example, 1000 bindings with 60 copies
        // leaves 940, which passes, while an empty walk fails here instead of passing with no
        // failures.
        assertTrue(names.size() + " bindings, " + olderCopies.size() + " older copies", names.size() - olderCopies.size() > 900);
        assertTrue(failures.size() + " of " + (names.size() - olderCopies.size()) + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * The older app-shell copies of module bindings (com.garriro.tbleader.databinding.X beside a module's
     * databinding.X, one layout for both: the layout serves the module copy, which is the one built), and
     * the older bindings that bind an included layout through such a copy.
     */
    private static Set<Class<?>> olderCopies(List<String> names) throws ClassNotFoundException {
        // Collects the simple names, such as "FooBinding", of every binding outside the app-shell
        // package.
        Set<String> moduleNames = new HashSet<>();
        for (String name : names) {
            if (!name.startsWith("com.garriro.tbleader.")) {
                moduleNames.add(name.substring(name.lastIndexOf('.') + 1));
            }
        }
        Set<Class<?>> older = new HashSet<>();
        for (String name : names) {
            // An app-shell binding whose simple name matches a module binding counts as an older
            // copy.
            if (name.startsWith("com.garriro.tbleader.") && moduleNames.contains(name.substring(name.lastIndexOf('.') + 1))) {
                older.add(Class.forName(name));
            }
        }
        // Whole passes repeat until one adds nothing, because adding a class can make another one
        // qualify. In sorted order, A may hold a field of type B and B a field of an older copy C.
        // The first pass can reach A before B is added, so A only joins on the second pass. The
        // loop ends because the set only grows and is bounded by names.
        boolean grew = true;
        while (grew) {
            grew = false;
            for (String name : names) {
                Class<?> c = Class.forName(name);
                if (!older.contains(c) && name.startsWith("com.garriro.tbleader.")) {
                    for (Field f : c.getDeclaredFields()) {
                        if (older.contains(f.getType())) {
                            // add returns false for a class already added through an earlier
                            // field, so grew turns true only on a real addition.
                            grew |= older.add(c);
                        }
                    }
                }
            }
        }
        return older;
    }
}
