// Stand-in for Expo's ExpoReactHostFactory (Expo ships only as Gradle-built sources): makes the React host
// with the given packages.
package expo.modules

import android.content.Context
import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactHost

object ExpoReactHostFactory {
  @JvmStatic
  fun getDefaultReactHost(context: Context, packageList: List<BaseReactPackage>): ReactHost =
      ReactHost(context, packageList)
}
