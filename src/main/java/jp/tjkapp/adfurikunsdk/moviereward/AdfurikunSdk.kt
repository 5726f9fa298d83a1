package jp.tjkapp.adfurikunsdk.moviereward

import android.app.Activity

/** The SDK's singleton: its caller sets the Activity that the workers build their ads in. */
class AdfurikunSdk private constructor() {
    lateinit var currentActivity: Activity

    companion object {
        private val instance = AdfurikunSdk()

        @JvmStatic
        fun getInstance(): AdfurikunSdk = instance
    }
}
