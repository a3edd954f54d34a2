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

            public interface SwitchItemOrBuilder extends MessageLiteOrBuilder {
                @Override
                MessageLite getDefaultInstanceForType();

                String getDisplayLabel();

                ByteString getDisplayLabelBytes();

                String getId();

                ByteString getIdBytes();

                boolean getIsChecked();

                String getSecondaryDisplayLabel();

                ByteString getSecondaryDisplayLabelBytes();

                SwitchItem.SwitchType getSwitchType();

                int getSwitchTypeValue();

                @Override
                boolean isInitialized();
            }

            public static final class SwitchItem extends GeneratedMessageLite<SwitchItem, SwitchItem.Builder> implements SwitchItemOrBuilder {
                public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
                public static final int ID_FIELD_NUMBER = 1;
                public static final int IS_CHECKED_FIELD_NUMBER = 4;
                private static volatile Parser<SwitchItem> PARSER = null;
                public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
                public static final int SWITCH_TYPE_FIELD_NUMBER = 5;
                private static final SwitchItem DEFAULT_INSTANCE = new SwitchItem();
                private boolean isChecked_;
                private int switchType_;
                private String id_ = "";
                private String displayLabel_ = "";
                private String secondaryDisplayLabel_ = "";

                static {
                    GeneratedMessageLite.registerDefaultInstance(SwitchItem.class, DEFAULT_INSTANCE);
                }

                public enum SwitchType implements Internal.EnumLite {
                    SWITCH_TYPE_UNSPECIFIED(0),
                    SWITCH_TYPE_DISABLE_HEADLINES(1),
                    UNRECOGNIZED(-1);
                    
                    public static final int SWITCH_TYPE_DISABLE_HEADLINES_VALUE = 1;
                    public static final int SWITCH_TYPE_UNSPECIFIED_VALUE = 0;
                    private static final Internal.EnumLiteMap<SwitchType> internalValueMap = new Internal.EnumLiteMap<SwitchType>() {
                        @Override
                        public final Internal.EnumLite findValueByNumber(int i) {
                            return SwitchType.forNumber(i);
                        }
                    };
                    private final int value;

                    public static final class SwitchTypeVerifier implements Internal.EnumVerifier {
                        static final Internal.EnumVerifier INSTANCE = new SwitchTypeVerifier();

                        @Override
                        public final boolean isInRange(int i) {
                            return SwitchType.forNumber(i) != null;
                        }
                    }

                    public static SwitchType forNumber(int value) {
                        if (value == 0) {
                            return SWITCH_TYPE_UNSPECIFIED;
                        }
                        if (value != 1) {
                            return null;
                        }
                        return SWITCH_TYPE_DISABLE_HEADLINES;
                    }

                    public static Internal.EnumLiteMap<SwitchType> internalGetValueMap() {
                        return internalValueMap;
                    }

                    public static Internal.EnumVerifier internalGetVerifier() {
                        return SwitchTypeVerifier.INSTANCE;
                    }

                    @Deprecated
                    public static SwitchType valueOf(int value) {
                        return forNumber(value);
                    }

                    private SwitchType(int value) {
                        this.value = value;
                    }

                    @Override
                    public final int getNumber() {
                        if (this != UNRECOGNIZED) {
                            return this.value;
                        }
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }
                }

                public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SwitchItem, Builder> implements SwitchItemOrBuilder {
                    @Override
                    public String getId() {
                        return ((SwitchItem) this.instance).getId();
                    }

                    @Override
                    public ByteString getIdBytes() {
                        return ((SwitchItem) this.instance).getIdBytes();
                    }

                    public Builder setId(String value) {
                        copyOnWrite();
                        SwitchItem.setId((SwitchItem) this.instance, value);
                        return this;
                    }

                    public Builder clearId() {
                        copyOnWrite();
                        SwitchItem.clearId((SwitchItem) this.instance);
                        return this;
                    }

                    public Builder setIdBytes(ByteString value) {
                        copyOnWrite();
                        SwitchItem.setIdBytes((SwitchItem) this.instance, value);
                        return this;
                    }

                    @Override
                    public String getDisplayLabel() {
                        return ((SwitchItem) this.instance).getDisplayLabel();
                    }

                    @Override
                    public ByteString getDisplayLabelBytes() {
                        return ((SwitchItem) this.instance).getDisplayLabelBytes();
                    }

                    public Builder setDisplayLabel(String value) {
                        copyOnWrite();
                        SwitchItem.setDisplayLabel((SwitchItem) this.instance, value);
                        return this;
                    }

                    public Builder clearDisplayLabel() {
                        copyOnWrite();
                        SwitchItem.clearDisplayLabel((SwitchItem) this.instance);
                        return this;
                    }

                    public Builder setDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        SwitchItem.setDisplayLabelBytes((SwitchItem) this.instance, value);
                        return this;
                    }

                    @Override
                    public String getSecondaryDisplayLabel() {
                        return ((SwitchItem) this.instance).getSecondaryDisplayLabel();
                    }

                    @Override
                    public ByteString getSecondaryDisplayLabelBytes() {
                        return ((SwitchItem) this.instance).getSecondaryDisplayLabelBytes();
                    }

                    public Builder setSecondaryDisplayLabel(String value) {
                        copyOnWrite();
                        SwitchItem.setSecondaryDisplayLabel((SwitchItem) this.instance, value);
                        return this;
                    }

                    public Builder clearSecondaryDisplayLabel() {
                        copyOnWrite();
                        SwitchItem.clearSecondaryDisplayLabel((SwitchItem) this.instance);
                        return this;
                    }

                    public Builder setSecondaryDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        SwitchItem.setSecondaryDisplayLabelBytes((SwitchItem) this.instance, value);
                        return this;
                    }

                    @Override
                    public boolean getIsChecked() {
                        return ((SwitchItem) this.instance).getIsChecked();
                    }

                    public Builder setIsChecked(boolean value) {
                        copyOnWrite();
                        SwitchItem.setIsChecked((SwitchItem) this.instance, value);
                        return this;
                    }

                    public Builder clearIsChecked() {
                        copyOnWrite();
                        SwitchItem.clearIsChecked((SwitchItem) this.instance);
                        return this;
                    }

                    @Override
                    public int getSwitchTypeValue() {
                        return ((SwitchItem) this.instance).getSwitchTypeValue();
                    }

                    public Builder setSwitchTypeValue(int value) {
                        copyOnWrite();
                        SwitchItem.setSwitchTypeValue((SwitchItem) this.instance, value);
                        return this;
                    }

                    @Override
                    public SwitchType getSwitchType() {
                        return ((SwitchItem) this.instance).getSwitchType();
                    }

                    public Builder setSwitchType(SwitchType value) {
                        copyOnWrite();
                        SwitchItem.setSwitchType((SwitchItem) this.instance, value);
                        return this;
                    }

                    public Builder clearSwitchType() {
                        copyOnWrite();
                        SwitchItem.clearSwitchType((SwitchItem) this.instance);
                        return this;
                    }

                    public Builder(GeneratedMessageLite defaultInstance) {
                        super(defaultInstance);
                    }
                }

                @Override
                public String getId() {
                    return this.id_;
                }

                @Override
                public ByteString getIdBytes() {
                    return ByteString.copyFromUtf8(this.id_);
                }

                // Static mutators used by Builder after it has copied its instance.
                public static void setId(SwitchItem item, String value) {
                    value.getClass();
                    item.id_ = value;
                }

                public static void clearId(SwitchItem item) {
                    item.id_ = getDefaultInstance().getId();
                }

                public static void setIdBytes(SwitchItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.id_ = value.toStringUtf8();
                }

                @Override
                public String getDisplayLabel() {
                    return this.displayLabel_;
                }

                @Override
                public ByteString getDisplayLabelBytes() {
                    return ByteString.copyFromUtf8(this.displayLabel_);
                }

                public static void setDisplayLabel(SwitchItem item, String value) {
                    value.getClass();
                    item.displayLabel_ = value;
                }

                public static void clearDisplayLabel(SwitchItem item) {
                    item.displayLabel_ = getDefaultInstance().getDisplayLabel();
                }

                public static void setDisplayLabelBytes(SwitchItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.displayLabel_ = value.toStringUtf8();
                }

                @Override
                public String getSecondaryDisplayLabel() {
                    return this.secondaryDisplayLabel_;
                }

                @Override
                public ByteString getSecondaryDisplayLabelBytes() {
                    return ByteString.copyFromUtf8(this.secondaryDisplayLabel_);
                }

                public static void setSecondaryDisplayLabel(SwitchItem item, String value) {
                    value.getClass();
                    item.secondaryDisplayLabel_ = value;
                }

                public static void clearSecondaryDisplayLabel(SwitchItem item) {
                    item.secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
                }

                public static void setSecondaryDisplayLabelBytes(SwitchItem item, ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.secondaryDisplayLabel_ = value.toStringUtf8();
                }

                @Override
                public boolean getIsChecked() {
                    return this.isChecked_;
                }

                public static void setIsChecked(SwitchItem item, boolean value) {
                    item.isChecked_ = value;
                }

                public static void clearIsChecked(SwitchItem item) {
                    item.isChecked_ = false;
                }

                @Override
                public int getSwitchTypeValue() {
                    return this.switchType_;
                }

                public static void setSwitchTypeValue(SwitchItem item, int value) {
                    item.switchType_ = value;
                }

                @Override
                public SwitchType getSwitchType() {
                    SwitchType result = SwitchType.forNumber(this.switchType_);
                    return result == null ? SwitchType.UNRECOGNIZED : result;
                }

                public static void setSwitchType(SwitchItem item, SwitchType value) {
                    item.switchType_ = value.getNumber();
                }

                public static void clearSwitchType(SwitchItem item) {
                    item.switchType_ = 0;
                }

                public static SwitchItem parseFrom(ByteBuffer data) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(byte[] data) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(InputStream input) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SwitchItem parseDelimitedFrom(InputStream input) {
                    return (SwitchItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
                    return (SwitchItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SwitchItem parseFrom(CodedInputStream input) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(SwitchItem prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                public final Object p(GeneratedMessageLite.MethodToInvoke method, GeneratedMessageLite arg) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new SwitchItem();
                        case NEW_BUILDER:
                            return new Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "displayLabel_", "secondaryDisplayLabel_", "isChecked_", "switchType_"});
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<SwitchItem> parser = PARSER;
                            if (parser == null) {
                                synchronized (SwitchItem.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                        default:
                            throw new UnsupportedOperationException();
                    }
                }

                public static SwitchItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<SwitchItem> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }
            }
        }
    }
}
