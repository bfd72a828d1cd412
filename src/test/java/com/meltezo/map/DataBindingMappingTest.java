/*
 * Checks that each of the 48 layouts in LayoutRegistry.layoutNames inflates through
 * DataBindingUtil into the matching generated BindingImpl class, and that the binding is found
 * again from its root view.
 */
package com.meltezo.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whxm.map.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.LayoutRegistry;

@RunWith(RobolectricTestRunner.class)
public class DataBindingMappingTest {

    /** Every layout the mapper knows inflates through DataBindingUtil into its own *BindingImpl. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // An AppCompat theme wraps the application context so layouts with AppCompat widgets can
        // inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar));
        Map<String, Integer> layouts = LayoutRegistry.layoutNames;
        assertEquals(48, layouts.size());
        for (Map.Entry<String, Integer> entry : layouts.entrySet()) {
            // The key loses its "layout/" prefix and last two characters, then snake_case becomes
            // PascalCase: "layout/fragment_main_0" gives "fragment_main" and expects
            // FragmentMainBindingImpl.
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            // getBinding on the root returns this instance only when inflation tagged the root
            // with it.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
