package tortalio;

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback that passes tortaLioConfigModel to onActionClick and returns Unit. The
 * kind value only picks a switch branch, and both branches behave the same, so any int works.
 */
public final class TortaLioAction implements Function0 {
    public final int kind;
    public final Function1 onActionClick;
    public final TortaLioConfigModel tortaLioConfigModel;

    public TortaLioAction(Function1 onActionClick, TortaLioConfigModel tortaLioConfigModel, int kind) {
        this.kind = kind;
        this.onActionClick = onActionClick;
        this.tortaLioConfigModel = tortaLioConfigModel;
    }

    @Override
    public final Object invoke() {
        // Every kind forwards the config to the click handler.
        switch (this.kind) {
            case 0:
                this.onActionClick.invoke(this.tortaLioConfigModel);
                return Unit.INSTANCE;
            default:
                this.onActionClick.invoke(this.tortaLioConfigModel);
                return Unit.INSTANCE;
        }
    }
}
