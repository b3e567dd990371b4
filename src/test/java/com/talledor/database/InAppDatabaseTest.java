/*
 * Checks under Robolectric that inserting the same item twice leaves one row, that
 * checkInAppItemExist finds id "1" but not "2", and that UpdateInAppItem changes the stored
 * download value from "0" to "1".
 */
package com.talledor.database;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import com.talledor.model.InAppModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppDatabaseTest {
    @Test
    public void seededItemIsInsertedOnceFoundAgainAndFlaggedDownloaded() {
        InAppDatabase db = new InAppDatabase(RuntimeEnvironment.getApplication());
        db.InsertInApp(new InAppModel("1", "com.talledor.goingplaces", "Going Places", "0.99", "0"));
        // This second, identical insert must not add a row, because the size check below expects
        // exactly one.
        db.InsertInApp(new InAppModel("1", "com.talledor.goingplaces", "Going Places", "0.99", "0"));
        assertTrue(db.checkInAppItemExist("1"));
        assertFalse(db.checkInAppItemExist("2"));
        db.UpdateInAppItem("1");
        assertEquals(1, db.getAllInAppData().size());
        assertEquals("1", db.getAllInAppData().get(0).getDownload());
    }
}
