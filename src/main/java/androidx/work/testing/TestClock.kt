package androidx.work.testing

import androidx.annotation.RestrictTo
import androidx.work.Clock

@RestrictTo(RestrictTo.Scope.TESTS)
public class TestClock : Clock {

    /**
     * The time returned for the next call to [currentTimeMillis].
     */
    var timeMillis: Long = 0

    /**
     * Returns the stored time instead of the system clock, so repeated calls agree until it
     * changes.
     */
    override fun currentTimeMillis(): Long {
        return timeMillis
    }
}
