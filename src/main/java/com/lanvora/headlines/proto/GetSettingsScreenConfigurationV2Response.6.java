package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response extends GeneratedMessageLite<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements GetSettingsScreenConfigurationV2ResponseOrBuilder {
    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;
    private static final GetSettingsScreenConfigurationV2Response DEFAULT_INSTANCE = new GetSettingsScreenConfigurationV2Response();
    private int bitField0_;

    public interface SectionOrBuilder extends MessageLiteOrBuilder {
        Section.ActionItem getActionItems(int i);

        int getActionItemsCount();

        List<Section.ActionItem> getActionItemsList();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Section extends GeneratedMessageLite<Section, Section.Builder> implements SectionOrBuilder {
        private static volatile Parser<Section> PARSER;
        private static final Section DEFAULT_INSTANCE = new Section();
        private String id_ = "";

        public interface ActionItemOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            ActionItem.DialogItem getDialogItem();

            ActionItem.InAppDestinationItem getInAppDestinationItem();

            ActionItem.ItemCase getItemCase();

            ActionItem.LinkItem getLinkItem();

            ActionItem.NestedActionsItem getNestedActionsItem();

            ActionItem.NestedSectionsItem getNestedSectionsItem();

            ActionItem.SwitchItem getSwitchItem();

            boolean hasDialogItem();

            boolean hasInAppDestinationItem();

            boolean hasLinkItem();

            boolean hasNestedActionsItem();

            boolean hasNestedSectionsItem();

            boolean hasSwitchItem();

            @Override
            boolean isInitialized();
        }

        public static final class ActionItem extends GeneratedMessageLite<ActionItem, ActionItem.Builder> implements ActionItemOrBuilder {
            private static volatile Parser<ActionItem> PARSER;
            private static final ActionItem DEFAULT_INSTANCE = new ActionItem();

            public interface DialogItemOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                DialogItem.Dialog getDialog();

                String getDisplayLabel();

                ByteString getDisplayLabelBytes();

                String getId();

                ByteString getIdBytes();

                String getSecondaryDisplayLabel();

                ByteString getSecondaryDisplayLabelBytes();

                boolean hasDialog();

                @Override
                boolean isInitialized();
            }

            public static final class DialogItem extends GeneratedMessageLite<DialogItem, DialogItem.Builder> implements DialogItemOrBuilder {
                private static volatile Parser<DialogItem> PARSER;
                private static final DialogItem DEFAULT_INSTANCE = new DialogItem();
                private int bitField0_;
                private Dialog dialog_;
                private String id_ = "";
                private String displayLabel_ = "";
                private String secondaryDisplayLabel_ = "";

                public static DialogItem parseFrom(CodedInputStream stream) {
                    return (DialogItem) GeneratedMessageLite.G(DEFAULT_INSTANCE, stream);
                }

                public static DialogItem parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) {
                    return (DialogItem) GeneratedMessageLite.H(DEFAULT_INSTANCE, stream, registry);
                }

                // Static mutators used by the builder.
                public static void clearDialog(DialogItem dialogItem) {
                    dialogItem.dialog_ = null;
                    dialogItem.bitField0_ &= -2;
                }

                public static void clearDisplayLabel(DialogItem dialogItem) {
                    dialogItem.getClass();
                    dialogItem.displayLabel_ = getDefaultInstance().getDisplayLabel();
                }

                public static void clearId(DialogItem dialogItem) {
                    dialogItem.getClass();
                    dialogItem.id_ = getDefaultInstance().getId();
                }

                public static void clearSecondaryDisplayLabel(DialogItem dialogItem) {
                    dialogItem.getClass();
                    dialogItem.secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
                }

                public static void mergeDialog(DialogItem dialogItem, Dialog dialog) {
                    dialogItem.getClass();
                    dialog.getClass();
                    Dialog dialog2 = dialogItem.dialog_;
                    if (dialog2 != null && dialog2 != Dialog.getDefaultInstance()) {
                        dialogItem.dialog_ = Dialog.newBuilder(dialogItem.dialog_).mergeFrom(dialog).buildPartial();
                    } else {
                        dialogItem.dialog_ = dialog;
                    }
                    dialogItem.bitField0_ |= 1;
                }

                public static void setDialog(DialogItem dialogItem, Dialog dialog) {
                    dialogItem.getClass();
                    dialog.getClass();
                    dialogItem.dialog_ = dialog;
                    dialogItem.bitField0_ |= 1;
                }

                public static void setDisplayLabel(DialogItem dialogItem, String str) {
                    dialogItem.getClass();
                    str.getClass();
                    dialogItem.displayLabel_ = str;
                }

                public static void setDisplayLabelBytes(DialogItem dialogItem, ByteString byteString) {
                    dialogItem.getClass();
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    dialogItem.displayLabel_ = byteString.toStringUtf8();
                }

                public static void setId(DialogItem dialogItem, String str) {
                    dialogItem.getClass();
                    str.getClass();
                    dialogItem.id_ = str;
                }

                public static void setIdBytes(DialogItem dialogItem, ByteString byteString) {
                    dialogItem.getClass();
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    dialogItem.id_ = byteString.toStringUtf8();
                }

                public static void setSecondaryDisplayLabel(DialogItem dialogItem, String str) {
                    dialogItem.getClass();
                    str.getClass();
                    dialogItem.secondaryDisplayLabel_ = str;
                }

                public static void setSecondaryDisplayLabelBytes(DialogItem dialogItem, ByteString byteString) {
                    dialogItem.getClass();
                    AbstractMessageLite.checkByteStringIsUtf8(byteString);
                    dialogItem.secondaryDisplayLabel_ = byteString.toStringUtf8();
                }

                public static DialogItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<DialogItem> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public Dialog getDialog() {
                    Dialog dialog = this.dialog_;
                    return dialog == null ? Dialog.getDefaultInstance() : dialog;
                }

                @Override
                public String getDisplayLabel() {
                    return displayLabel_;
                }

                @Override
                public ByteString getDisplayLabelBytes() {
                    return ByteString.copyFromUtf8(displayLabel_);
                }

                @Override
                public String getId() {
                    return id_;
                }

                @Override
                public ByteString getIdBytes() {
                    return ByteString.copyFromUtf8(id_);
                }

                @Override
                public String getSecondaryDisplayLabel() {
                    return secondaryDisplayLabel_;
                }

                @Override
                public ByteString getSecondaryDisplayLabelBytes() {
                    return ByteString.copyFromUtf8(secondaryDisplayLabel_);
                }

                @Override
                public boolean hasDialog() {
                    return (bitField0_ & 1) != 0;
                }

                @Override
                public final Object p(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite message) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new DialogItem();
                        case NEW_BUILDER:
                            return new DialogItem.Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {"bitField0_", "", "displayLabel_", "secondaryDisplayLabel_", "dialog_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                        }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER: {
                            Parser<DialogItem> parser = PARSER;
                            if (parser == null) {
                                Parser newParser;
                                synchronized (DialogItem.class) {
                                    newParser = PARSER;
                                    if (newParser == null) {
                                        newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = newParser;
                                    }
                                }
                                return newParser;
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }
            }
        }
    }
}
