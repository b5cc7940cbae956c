/*
 * Reads the binder mapper's private layout lookup table by reflection and inflates each layout
 * through DataBindingUtil with a Robolectric activity's inflater. For each layout it checks that
 * the binding class name matches the layout name and that every View-typed field, from the binding
 * class up to ViewDataBinding, is non-null. Problems from all layouts are collected and reported
 * in one assertion, so a single run lists every mismatch instead of stopping at the first.
 */
package com.ym.mes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every layout of the app's binding mapper inflates through DataBindingUtil into its own binding
 * class, with every view the binding holds found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // sKeys is read as a static field, so keys.get(null) needs no instance. Copying it into a
        // TreeMap makes the layouts run, and problems get listed, in name order.
        Field keys = Class.forName("com.ym.mes.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layouts = new TreeMap<>((Map<String, Integer>) keys.get(null));
        // Pins the layout count, so adding or removing a binding layout means changing this
        // number.
        assertEquals(133, layouts.size());

        List<String> problems = new ArrayList<>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Drops the "layout/" prefix and the key's last two characters; for example,
            // "layout/activity_login_0" becomes "activity_login".
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), null, false);
            assertNotNull(name, binding);
            // Underscores are removed and the match ignores case, so "activity_login" must be
            // bound by a class named ActivityLoginBindingImpl.
            if (!binding.getClass().getSimpleName().equalsIgnoreCase(name.replace("_", "") + "BindingImpl")) {
                problems.add(name + " bound by " + binding.getClass().getSimpleName());
            }
            // Walks from the Impl class up through its generated superclasses and stops before
            // ViewDataBinding, so that class's own View fields are not checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        if (field.get(binding) == null) problems.add(name + "." + field.getName() + " is null");
                    }
                }
            }
        }
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }
}
