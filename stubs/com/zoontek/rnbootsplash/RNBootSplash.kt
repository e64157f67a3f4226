// Stand-in for react-native-bootsplash (shipped only as Gradle-built sources): applies the boot theme.
package com.zoontek.rnbootsplash

import android.app.Activity

object RNBootSplash {
  @JvmStatic
  fun init(activity: Activity, themeResId: Int) {
    activity.setTheme(themeResId)
  }
}
