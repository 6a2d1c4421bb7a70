/*
 * Applies a requested light, dark or system theme: the mode string picks an AppCompat night mode,
 * then a callback posted to the main thread colors the system bars and resolves the call.
 */
package com.cysavo.plugins.app_theme

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.util.Locale

private const val MODE_KEY = "mode"

@CapacitorPlugin(name = "AppTheme")
class AppThemePlugin : Plugin() {
  @PluginMethod
  fun setTheme(call: PluginCall) {
    val mode = call.getString(
      MODE_KEY
    )?.lowercase(Locale.ROOT)

    // Matching ignores case, and a missing or unknown mode such as "Auto" falls back to following
    // the system.
    val nightMode = if (mode == "dark") {
      AppCompatDelegate.MODE_NIGHT_YES
    } else if (mode == "light") {
      AppCompatDelegate.MODE_NIGHT_NO
    } else {
      AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    AppCompatDelegate.setDefaultNightMode(nightMode)

    mainThreadRunner {
      val window = activity.window
      // Following the system still gives white bars, even when the device itself is in dark mode.
      window.statusBarColor = when (nightMode) {
        AppCompatDelegate.MODE_NIGHT_YES -> Color.BLACK
        else -> Color.WHITE
      }
      window.navigationBarColor = when (nightMode) {
        AppCompatDelegate.MODE_NIGHT_YES -> Color.BLACK
        else -> Color.WHITE
      }
      call.resolve(null)
    }
  }

  private fun mainThreadRunner(callback: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    handler.post {
      callback()
    }
  }
}
