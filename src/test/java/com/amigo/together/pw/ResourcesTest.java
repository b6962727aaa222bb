/*
 * Checks that resources, generated bindings and manifest entries match the classes in the build.
 * Each test lists its targets from the source tree or the package manager, loads or inflates each
 * one under the app theme, and collects failures into one list that must end up empty. A failure
 * is excused only when its cause is a class named in build/excluded.txt, which leftOut reads fresh
 * for each test. causedByLeftOutClass applies that rule along an exception's cause chain.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The resources and the manifest meet the code, in the app as it starts: layouts inflate, bindings find their views, components exist. */
public class ResourcesTest extends AppTestCase {

    /**
     * Layouts that use theme attributes need the app theme to resolve them, so inflation goes
     * through this themed wrapper rather than the bare application.
     */
    private final Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Classes whose source the build still leaves out (build/excluded.txt): a layout naming one can't inflate yet. */
    private static Set<String> leftOut() throws Exception {
        Set<String> names = new HashSet<>();
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        for (String line : Files.readAllLines(Paths.get("build/excluded.txt"))) {
            if (line.startsWith("src/main/java/")) {
                // Strips the 14-character source prefix and the extension, then turns slashes into
                // dots. For example, src/main/java/com/x/Foo.kt becomes com.x.Foo.
                names.add(line.substring(14).replaceFirst("\\.(kt|java)$", "").replace('/', '.'));
            }
        }
        return names;
    }

    private static boolean causedByLeftOutClass(Throwable e, Set<String> leftOut) {
        // The whole cause chain is walked, because inflation wraps the missing-class error in
        // other exceptions.
        for (Throwable t = e; t != null; t = t.getCause()) {
            // Matches only when the exception's message is exactly one of the listed class names.
            if (t instanceof ClassNotFoundException && leftOut.contains(t.getMessage())) return true;
        }
        return false;
    }

    @Test
    public void everyLayoutInflatesWithTheAppTheme() throws Exception {
        Set<String> leftOut = leftOut();
        List<String> failed = new ArrayList<>();
        // The layout name is the file name without .xml, looked up as a layout resource id in the
        // app's package.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = themed.getResources().getIdentifier(name, "layout", themed.getPackageName());
            try {
                assertNotNull(name, LayoutInflater.from(themed).inflate(id, null));
            } catch (InflateException e) {
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                if (!causedByLeftOutClass(e, leftOut)) failed.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    @Test
    public void everyBindingInTheBuildFindsItsViewsWithTheirTypes() throws Exception {
        Set<String> leftOut = leftOut();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String file : new File("src/main/java/com/solrilix/dralerel/databinding").list()) {
            String type = "com.solrilix.dralerel.databinding." + file.replaceFirst("\\.(kt|java)$", "");
            if (leftOut.contains(type)) continue;
            // This lookup is outside the try, so a binding class named in the source tree but
            // missing from the build fails the test unless it is listed as left out.
            Class<?> binding = Class.forName(type);
            Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                // Bindings with no single-argument inflate are skipped.
                continue;   // built by its callers from views they already hold
            }
            try {
                ViewBinding b = (ViewBinding) inflate.invoke(null, LayoutInflater.from(themed));
                View root = b.getRoot();
                assertNotNull(type, root);
                bound++;
            } catch (InvocationTargetException e) {
                // The reflective call wraps the real error, so its cause is what gets checked and
                // reported.
                if (!causedByLeftOutClass(e.getCause(), leftOut)) failed.add(type + ": " + e.getCause());
            }
        }
        assertEquals(new ArrayList<String>(), failed);
        // The lower bound keeps the test from passing when skips and exclusions leave almost
        // nothing bound.
        assertTrue("bindings bound: " + bound, bound > 50);
    }

    @Test
    public void everyComponentOfTheManifestIsAClassInTheBuildOrStillLeftOut() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        List<String> names = new ArrayList<>();
        for (ActivityInfo a : info.activities) names.add(a.name);
        for (ServiceInfo s : info.services) names.add(s.name);
        // The application class is checked together with the activities and services.
        names.add(info.applicationInfo.className);
        Set<String> leftOut = leftOut();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                if (!leftOut.contains(name)) missing.add(name);
            }
        }
        assertEquals(new ArrayList<String>(), missing);
        // Confirms the names really came from the manifest, since an empty list would leave
        // nothing missing.
        assertTrue(names.contains("com.solrilix.dralerel.SplashActivity"));
    }
}
