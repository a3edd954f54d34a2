/*
 * Packs a receiver and an integer selector into one zero-argument function, so a single class can
 * stand in for many different deferred calls. invoke casts builder to the type the selector
 * expects and runs that case. A mismatched pair fails only when invoked, with ClassCastException,
 * or with NullPointerException for a null builder in cases that cast to a non-null type.
 * Side-effect cases return Unit, others return the call's result.
 */
package app.deferred

import android.widget.FrameLayout
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.room.BaseRoomConnectionManager
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.GifDecoder
import coil.decode.SvgDecoder
import com.airbnb.lottie.compose.LottieAnimatable
import com.lanvora.headlines.v2.core.ui.webview.WebViewCallbacks
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.valsaro.dm.ms.internal.eapaka.EapHelper
import com.valsaro.dm.ms.internal.pref.SecurePreferenceStore
import java.util.concurrent.Callable
import kotlin.jvm.internal.ArrayIteratorKt
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt

// Runs the action selected by [flag] on [builder]
class SwitchingThunk(val builder: Any?, val flag: Int) : Function0<Any?> {
    /**
     * Nothing is cached between calls, so each invoke runs the selected case again; only case 0
     * reuses a stored value.
     */
    override fun invoke(): Any? = when (flag) {
        // Double-checked creation: the unlocked read skips the lock once a store exists, and the
        // second read under the lock keeps two racing threads from each building a store.
        0 -> {
            val appContext = (builder as EapHelper).context
            var instance = SecurePreferenceStore.instance
            if (instance == null) {
                synchronized(SecurePreferenceStore.lock) {
                    instance = SecurePreferenceStore.instance
                    if (instance == null) {
                        instance = SecurePreferenceStore(appContext)
                        SecurePreferenceStore.instance = instance
                    }
                }
            }
            // Returns the shared store, whether this call or another thread created it.
            instance
        }
        1 -> SavedStateHandleSupport.c(builder as ViewModelStoreOwner)
        2 -> NavBackStackEntry.a(builder as NavBackStackEntry)
        3 -> {
            val deepLinkBuilder = NavDeepLink.Builder()
            // Here builder must be a String.
            deepLinkBuilder.d(builder as String)
            deepLinkBuilder.a()
        }
        4 -> { (builder as Runnable).run() }
        5 -> (builder as Callable<*>).call()
        6 -> (builder as SharedSQLiteStatement).b()
        7 -> AndroidSQLiteDriverConnectionPool.a(builder as AndroidSQLiteDriverConnectionPool)
        // The string is SQLite's reserved name for an in-memory database, not a file path.
        8 -> (builder as BaseRoomConnectionManager.DriverWrapper).a(":memory:")
        9 -> {
            val owner = builder as SavedStateRegistryOwner
            // The Recreator is built around the same owner whose c() result receives it.
            owner.c().a(Recreator(owner))
            Unit
        }
        10 -> FrameworkSQLiteOpenHelper.a(builder as FrameworkSQLiteOpenHelper)
        11 -> {
            EnqueueRunnable.a(builder as WorkContinuationImpl)
            Unit
        }
        12 -> (builder as AsyncImagePainter).n()
        13 -> BitmapFactoryDecoder.b(builder as BitmapFactoryDecoder)
        14 -> GifDecoder.b(builder as GifDecoder)
        15 -> SvgDecoder.b(builder as SvgDecoder)
        16 -> {
            (builder as WebViewCallbacks).getOnPageClosedFromWebView().invoke()
            Unit
        }
        // The animatable's value is read as a Number, so a value that is not numeric throws
        // ClassCastException before the Float conversion.
        17 -> ((builder as LottieAnimatable).getValue() as Number).toFloat()
        18 -> (builder as LockScreenNavigation).navigateToSettings()
        19 -> (builder as MutableFloatState).s(0.0f)
        20 -> (builder as SettingsViewModel).closeWebView()
        21 -> {
            (builder as FrameLayout?)?.getViewTreeObserver()?.dispatchOnGlobalLayout()
            Unit
        }
        22 -> {
            (builder as SoftwareKeyboardController?)?.a()
            Unit
        }
        // The cast checks only that builder is an array; the element type is not checked.
        23 -> ArrayIteratorKt.a(builder as Array<out Any?>)
        // Returns builder unchanged, so this flag turns the thunk into a constant supplier.
        24 -> builder
        25 -> PolymorphicSerializer.d(builder as PolymorphicSerializer<*>)
        // The serial name, the SEALED kind and an empty descriptor array are passed together with
        // a value taken from the SealedClassSerializer.
        26 -> SerialDescriptorsKt.b("com.adsbynimbus.render.mraid.Command", PolymorphicKind.SEALED.INSTANCE, arrayOf<SerialDescriptor>(), kotlinx.serialization.a(builder as SealedClassSerializer<*>, 0))
        // The list's first element must be a KType; an empty list throws
        // IndexOutOfBoundsException.
        27 -> ((builder as ArrayList<*>)[0] as KType).Z()
        else -> SerialDescriptorImpl.l(builder as SerialDescriptorImpl)
    }
}
