package com.lanvora.headlines.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class GetSettingsScreenConfigurationV2Response extends
        GeneratedMessageLite<
                GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements
        GetSettingsScreenConfigurationV2ResponseOrBuilder {
    private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;
    private static final GetSettingsScreenConfigurationV2Response DEFAULT_INSTANCE = new GetSettingsScreenConfigurationV2Response();

    public interface SectionOrBuilder extends
            MessageLiteOrBuilder {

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

    public static final class Section extends
            GeneratedMessageLite<
                    Section, Section.Builder> implements
            SectionOrBuilder {
        private static volatile Parser<Section> PARSER;
        private static final Section DEFAULT_INSTANCE = new Section();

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
                GeneratedMessageLite<
                        ActionItem, ActionItem.Builder> implements
                ActionItemOrBuilder {
            private static volatile Parser<ActionItem> PARSER;
            private static final ActionItem DEFAULT_INSTANCE = new ActionItem();

            // The one set item of the oneof; itemCase_ holds its ItemCase number (0 when none is set).
            private Object item_;
            private int itemCase_ = 0;

            public static ActionItem parseFrom(ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ActionItem parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ActionItem parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ActionItem parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ActionItem parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ActionItem parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ActionItem parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ActionItem parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static void clearDialogItem(ActionItem item) {
                if (item.itemCase_ == 4) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void clearInAppDestinationItem(ActionItem item) {
                if (item.itemCase_ == 3) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void clearItem(ActionItem item) {
                item.itemCase_ = 0;
                item.item_ = null;
            }

            public static void clearLinkItem(ActionItem item) {
                if (item.itemCase_ == 2) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void clearNestedActionsItem(ActionItem item) {
                if (item.itemCase_ == 5) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void clearNestedSectionsItem(ActionItem item) {
                if (item.itemCase_ == 6) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void clearSwitchItem(ActionItem item) {
                if (item.itemCase_ == 1) {
                    item.itemCase_ = 0;
                    item.item_ = null;
                }
            }

            public static void mergeDialogItem(ActionItem item, DialogItem value) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 4 && item.item_ != DialogItem.getDefaultInstance()) {
                    item.item_ = DialogItem.newBuilder((DialogItem) item.item_).mergeFrom(value)
                            .buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 4;
            }

            public static void mergeInAppDestinationItem(ActionItem item, InAppDestinationItem value) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 3 && item.item_ != InAppDestinationItem.getDefaultInstance()) {
                    item.item_ = InAppDestinationItem.newBuilder((InAppDestinationItem) item.item_)
                            .mergeFrom(value).buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 3;
            }

            public static void mergeLinkItem(ActionItem item, LinkItem value) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 2 && item.item_ != LinkItem.getDefaultInstance()) {
                    item.item_ = LinkItem.newBuilder((LinkItem) item.item_).mergeFrom(value)
                            .buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 2;
            }

            public static void mergeNestedActionsItem(NestedActionsItem value, ActionItem item) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 5 && item.item_ != NestedActionsItem.getDefaultInstance()) {
                    item.item_ = NestedActionsItem.newBuilder((NestedActionsItem) item.item_)
                            .mergeFrom(value).buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 5;
            }

            public static void mergeNestedSectionsItem(ActionItem item, NestedSectionsItem value) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 6 && item.item_ != NestedSectionsItem.getDefaultInstance()) {
                    item.item_ = NestedSectionsItem.newBuilder((NestedSectionsItem) item.item_)
                            .mergeFrom(value).buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 6;
            }

            public static void mergeSwitchItem(ActionItem item, SwitchItem value) {
                item.getClass();
                value.getClass();
                if (item.itemCase_ == 1 && item.item_ != SwitchItem.getDefaultInstance()) {
                    item.item_ = SwitchItem.newBuilder((SwitchItem) item.item_).mergeFrom(value)
                            .buildPartial();
                } else {
                    item.item_ = value;
                }
                item.itemCase_ = 1;
            }

            public static void setDialogItem(ActionItem item, DialogItem value) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 4;
            }

            public static void setInAppDestinationItem(ActionItem item, InAppDestinationItem value) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 3;
            }

            public static ActionItem getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void setLinkItem(ActionItem item, LinkItem value) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 2;
            }

            public static void setNestedActionsItem(NestedActionsItem value, ActionItem item) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 5;
            }

            public static void setNestedSectionsItem(ActionItem item, NestedSectionsItem value) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 6;
            }

            public static void setSwitchItem(ActionItem item, SwitchItem value) {
                item.getClass();
                value.getClass();
                item.item_ = value;
                item.itemCase_ = 1;
            }

            public static Parser<ActionItem> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public DialogItem getDialogItem() {
                if (itemCase_ == 4) {
                    return (DialogItem) item_;
                }
                return DialogItem.getDefaultInstance();
            }

            @Override
            public InAppDestinationItem getInAppDestinationItem() {
                if (itemCase_ == 3) {
                    return (InAppDestinationItem) item_;
                }
                return InAppDestinationItem.getDefaultInstance();
            }

            @Override
            public ItemCase getItemCase() {
                return ItemCase.forNumber(itemCase_);
            }

            @Override
            public LinkItem getLinkItem() {
                if (itemCase_ == 2) {
                    return (LinkItem) item_;
                }
                return LinkItem.getDefaultInstance();
            }

            @Override
            public NestedActionsItem getNestedActionsItem() {
                if (itemCase_ == 5) {
                    return (NestedActionsItem) item_;
                }
                return NestedActionsItem.getDefaultInstance();
            }

            @Override
            public NestedSectionsItem getNestedSectionsItem() {
                if (itemCase_ == 6) {
                    return (NestedSectionsItem) item_;
                }
                return NestedSectionsItem.getDefaultInstance();
            }

            @Override
            public SwitchItem getSwitchItem() {
                if (itemCase_ == 1) {
                    return (SwitchItem) item_;
                }
                return SwitchItem.getDefaultInstance();
            }

            @Override
            public boolean hasDialogItem() {
                return itemCase_ == 4;
            }

            @Override
            public boolean hasInAppDestinationItem() {
                return itemCase_ == 3;
            }

            @Override
            public boolean hasLinkItem() {
                return itemCase_ == 2;
            }

            @Override
            public boolean hasNestedActionsItem() {
                return itemCase_ == 5;
            }

            @Override
            public boolean hasNestedSectionsItem() {
                return itemCase_ == 6;
            }

            @Override
            public boolean hasSwitchItem() {
                return itemCase_ == 1;
            }

            @Override
            public final Object p(
                    GeneratedMessageLite.MethodToInvoke method,
                    GeneratedMessageLite arg) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ActionItem();
                    }
                    case NEW_BUILDER: {
                        return new ActionItem.Builder(DEFAULT_INSTANCE);
                    }
                    case BUILD_MESSAGE_INFO: {
                        Object[] objects = new Object[]{
                                "item_",
                                "itemCase_",
                                SwitchItem.class,
                                LinkItem.class,
                                InAppDestinationItem.class,
                                DialogItem.class,
                                NestedActionsItem.class,
                                NestedSectionsItem.class,
                        };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "",
                                objects);
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<ActionItem> parser = PARSER;
                        if (parser == null) {
                            synchronized (ActionItem.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public enum ItemCase {
                SWITCH_ITEM(1),
                LINK_ITEM(2),
                IN_APP_DESTINATION_ITEM(3),
                DIALOG_ITEM(4),
                NESTED_ACTIONS_ITEM(5),
                NESTED_SECTIONS_ITEM(6),
                ITEM_NOT_SET(0);
                private final int value;

                private ItemCase(int value) {
                    this.value = value;
                }

                @Deprecated
                public static ItemCase valueOf(int value) {
                    return forNumber(value);
                }

                public static ItemCase forNumber(int value) {
                    switch (value) {
                        case 1:
                            return SWITCH_ITEM;
                        case 2:
                            return LINK_ITEM;
                        case 3:
                            return IN_APP_DESTINATION_ITEM;
                        case 4:
                            return DIALOG_ITEM;
                        case 5:
                            return NESTED_ACTIONS_ITEM;
                        case 6:
                            return NESTED_SECTIONS_ITEM;
                        case 0:
                            return ITEM_NOT_SET;
                        default:
                            return null;
                    }
                }

                public int getNumber() {
                    return this.value;
                }
            }
        }
    }
}
