/*
 * Reduces lockscreen state in one of two unrelated ways, picked by which constructor built the
 * object. Both constructors fill the same four object fields but with different types, so invoke
 * has to cast them by variant. The argument invoke receives differs too: a ContentType for variant
 * 0 and a SimpleContext for variant 1. Each branch ends by returning the result of a view state
 * copy call.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel;

import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType;
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel;
import com.lanvora.headlines.v2.features.settings.SettingsResources;
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel;
import com.lanvora.headlines.v2.features.settings.model.models.ManualFeedbackModel;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageViewState;
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.orbitmvi.orbit.syntax.simple.SimpleContext;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class CarouselStateReducer implements Function1 {
    // 0: puts loaded MPU content into the carousel slot; 1: updates the disable page's feedback text
    public final int variant;
    /**
     * Carousel slot in variant 0, character limit in variant 1.
     */
    public final int index;
    public final Object payload;
    public final Object target;
    public final Object source;

    /**
     * Variant 1: payload is the typed feedback text, target is the settings model to update, and
     * source is the view model whose string resolver formats the limit message.
     */
    public CarouselStateReducer(int index, String text, DisableSettingsModel settingsModel, DisableSettingsViewModel viewModel) {
        variant = 1;
        this.index = index;
        this.payload = text;
        this.target = settingsModel;
        this.source = viewModel;
    }

    /**
     * For variant 0, index is the carousel slot to replace, payload is the syntax whose state is
     * read, and source is the ad item whose TortaLio config goes into the new MPU entry.
     */
    public CarouselStateReducer(SimpleSyntax syntax, CarouselLockScreenViewModel viewModel, int index, AdContentItemModel adContentItem) {
        variant = 0;
        this.payload = syntax;
        this.target = viewModel;
        this.index = index;
        this.source = adContentItem;
    }

    @Override
    public final Object invoke(Object o) {
        // Only the two constructors set variant, to 0 or 1, so default serves as the variant 1
        // branch.
        switch (variant) {
            case 0:
                {
                    // The incoming ContentType becomes the type of the new MPU entry.
                    ContentType contentType = (ContentType) o;
                    CarouselLockScreenViewModel.Companion companion = CarouselLockScreenViewModel.Companion;
                    SimpleSyntax syntax = (SimpleSyntax) this.payload;
                    // syntax.b() is read twice: once as the base for copy and once for its content
                    // items.
                    CarouselLockScreenViewState state = (CarouselLockScreenViewState) syntax.b();
                    List items = ((CarouselLockScreenViewState) syntax.b()).getContentItems();
                    ArrayList updatedItems;
                    // With no item list there is nothing to replace. copy receives a null list and
                    // no MPU entry is built.
                    if (items != null) {
                        MpuContent mpuItem = new MpuContent(contentType, ((AdContentItemModel) this.source).getTortaLioConfig());
                        updatedItems = CollectionsKt.o0((Collection) items);
                        // Out-of-range slots are skipped. For example, index 5 on a three-item
                        // list, or -1, leaves every entry as it was, yet the copy below still
                        // runs.
                        if (index >= 0 && index < updatedItems.size()) {
                            updatedItems.set(index, mpuItem);
                        }
                    } else {
                        updatedItems = null;
                    }
                    // The item list is the fourth argument after the state and the only value this
                    // branch supplies. The rest are literal nulls, falses and zeros.
                    return CarouselLockScreenViewState.copy(state, null, null, null, updatedItems, false, null, null, null, false, 0, null, null, null, false, false, false, false, null, null, null, false, null, 0, null, false, false, false, null, false, null, null, null, null, null, false, -9, 127);
                }
            default:
                {
                    SimpleContext context = (SimpleContext) o;
                    String[] args = new String[2];
                    String text = (String) this.payload;
                    // characters still left under the limit; negative when over it
                    int remaining = index - text.length();
                    DisableSettingsModel settingsModel = (DisableSettingsModel) this.target;
                    ManualFeedbackModel feedback = settingsModel.getManualFeedback();
                    // The resolver is reached through a static accessor on
                    // DisableSettingsViewModel, using the stored view model.
                    StringResolver resolver = DisableSettingsViewModel.getStringResolver((DisableSettingsViewModel) this.source);
                    int charLimitRes = SettingsResources.string.settings_disable_action_char_limit;
                    // With a limit of 200 and 150 typed characters, the two arguments are "50" and
                    // "200". At 210 characters the first becomes "-10".
                    args[0] = String.valueOf(remaining);
                    args[1] = String.valueOf(index);
                    // The feedback keeps the typed text alongside the formatted limit message.
                    ManualFeedbackModel updatedFeedback = ManualFeedbackModel.copy(feedback,
                            resolver.getString(charLimitRes, args), text);
                    // The value of context.a() is cast to the disable page state and copied with a
                    // settings model that carries the updated feedback.
                    return DisablePageViewState.copy((DisablePageViewState) context.a(),
                            DisableSettingsModel.copy(settingsModel, null, updatedFeedback, 5), false, 30);
                }
        }
    }
}
