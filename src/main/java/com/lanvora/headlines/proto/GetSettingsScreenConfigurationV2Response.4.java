package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class GetSettingsScreenConfigurationV2Response extends
        GeneratedMessageLite<
                GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements
        GetSettingsScreenConfigurationV2ResponseOrBuilder {
    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;

    public interface SectionOrBuilder extends
            MessageLiteOrBuilder {

        Section.ActionItem getActionItems(int index);

        int getActionItemsCount();

        List<Section.ActionItem>
        getActionItemsList();

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString
        getIdBytes();

        String getTitle();

        ByteString
        getTitleBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Section extends
            GeneratedMessageLite<Section, Section.Builder> implements
            SectionOrBuilder {
        private static volatile Parser<Section> PARSER;

        public interface ActionItemOrBuilder extends
                MessageLiteOrBuilder {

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

        public static final class ActionItem extends
                GeneratedMessageLite<ActionItem, ActionItem.Builder> implements
                ActionItemOrBuilder {
            private static volatile Parser<ActionItem> PARSER;

            public interface LinkItemOrBuilder extends
                    MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                String getDisplayLabel();

                com.google.protobuf.ByteString
                getDisplayLabelBytes();

                String getId();

                com.google.protobuf.ByteString
                getIdBytes();

                String getLinkUrl();

                com.google.protobuf.ByteString
                getLinkUrlBytes();

                String getSecondaryDisplayLabel();

                com.google.protobuf.ByteString
                getSecondaryDisplayLabelBytes();

                @Override
                boolean isInitialized();
            }

            public static final class LinkItem extends
                    GeneratedMessageLite<LinkItem, LinkItem.Builder> implements
                    LinkItemOrBuilder {
                private static volatile Parser<LinkItem> PARSER;

                // Handles the lite runtime's requests for instances, builders, schema info and the parser.
                @Override
                @SuppressWarnings({"unchecked", "fallthrough"})
                public final Object p(GeneratedMessageLite.MethodToInvoke method,
                        GeneratedMessageLite lite) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new LinkItem();
                        }
                        case NEW_BUILDER: {
                            return new LinkItem.Builder(DEFAULT_INSTANCE);
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[]{
                                    "",
                                    "displayLabel_",
                                    "secondaryDisplayLabel_",
                                    "linkUrl_",
                            };
                            String info =
                                    "";
                            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                        }
                        case GET_DEFAULT_INSTANCE: {
                            return DEFAULT_INSTANCE;
                        }
                        case GET_PARSER: {
                            com.google.protobuf.Parser<LinkItem> parser = PARSER;
                            if (parser == null) {
                                synchronized (LinkItem.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser =
                                                new DefaultInstanceBasedParser<LinkItem>(
                                                        DEFAULT_INSTANCE);
                                    }
                                }
                            }
                            return parser;
                        }
                        case GET_MEMOIZED_IS_INITIALIZED: {
                            return (byte) 1;
                        }
                        case SET_MEMOIZED_IS_INITIALIZED: {
                            return null;
                        }
                    }
                    throw new UnsupportedOperationException();
                }

                public static final class Builder extends
                        com.google.protobuf.GeneratedMessageLite.Builder<
                                LinkItem, LinkItem.Builder> implements
                        LinkItemOrBuilder {
                    public LinkItem.Builder clearDisplayLabel() {
                        copyOnWrite();
                        LinkItem.clearDisplayLabel(instance);
                        return this;
                    }

                    public LinkItem.Builder clearId() {
                        copyOnWrite();
                        LinkItem.clearId(instance);
                        return this;
                    }

                    public LinkItem.Builder clearLinkUrl() {
                        copyOnWrite();
                        LinkItem.clearLinkUrl(instance);
                        return this;
                    }

                    public LinkItem.Builder clearSecondaryDisplayLabel() {
                        copyOnWrite();
                        LinkItem.clearSecondaryDisplayLabel(instance);
                        return this;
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
                    public String getLinkUrl() {
                        return instance.getLinkUrl();
                    }

                    @Override
                    public ByteString getLinkUrlBytes() {
                        return instance.getLinkUrlBytes();
                    }

                    @Override
                    public String getSecondaryDisplayLabel() {
                        return instance.getSecondaryDisplayLabel();
                    }

                    @Override
                    public ByteString getSecondaryDisplayLabelBytes() {
                        return instance.getSecondaryDisplayLabelBytes();
                    }

                    public LinkItem.Builder setDisplayLabel(String value) {
                        copyOnWrite();
                        LinkItem.setDisplayLabel(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        LinkItem.setDisplayLabelBytes(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setId(String value) {
                        copyOnWrite();
                        LinkItem.setId(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setIdBytes(ByteString value) {
                        copyOnWrite();
                        LinkItem.setIdBytes(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setLinkUrl(String value) {
                        copyOnWrite();
                        LinkItem.setLinkUrl(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setLinkUrlBytes(ByteString value) {
                        copyOnWrite();
                        LinkItem.setLinkUrlBytes(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setSecondaryDisplayLabel(String value) {
                        copyOnWrite();
                        LinkItem.setSecondaryDisplayLabel(instance, value);
                        return this;
                    }

                    public LinkItem.Builder setSecondaryDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        LinkItem.setSecondaryDisplayLabelBytes(instance, value);
                        return this;
                    }

                    public Builder(GeneratedMessageLite lite) {
                        super((LinkItem) lite);
                    }
                }

                @Override
                public String getId() {
                    return id_;
                }

                @Override
                public com.google.protobuf.ByteString
                getIdBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(id_);
                }

                @Override
                public String getDisplayLabel() {
                    return displayLabel_;
                }

                @Override
                public com.google.protobuf.ByteString
                getDisplayLabelBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(displayLabel_);
                }

                @Override
                public String getSecondaryDisplayLabel() {
                    return secondaryDisplayLabel_;
                }

                @Override
                public com.google.protobuf.ByteString
                getSecondaryDisplayLabelBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(secondaryDisplayLabel_);
                }

                @Override
                public String getLinkUrl() {
                    return linkUrl_;
                }

                @Override
                public com.google.protobuf.ByteString
                getLinkUrlBytes() {
                    return com.google.protobuf.ByteString.copyFromUtf8(linkUrl_);
                }

                public static final int ID_FIELD_NUMBER = 1;
                private String id_ = "";
                public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
                private String displayLabel_ = "";
                public static final int SECONDARY_DISPLAY_LABEL_FIELD_NUMBER = 3;
                private String secondaryDisplayLabel_ = "";
                public static final int LINK_URL_FIELD_NUMBER = 4;
                private String linkUrl_ = "";
                private static final LinkItem DEFAULT_INSTANCE;

                public static Parser<LinkItem> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                static {
                    DEFAULT_INSTANCE = new LinkItem();
                    GeneratedMessageLite.registerDefaultInstance(LinkItem.class, DEFAULT_INSTANCE);
                }

                public static LinkItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static LinkItem parseFrom(java.nio.ByteBuffer data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data);
                }

                public static LinkItem parseFrom(
                        java.nio.ByteBuffer data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data,
                            extensionRegistry);
                }

                public static LinkItem parseFrom(
                        com.google.protobuf.ByteString data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data);
                }

                public static LinkItem parseFrom(
                        com.google.protobuf.ByteString data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data,
                            extensionRegistry);
                }

                public static LinkItem parseFrom(byte[] data)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data);
                }

                public static LinkItem parseFrom(
                        byte[] data,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            data,
                            extensionRegistry);
                }

                public static LinkItem parseFrom(java.io.InputStream input)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            input);
                }

                public static LinkItem parseFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            input,
                            extensionRegistry);
                }

                public static LinkItem parseFrom(
                        com.google.protobuf.CodedInputStream input)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            input);
                }

                public static LinkItem parseFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                            input,
                            extensionRegistry);
                }

                public static LinkItem.Builder newBuilder() {
                    return DEFAULT_INSTANCE.createBuilder();
                }

                public static LinkItem.Builder newBuilder(LinkItem prototype) {
                    return DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static LinkItem parseDelimitedFrom(java.io.InputStream input)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                            input);
                }

                public static LinkItem parseDelimitedFrom(
                        java.io.InputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                            input,
                            extensionRegistry);
                }

                public static void setId(LinkItem item,
                        String value) {
                    value.getClass();
                    item.id_ = value;
                }

                public static void clearId(LinkItem item) {
                    item.id_ = getDefaultInstance().getId();
                }

                public static void setIdBytes(LinkItem item,
                        com.google.protobuf.ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.id_ = value.toStringUtf8();
                }

                public static void setDisplayLabel(LinkItem item,
                        String value) {
                    value.getClass();
                    item.displayLabel_ = value;
                }

                public static void clearDisplayLabel(LinkItem item) {
                    item.displayLabel_ = getDefaultInstance().getDisplayLabel();
                }

                public static void setDisplayLabelBytes(LinkItem item,
                        com.google.protobuf.ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.displayLabel_ = value.toStringUtf8();
                }

                public static void setSecondaryDisplayLabel(LinkItem item,
                        String value) {
                    value.getClass();
                    item.secondaryDisplayLabel_ = value;
                }

                public static void clearSecondaryDisplayLabel(LinkItem item) {
                    item.secondaryDisplayLabel_ = getDefaultInstance().getSecondaryDisplayLabel();
                }

                public static void setSecondaryDisplayLabelBytes(LinkItem item,
                        com.google.protobuf.ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.secondaryDisplayLabel_ = value.toStringUtf8();
                }

                public static void setLinkUrl(LinkItem item,
                        String value) {
                    value.getClass();
                    item.linkUrl_ = value;
                }

                public static void clearLinkUrl(LinkItem item) {
                    item.linkUrl_ = getDefaultInstance().getLinkUrl();
                }

                public static void setLinkUrlBytes(LinkItem item,
                        com.google.protobuf.ByteString value) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    item.linkUrl_ = value.toStringUtf8();
                }
            }
        }
    }
}
