/*
 * Checks by reflection that every field of each nested R class is in package 0x7f, that each class
 * keeps one type byte not used by any other class, that no ID repeats, and that the class names
 * are exactly the eight listed.
 */
package com.ralnerex.science10665;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowAndroidRules() throws Exception {
        Map<Integer, String> types = new HashMap<>();
        Map<Integer, String> ids = new HashMap<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            seen.add(c.getSimpleName());
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                String name = c.getSimpleName() + "." + f.getName();
                int id = f.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f0b0001 yields 0x0b.
                int t = (id >> 16) & 0xff;
                if (type == null) {
                    type = t;
                    assertNull(name + " type shared", types.put(t, c.getSimpleName()));
                }
                assertEquals(name + " type", (int) type, t);
                // Returns the earlier field holding this ID, so any repeat fails.
                assertNull(name + " duplicate of " + ids.get(id), ids.put(id, name));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("color", "drawable", "id", "layout",
                "mipmap", "string", "style", "xml")), seen);
    }
}
