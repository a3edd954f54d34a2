/*
 * Runs the address-entry flow for one subscription and reports how it ended to the caller as a
 * result code. onCreate picks the subscription id from the extras. On an IO coroutine it then
 * checks the SIM's GID1 value, shows AddressLoadingFragment, fetches the address URL through
 * RetrieveUrlTask, and swaps in AddressEntryFragment when that URL is non-empty. flowStep records
 * which screen is shown; it decides whether the fetched URL is used and whether Back navigates the
 * WebView. The activity's own exits, and those of the fragments and NsdsWebSheetBridge, all go
 * through finishWithResult.
 */
package com.valsaro.dm.ms.activities

import android.os.Bundle
import app.ui.VowifiInstanceProvider
import android.telephony.SubscriptionManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.scopes.MsManager
import com.valsaro.dm.scopes.R
import com.valsaro.dm.ms.internal.util.SimUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class VowifiEnablement : FragmentActivity() {

    private val loadingFragment by lazy { AddressLoadingFragment() }
    /**
     * Created once per activity, so onBackPressed inspects the same instance that onCreate
     * commits; before step 2 that instance has no view, and its binding is null.
     */
    private val entryFragment by lazy { AddressEntryFragment() }
    private val contextLazy = lazy { this }
    /**
     * The cast runs on first access and throws ClassCastException if the provider returns anything
     * other than an EventManager.
     */
    internal val eventManagerLazy by lazy { VowifiInstanceProvider(this, 1).invoke() as EventManager }
    val alertsManager by lazy { VowifiInstanceProvider(this, 0).invoke() as MsManager }
    var addressUrl: String? = null
    /**
     * Holds the default subscription until onCreate reads SMF_SUB_ID_KEY from the intent extras.
     */
    internal var subscriptionId: Int = SubscriptionManager.getDefaultSubscriptionId()
    /**
     * Is 0 before any fragment is shown, 1 once the loading fragment is committed, and 2 once the
     * entry fragment is committed; it is written only inside runOnUiThread blocks.
     */
    private  var flowStep = 0
    @VisibleForTesting
    @Volatile
    var failureResult: Int = ACTIVITY_RESULT_ALTERNATE_FAILED
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val eventManager: EventManager
        get() = EventManager.get(this)

    /**
     * Called by the fragments to finish this activity and send a result back to the caller
     */
    fun finishWithResult(resultCode: Int, animate: Boolean) {
        // setResult has to come before finish() for the code to reach the caller; with animate set
        // to true, the slide-out animation replaces the default exit transition.
        setResult(resultCode)
        if (animate) {
            overridePendingTransition(R.anim.sprint_smf_stay, R.anim.sprint_smf_slide_out)
        }
        finish()
    }

    /**
     * Called by the system when the panels back button is pressed
     */
    override fun onBackPressed() {
        val fragmentLocal = entryFragment
        // If web view can go back then the suppress pressing back
        if (flowStep == 2) {
            // In step 2, Back first walks the WebView history, so after two page loads it returns
            // one page instead of leaving; in any other step, or when there is no history, the
            // flow ends as canceled.
            if (fragmentLocal.binding?.sprintSmfVowifiWebview?.canGoBack() == true) {
                Timber.d("onBackPressed(): Web page can go back so back key suppressed")
                fragmentLocal.binding?.sprintSmfVowifiWebview?.goBack()
                return
            }
        }
        // Call this to cancel this panel
        finishWithResult(ACTIVITY_RESULT_ADDRESS_DB_CANCELED, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_sprint_smf_content)
        val bundle = intent.extras
        // containsKey guards the read, and getInt still falls back to the default subscription if
        // the stored value is not an Int.
        subscriptionId = if (bundle?.containsKey(SMF_SUB_ID_KEY) == true) {
            bundle.getInt(SMF_SUB_ID_KEY, SubscriptionManager.getDefaultSubscriptionId())
        } else {
            SubscriptionManager.getDefaultSubscriptionId()
        }
        Timber.v("onCreate(): Activity started for subscription: %s", subscriptionId)
        // Launch coroutine after this activity as started
        lifecycleScope.launch(Dispatchers.IO) {
            // GID1 is read off the main thread, and the flow continues only for one of three
            // exact, case-sensitive strings, so "544d" fails; any other value, including null,
            // finishes with ACTIVITY_RESULT_NOT_A_TMO_SIM and no animation.
            val gid1 = SimUtils.createSimInfo(this@VowifiEnablement, subscriptionId).getGid12()
            if (gid1 != "544D" && gid1 != "6D38" && gid1 != "1A53") {
                Timber.e("onCreate(): %s is not a valid tmo gid1", gid1)
                finishWithResult(ACTIVITY_RESULT_NOT_A_TMO_SIM, false)
                return@launch
            }
            // Show the loading fragment on the UI thread
            runOnUiThread {
                // Fragment transactions are committed on the main thread, and flowStep becomes 1
                // only after this block runs.
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.sprint_smf_fragment_container, loadingFragment, "Loading")
                    .commit()
                flowStep = 1
            }
            overridePendingTransition(R.anim.sprint_smf_slide_in, R.anim.sprint_smf_stay)
            // Retrieve the address url, then load the address fragment
            lifecycleScope.launch(Dispatchers.Main) {
                // RetrieveUrlTask runs on ioDispatcher while this Main coroutine suspends, so the
                // async/await pair acts like a plain withContext call.
                val deferredRetrieve: Deferred<String?> = async { withContext(ioDispatcher) { RetrieveUrlTask(this@VowifiEnablement).retrieveAndLaunchUrl() } }
                addressUrl = deferredRetrieve.await()
                // The fetched URL is acted on only while flowStep is 1; with any other value,
                // nothing further happens here.
                if (flowStep == 1) {
                    // A null or empty URL takes the failure branch, shows a toast and finishes
                    // with failureResult.
                    if (addressUrl?.isNotEmpty() == true) {
                        // Allow for the panel to update on the UI thread
                        runOnUiThread {
                            supportFragmentManager.beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                .replace(R.id.sprint_smf_fragment_container, entryFragment, "Dialing")
                                .commit()
                            // From this point on, Back navigates the WebView history before it
                            // cancels.
                            flowStep = 2
                        }
                    } else {
                        Timber.w("updateRetrieveAndFetchUrlTask(): URL returned was empty")
                        // Show a toast informing user of failed load
                        Toast.makeText(
                            this@VowifiEnablement,
                            R.string.sprint_smf_activity_error_loading,
                            Toast.LENGTH_SHORT
                        ).show()
                        // failureResult is used instead of ACTIVITY_RESULT_FAILED, so this code
                        // can be changed through the public field.
                        finishWithResult(failureResult, true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The intent extra key from which onCreate reads the subscription id.
         */
        const val SMF_SUB_ID_KEY = "smf_subscription_id"
        /**
         * Result codes passed to setResult; ACTIVITY_RESULT_ALTERNATE_FAILED (-600) is the default
         * value of failureResult.
         */
        const val ACTIVITY_RESULT_ADDRESS_DB_COMPLETED = 100
        const val ACTIVITY_RESULT_ADDRESS_DB_CANCELED = 101
        const val ACTIVITY_RESULT_FAILED = 102
        const val ACTIVITY_RESULT_NOT_A_TMO_SIM = 105
        const val ACTIVITY_RESULT_ALTERNATE_FAILED = -600

        /**
         * Returns EventManager.get(activity) fresh on each call, while getLazyEventManager returns
         * the activity's cached eventManagerLazy value.
         */
        fun createLazyValue(activity: VowifiEnablement) = EventManager.get(activity)

        fun getLazyEventManager(activity: VowifiEnablement) = activity.eventManagerLazy
    }
}
