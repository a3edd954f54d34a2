package com.lanvora.headlines.v2

import com.google.firebase.FirebaseApp
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseOptions

/**
 * MainApp under Robolectric (robolectric.properties). There is no Firebase project here, and the start's graph
 * (remote config, performance traces) needs the default Firebase app that a device's build has before the app's
 * onCreate: a local one, made fresh for each test's app. WorkManager is one per process too: each test's app makes
 * its own from its configuration at start, not reusing one whose database and context belong to an earlier test.
 */
class TestMainApp : MainApp() {
    override fun onCreate() {
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("AIzaLocal-00000000000000000000000000000").setProjectId("headlines-local").build())
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        super.onCreate()
    }
}
