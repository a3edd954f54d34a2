/*
 * Swaps the main content of a VowifiEnablement activity between the address loading and address
 * entry fragments, and records the step in flowStep. Kind 0 shows the loading fragment. Any other
 * kind checks addressUrl. With a URL it shows the entry fragment. Without one, it either shows a
 * toast and finishes with failureResult, or, when failureResult is -600, runs a kind 0 task on the
 * UI thread. No transaction is started once the activity is finishing or destroyed.
 */
package app.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.valsaro.dm.scopes.R_2;
import com.valsaro.dm.ms.activities.AddressEntryFragment;
import com.valsaro.dm.ms.activities.AddressLoadingFragment;
import com.valsaro.dm.ms.activities.VowifiEnablement;

import timber.log.Timber;

public final class FragmentLoadTask implements Runnable {
    public final VowifiEnablement activity;
    public final int kind;

    public FragmentLoadTask(VowifiEnablement activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                // flowStep is set before the lifecycle checks, so it changes even when the
                // fragment swap is skipped.
                activity.flowStep = 1;
                try {
                    if (activity.isFinishing()) return;
                    if (activity.isDestroyed()) return;
                    FragmentTransaction fragmentTransaction = activity.G().i();
                    fragmentTransaction.m(R_2.id.sprint_smf_main_content, (AddressLoadingFragment) activity.loadingFragment.getValue());
                    fragmentTransaction.d();
                } catch (Exception e) {
                    // Any exception from the transaction is caught and dropped, and flowStep stays
                    // at the new value.
                    Timber.Forest.getClass();
                }
            }
            default -> {
                // A null addressUrl and an empty one are handled the same way.
                if (activity.addressUrl == null || activity.addressUrl.length() == 0) {
                    if (activity.failureResult != -600) {
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, R_2.string.sprint_smf_activity_error_loading, 0).show();
                        activity.finishWithResult(activity.failureResult, true);
                    } else {
                        // Shows the loading fragment instead of finishing. runOnUiThread runs the
                        // new task at once if already on the UI thread, and posts it otherwise.
                        activity.runOnUiThread(new FragmentLoadTask(activity, 0));
                    }
                } else {
                    // Step 2 is recorded before the checks, as in kind 0.
                    activity.flowStep = 2;
                    try {
                        if (activity.isFinishing()) return;
                        if (activity.isDestroyed()) return;
                        FragmentTransaction fragmentTransaction2 = activity.G().i();
                        fragmentTransaction2.m(R_2.id.sprint_smf_main_content, (AddressEntryFragment) activity.entryFragment.getValue());
                        fragmentTransaction2.d();
                    } catch (Exception e2) {
                        Timber.Forest.getClass();
                    }
                }
            }
        }
    }
}
