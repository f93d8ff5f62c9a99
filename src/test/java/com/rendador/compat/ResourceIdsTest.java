/*
 * Checks that the fixed resource ids in the compat classes match the app's resources: for every
 * public field of the four listed classes, the entry name behind its int must equal the field
 * name. StringIds.info_text is checked on its own.
 */
package com.rendador.compat;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void eachFixedIdNamesTheResourceOfItsOwnName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[]{DrawableIds.class, LayoutIds.class, ResourceArrays.class, IdIds.class}) {
            for (Field field : ids.getFields()) {
                // getInt(null) works only because each public field is a static int, and an id
                // that names no resource makes getResourceEntryName throw.
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
        assertEquals("info_text", res.getResourceEntryName(StringIds.info_text));
    }
}
