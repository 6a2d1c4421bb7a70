// Stand-in for Capacitor's bridge.
package com.getcapacitor

open class Plugin {
  lateinit var activity: androidx.appcompat.app.AppCompatActivity
}

class PluginCall(private val data: Map<String, String?>) {
  var resolved = false
  fun getString(name: String) = data[name]
  /**
   * Only flips resolved to true and discards the passed value, so tests can check completion but
   * not the payload.
   */
  fun resolve(data: Any?) { resolved = true }
}

annotation class PluginMethod
