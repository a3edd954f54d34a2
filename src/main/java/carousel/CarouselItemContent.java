/*
 * Holds the seven arguments of one CarouselItem call plus its changed flags, and acts as a
 * two-argument function that replays that call. When it is invoked with a Composer, it rebuilds
 * the flags and calls CarouselItemKt.CarouselItem with the stored values, so each replay uses
 * exactly what the constructor captured.
 */
package carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.headlines.v2.core.utils.model.Size;
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemCallbacks;
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.CarouselItemKt;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CarouselItemContent implements Function2 {
    public final ContentType contentType;
    public final CarouselItemCallbacks callbacks;
    public final String text;
    public final LayoutVariantModel layoutVariant;
    public final ScreenInteractionStore screenInteractionStore;
    public final boolean enabled;
    public final Size size;
    /**
     * Flag bits given by the caller; invoke never passes them on as they are but always ORs in 1
     * first.
     */
    public final int changed;

    public CarouselItemContent(ContentType contentType, CarouselItemCallbacks carouselItemCallbacks, String text, LayoutVariantModel layoutVariantModel, ScreenInteractionStore screenInteractionStore, boolean enabled, Size size, int changed) {
        this.contentType = contentType;
        this.callbacks = carouselItemCallbacks;
        this.text = text;
        this.layoutVariant = layoutVariantModel;
        this.screenInteractionStore = screenInteractionStore;
        this.enabled = enabled;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Sets bit 0 before the runtime adjusts the flags; for example changed = 6 becomes 6 | 1 =
        // 7 going into updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CarouselItemKt.CarouselItem(this.contentType, this.callbacks, this.text, this.layoutVariant, this.screenInteractionStore, this.enabled, this.size, composer, changedFlags);
        // Returns Unit because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
