/*
 * Loads every ViewBinding class found in the compiled-class directories of two packages and calls
 * its static inflate with a themed inflater. It collects each failure instead of stopping at the
 * first. A binding fails if inflation throws, its root is null, or any public instance field is
 * left null. More than 400 bindings must be checked, so a scan that finds little does not pass
 * quietly.
 */
package com.brivilio.mycs.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every ViewBinding class in the build inflates its layout and finds each view it binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AllBindingsInflateTest {

    private static final String[] PACKAGES = {
            "com.brivilio.mycs.databinding", "com.alivc.live.baselive_common.databinding"};

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        // The inflater is wrapped in R.style.AppTheme so that layouts resolving theme attributes
        // can inflate; @Config makes the app object the plain platform Application.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : bindingClassNames()) {
            Class<?> c = Class.forName(name);
            // Other classes whose names end in Binding are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(c)) {
                continue;
            }
            checked++;
            try {
                Object binding;
                try {
                    binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout: inflated into a parent
                    Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(c.getSimpleName() + ": null root");
                }
                for (Field f : c.getFields()) {
                    // Only instance fields are checked, and each null one is reported by name.
                    if (!Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                        failures.add(c.getSimpleName() + "." + f.getName() + " is null");
                    }
                }
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are caught and listed by their cause; any
                // other reflection error ends the test at once.
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue("no binding classes found", checked > 400);
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static TreeSet<String> bindingClassNames() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = AllBindingsInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directory URLs are listed, so a package reached through a jar adds no
                // names.
                if (!"file".equals(url.getProtocol())) {
                    continue;
                }
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    String n = f.getName();
                    // The "$" test excludes nested classes. The TreeSet keeps the names sorted and
                    // without duplicates when a package appears in more than one directory.
                    if (n.endsWith("Binding.class") && !n.contains("$")) {
                        names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
                    }
                }
            }
        }
        return names;
    }
}
