/*
 * Supplies a value through Function0.invoke, with kind choosing which one. The values include new
 * fragments, reflectively found SQLiteDatabase methods, an OkHttpClient, a Gson instance, theme
 * resources, the result of a SnapshotStateKt call, Unit, true or null. Two kinds instead throw
 * IllegalStateException for composition locals that have no value. Cases that call new build a
 * fresh object on every invoke, so any caching is up to the caller.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.gson.Gson;
import com.lanvora.headlines.v2.core.ui.resources.DimensionsKt;
import com.lanvora.headlines.v2.core.ui.resources.Spacing;
import com.lanvora.headlines.v2.core.ui.resources.ThemeKt;
import com.lanvora.headlines.v2.core.ui.resources.TypographyKt;
import com.lanvora.headlines.v2.core.ui.utils.BackPressNotifierKt;
import com.valsaro.dm.ms.activities.AddressEntryFragment;
import com.valsaro.dm.ms.activities.AddressLoadingFragment;
import com.valsaro.dm.ms.activities.VowifiEnablement;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ProviderFunction implements Function0 {
    /**
     * Selects the branch in invoke. Values below 0 or above 28 fall to default and return Unit.
     */
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                VowifiEnablement.Companion companion = VowifiEnablement.Companion;
                // Kinds 0 and 1 return a new fragment on each call.
                return new AddressLoadingFragment();
            }
            case 1 -> {
                VowifiEnablement.Companion companion = VowifiEnablement.Companion;
                return new AddressEntryFragment();
            }
            case 2 -> {
                int i = LocalLifecycleOwnerKt.a;
                // Kind 2 never returns a value; it throws with this message every time it is
                // invoked.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 3 -> {
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                // Kind 3 yields null rather than an owner.
                return null;
            }
            case 4 -> {
                return true;
            }
            case 5 -> {
                // Hidden SQLiteDatabase method, looked up reflectively; null when unavailable
                FrameworkSQLiteDatabase.Companion companion2 = FrameworkSQLiteDatabase.Companion_2;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // setAccessible lets the non-public method be invoked later. Catching
                    // Throwable turns both a failed lookup and an access refusal into null.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            }
            case 6 -> {
                // beginTransaction on the thread session's class; null when unavailable
                try {
                    FrameworkSQLiteDatabase.Companion_2.getClass();
                    // A non-Method value here throws ClassCastException, which the catch also
                    // turns into null.
                    Method method = (Method) FrameworkSQLiteDatabase.b().getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            // Matches only the overload taking exactly int,
                            // SQLiteTransactionListener, int and CancellationSignal.
                            // getDeclaredMethod does not search superclasses, so that class must
                            // declare the method itself.
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable th2) {
                    return null;
                }
            }
            case 7 -> {
                // Each call builds a separate client with its own connection pool and dispatcher.
                return new OkHttpClient();
            }
            case 8 -> {
                return null;
            }
            case 9 -> {
                return Unit.INSTANCE;
            }
            case 10 -> {
                return Unit.INSTANCE;
            }
            case 11 -> {
                return Unit.INSTANCE;
            }
            case 12 -> {
                return Unit.INSTANCE;
            }
            case 13 -> {
                return Unit.INSTANCE;
            }
            case 14 -> {
                return Unit.INSTANCE;
            }
            case 15 -> {
                return Unit.INSTANCE;
            }
            case 16 -> {
                return Unit.INSTANCE;
            }
            case 17 -> {
                int i2 = ThemeKt.defaultIndex;
                // Kinds 17 to 20 supply theme values. Kinds 19 and 20 create new objects on each
                // call.
                return DimensionsKt.getAppDimensions();
            }
            case 18 -> {
                int i3 = ThemeKt.defaultIndex;
                return TypographyKt.getAppTypography();
            }
            case 19 -> {
                int i4 = ThemeKt.defaultIndex;
                return new Spacing();
            }
            case 20 -> {
                int i5 = ThemeKt.defaultIndex;
                return new Shapes();
            }
            case 21 -> {
                int i6 = BackPressNotifierKt.notifierKey;
                // Kind 21 always throws, like kind 2.
                throw new IllegalStateException("BackPressNotifier not provided");
            }
            case 22 -> {
                return Unit.INSTANCE;
            }
            case 23 -> {
                // A new Gson instance on each call.
                return new Gson();
            }
            case 24 -> {
                return Unit.INSTANCE;
            }
            case 25 -> {
                return Unit.INSTANCE;
            }
            case 26 -> {
                return Unit.INSTANCE;
            }
            case 27 -> {
                return Unit.INSTANCE;
            }
            case 28 -> {
                return SnapshotStateKt.g(false);
            }
            default -> {
                // Any unlisted kind returns the shared Unit instance.
                return Unit.INSTANCE;
            }
        }
    }
}
