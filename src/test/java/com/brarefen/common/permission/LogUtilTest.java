/*
 * Checks that LogUtil.debug writes nothing while disabled. Once enabled, it writes one debug-level
 * entry whose message joins its arguments as strings, here "a", 1 and null giving "a1null".
 */
package com.brarefen.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void debugReachesTheLogOnlyOnceEnabled() {
        LogUtil.setEnabled(false);
        LogUtil.debug("LogUtilTest", "dropped");
        assertTrue(ShadowLog.getLogsForTag("LogUtilTest").isEmpty());

        LogUtil.setEnabled(true);
        LogUtil.debug("LogUtilTest", "a", 1, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtilTest");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("a1null", logs.get(0).msg);
        // Switches logging off again so that the enabled state set here doesn't carry into later
        // tests.
        LogUtil.setEnabled(false);
    }
}
