// Stand-in for AndroidX AppCompat.
package androidx.appcompat.app

open class AppCompatActivity : android.app.Activity()

object AppCompatDelegate {
  const val MODE_NIGHT_FOLLOW_SYSTEM = -1
  const val MODE_NIGHT_NO = 1
  const val MODE_NIGHT_YES = 2
  /**
   * Starts as follow-system; setDefaultNightMode stores any integer without checking it against
   * the three constants.
   */
  private var mode = MODE_NIGHT_FOLLOW_SYSTEM
  fun setDefaultNightMode(mode: Int) { this.mode = mode }
  fun getDefaultNightMode() = mode
}
