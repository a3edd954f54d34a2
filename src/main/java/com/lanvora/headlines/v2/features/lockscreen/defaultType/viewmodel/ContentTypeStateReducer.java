/*
 * Builds a new LockScreenViewState from the Orbit context's current state, replacing one of the
 * first two content slots with a state derived from the captured content type. A null content type
 * yields ContentState.Empty; anything else yields ContentState.Loaded wrapping it.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType;

import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class ContentTypeStateReducer implements Function1 {
    // 0 updates the first content slot, otherwise the second
    public final int kind;
    public final ContentType contentType;

    public ContentTypeStateReducer(ContentType contentType, int i) {
        this.kind = i;
        this.contentType = contentType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentState loaded;
        switch (this.kind) {
            case 0:
                // The state is read from the context each time invoke runs, so the copy starts
                // from whatever state is current when the reducer is applied.
                LockScreenViewState lockScreenViewState = (LockScreenViewState) ((SimpleContext) obj).getState();
                ContentType contentType = this.contentType;
                if (contentType == null) {
                    loaded = ContentState.Empty.INSTANCE;
                } else {
                    loaded = new ContentState.Loaded(contentType);
                }
                // Only the first argument carries a value. The trailing mask 8388606 has every low
                // bit set except bit 0, while the other branch's 8388605 clears only bit 1,
                // matching which slot argument each branch supplies.
                return LockScreenViewState.copy(lockScreenViewState, loaded, null, false, null, null, null, null, null, null, null, null, false, false, false, false, null, false, null, null, false, null, 8388606);
            default:
                LockScreenViewState lockScreenViewState2 = (LockScreenViewState) ((SimpleContext) obj).getState();
                if (this.contentType == null) {
                    loaded = ContentState.Empty.INSTANCE;
                } else {
                    loaded = new ContentState.Loaded(this.contentType);
                }
                return LockScreenViewState.copy(lockScreenViewState2, null, loaded, false, null, null, null, null, null, null, null, null, false, false, false, false, null, false, null, null, false, null, 8388605);
        }
    }
}
