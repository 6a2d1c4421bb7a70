/*
 * Drives setTheme with mode Dark on a Robolectric activity, then checks that the call resolves
 * only once the main looper drains, and that night mode is on and both bars are black.
 */
package com.cysavo.plugins.app_theme

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.getcapacitor.PluginCall
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppThemePluginTest {
  @Test
  fun darkTurnsNightModeOnAndBarsBlackThenResolves() {
    val plugin = AppThemePlugin()
    plugin.activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    val call = PluginCall(mapOf("mode" to "Dark"))
    plugin.setTheme(call)
    // Resolution is deferred to the main looper, so the call is still pending right after setTheme
    // returns.
    assertFalse(call.resolved)
    ShadowLooper.idleMainLooper()
    assertTrue(call.resolved)
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    val window = plugin.activity.window
    assertEquals(Color.BLACK, window.statusBarColor)
    assertEquals(Color.BLACK, window.navigationBarColor)
  }
}
