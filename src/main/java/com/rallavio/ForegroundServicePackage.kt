/*
 * Registers ForegroundServiceModule with React Native. getModule builds a new module only when
 * asked for that name, and the info provider advertises the same name and class so the host can
 * find it.
 */
package com.rallavio

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class ForegroundServicePackage : BaseReactPackage() {
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
        if (name == ForegroundServiceModule.NAME) ForegroundServiceModule(reactContext) else null

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
        ReactModuleInfoProvider {
            // The four false flags mean the module does not override another, is not created
            // eagerly, is not a C++ module and is not a TurboModule.
            mapOf(
                ForegroundServiceModule.NAME to ReactModuleInfo(
                    ForegroundServiceModule.NAME,
                    ForegroundServiceModule::class.java.name,
                    false, false, false, false
                )
            )
        }
}
