package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response
        extends GeneratedMessageLite<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder>
        implements GetSettingsScreenConfigurationV2ResponseOrBuilder {
    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;

    public interface SectionOrBuilder extends MessageLiteOrBuilder {
        Section.ActionItem getActionItems(int index);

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

        public static final class ActionItem extends GeneratedMessageLite<ActionItem, ActionItem.Builder>
                implements ActionItemOrBuilder {
            private static volatile Parser<ActionItem> PARSER;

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

            public static final class DialogItem extends GeneratedMessageLite<DialogItem, DialogItem.Builder>
                    implements DialogItemOrBuilder {
                private static volatile Parser<DialogItem> PARSER;

                public interface DialogOrBuilder extends MessageLiteOrBuilder {
                    ActionButton getActionButtonLeft();

                    ActionButton getActionButtonRight();

                    String getCheckboxDisplayLabel();

                    ByteString getCheckboxDisplayLabelBytes();

                    @Override
                    MessageLite getDefaultInstanceForType();

                    String getDescription(int index);

                    ByteString getDescriptionBytes(int index);

                    int getDescriptionCount();

                    List<String> getDescriptionList();

                    Dialog.DialogType getDialogType();

                    int getDialogTypeValue();

                    String getId();

                    ByteString getIdBytes();

                    String getImageUrl();

                    ByteString getImageUrlBytes();

                    String getTitle();

                    ByteString getTitleBytes();

                    boolean hasActionButtonLeft();

                    boolean hasActionButtonRight();

                    @Override
                    boolean isInitialized();
                }

                public static final class Dialog extends GeneratedMessageLite<Dialog, Dialog.Builder>
                        implements DialogOrBuilder {
                    public static final int ACTION_BUTTON_LEFT_FIELD_NUMBER = 6;
                    public static final int ACTION_BUTTON_RIGHT_FIELD_NUMBER = 7;
                    public static final int CHECKBOX_DISPLAY_LABEL_FIELD_NUMBER = 5;
                    public static final int DESCRIPTION_FIELD_NUMBER = 4;
                    public static final int DIALOG_TYPE_FIELD_NUMBER = 8;
                    public static final int ID_FIELD_NUMBER = 1;
                    public static final int IMAGE_URL_FIELD_NUMBER = 2;
                    private static volatile Parser<Dialog> PARSER;
                    public static final int TITLE_FIELD_NUMBER = 3;
                    private static final Dialog DEFAULT_INSTANCE = new Dialog();
                    private ActionButton actionButtonLeft_;
                    private ActionButton actionButtonRight_;
                    // Bit 1: actionButtonLeft_ is set, bit 2: actionButtonRight_ is set.
                    private int bitField0_;
                    private int dialogType_;
                    private String id_ = "";
                    private String imageUrl_ = "";
                    private String title_ = "";
                    private Internal.ProtobufList<String> description_ = GeneratedMessageLite.emptyProtobufList();
                    private String checkboxDisplayLabel_ = "";

                    static {
                        GeneratedMessageLite.registerDefaultInstance(Dialog.class, DEFAULT_INSTANCE);
                    }

                    public static Dialog.Builder newBuilder() {
                        return (Dialog.Builder) DEFAULT_INSTANCE.createBuilder();
                    }

                    public static Dialog parseDelimitedFrom(InputStream stream) {
                        return (Dialog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(ByteBuffer buffer) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                    }

                    public static Dialog.Builder newBuilder(Dialog dialog) {
                        return (Dialog.Builder) DEFAULT_INSTANCE.createBuilder(dialog);
                    }

                    public static Dialog parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) {
                        return (Dialog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
                    }

                    public static Dialog parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
                    }

                    public static Dialog parseFrom(ByteString string) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
                    }

                    public static Dialog parseFrom(ByteString string, ExtensionRegistryLite lite)
                            throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
                    }

                    public static Dialog parseFrom(byte[] bs) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
                    }

                    public static Dialog parseFrom(byte[] bs, ExtensionRegistryLite lite) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
                    }

                    public static Dialog parseFrom(InputStream stream) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(InputStream stream, ExtensionRegistryLite lite) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
                    }

                    public static Dialog parseFrom(CodedInputStream stream) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
                    }

                    // Static mutators used by the Builder on its wrapped instance.
                    public static void addAllDescription(Dialog dialog, Iterable iterable) {
                        dialog.ensureDescriptionIsMutable();
                        AbstractMessageLite.addAll(iterable, dialog.description_);
                    }

                    public static void addDescription(Dialog dialog, String s) {
                        dialog.getClass();
                        s.getClass();
                        dialog.ensureDescriptionIsMutable();
                        dialog.description_.add(s);
                    }

                    public static void addDescriptionBytes(Dialog dialog, ByteString string) {
                        dialog.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(string);
                        dialog.ensureDescriptionIsMutable();
                        dialog.description_.add(string.toStringUtf8());
                    }

                    public static void clearActionButtonLeft(Dialog dialog) {
                        dialog.actionButtonLeft_ = null;
                        dialog.bitField0_ &= ~1;
                    }

                    public static void clearActionButtonRight(Dialog dialog) {
                        dialog.actionButtonRight_ = null;
                        dialog.bitField0_ &= ~2;
                    }

                    public static void clearCheckboxDisplayLabel(Dialog dialog) {
                        dialog.getClass();
                        dialog.checkboxDisplayLabel_ = getDefaultInstance().getCheckboxDisplayLabel();
                    }

                    public static void clearDescription(Dialog dialog) {
                        dialog.getClass();
                        dialog.description_ = GeneratedMessageLite.emptyProtobufList();
                    }

                    public static void clearDialogType(Dialog dialog) {
                        dialog.dialogType_ = 0;
                    }

                    public static void clearId(Dialog dialog) {
                        dialog.getClass();
                        dialog.id_ = getDefaultInstance().getId();
                    }

                    public static void clearImageUrl(Dialog dialog) {
                        dialog.getClass();
                        dialog.imageUrl_ = getDefaultInstance().getImageUrl();
                    }

                    public static void clearTitle(Dialog dialog) {
                        dialog.getClass();
                        dialog.title_ = getDefaultInstance().getTitle();
                    }

                    public static void mergeActionButtonLeft(Dialog dialog, ActionButton actionButtonLeft_) {
                        dialog.getClass();
                        actionButtonLeft_.getClass();
                        ActionButton current = dialog.actionButtonLeft_;
                        if (current != null && current != ActionButton.getDefaultInstance()) {
                            dialog.actionButtonLeft_ = ActionButton.newBuilder(dialog.actionButtonLeft_)
                                    .mergeFrom(actionButtonLeft_).buildPartial();
                        } else {
                            dialog.actionButtonLeft_ = actionButtonLeft_;
                        }
                        dialog.bitField0_ |= 1;
                    }

                    public static void mergeActionButtonRight(Dialog dialog, ActionButton actionButtonRight_) {
                        dialog.getClass();
                        actionButtonRight_.getClass();
                        ActionButton current = dialog.actionButtonRight_;
                        if (current != null && current != ActionButton.getDefaultInstance()) {
                            dialog.actionButtonRight_ = ActionButton.newBuilder(dialog.actionButtonRight_)
                                    .mergeFrom(actionButtonRight_).buildPartial();
                        } else {
                            dialog.actionButtonRight_ = actionButtonRight_;
                        }
                        dialog.bitField0_ |= 2;
                    }

                    public static void setActionButtonLeft(Dialog dialog, ActionButton actionButtonLeft_) {
                        dialog.getClass();
                        actionButtonLeft_.getClass();
                        dialog.actionButtonLeft_ = actionButtonLeft_;
                        dialog.bitField0_ |= 1;
                    }

                    public static void setActionButtonRight(Dialog dialog, ActionButton actionButtonRight_) {
                        dialog.getClass();
                        actionButtonRight_.getClass();
                        dialog.actionButtonRight_ = actionButtonRight_;
                        dialog.bitField0_ |= 2;
                    }

                    public static Dialog getDefaultInstance() {
                        return DEFAULT_INSTANCE;
                    }

                    public static void setCheckboxDisplayLabel(Dialog dialog, String checkboxDisplayLabel_) {
                        dialog.getClass();
                        checkboxDisplayLabel_.getClass();
                        dialog.checkboxDisplayLabel_ = checkboxDisplayLabel_;
                    }

                    public static void setCheckboxDisplayLabelBytes(Dialog dialog, ByteString string) {
                        dialog.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(string);
                        dialog.checkboxDisplayLabel_ = string.toStringUtf8();
                    }

                    public static void setDescription(Dialog dialog, int i, String s) {
                        dialog.getClass();
                        s.getClass();
                        dialog.ensureDescriptionIsMutable();
                        dialog.description_.set(i, s);
                    }

                    public static void setDialogType(Dialog dialog, DialogType type) {
                        dialog.getClass();
                        dialog.dialogType_ = type.getNumber();
                    }

                    public static void setDialogTypeValue(Dialog dialog, int dialogType_) {
                        dialog.dialogType_ = dialogType_;
                    }

                    public static void setId(Dialog dialog, String id_) {
                        dialog.getClass();
                        id_.getClass();
                        dialog.id_ = id_;
                    }

                    public static void setIdBytes(Dialog dialog, ByteString string) {
                        dialog.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(string);
                        dialog.id_ = string.toStringUtf8();
                    }

                    public static void setImageUrl(Dialog dialog, String imageUrl_) {
                        dialog.getClass();
                        imageUrl_.getClass();
                        dialog.imageUrl_ = imageUrl_;
                    }

                    public static void setImageUrlBytes(Dialog dialog, ByteString string) {
                        dialog.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(string);
                        dialog.imageUrl_ = string.toStringUtf8();
                    }

                    public static Parser<Dialog> parser() {
                        return DEFAULT_INSTANCE.getParserForType();
                    }

                    public static void setTitle(Dialog dialog, String title_) {
                        dialog.getClass();
                        title_.getClass();
                        dialog.title_ = title_;
                    }

                    public static void setTitleBytes(Dialog dialog, ByteString string) {
                        dialog.getClass();
                        AbstractMessageLite.checkByteStringIsUtf8(string);
                        dialog.title_ = string.toStringUtf8();
                    }

                    @Override
                    public ActionButton getActionButtonLeft() {
                        ActionButton actionButtonLeft_ = this.actionButtonLeft_;
                        return actionButtonLeft_ == null ? ActionButton.getDefaultInstance() : actionButtonLeft_;
                    }

                    @Override
                    public ActionButton getActionButtonRight() {
                        ActionButton actionButtonRight_ = this.actionButtonRight_;
                        return actionButtonRight_ == null ? ActionButton.getDefaultInstance() : actionButtonRight_;
                    }

                    @Override
                    public String getCheckboxDisplayLabel() {
                        return checkboxDisplayLabel_;
                    }

                    @Override
                    public ByteString getCheckboxDisplayLabelBytes() {
                        return ByteString.copyFromUtf8(checkboxDisplayLabel_);
                    }

                    @Override
                    public String getDescription(int i) {
                        return description_.get(i);
                    }

                    @Override
                    public ByteString getDescriptionBytes(int i) {
                        return ByteString.copyFromUtf8(description_.get(i));
                    }

                    @Override
                    public int getDescriptionCount() {
                        return description_.size();
                    }

                    @Override
                    public List<String> getDescriptionList() {
                        return description_;
                    }

                    @Override
                    public DialogType getDialogType() {
                        DialogType type = DialogType.forNumber(dialogType_);
                        return type == null ? DialogType.UNRECOGNIZED : type;
                    }

                    @Override
                    public int getDialogTypeValue() {
                        return dialogType_;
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
                    public String getImageUrl() {
                        return imageUrl_;
                    }

                    @Override
                    public ByteString getImageUrlBytes() {
                        return ByteString.copyFromUtf8(imageUrl_);
                    }

                    @Override
                    public String getTitle() {
                        return title_;
                    }

                    @Override
                    public ByteString getTitleBytes() {
                        return ByteString.copyFromUtf8(title_);
                    }

                    @Override
                    public boolean hasActionButtonLeft() {
                        return (bitField0_ & 1) != 0;
                    }

                    @Override
                    public boolean hasActionButtonRight() {
                        return (bitField0_ & 2) != 0;
                    }

                    @Override
                    public final Object p(GeneratedMessageLite.MethodToInvoke invoke, GeneratedMessageLite lite) {
                        switch (invoke) {
                            case NEW_MUTABLE_INSTANCE:
                                return new Dialog();
                            case NEW_BUILDER:
                                return new Dialog.Builder(DEFAULT_INSTANCE);
                            case BUILD_MESSAGE_INFO:
                                {
                                    Object[] os = {"bitField0_", "", "imageUrl_", "title_", "description_",
                                            "checkboxDisplayLabel_", "actionButtonLeft_", "actionButtonRight_",
                                            "dialogType_"};
                                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                            "",
                                            os);
                                }
                            case GET_DEFAULT_INSTANCE:
                                return DEFAULT_INSTANCE;
                            case GET_PARSER:
                                {
                                    // Lazily create the parser with double-checked locking.
                                    Parser<Dialog> parser = PARSER;
                                    if (parser == null) {
                                        Parser parser1;
                                        synchronized (Dialog.class) {
                                            parser1 = PARSER;
                                            if (parser1 == null) {
                                                parser1 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                                PARSER = parser1;
                                            }
                                        }
                                        return parser1;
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

                    // Replaces a shared, unmodifiable description list with a mutable copy before writing.
                    public final void ensureDescriptionIsMutable() {
                        Internal.ProtobufList<String> description_ = this.description_;
                        if (!description_.isModifiable()) {
                            this.description_ = GeneratedMessageLite.mutableCopy(description_);
                        }
                    }

                    public enum DialogType implements Internal.EnumLite {
                        DIALOG_TYPE_UNSPECIFIED(0),
                        DIALOG_TYPE_DELETE_MY_DATA(1),
                        UNRECOGNIZED(-1);

                        public static final int DIALOG_TYPE_DELETE_MY_DATA_VALUE = 1;
                        public static final int DIALOG_TYPE_UNSPECIFIED_VALUE = 0;
                        private static final Internal.EnumLiteMap<DialogType> internalValueMap = new Internal.EnumLiteMap<DialogType>() {
                            @Override
                            public final Internal.EnumLite findValueByNumber(int i) {
                                return DialogType.forNumber(i);
                            }
                        };
                        private final int value;

                        @Deprecated
                        public static DialogType valueOf(int i) {
                            return forNumber(i);
                        }

                        DialogType(int value) {
                            this.value = value;
                        }

                        public static DialogType forNumber(int i) {
                            if (i != 0) {
                                if (i != 1) {
                                    return null;
                                }
                                return DIALOG_TYPE_DELETE_MY_DATA;
                            }
                            return DIALOG_TYPE_UNSPECIFIED;
                        }

                        public static Internal.EnumLiteMap<DialogType> internalGetValueMap() {
                            return internalValueMap;
                        }

                        public static Internal.EnumVerifier internalGetVerifier() {
                            return DialogTypeVerifier.INSTANCE;
                        }

                        @Override
                        public final int getNumber() {
                            if (this == UNRECOGNIZED) {
                                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                            }
                            return value;
                        }

                        public static final class DialogTypeVerifier implements Internal.EnumVerifier {
                            static final Internal.EnumVerifier INSTANCE = new DialogTypeVerifier();

                            @Override
                            public final boolean isInRange(int i) {
                                return DialogType.forNumber(i) != null;
                            }
                        }
                    }

                    public static final class Builder extends GeneratedMessageLite.Builder<Dialog, Dialog.Builder>
                            implements DialogOrBuilder {
                        public Dialog.Builder setActionButtonLeft(ActionButton button) {
                            copyOnWrite();
                            Dialog.setActionButtonLeft(instance, button);
                            return this;
                        }

                        public Dialog.Builder setActionButtonRight(ActionButton button) {
                            copyOnWrite();
                            Dialog.setActionButtonRight(instance, button);
                            return this;
                        }

                        public Dialog.Builder setActionButtonLeft(ActionButton.Builder builder) {
                            copyOnWrite();
                            Dialog.setActionButtonLeft(instance, builder.build());
                            return this;
                        }

                        public Dialog.Builder setActionButtonRight(ActionButton.Builder builder) {
                            copyOnWrite();
                            Dialog.setActionButtonRight(instance, builder.build());
                            return this;
                        }

                        public Dialog.Builder addAllDescription(Iterable<String> iterable) {
                            copyOnWrite();
                            Dialog.addAllDescription(instance, iterable);
                            return this;
                        }

                        public Dialog.Builder addDescription(String s) {
                            copyOnWrite();
                            Dialog.addDescription(instance, s);
                            return this;
                        }

                        public Dialog.Builder addDescriptionBytes(ByteString string) {
                            copyOnWrite();
                            Dialog.addDescriptionBytes(instance, string);
                            return this;
                        }

                        public Dialog.Builder clearActionButtonLeft() {
                            copyOnWrite();
                            Dialog.clearActionButtonLeft(instance);
                            return this;
                        }

                        public Dialog.Builder clearActionButtonRight() {
                            copyOnWrite();
                            Dialog.clearActionButtonRight(instance);
                            return this;
                        }

                        public Dialog.Builder clearCheckboxDisplayLabel() {
                            copyOnWrite();
                            Dialog.clearCheckboxDisplayLabel(instance);
                            return this;
                        }

                        public Dialog.Builder clearDescription() {
                            copyOnWrite();
                            Dialog.clearDescription(instance);
                            return this;
                        }

                        public Dialog.Builder clearDialogType() {
                            copyOnWrite();
                            Dialog.clearDialogType(instance);
                            return this;
                        }

                        public Dialog.Builder clearId() {
                            copyOnWrite();
                            Dialog.clearId(instance);
                            return this;
                        }

                        public Dialog.Builder clearImageUrl() {
                            copyOnWrite();
                            Dialog.clearImageUrl(instance);
                            return this;
                        }

                        public Dialog.Builder clearTitle() {
                            copyOnWrite();
                            Dialog.clearTitle(instance);
                            return this;
                        }

                        @Override
                        public ActionButton getActionButtonLeft() {
                            return instance.getActionButtonLeft();
                        }

                        @Override
                        public ActionButton getActionButtonRight() {
                            return instance.getActionButtonRight();
                        }

                        @Override
                        public String getCheckboxDisplayLabel() {
                            return instance.getCheckboxDisplayLabel();
                        }

                        @Override
                        public ByteString getCheckboxDisplayLabelBytes() {
                            return instance.getCheckboxDisplayLabelBytes();
                        }

                        @Override
                        public String getDescription(int i) {
                            return instance.getDescription(i);
                        }

                        @Override
                        public ByteString getDescriptionBytes(int i) {
                            return instance.getDescriptionBytes(i);
                        }

                        @Override
                        public int getDescriptionCount() {
                            return instance.getDescriptionCount();
                        }

                        @Override
                        public List<String> getDescriptionList() {
                            return Collections.unmodifiableList(((Dialog) instance).getDescriptionList());
                        }

                        @Override
                        public DialogType getDialogType() {
                            return instance.getDialogType();
                        }

                        @Override
                        public int getDialogTypeValue() {
                            return instance.getDialogTypeValue();
                        }

                        @Override
                        public String getId() {
                            return instance.getId();
                        }

                        @Override
                        public ByteString getIdBytes() {
                            return instance.getIdBytes();
                        }

                        @Override
                        public String getImageUrl() {
                            return instance.getImageUrl();
                        }

                        @Override
                        public ByteString getImageUrlBytes() {
                            return instance.getImageUrlBytes();
                        }

                        @Override
                        public String getTitle() {
                            return instance.getTitle();
                        }

                        @Override
                        public ByteString getTitleBytes() {
                            return instance.getTitleBytes();
                        }

                        @Override
                        public boolean hasActionButtonLeft() {
                            return instance.hasActionButtonLeft();
                        }

                        @Override
                        public boolean hasActionButtonRight() {
                            return instance.hasActionButtonRight();
                        }

                        public Dialog.Builder mergeActionButtonLeft(ActionButton button) {
                            copyOnWrite();
                            Dialog.mergeActionButtonLeft(instance, button);
                            return this;
                        }

                        public Dialog.Builder mergeActionButtonRight(ActionButton button) {
                            copyOnWrite();
                            Dialog.mergeActionButtonRight(instance, button);
                            return this;
                        }

                        public Dialog.Builder setCheckboxDisplayLabel(String s) {
                            copyOnWrite();
                            Dialog.setCheckboxDisplayLabel(instance, s);
                            return this;
                        }

                        public Dialog.Builder setCheckboxDisplayLabelBytes(ByteString string) {
                            copyOnWrite();
                            Dialog.setCheckboxDisplayLabelBytes(instance, string);
                            return this;
                        }

                        public Dialog.Builder setDescription(int i, String s) {
                            copyOnWrite();
                            Dialog.setDescription(instance, i, s);
                            return this;
                        }

                        public Dialog.Builder setDialogType(DialogType type) {
                            copyOnWrite();
                            Dialog.setDialogType(instance, type);
                            return this;
                        }

                        public Dialog.Builder setDialogTypeValue(int i) {
                            copyOnWrite();
                            Dialog.setDialogTypeValue(instance, i);
                            return this;
                        }

                        public Dialog.Builder setId(String s) {
                            copyOnWrite();
                            Dialog.setId(instance, s);
                            return this;
                        }

                        public Dialog.Builder setIdBytes(ByteString string) {
                            copyOnWrite();
                            Dialog.setIdBytes(instance, string);
                            return this;
                        }

                        public Dialog.Builder setImageUrl(String s) {
                            copyOnWrite();
                            Dialog.setImageUrl(instance, s);
                            return this;
                        }

                        public Dialog.Builder setImageUrlBytes(ByteString string) {
                            copyOnWrite();
                            Dialog.setImageUrlBytes(instance, string);
                            return this;
                        }

                        public Dialog.Builder setTitle(String s) {
                            copyOnWrite();
                            Dialog.setTitle(instance, s);
                            return this;
                        }

                        public Dialog.Builder setTitleBytes(ByteString string) {
                            copyOnWrite();
                            Dialog.setTitleBytes(instance, string);
                            return this;
                        }

                        public Builder(GeneratedMessageLite lite) {
                            super(lite);
                        }
                    }
                }
            }
        }
    }
}
