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
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response extends GeneratedMessageLite<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements GetSettingsScreenConfigurationV2ResponseOrBuilder {

    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;
    private static final GetSettingsScreenConfigurationV2Response DEFAULT_INSTANCE = new GetSettingsScreenConfigurationV2Response();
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
        private static final Section DEFAULT_INSTANCE = new Section();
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
            public interface InAppDestinationItemOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();
                InAppDestinationItem.InAppDestinationType getDestinationType();
                int getDestinationTypeValue();
                String getDisplayLabel();
                ByteString getDisplayLabelBytes();
                String getId();
                ByteString getIdBytes();
                String getSecondaryDisplayLabel();
                ByteString getSecondaryDisplayLabelBytes();
                @Override
                boolean isInitialized();
            }
            public static final class InAppDestinationItem extends GeneratedMessageLite<InAppDestinationItem, InAppDestinationItem.Builder> implements InAppDestinationItemOrBuilder {
                public static final int DESTINATION_TYPE_FIELD_NUMBER = 4;
                public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
                public static final int ID_FIELD_NUMBER = 1;
                private static volatile Parser<InAppDestinationItem> PARSER;
                public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
                private static final InAppDestinationItem DEFAULT_INSTANCE = new InAppDestinationItem();
                private int destinationType_;
                private String id_ = "";
                private String displayLabel_ = "";
                private String secondaryDisplayLabel_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(InAppDestinationItem.class, DEFAULT_INSTANCE);
                }

                public static InAppDestinationItem.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static InAppDestinationItem parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static InAppDestinationItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static InAppDestinationItem.Builder newBuilder(InAppDestinationItem item) {
                    return DEFAULT_INSTANCE.createBuilder(item);
                }

                public static InAppDestinationItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
                }

                public static InAppDestinationItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
                }

                public static InAppDestinationItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static InAppDestinationItem parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
                }

                public static InAppDestinationItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static InAppDestinationItem parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
                }

                public static InAppDestinationItem parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static InAppDestinationItem parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
                }

                public static InAppDestinationItem parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static InAppDestinationItem parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
                }

                // Field mutators used by the builder.
                public static void clearDestinationType(InAppDestinationItem item) {
                    item.destinationType_ = 0;
                }

                public static void clearDisplayLabel(InAppDestinationItem item) {
                    item.displayLabel_ = getDefaultInstance().getDisplayLabel();
                }

                public static void clearId(InAppDestinationItem item) {
                    item.id_ = getDefaultInstance().getId();
                }

                public static void clearSecondaryDisplayLabel(InAppDestinationItem item) {
                    item.secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
                }

                public static void setDestinationType(InAppDestinationItem item, InAppDestinationType type) {
                    item.destinationType_ = type.getNumber();
                }

                public static void setDestinationTypeValue(InAppDestinationItem item, int destinationType_) {
                    item.destinationType_ = destinationType_;
                }

                public static void setDisplayLabel(InAppDestinationItem item, String displayLabel_) {
                    displayLabel_.getClass();
                    item.displayLabel_ = displayLabel_;
                }

                public static void setDisplayLabelBytes(InAppDestinationItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.displayLabel_ = value.toStringUtf8();
                }

                public static void setId(InAppDestinationItem item, String id_) {
                    id_.getClass();
                    item.id_ = id_;
                }

                public static void setIdBytes(InAppDestinationItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.id_ = value.toStringUtf8();
                }

                public static void setSecondaryDisplayLabel(InAppDestinationItem item, String secondaryDisplayLabel_) {
                    secondaryDisplayLabel_.getClass();
                    item.secondaryDisplayLabel_ = secondaryDisplayLabel_;
                }

                public static void setSecondaryDisplayLabelBytes(InAppDestinationItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.secondaryDisplayLabel_ = value.toStringUtf8();
                }

                public static InAppDestinationItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<InAppDestinationItem> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                @Override
                public InAppDestinationType getDestinationType() {
                    InAppDestinationType type = InAppDestinationType.forNumber(destinationType_);
                    return type == null ? InAppDestinationType.UNRECOGNIZED : type;
                }

                @Override
                public int getDestinationTypeValue() {
                    return destinationType_;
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
                public final Object p(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite message) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new InAppDestinationItem();
                        case NEW_BUILDER:
                            return new InAppDestinationItem.Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {"", "displayLabel_", "secondaryDisplayLabel_", "destinationType_"};
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                        }
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER: {
                            Parser<InAppDestinationItem> parser = PARSER;
                            if (parser == null) {
                                synchronized (InAppDestinationItem.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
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

                public enum InAppDestinationType implements Internal.EnumLite {
                    IN_APP_DESTINATION_TYPE_UNSPECIFIED(0),
                    IN_APP_DESTINATION_TYPE_OFFBOARDING(1),
                    IN_APP_DESTINATION_TYPE_PERSONALIZE(2),
                    IN_APP_DESTINATION_TYPE_DO_NOT_SELL_DATA(3),
                    UNRECOGNIZED(-1);

                    public static final int IN_APP_DESTINATION_TYPE_DO_NOT_SELL_DATA_VALUE = 3;
                    public static final int IN_APP_DESTINATION_TYPE_OFFBOARDING_VALUE = 1;
                    public static final int IN_APP_DESTINATION_TYPE_PERSONALIZE_VALUE = 2;
                    public static final int IN_APP_DESTINATION_TYPE_UNSPECIFIED_VALUE = 0;
                    private static final Internal.EnumLiteMap<InAppDestinationType> internalValueMap =
                            new Internal.EnumLiteMap<InAppDestinationType>() {
                                @Override
                                public InAppDestinationType findValueByNumber(int number) {
                                    return InAppDestinationType.forNumber(number);
                                }
                            };
                    private final int value;

                    @Deprecated
                    public static InAppDestinationType valueOf(int number) {
                        return forNumber(number);
                    }

                    InAppDestinationType(int value) {
                        this.value = value;
                    }

                    public static InAppDestinationType forNumber(int number) {
                        if (number != 0) {
                            if (number != 1) {
                                if (number != 2) {
                                    if (number != 3) {
                                        return null;
                                    }
                                    return IN_APP_DESTINATION_TYPE_DO_NOT_SELL_DATA;
                                }
                                return IN_APP_DESTINATION_TYPE_PERSONALIZE;
                            }
                            return IN_APP_DESTINATION_TYPE_OFFBOARDING;
                        }
                        return IN_APP_DESTINATION_TYPE_UNSPECIFIED;
                    }

                    public static Internal.EnumLiteMap<InAppDestinationType> internalGetValueMap() {
                        return internalValueMap;
                    }

                    public static Internal.EnumVerifier internalGetVerifier() {
                        return InAppDestinationTypeVerifier.INSTANCE;
                    }

                    @Override
                    public final int getNumber() {
                        if (this == UNRECOGNIZED) {
                            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                        }
                        return value;
                    }

                    public static final class InAppDestinationTypeVerifier implements Internal.EnumVerifier {
                        static final Internal.EnumVerifier INSTANCE = new InAppDestinationTypeVerifier();

                        @Override
                        public final boolean isInRange(int number) {
                            return InAppDestinationType.forNumber(number) != null;
                        }
                    }
                }

                public static final class Builder extends GeneratedMessageLite.Builder<InAppDestinationItem, InAppDestinationItem.Builder> implements InAppDestinationItemOrBuilder {
                    public InAppDestinationItem.Builder clearDestinationType() {
                        copyOnWrite();
                        InAppDestinationItem.clearDestinationType(instance);
                        return this;
                    }

                    public InAppDestinationItem.Builder clearDisplayLabel() {
                        copyOnWrite();
                        InAppDestinationItem.clearDisplayLabel(instance);
                        return this;
                    }

                    public InAppDestinationItem.Builder clearId() {
                        copyOnWrite();
                        InAppDestinationItem.clearId(instance);
                        return this;
                    }

                    public InAppDestinationItem.Builder clearSecondaryDisplayLabel() {
                        copyOnWrite();
                        InAppDestinationItem.clearSecondaryDisplayLabel(instance);
                        return this;
                    }

                    @Override
                    public InAppDestinationType getDestinationType() {
                        return instance.getDestinationType();
                    }

                    @Override
                    public int getDestinationTypeValue() {
                        return instance.getDestinationTypeValue();
                    }

                    @Override
                    public String getDisplayLabel() {
                        return instance.getDisplayLabel();
                    }

                    @Override
                    public ByteString getDisplayLabelBytes() {
                        return instance.getDisplayLabelBytes();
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
                    public String getSecondaryDisplayLabel() {
                        return instance.getSecondaryDisplayLabel();
                    }

                    @Override
                    public ByteString getSecondaryDisplayLabelBytes() {
                        return instance.getSecondaryDisplayLabelBytes();
                    }

                    public InAppDestinationItem.Builder setDestinationType(InAppDestinationType type) {
                        copyOnWrite();
                        InAppDestinationItem.setDestinationType(instance, type);
                        return this;
                    }

                    public InAppDestinationItem.Builder setDestinationTypeValue(int value) {
                        copyOnWrite();
                        InAppDestinationItem.setDestinationTypeValue(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setDisplayLabel(String value) {
                        copyOnWrite();
                        InAppDestinationItem.setDisplayLabel(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        InAppDestinationItem.setDisplayLabelBytes(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setId(String value) {
                        copyOnWrite();
                        InAppDestinationItem.setId(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setIdBytes(ByteString value) {
                        copyOnWrite();
                        InAppDestinationItem.setIdBytes(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setSecondaryDisplayLabel(String value) {
                        copyOnWrite();
                        InAppDestinationItem.setSecondaryDisplayLabel(instance, value);
                        return this;
                    }

                    public InAppDestinationItem.Builder setSecondaryDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        InAppDestinationItem.setSecondaryDisplayLabelBytes(instance, value);
                        return this;
                    }

                    public Builder(GeneratedMessageLite defaultInstance) {
                        super((InAppDestinationItem) defaultInstance);
                    }
                }
            }
            public static final class DialogItem extends GeneratedMessageLite<DialogItem, DialogItem.Builder> implements DialogItemOrBuilder {
                public static final int DIALOG_FIELD_NUMBER = 4;
                public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
                public static final int ID_FIELD_NUMBER = 1;
                private static volatile Parser<DialogItem> PARSER;
                public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
                private static final DialogItem DEFAULT_INSTANCE = new DialogItem();
                private int bitField0_;
                private Dialog dialog_;
                private String id_ = "";
                private String displayLabel_ = "";
                private String secondaryDisplayLabel_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(DialogItem.class, DEFAULT_INSTANCE);
                }

                public static DialogItem.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static DialogItem parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                }

                public static DialogItem parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                }

                public static DialogItem.Builder newBuilder(DialogItem item) {
                    return DEFAULT_INSTANCE.createBuilder(item);
                }

                public static DialogItem parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
                }

                public static DialogItem parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
                }

                public static DialogItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static DialogItem parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
                }

                public static DialogItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static DialogItem parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
                }

                public static DialogItem parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static DialogItem parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
                }
            }
        }
    }
}
