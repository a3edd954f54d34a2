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
        extends GeneratedMessageLite<
        GetSettingsScreenConfigurationV2Response,
        GetSettingsScreenConfigurationV2Response.Builder>
        implements GetSettingsScreenConfigurationV2ResponseOrBuilder {

    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;

    public interface SectionOrBuilder
            extends MessageLiteOrBuilder {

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

    public static final class Section
            extends GeneratedMessageLite<Section, Section.Builder> implements SectionOrBuilder {

        private static volatile Parser<Section> PARSER;

        private String id_ = "";

        public interface ActionItemOrBuilder
                extends MessageLiteOrBuilder {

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

        public static final class ActionItem
                extends GeneratedMessageLite<ActionItem, ActionItem.Builder>
                implements ActionItemOrBuilder {

            private static volatile Parser<ActionItem> PARSER;

            public interface NestedSectionsItemOrBuilder
                    extends MessageLiteOrBuilder {

                @Override
                MessageLite getDefaultInstanceForType();

                String getDisplayLabel();

                ByteString getDisplayLabelBytes();

                String getId();

                ByteString getIdBytes();

                NestedItemScreenType getNestedItemScreenType();

                int getNestedItemScreenTypeValue();

                Section getSections(int i);

                int getSectionsCount();

                List<Section> getSectionsList();

                @Override
                boolean isInitialized();
            }

            public static final class NestedSectionsItem
                    extends GeneratedMessageLite<NestedSectionsItem, NestedSectionsItem.Builder>
                    implements NestedSectionsItemOrBuilder {

                public static final int DISPLAY_LABEL_FIELD_NUMBER = 3;

                public static final int ID_FIELD_NUMBER = 2;

                public static final int NESTED_ITEM_SCREEN_TYPE_FIELD_NUMBER = 4;

                public static final int SECTIONS_FIELD_NUMBER = 1;

                private static final NestedSectionsItem DEFAULT_INSTANCE;

                private static volatile Parser<NestedSectionsItem> PARSER;

                private int nestedItemScreenType_;

                private Internal.ProtobufList<Section> sections_ = GeneratedMessageLite.emptyProtobufList();

                private String id_ = "";

                private String displayLabel_ = "";

                static {
                    NestedSectionsItem defaultInstance = new NestedSectionsItem();
                    DEFAULT_INSTANCE = defaultInstance;
                    GeneratedMessageLite.registerDefaultInstance(NestedSectionsItem.class, defaultInstance);
                }

                public static NestedSectionsItem.Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static NestedSectionsItem.Builder newBuilder(NestedSectionsItem prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                public static NestedSectionsItem parseDelimitedFrom(InputStream input)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static NestedSectionsItem parseDelimitedFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static NestedSectionsItem parseFrom(ByteString data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static NestedSectionsItem parseFrom(ByteString data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static NestedSectionsItem parseFrom(CodedInputStream input)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static NestedSectionsItem parseFrom(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static NestedSectionsItem parseFrom(InputStream input)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static NestedSectionsItem parseFrom(InputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static NestedSectionsItem parseFrom(ByteBuffer data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static NestedSectionsItem parseFrom(ByteBuffer data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static NestedSectionsItem parseFrom(byte[] data)
                        throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static NestedSectionsItem parseFrom(byte[] data,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static void addAllSections(NestedSectionsItem item, Iterable iterable) {
                    item.ensureSectionsMutable();
                    AbstractMessageLite.addAll(iterable, item.sections_);
                }

                public static void insertSection(NestedSectionsItem item, int i, Section section) {
                    section.getClass();
                    item.ensureSectionsMutable();
                    item.sections_.add(i, section);
                }

                public static void addSection(NestedSectionsItem item, Section section) {
                    section.getClass();
                    item.ensureSectionsMutable();
                    item.sections_.add(section);
                }

                public static void clearDisplayLabel(NestedSectionsItem item) {
                    item.displayLabel_ = getDefaultInstance().getDisplayLabel();
                }

                public static void clearId(NestedSectionsItem item) {
                    item.id_ = getDefaultInstance().getId();
                }

                public static void clearNestedItemScreenType(NestedSectionsItem item) {
                    item.nestedItemScreenType_ = 0;
                }

                public static void clearSections(NestedSectionsItem item) {
                    item.sections_ = GeneratedMessageLite.emptyProtobufList();
                }

                public static void removeSection(NestedSectionsItem item, int i) {
                    item.ensureSectionsMutable();
                    item.sections_.remove(i);
                }

                public static void setDisplayLabel(NestedSectionsItem item, String displayLabel) {
                    displayLabel.getClass();
                    item.displayLabel_ = displayLabel;
                }

                public static void setDisplayLabelBytes(NestedSectionsItem item, ByteString string) {
                    AbstractMessageLite.checkByteStringIsUtf8(string);
                    item.displayLabel_ = string.toStringUtf8();
                }

                public static void setId(NestedSectionsItem item, String id) {
                    id.getClass();
                    item.id_ = id;
                }

                public static void setIdBytes(NestedSectionsItem item, ByteString string) {
                    AbstractMessageLite.checkByteStringIsUtf8(string);
                    item.id_ = string.toStringUtf8();
                }

                public static void setNestedItemScreenType(NestedSectionsItem item, NestedItemScreenType type) {
                    item.nestedItemScreenType_ = type.getNumber();
                }

                public static void setNestedItemScreenTypeValue(NestedSectionsItem item, int nestedItemScreenType) {
                    item.nestedItemScreenType_ = nestedItemScreenType;
                }

                public static void setSection(NestedSectionsItem item, int i, Section section) {
                    section.getClass();
                    item.ensureSectionsMutable();
                    item.sections_.set(i, section);
                }

                public static NestedSectionsItem getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<NestedSectionsItem> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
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
                public NestedItemScreenType getNestedItemScreenType() {
                    NestedItemScreenType result = NestedItemScreenType
                            .forNumber(nestedItemScreenType_);
                    return result == null ? NestedItemScreenType.UNRECOGNIZED : result;
                }

                @Override
                public int getNestedItemScreenTypeValue() {
                    return nestedItemScreenType_;
                }

                @Override
                public Section getSections(int i) {
                    return sections_.get(i);
                }

                @Override
                public int getSectionsCount() {
                    return sections_.size();
                }

                @Override
                public List<Section> getSectionsList() {
                    return sections_;
                }

                public SectionOrBuilder getSectionsOrBuilder(int i) {
                    return sections_.get(i);
                }

                public List<? extends SectionOrBuilder> getSectionsOrBuilderList() {
                    return sections_;
                }

                @Override
                public final Object p(
                        GeneratedMessageLite.MethodToInvoke method,
                        GeneratedMessageLite lite) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new NestedSectionsItem();
                        case NEW_BUILDER:
                            return new Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = new Object[] {"sections_",
                                    Section.class, "", "displayLabel_", "nestedItemScreenType_"
                            };
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<NestedSectionsItem> parser = PARSER;
                            if (parser == null) {
                                synchronized (NestedSectionsItem.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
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
                            break;
                    }
                    throw new UnsupportedOperationException();
                }

                public final void ensureSectionsMutable() {
                    Internal.ProtobufList<Section> tmp = this.sections_;
                    if (!tmp.isModifiable()) {
                        this.sections_ = GeneratedMessageLite.mutableCopy(tmp);
                    }
                }

                public static final class Builder
                        extends GeneratedMessageLite.Builder<NestedSectionsItem, Builder>
                        implements NestedSectionsItemOrBuilder {

                    public NestedSectionsItem.Builder addSections(Section value) {
                        copyOnWrite();
                        NestedSectionsItem.addSection(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setSections(int index, Section value) {
                        copyOnWrite();
                        NestedSectionsItem.setSection(instance, index, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder addSections(int index, Section value) {
                        copyOnWrite();
                        NestedSectionsItem.insertSection(instance, index, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setSections(int index,
                            Section.Builder builderForValue) {
                        copyOnWrite();
                        NestedSectionsItem.setSection(instance, index, builderForValue.build());
                        return this;
                    }

                    public NestedSectionsItem.Builder addSections(Section.Builder builderForValue) {
                        copyOnWrite();
                        NestedSectionsItem.addSection(instance, builderForValue.build());
                        return this;
                    }

                    public NestedSectionsItem.Builder addSections(int index,
                            Section.Builder builderForValue) {
                        copyOnWrite();
                        NestedSectionsItem.insertSection(instance, index, builderForValue.build());
                        return this;
                    }

                    public NestedSectionsItem.Builder addAllSections(
                            Iterable<? extends Section> values) {
                        copyOnWrite();
                        NestedSectionsItem.addAllSections(instance, values);
                        return this;
                    }

                    public NestedSectionsItem.Builder clearDisplayLabel() {
                        copyOnWrite();
                        NestedSectionsItem.clearDisplayLabel(instance);
                        return this;
                    }

                    public NestedSectionsItem.Builder clearId() {
                        copyOnWrite();
                        NestedSectionsItem.clearId(instance);
                        return this;
                    }

                    public NestedSectionsItem.Builder clearNestedItemScreenType() {
                        copyOnWrite();
                        NestedSectionsItem.clearNestedItemScreenType(instance);
                        return this;
                    }

                    public NestedSectionsItem.Builder clearSections() {
                        copyOnWrite();
                        NestedSectionsItem.clearSections(instance);
                        return this;
                    }

                    @Override
                    public String getDisplayLabel() {
                        return ((NestedSectionsItem) instance).getDisplayLabel();
                    }

                    @Override
                    public ByteString getDisplayLabelBytes() {
                        return ((NestedSectionsItem) instance).getDisplayLabelBytes();
                    }

                    @Override
                    public String getId() {
                        return ((NestedSectionsItem) instance).getId();
                    }

                    @Override
                    public ByteString getIdBytes() {
                        return ((NestedSectionsItem) instance).getIdBytes();
                    }

                    @Override
                    public NestedItemScreenType getNestedItemScreenType() {
                        return ((NestedSectionsItem) instance).getNestedItemScreenType();
                    }

                    @Override
                    public int getNestedItemScreenTypeValue() {
                        return ((NestedSectionsItem) instance).getNestedItemScreenTypeValue();
                    }

                    @Override
                    public Section getSections(int index) {
                        return ((NestedSectionsItem) instance).getSections(index);
                    }

                    @Override
                    public int getSectionsCount() {
                        return ((NestedSectionsItem) instance).getSectionsCount();
                    }

                    @Override
                    public List<Section> getSectionsList() {
                        return Collections
                                .unmodifiableList(
                                        ((NestedSectionsItem) instance).getSectionsList());
                    }

                    public NestedSectionsItem.Builder removeSections(int index) {
                        copyOnWrite();
                        NestedSectionsItem.removeSection(instance, index);
                        return this;
                    }

                    public NestedSectionsItem.Builder setDisplayLabel(String value) {
                        copyOnWrite();
                        NestedSectionsItem.setDisplayLabel(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setDisplayLabelBytes(ByteString value) {
                        copyOnWrite();
                        NestedSectionsItem.setDisplayLabelBytes(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setId(String value) {
                        copyOnWrite();
                        NestedSectionsItem.setId(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setIdBytes(ByteString value) {
                        copyOnWrite();
                        NestedSectionsItem.setIdBytes(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setNestedItemScreenType(
                            NestedItemScreenType value) {
                        copyOnWrite();
                        NestedSectionsItem.setNestedItemScreenType(instance, value);
                        return this;
                    }

                    public NestedSectionsItem.Builder setNestedItemScreenTypeValue(int value) {
                        copyOnWrite();
                        NestedSectionsItem.setNestedItemScreenTypeValue(instance, value);
                        return this;
                    }

                    public Builder(GeneratedMessageLite defaultInstance) {
                        super((NestedSectionsItem) defaultInstance);
                    }
                }
            }
        }
    }
}
