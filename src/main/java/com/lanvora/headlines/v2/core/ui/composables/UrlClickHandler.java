/*
 * Click handler for an AnnotatedString: given a character offset, it finds the first "url" string
 * annotation covering that offset and passes the first two parts of its item to onUrlClick.
 * Variant 0 does nothing when no annotation covers the offset. Any other variant instead calls
 * onUrlClick with two empty strings.
 */
package com.lanvora.headlines.v2.core.ui.composables;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class UrlClickHandler implements Function1 {
    public final int variant;
    public final AnnotatedString annotatedText;
    public final Function2 onUrlClick;

    public UrlClickHandler(AnnotatedString annotatedText, Function2 onUrlClick, int variant) {
        this.variant = variant;
        this.annotatedText = annotatedText;
        this.onUrlClick = onUrlClick;
    }

    // The "url" annotation holds two values separated by ';'.
    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                int offset = ((Number) p1).intValue();
                AnnotatedString annotatedString = this.annotatedText;
                // Start and end are both the clicked offset, so only annotations whose range
                // contains that single position match. When several overlap, the first in the
                // returned list wins.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations("url", offset, offset));
                if (range != null) {
                    // With limit 0, every part is kept: an item "a;b;c" gives three parts, of
                    // which only a and b are used. An item needs at least one separator, because
                    // get(1) on a single part throws IndexOutOfBoundsException.
                    List parts = StringsKt.split((CharSequence) range.getItem(), new String[]{";"}, false, 0);
                    String first = (String) parts.get(0);
                    String second = (String) parts.get(1);
                    this.onUrlClick.invoke(first, second);
                }
                return Unit.INSTANCE;
            default:
                int clickOffset = ((Number) p1).intValue();
                AnnotatedString clickedString = this.annotatedText;
                Function2 callback = this.onUrlClick;
                AnnotatedString.Range clickedRange = (AnnotatedString.Range) CollectionsKt.firstOrNull(clickedString.getStringAnnotations("url", clickOffset, clickOffset));
                if (clickedRange != null) {
                    List clickedParts = StringsKt.split((CharSequence) clickedRange.getItem(), new String[]{";"}, false, 0);
                    callback.invoke((String) clickedParts.get(0), (String) clickedParts.get(1));
                } else {
                    // A click outside any link is reported as two empty strings rather than being
                    // ignored.
                    callback.invoke("", "");
                }
                return Unit.INSTANCE;
        }
    }
}
