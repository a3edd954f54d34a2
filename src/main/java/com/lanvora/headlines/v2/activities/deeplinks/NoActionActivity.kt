/*
 * Activity that shows nothing: it logs a debug line in onCreate and finishes at once, so it can be
 * a target for a deep link.
 */
package com.lanvora.headlines.v2.activities.deeplinks

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity

internal class NoActionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("NoActionActivity", "Deeplink processed")
        finish()
    }
}
