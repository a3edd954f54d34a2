package com.lanvora.headlines.v2

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * MainApp under Robolectric (robolectric.properties). There is no Firebase project here, and the start's graph
 * (remote config, performance traces) needs the default Firebase app that a device's build has before the app's
 * onCreate: a local one, made fresh for each test's app.
 */
class TestMainApp : MainApp() {
    override fun onCreate() {
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("AIzaLocal-00000000000000000000000000000").setProjectId("headlines-local").build())
        super.onCreate()
    }
}
