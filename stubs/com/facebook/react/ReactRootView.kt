// Stand-in for React Native's root view: where the JS component named jsModuleName renders.
package com.facebook.react

import android.content.Context
import android.widget.FrameLayout

class ReactRootView(context: Context, val jsModuleName: String, val isFabric: Boolean) : FrameLayout(context)
