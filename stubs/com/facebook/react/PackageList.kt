// Stand-in for the PackageList that React Native's build generates into an app: the autolinked packages.
// None are autolinked in this build.
package com.facebook.react

import android.app.Application

class PackageList(@Suppress("UNUSED_PARAMETER") application: Application) {
  val packages: ArrayList<BaseReactPackage>
    get() = ArrayList()
}
