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
import java.io.IOException;
import java.util.Collections;

public final class GetSettingsScreenConfigurationV2Response extends
    GeneratedMessageLite<
        GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder> implements
    GetSettingsScreenConfigurationV2ResponseOrBuilder {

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

  public static final int OFFBOARDING_FIELD_NUMBER = 3;
  private static volatile Parser<GetSettingsScreenConfigurationV2Response> PARSER;
  public static final int SECTION_ITEMS_FIELD_NUMBER = 2;
  public static final int TITLE_FIELD_NUMBER = 1;
  private static final GetSettingsScreenConfigurationV2Response DEFAULT_INSTANCE;
  static {
    GetSettingsScreenConfigurationV2Response defaultInstance = new GetSettingsScreenConfigurationV2Response();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetSettingsScreenConfigurationV2Response.class, defaultInstance);
  }
  private int bitField0_;
  private Offboarding offboarding_;
  private String title_ = "";
  private Internal.ProtobufList<Section> sectionItems_ = emptyProtobufList();

  public static GetSettingsScreenConfigurationV2Response.Builder newBuilder() {
    return (GetSettingsScreenConfigurationV2Response.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GetSettingsScreenConfigurationV2Response parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetSettingsScreenConfigurationV2Response.Builder newBuilder(
      GetSettingsScreenConfigurationV2Response prototype) {
    return (GetSettingsScreenConfigurationV2Response.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetSettingsScreenConfigurationV2Response parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetSettingsScreenConfigurationV2Response parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static void addAllSectionItems(GetSettingsScreenConfigurationV2Response response,
      Iterable<? extends Section> values) {
    response.ensureSectionItemsIsMutable();
    AbstractMessageLite.addAll(values, response.sectionItems_);
  }

  public static void addSectionItems(GetSettingsScreenConfigurationV2Response response,
      int index, Section value) {
    value.getClass();
    response.ensureSectionItemsIsMutable();
    response.sectionItems_.add(index, value);
  }

  public static void addSectionItems(GetSettingsScreenConfigurationV2Response response, Section value) {
    value.getClass();
    response.ensureSectionItemsIsMutable();
    response.sectionItems_.add(value);
  }

  public static void clearOffboarding(GetSettingsScreenConfigurationV2Response response) {
    response.offboarding_ = null;
    response.bitField0_ = (response.bitField0_ & ~0x00000001);
  }

  public static void clearSectionItems(GetSettingsScreenConfigurationV2Response response) {
    response.sectionItems_ = emptyProtobufList();
  }

  public static void clearTitle(GetSettingsScreenConfigurationV2Response response) {
    response.title_ = getDefaultInstance().getTitle();
  }

  public static void mergeOffboarding(GetSettingsScreenConfigurationV2Response response, Offboarding value) {
    value.getClass();
    Offboarding current = response.offboarding_;
    if (current != null &&
        current != Offboarding.getDefaultInstance()) {
      response.offboarding_ =
        Offboarding.newBuilder(response.offboarding_).mergeFrom(value).buildPartial();
    } else {
      response.offboarding_ = value;
    }
    response.bitField0_ |= 0x00000001;
  }

  public static void removeSectionItems(GetSettingsScreenConfigurationV2Response response, int index) {
    response.ensureSectionItemsIsMutable();
    response.sectionItems_.remove(index);
  }

  public static void setOffboarding(GetSettingsScreenConfigurationV2Response response, Offboarding value) {
    value.getClass();
    response.offboarding_ = value;
    response.bitField0_ |= 0x00000001;
  }

  public static void setSectionItems(GetSettingsScreenConfigurationV2Response response,
      int index, Section value) {
    value.getClass();
    response.ensureSectionItemsIsMutable();
    response.sectionItems_.set(index, value);
  }

  public static void setTitle(GetSettingsScreenConfigurationV2Response response, String value) {
    value.getClass();
    response.title_ = value;
  }

  public static void setTitleBytes(GetSettingsScreenConfigurationV2Response response, ByteString value) {
    checkByteStringIsUtf8(value);
    response.title_ = value.toStringUtf8();
  }

  public static GetSettingsScreenConfigurationV2Response getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<GetSettingsScreenConfigurationV2Response> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public final void ensureSectionItemsIsMutable() {
    Internal.ProtobufList<Section> tmp = sectionItems_;
    if (!tmp.isModifiable()) {
      sectionItems_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  @Override
  public Offboarding getOffboarding() {
    return offboarding_ == null ? Offboarding.getDefaultInstance() : offboarding_;
  }

  @Override
  public Section getSectionItems(int index) {
    return sectionItems_.get(index);
  }

  @Override
  public int getSectionItemsCount() {
    return sectionItems_.size();
  }

  @Override
  public List<Section> getSectionItemsList() {
    return sectionItems_;
  }

  public SectionOrBuilder getSectionItemsOrBuilder(
      int index) {
    return sectionItems_.get(index);
  }

  public List<? extends SectionOrBuilder>
      getSectionItemsOrBuilderList() {
    return sectionItems_;
  }

  @Override
  public String getTitle() {
    return title_;
  }

  @Override
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }

  @Override
  public boolean hasOffboarding() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  // Runtime hook that creates instances, builders, message info and the parser.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg, Object unused) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetSettingsScreenConfigurationV2Response();
      }
      case NEW_BUILDER: {
        return new GetSettingsScreenConfigurationV2Response.Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "title_",
            "sectionItems_",
            com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.class,
            "offboarding_",
          };
          String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetSettingsScreenConfigurationV2Response> parser = PARSER;
        if (parser == null) {
          synchronized (GetSettingsScreenConfigurationV2Response.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetSettingsScreenConfigurationV2Response>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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

  public static final class Section extends
      GeneratedMessageLite<
          Section, Section.Builder> implements
      SectionOrBuilder {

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

    public static final int ACTION_ITEMS_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<Section> PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final Section DEFAULT_INSTANCE;
    static {
      Section defaultInstance = new Section();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Section.class, defaultInstance);
    }
    private String id_ = "";
    private String title_ = "";
    private Internal.ProtobufList<ActionItem> actionItems_ = emptyProtobufList();

    public static Section.Builder newBuilder() {
      return (Section.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Section parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Section parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Section.Builder newBuilder(Section prototype) {
      return (Section.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Section parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Section parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Section parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Section parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Section parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Section parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Section parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Section parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Section parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Section parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void addActionItems(Section section, int index, ActionItem value) {
      value.getClass();
      section.ensureActionItemsIsMutable();
      section.actionItems_.add(index, value);
    }

    public static void addActionItems(Section section, ActionItem value) {
      value.getClass();
      section.ensureActionItemsIsMutable();
      section.actionItems_.add(value);
    }

    public static void addAllActionItems(Section section,
        Iterable<? extends ActionItem> values) {
      section.ensureActionItemsIsMutable();
      AbstractMessageLite.addAll(
          values, section.actionItems_);
    }

    public static void clearActionItems(Section section) {
      section.actionItems_ = emptyProtobufList();
    }

    public static void clearId(Section section) {
      section.id_ = getDefaultInstance().getId();
    }

    public static void clearTitle(Section section) {
      section.title_ = getDefaultInstance().getTitle();
    }

    public static void removeActionItems(int index, Section section) {
      section.ensureActionItemsIsMutable();
      section.actionItems_.remove(index);
    }

    public static void setActionItems(Section section, int index, ActionItem value) {
      value.getClass();
      section.ensureActionItemsIsMutable();
      section.actionItems_.set(index, value);
    }

    public static void setId(Section section, String value) {
      value.getClass();
      section.id_ = value;
    }

    public static void setIdBytes(Section section, ByteString value) {
      checkByteStringIsUtf8(value);
      section.id_ = value.toStringUtf8();
    }

    public static void setTitle(Section section, String value) {
      value.getClass();
      section.title_ = value;
    }

    public static void setTitleBytes(Section section, ByteString value) {
      checkByteStringIsUtf8(value);
      section.title_ = value.toStringUtf8();
    }

    public static Section getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Section> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public final void ensureActionItemsIsMutable() {
      Internal.ProtobufList<ActionItem> tmp = actionItems_;
      if (!tmp.isModifiable()) {
        actionItems_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    @Override
    public ActionItem getActionItems(int index) {
      return actionItems_.get(index);
    }

    @Override
    public int getActionItemsCount() {
      return actionItems_.size();
    }

    @Override
    public List<ActionItem> getActionItemsList() {
      return actionItems_;
    }

    public ActionItemOrBuilder getActionItemsOrBuilder(
        int index) {
      return actionItems_.get(index);
    }

    public List<? extends ActionItemOrBuilder>
        getActionItemsOrBuilderList() {
      return actionItems_;
    }

    @Override
    public String getId() {
      return id_;
    }

    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }

    @Override
    public String getTitle() {
      return title_;
    }

    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg, Object unused) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Section();
        }
        case NEW_BUILDER: {
          return new Section.Builder(DEFAULT_INSTANCE);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "title_",
              "actionItems_",
              com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.class,
            };
            String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Section> parser = PARSER;
          if (parser == null) {
            synchronized (Section.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Section>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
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

    public static final class ActionItem extends
        GeneratedMessageLite<
            ActionItem, ActionItem.Builder> implements
        ActionItemOrBuilder {
      public static final int DIALOG_ITEM_FIELD_NUMBER = 4;
      public static final int IN_APP_DESTINATION_ITEM_FIELD_NUMBER = 3;
      public static final int LINK_ITEM_FIELD_NUMBER = 2;
      public static final int NESTED_ACTIONS_ITEM_FIELD_NUMBER = 5;
      public static final int NESTED_SECTIONS_ITEM_FIELD_NUMBER = 6;
      private static volatile Parser<ActionItem> PARSER;
      public static final int SWITCH_ITEM_FIELD_NUMBER = 1;
      private static final ActionItem DEFAULT_INSTANCE;
      static {
        ActionItem defaultInstance = new ActionItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ActionItem.class, defaultInstance);
      }
      private Object item_;
      private int itemCase_ = 0;

      public static ActionItem.Builder newBuilder() {
        return (ActionItem.Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static ActionItem parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ActionItem parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ActionItem.Builder newBuilder(ActionItem prototype) {
        return (ActionItem.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static ActionItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ActionItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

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
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg, Object unused) {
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
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.SwitchItem.class,
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.LinkItem.class,
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.InAppDestinationItem.class,
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.DialogItem.class,
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem.class,
                com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedSectionsItem.class,
              };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000",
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
                        public final SwitchType findValueByNumber(int i) {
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

                    public Builder(SwitchItem defaultInstance) {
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

                public static SwitchItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static SwitchItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static SwitchItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SwitchItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static SwitchItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static SwitchItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return (SwitchItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(SwitchItem prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unused) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new SwitchItem();
                        case NEW_BUILDER:
                            return new Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007\u0005\f", new Object[]{
                  "id_",
                  "displayLabel_",
                  "secondaryDisplayLabel_",
                  "isChecked_",
                  "switchType_",
                });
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
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                        Object lite, Object unused) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE: {
                            return new LinkItem();
                        }
                        case NEW_BUILDER: {
                            return new LinkItem.Builder(DEFAULT_INSTANCE);
                        }
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = new Object[]{
                  "id_",
                  "displayLabel_",
                  "secondaryDisplayLabel_",
                  "linkUrl_",
                };
                            String info =
                                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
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

                    public Builder(LinkItem lite) {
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
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new InAppDestinationItem();
                        case NEW_BUILDER:
                            return new InAppDestinationItem.Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {
                  "id_",
                  "displayLabel_",
                  "secondaryDisplayLabel_",
                  "destinationType_",
                };
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\f", objects);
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

                    public Builder(InAppDestinationItem defaultInstance) {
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

                public static DialogItem parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
                    return (DialogItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                }

                public static DialogItem parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                    return (DialogItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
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
                public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object unused) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new DialogItem();
                        case NEW_BUILDER:
                            return new DialogItem.Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO: {
                            Object[] objects = {
                  "bitField0_",
                  "id_",
                  "displayLabel_",
                  "secondaryDisplayLabel_",
                  "dialog_",
                };
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\u0000", objects);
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

                    public static Dialog parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
                    }

                    public static Dialog.Builder newBuilder(Dialog dialog) {
                        return (Dialog.Builder) DEFAULT_INSTANCE.createBuilder(dialog);
                    }

                    public static Dialog parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
                    }

                    public static Dialog parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
                    }

                    public static Dialog parseFrom(ByteString string) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
                    }

                    public static Dialog parseFrom(ByteString string, ExtensionRegistryLite lite)
                            throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
                    }

                    public static Dialog parseFrom(byte[] bs) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
                    }

                    public static Dialog parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
                    }

                    public static Dialog parseFrom(InputStream stream) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
                    }

                    public static Dialog parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
                        return (Dialog) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
                    }

                    public static Dialog parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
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
                    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object lite, Object unused) {
                        switch (invoke) {
                            case NEW_MUTABLE_INSTANCE:
                                return new Dialog();
                            case NEW_BUILDER:
                                return new Dialog.Builder(DEFAULT_INSTANCE);
                            case BUILD_MESSAGE_INFO:
                                {
                                    Object[] os = {
                    "bitField0_",
                    "id_",
                    "imageUrl_",
                    "title_",
                    "description_",
                    "checkboxDisplayLabel_",
                    "actionButtonLeft_",
                    "actionButtonRight_",
                    "dialogType_",
                  };
                                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                            "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u0208\u0006\u1009\u0000\u0007\u1009\u0001\b\f",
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
                            public final DialogType findValueByNumber(int i) {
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

                        public Builder(Dialog lite) {
                            super(lite);
                        }
                    }
                }

                public static final class Builder extends
                    GeneratedMessageLite.Builder<DialogItem, Builder> {
                  public Builder(DialogItem defaultInstance) {
                    super(defaultInstance);
                  }
                }
            }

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
                public final Object dynamicMethod(
                        GeneratedMessageLite.MethodToInvoke method,
                        Object lite, Object unused) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new NestedSectionsItem();
                        case NEW_BUILDER:
                            return new Builder(DEFAULT_INSTANCE);
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = new Object[] {
                  "sections_",
                  com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.class,
                  "id_",
                  "displayLabel_",
                  "nestedItemScreenType_",
                };
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u0208\u0004\f", objects);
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

                    public Builder(NestedSectionsItem defaultInstance) {
                        super((NestedSectionsItem) defaultInstance);
                    }
                }
            }

      public interface NestedActionsItemOrBuilder extends
          // @@protoc_insertion_point(interface_extends:lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem)
          com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        java.lang.String getId();
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        com.google.protobuf.ByteString
            getIdBytes();

        /**
         * <code>string display_label = 2;</code>
         * @return The displayLabel.
         */
        java.lang.String getDisplayLabel();
        /**
         * <code>string display_label = 2;</code>
         * @return The bytes for displayLabel.
         */
        com.google.protobuf.ByteString
            getDisplayLabelBytes();

        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @return The enum numeric value on the wire for nestedItemScreenType.
         */
        int getNestedItemScreenTypeValue();
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @return The nestedItemScreenType.
         */
        com.lanvora.headlines.proto.NestedItemScreenType getNestedItemScreenType();

        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        java.util.List<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> 
            getActionItemsList();
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem getActionItems(int index);
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        int getActionItemsCount();
      }
      /**
       * Protobuf type {@code lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem}
       */
      public  static final class NestedActionsItem extends
          com.google.protobuf.GeneratedMessageLite<
              NestedActionsItem, NestedActionsItem.Builder> implements
          // @@protoc_insertion_point(message_implements:lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem)
          NestedActionsItemOrBuilder {
        private NestedActionsItem() {
          id_ = "";
          displayLabel_ = "";
          actionItems_ = emptyProtobufList();
        }
        public static final int ID_FIELD_NUMBER = 1;
        private java.lang.String id_;
        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
          return id_;
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getIdBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(id_);
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         */
        private void setId(
            java.lang.String value) {
          java.lang.Class<?> valueClass = value.getClass();
  
          id_ = value;
        }
        /**
         * <code>string id = 1;</code>
         */
        private void clearId() {

          id_ = getDefaultInstance().getId();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         */
        private void setIdBytes(
            com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          id_ = value.toStringUtf8();

        }

        public static final int DISPLAY_LABEL_FIELD_NUMBER = 2;
        private java.lang.String displayLabel_;
        /**
         * <code>string display_label = 2;</code>
         * @return The displayLabel.
         */
        @java.lang.Override
        public java.lang.String getDisplayLabel() {
          return displayLabel_;
        }
        /**
         * <code>string display_label = 2;</code>
         * @return The bytes for displayLabel.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getDisplayLabelBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(displayLabel_);
        }
        /**
         * <code>string display_label = 2;</code>
         * @param value The displayLabel to set.
         */
        private void setDisplayLabel(
            java.lang.String value) {
          java.lang.Class<?> valueClass = value.getClass();
  
          displayLabel_ = value;
        }
        /**
         * <code>string display_label = 2;</code>
         */
        private void clearDisplayLabel() {

          displayLabel_ = getDefaultInstance().getDisplayLabel();
        }
        /**
         * <code>string display_label = 2;</code>
         * @param value The bytes for displayLabel to set.
         */
        private void setDisplayLabelBytes(
            com.google.protobuf.ByteString value) {
          checkByteStringIsUtf8(value);
          displayLabel_ = value.toStringUtf8();

        }

        public static final int NESTED_ITEM_SCREEN_TYPE_FIELD_NUMBER = 3;
        private int nestedItemScreenType_;
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @return The enum numeric value on the wire for nestedItemScreenType.
         */
        @java.lang.Override
        public int getNestedItemScreenTypeValue() {
          return nestedItemScreenType_;
        }
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @return The nestedItemScreenType.
         */
        @java.lang.Override
        public com.lanvora.headlines.proto.NestedItemScreenType getNestedItemScreenType() {
          com.lanvora.headlines.proto.NestedItemScreenType result = com.lanvora.headlines.proto.NestedItemScreenType.forNumber(nestedItemScreenType_);
          return result == null ? com.lanvora.headlines.proto.NestedItemScreenType.UNRECOGNIZED : result;
        }
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @param value The enum numeric value on the wire for nestedItemScreenType to set.
         */
        private void setNestedItemScreenTypeValue(int value) {
            nestedItemScreenType_ = value;
        }
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         * @param value The nestedItemScreenType to set.
         */
        private void setNestedItemScreenType(com.lanvora.headlines.proto.NestedItemScreenType value) {
          nestedItemScreenType_ = value.getNumber();

        }
        /**
         * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
         */
        private void clearNestedItemScreenType() {

          nestedItemScreenType_ = 0;
        }

        public static final int ACTION_ITEMS_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.ProtobufList<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> actionItems_;
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        @java.lang.Override
        public java.util.List<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> getActionItemsList() {
          return actionItems_;
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        public java.util.List<? extends com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItemOrBuilder> 
            getActionItemsOrBuilderList() {
          return actionItems_;
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        @java.lang.Override
        public int getActionItemsCount() {
          return actionItems_.size();
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        @java.lang.Override
        public com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem getActionItems(int index) {
          return actionItems_.get(index);
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        public com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItemOrBuilder getActionItemsOrBuilder(
            int index) {
          return actionItems_.get(index);
        }
        private void ensureActionItemsIsMutable() {
          com.google.protobuf.Internal.ProtobufList<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> tmp = actionItems_;
          if (!tmp.isModifiable()) {
            actionItems_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
           }
        }

        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void setActionItems(
            int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
          value.getClass();
  ensureActionItemsIsMutable();
          actionItems_.set(index, value);
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void addActionItems(com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
          value.getClass();
  ensureActionItemsIsMutable();
          actionItems_.add(value);
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void addActionItems(
            int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
          value.getClass();
  ensureActionItemsIsMutable();
          actionItems_.add(index, value);
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void addAllActionItems(
            java.lang.Iterable<? extends com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> values) {
          ensureActionItemsIsMutable();
          com.google.protobuf.AbstractMessageLite.addAll(
              values, actionItems_);
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void clearActionItems() {
          actionItems_ = emptyProtobufList();
        }
        /**
         * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
         */
        private void removeActionItems(int index) {
          ensureActionItemsIsMutable();
          actionItems_.remove(index);
        }

        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
          return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem prototype) {
          return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem}
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem, Builder> implements
            // @@protoc_insertion_point(builder_implements:lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem)
            com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItemOrBuilder {
          // Construct using com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem.newBuilder()
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


          /**
           * <code>string id = 1;</code>
           * @return The id.
           */
          @java.lang.Override
          public java.lang.String getId() {
            return instance.getId();
          }
          /**
           * <code>string id = 1;</code>
           * @return The bytes for id.
           */
          @java.lang.Override
          public com.google.protobuf.ByteString
              getIdBytes() {
            return instance.getIdBytes();
          }
          /**
           * <code>string id = 1;</code>
           * @param value The id to set.
           * @return This builder for chaining.
           */
          public Builder setId(
              java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
          }
          /**
           * <code>string id = 1;</code>
           * @return This builder for chaining.
           */
          public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
          }
          /**
           * <code>string id = 1;</code>
           * @param value The bytes for id to set.
           * @return This builder for chaining.
           */
          public Builder setIdBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
          }

          /**
           * <code>string display_label = 2;</code>
           * @return The displayLabel.
           */
          @java.lang.Override
          public java.lang.String getDisplayLabel() {
            return instance.getDisplayLabel();
          }
          /**
           * <code>string display_label = 2;</code>
           * @return The bytes for displayLabel.
           */
          @java.lang.Override
          public com.google.protobuf.ByteString
              getDisplayLabelBytes() {
            return instance.getDisplayLabelBytes();
          }
          /**
           * <code>string display_label = 2;</code>
           * @param value The displayLabel to set.
           * @return This builder for chaining.
           */
          public Builder setDisplayLabel(
              java.lang.String value) {
            copyOnWrite();
            instance.setDisplayLabel(value);
            return this;
          }
          /**
           * <code>string display_label = 2;</code>
           * @return This builder for chaining.
           */
          public Builder clearDisplayLabel() {
            copyOnWrite();
            instance.clearDisplayLabel();
            return this;
          }
          /**
           * <code>string display_label = 2;</code>
           * @param value The bytes for displayLabel to set.
           * @return This builder for chaining.
           */
          public Builder setDisplayLabelBytes(
              com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDisplayLabelBytes(value);
            return this;
          }

          /**
           * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
           * @return The enum numeric value on the wire for nestedItemScreenType.
           */
          @java.lang.Override
          public int getNestedItemScreenTypeValue() {
            return instance.getNestedItemScreenTypeValue();
          }
          /**
           * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
           * @param value The nestedItemScreenType to set.
           * @return This builder for chaining.
           */
          public Builder setNestedItemScreenTypeValue(int value) {
            copyOnWrite();
            instance.setNestedItemScreenTypeValue(value);
            return this;
          }
          /**
           * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
           * @return The nestedItemScreenType.
           */
          @java.lang.Override
          public com.lanvora.headlines.proto.NestedItemScreenType getNestedItemScreenType() {
            return instance.getNestedItemScreenType();
          }
          /**
           * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
           * @param value The enum numeric value on the wire for nestedItemScreenType to set.
           * @return This builder for chaining.
           */
          public Builder setNestedItemScreenType(com.lanvora.headlines.proto.NestedItemScreenType value) {
            copyOnWrite();
            instance.setNestedItemScreenType(value);
            return this;
          }
          /**
           * <code>.lanvora.headlines.api.NestedItemScreenType nested_item_screen_type = 3;</code>
           * @return This builder for chaining.
           */
          public Builder clearNestedItemScreenType() {
            copyOnWrite();
            instance.clearNestedItemScreenType();
            return this;
          }

          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          @java.lang.Override
          public java.util.List<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> getActionItemsList() {
            return java.util.Collections.unmodifiableList(
                instance.getActionItemsList());
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          @java.lang.Override
          public int getActionItemsCount() {
            return instance.getActionItemsCount();
          }/**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          @java.lang.Override
          public com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem getActionItems(int index) {
            return instance.getActionItems(index);
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder setActionItems(
              int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
            copyOnWrite();
            instance.setActionItems(index, value);
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder setActionItems(
              int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.setActionItems(index,
                builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder addActionItems(com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
            copyOnWrite();
            instance.addActionItems(value);
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder addActionItems(
              int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem value) {
            copyOnWrite();
            instance.addActionItems(index, value);
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder addActionItems(
              com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addActionItems(builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder addActionItems(
              int index, com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.Builder builderForValue) {
            copyOnWrite();
            instance.addActionItems(index,
                builderForValue.build());
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder addAllActionItems(
              java.lang.Iterable<? extends com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem> values) {
            copyOnWrite();
            instance.addAllActionItems(values);
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder clearActionItems() {
            copyOnWrite();
            instance.clearActionItems();
            return this;
          }
          /**
           * <code>repeated .lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem action_items = 4;</code>
           */
          public Builder removeActionItems(int index) {
            copyOnWrite();
            instance.removeActionItems(index);
            return this;
          }

          // @@protoc_insertion_point(builder_scope:lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem)
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
          switch (method) {
            case NEW_MUTABLE_INSTANCE: {
              return new com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem();
            }
            case NEW_BUILDER: {
              return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                  "id_",
                  "displayLabel_",
                  "nestedItemScreenType_",
                  "actionItems_",
                  com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.class,
                };
                java.lang.String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
                    "\u0003\f\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem> parser = PARSER;
              if (parser == null) {
                synchronized (com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem>(
                            DEFAULT_INSTANCE);
                    PARSER = parser;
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


        // @@protoc_insertion_point(class_scope:lanvora.headlines.api.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem)
        private static final com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem DEFAULT_INSTANCE;
        static {
          NestedActionsItem defaultInstance = new NestedActionsItem();
          // New instances are implicitly immutable so no need to make
          // immutable.
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            NestedActionsItem.class, defaultInstance);
        }

        public static com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.NestedActionsItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<NestedActionsItem> PARSER;

        public static com.google.protobuf.Parser<NestedActionsItem> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
      }

            public static final class Builder extends
                GeneratedMessageLite.Builder<ActionItem, Builder> {
              public Builder(ActionItem defaultInstance) {
                super(defaultInstance);
              }
            }
    }

        public static final class Builder extends
            GeneratedMessageLite.Builder<Section, Builder> {
          public Builder(Section defaultInstance) {
            super(defaultInstance);
          }
        }
  }

	public interface OffboardingOrBuilder extends
	MessageLiteOrBuilder {

		Offboarding.AdditionalCommentsInput getAdditionalComments();

		String getCancelButtonText();

		ByteString getCancelButtonTextBytes();

		@Override
		MessageLite getDefaultInstanceForType();

		String getDescription();

		ByteString getDescriptionBytes();

		String getDisableButtonText();

		ByteString getDisableButtonTextBytes();

		String getId();

		ByteString getIdBytes();

		String getReasons(int index);

		ByteString getReasonsBytes(int index);

		int getReasonsCount();

		List<String> getReasonsList();

		String getTitle();

		ByteString getTitleBytes();

		boolean hasAdditionalComments();

		@Override
		boolean isInitialized();
	}

	public static final class Offboarding extends
	GeneratedMessageLite<Offboarding, Offboarding.Builder> implements
	OffboardingOrBuilder {
		private static volatile Parser<Offboarding> PARSER;
		private static final Offboarding DEFAULT_INSTANCE = new Offboarding();
		private AdditionalCommentsInput additionalComments_;
		private int bitField0_;
		private String id_ = "";
		private String title_ = "";
		private String description_ = "";
		private String cancelButtonText_ = "";
		private String disableButtonText_ = "";
		private Internal.ProtobufList<String> reasons_ = GeneratedMessageLite.emptyProtobufList();

		public interface AdditionalCommentsInputOrBuilder extends
		MessageLiteOrBuilder {
			@Override
			MessageLite getDefaultInstanceForType();

			String getLabel();

			ByteString getLabelBytes();

			int getMaxLength();

			String getOptionalText();

			ByteString getOptionalTextBytes();

			String getPlaceholder();

			ByteString getPlaceholderBytes();

			@Override
			boolean isInitialized();
		}

		public static Offboarding.Builder newBuilder() {
			return (Offboarding.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static Offboarding.Builder newBuilder(Offboarding prototype) {
			return (Offboarding.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static void addReasons(Offboarding offboarding, String value) {
			value.getClass();
			offboarding.ensureReasonsIsMutable();
			offboarding.reasons_.add(value);
		}

		public static void addAllReasons(Offboarding offboarding, Iterable<String> values) {
			offboarding.ensureReasonsIsMutable();
			AbstractMessageLite.addAll(values, offboarding.reasons_);
		}

		public static void addReasonsBytes(Offboarding offboarding, ByteString value) {
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.ensureReasonsIsMutable();
			offboarding.reasons_.add(value.toStringUtf8());
		}

		public static void clearAdditionalComments(Offboarding offboarding) {
			offboarding.additionalComments_ = null;
			offboarding.bitField0_ &= ~1;
		}

		public static void clearCancelButtonText(Offboarding offboarding) {
			offboarding.cancelButtonText_ = getDefaultInstance().getCancelButtonText();
		}

		public static void clearDescription(Offboarding offboarding) {
			offboarding.description_ = getDefaultInstance().getDescription();
		}

		public static void clearDisableButtonText(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.disableButtonText_ = getDefaultInstance().getDisableButtonText();
		}

		public static void clearId(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.id_ = getDefaultInstance().getId();
		}

		public static void clearReasons(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.reasons_ = GeneratedMessageLite.emptyProtobufList();
		}

		public static void clearTitle(Offboarding offboarding) {
			offboarding.getClass();
			offboarding.title_ = getDefaultInstance().getTitle();
		}

		// Merges into an already set value, otherwise takes the given one as is.
		public static void mergeAdditionalComments(Offboarding offboarding, AdditionalCommentsInput value) {
			offboarding.getClass();
			value.getClass();
			AdditionalCommentsInput current = offboarding.additionalComments_;
			if (current != null && current != AdditionalCommentsInput.getDefaultInstance()) {
				offboarding.additionalComments_ = AdditionalCommentsInput.newBuilder(offboarding.additionalComments_)
						.mergeFrom(value).buildPartial();
			} else {
				offboarding.additionalComments_ = value;
			}
			offboarding.bitField0_ |= 1;
		}

		public static void setAdditionalComments(Offboarding offboarding, AdditionalCommentsInput value) {
			offboarding.getClass();
			value.getClass();
			offboarding.additionalComments_ = value;
			offboarding.bitField0_ |= 1;
		}

		public static void setCancelButtonText(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.cancelButtonText_ = value;
		}

		public static void setCancelButtonTextBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.cancelButtonText_ = value.toStringUtf8();
		}

		public static void setDescription(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.description_ = value;
		}

		public static Offboarding getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void setDescriptionBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.description_ = value.toStringUtf8();
		}

		public static void setDisableButtonText(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.disableButtonText_ = value;
		}

		public static void setDisableButtonTextBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.disableButtonText_ = value.toStringUtf8();
		}

		public static void setId(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.id_ = value;
		}

		public static void setIdBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.id_ = value.toStringUtf8();
		}

		public static void setReasons(Offboarding offboarding, int index, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.ensureReasonsIsMutable();
			offboarding.reasons_.set(index, value);
		}

		public static void setTitle(Offboarding offboarding, String value) {
			offboarding.getClass();
			value.getClass();
			offboarding.title_ = value;
		}

		public static void setTitleBytes(Offboarding offboarding, ByteString value) {
			offboarding.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			offboarding.title_ = value.toStringUtf8();
		}

		public static Parser<Offboarding> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		@Override
		public AdditionalCommentsInput getAdditionalComments() {
			AdditionalCommentsInput additionalComments = this.additionalComments_;
			return additionalComments == null ? AdditionalCommentsInput.getDefaultInstance() : additionalComments;
		}

		@Override
		public String getCancelButtonText() {
			return cancelButtonText_;
		}

		@Override
		public ByteString getCancelButtonTextBytes() {
			return ByteString.copyFromUtf8(cancelButtonText_);
		}

		@Override
		public String getDescription() {
			return description_;
		}

		@Override
		public ByteString getDescriptionBytes() {
			return ByteString.copyFromUtf8(description_);
		}

		@Override
		public String getDisableButtonText() {
			return disableButtonText_;
		}

		@Override
		public ByteString getDisableButtonTextBytes() {
			return ByteString.copyFromUtf8(disableButtonText_);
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
		public String getReasons(int index) {
			return reasons_.get(index);
		}

		@Override
		public ByteString getReasonsBytes(int index) {
			return ByteString.copyFromUtf8(reasons_.get(index));
		}

		@Override
		public int getReasonsCount() {
			return reasons_.size();
		}

		@Override
		public List<String> getReasonsList() {
			return reasons_;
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
		public boolean hasAdditionalComments() {
			return (bitField0_ & 1) != 0;
		}

		// Dispatches the generated-message operations requested by the runtime.
		@SuppressWarnings({ "unchecked", "fallthrough" })
		@Override
		public final Object dynamicMethod(
				MethodToInvoke method,
				Object lite, Object unused) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Offboarding();
				}
				case NEW_BUILDER: {
					return new Offboarding.Builder(DEFAULT_INSTANCE);
				}
				case BUILD_MESSAGE_INFO: {
					Object[] objects = new Object[] {
              "bitField0_",
              "id_",
              "title_",
              "description_",
              "cancelButtonText_",
              "disableButtonText_",
              "additionalComments_",
              "reasons_",
            };
					String info = "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\u0000\u0007\u021a";
					return GeneratedMessageLite.newMessageInfo(
							DEFAULT_INSTANCE,
							info, objects);
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					Parser<Offboarding> parser = PARSER;
					if (parser == null) {
						synchronized (Offboarding.class) {
							parser = PARSER;
							if (parser == null) {
								PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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

		// Replaces the shared (immutable) reasons list with a private copy before it is changed.
		public final void ensureReasonsIsMutable() {
			Internal.ProtobufList<String> reasons = this.reasons_;
			if (!reasons.isModifiable()) {
				this.reasons_ = GeneratedMessageLite.mutableCopy(reasons);
			}
		}

		public static final class AdditionalCommentsInput extends
		GeneratedMessageLite<AdditionalCommentsInput, AdditionalCommentsInput.Builder> implements
		AdditionalCommentsInputOrBuilder {
			public static final class Builder extends
			GeneratedMessageLite.Builder<AdditionalCommentsInput, AdditionalCommentsInput.Builder> implements
			AdditionalCommentsInputOrBuilder {
				public AdditionalCommentsInput.Builder clearLabel() {
					copyOnWrite();
					AdditionalCommentsInput.clearLabel(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearMaxLength() {
					copyOnWrite();
					AdditionalCommentsInput.clearMaxLength(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearOptionalText() {
					copyOnWrite();
					AdditionalCommentsInput.clearOptionalText(instance);
					return this;
				}

				public AdditionalCommentsInput.Builder clearPlaceholder() {
					copyOnWrite();
					AdditionalCommentsInput.clearPlaceholder(instance);
					return this;
				}

				@Override
				public String getLabel() {
					return instance.getLabel();
				}

				@Override
				public ByteString getLabelBytes() {
					return instance.getLabelBytes();
				}

				@Override
				public int getMaxLength() {
					return instance.getMaxLength();
				}

				@Override
				public String getOptionalText() {
					return instance.getOptionalText();
				}

				@Override
				public ByteString getOptionalTextBytes() {
					return instance.getOptionalTextBytes();
				}

				@Override
				public String getPlaceholder() {
					return instance.getPlaceholder();
				}

				@Override
				public ByteString getPlaceholderBytes() {
					return instance.getPlaceholderBytes();
				}

				public AdditionalCommentsInput.Builder
						setLabel(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setLabel(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setLabelBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setLabelBytes(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setMaxLength(int value) {
							copyOnWrite();
							AdditionalCommentsInput.setMaxLength(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setOptionalText(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setOptionalText(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setOptionalTextBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setOptionalTextBytes(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setPlaceholder(String value) {
							copyOnWrite();
							AdditionalCommentsInput.setPlaceholder(instance, value);
							return this;
						}

				public AdditionalCommentsInput.Builder
						setPlaceholderBytes(ByteString value) {
							copyOnWrite();
							AdditionalCommentsInput.setPlaceholderBytes(instance, value);
							return this;
						}

				public Builder(AdditionalCommentsInput lite) {
					super(lite);
				}
			}

			public static final int LABEL_FIELD_NUMBER = 1;
			public static final int MAX_LENGTH_FIELD_NUMBER = 4;
			public static final int OPTIONAL_TEXT_FIELD_NUMBER = 3;
			private static volatile Parser<AdditionalCommentsInput> PARSER;
			public static final int PLACEHOLDER_FIELD_NUMBER = 2;
			private static final AdditionalCommentsInput DEFAULT_INSTANCE = new AdditionalCommentsInput();
			private int maxLength_;
			private String label_ = "";
			private String placeholder_ = "";
			private String optionalText_ = "";

			static {
				GeneratedMessageLite.registerDefaultInstance(AdditionalCommentsInput.class,
						DEFAULT_INSTANCE);
			}

			public static AdditionalCommentsInput.Builder newBuilder() {
				return (AdditionalCommentsInput.Builder) DEFAULT_INSTANCE.createBuilder();
			}

			public static AdditionalCommentsInput parseDelimitedFrom(InputStream stream)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(ByteBuffer buffer)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
			}

			public static AdditionalCommentsInput.Builder newBuilder(AdditionalCommentsInput input) {
				return (AdditionalCommentsInput.Builder) DEFAULT_INSTANCE.createBuilder(input);
			}

			public static AdditionalCommentsInput parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static AdditionalCommentsInput parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
			}

			public static AdditionalCommentsInput parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static AdditionalCommentsInput parseFrom(ByteString data, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
			}

			public static AdditionalCommentsInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
			}

			public static AdditionalCommentsInput parseFrom(byte[] data, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
			}

			public static AdditionalCommentsInput parseFrom(InputStream stream) throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(InputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static AdditionalCommentsInput parseFrom(CodedInputStream stream)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
			}

			public static AdditionalCommentsInput parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
					throws InvalidProtocolBufferException {
				return (AdditionalCommentsInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
			}

			public static void clearLabel(AdditionalCommentsInput input) {
				input.getClass();
				input.label_ = getDefaultInstance().getLabel();
			}

			public static void clearMaxLength(AdditionalCommentsInput input) {
				input.maxLength_ = 0;
			}

			public static void clearOptionalText(AdditionalCommentsInput input) {
				input.getClass();
				input.optionalText_ = getDefaultInstance().getOptionalText();
			}

			public static void clearPlaceholder(AdditionalCommentsInput input) {
				input.getClass();
				input.placeholder_ = getDefaultInstance().getPlaceholder();
			}

			public static void setLabel(AdditionalCommentsInput input,
					String value) {
				input.getClass();
				value.getClass();

				input.label_ = value;
			}

			public static void setLabelBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.label_ = value.toStringUtf8();
			}

			public static void setMaxLength(AdditionalCommentsInput input, int value) {

				input.maxLength_ = value;
			}

			public static void setOptionalText(AdditionalCommentsInput input, String value) {
				input.getClass();
				value.getClass();

				input.optionalText_ = value;
			}

			public static void setOptionalTextBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.optionalText_ = value.toStringUtf8();
			}

			public static void setPlaceholder(AdditionalCommentsInput input, String value) {
				input.getClass();
				value.getClass();

				input.placeholder_ = value;
			}

			public static void setPlaceholderBytes(AdditionalCommentsInput input,
					ByteString value) {
				input.getClass();
				AbstractMessageLite.checkByteStringIsUtf8(value);
				input.placeholder_ = value.toStringUtf8();
			}

			public static AdditionalCommentsInput
					getDefaultInstance() {
				return DEFAULT_INSTANCE;
			}

			public static Parser<AdditionalCommentsInput> parser() {
				return DEFAULT_INSTANCE.getParserForType();
			}

			@Override
			public String getLabel() {
				return label_;
			}

			@Override
			public ByteString getLabelBytes() {
				return ByteString.copyFromUtf8(label_);
			}

			@Override
			public int getMaxLength() {
				return maxLength_;
			}

			@Override
			public String getOptionalText() {
				return optionalText_;
			}

			@Override
			public ByteString getOptionalTextBytes() {
				return ByteString.copyFromUtf8(optionalText_);
			}

			@Override
			public String getPlaceholder() {
				return placeholder_;
			}

			@Override
			public ByteString getPlaceholderBytes() {
				return ByteString.copyFromUtf8(placeholder_);
			}

			// Dispatches the generated-message operations requested by the runtime.
			@SuppressWarnings({ "unchecked", "fallthrough" })
			@Override
			public final Object dynamicMethod(
					MethodToInvoke method,
					Object lite, Object unused) {
				switch (method) {
					case NEW_MUTABLE_INSTANCE: {
						return new AdditionalCommentsInput();
					}
					case NEW_BUILDER: {
						return new AdditionalCommentsInput.Builder(DEFAULT_INSTANCE);
					}
					case BUILD_MESSAGE_INFO: {
						Object[] objects = new Object[] {
                "label_",
                "placeholder_",
                "optionalText_",
                "maxLength_",
              };
						String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004";
						return GeneratedMessageLite.newMessageInfo(
								DEFAULT_INSTANCE,
								info, objects);
					}
					case GET_DEFAULT_INSTANCE: {
						return DEFAULT_INSTANCE;
					}
					case GET_PARSER: {
						Parser<AdditionalCommentsInput> parser = PARSER;
						if (parser == null) {
							synchronized (AdditionalCommentsInput.class) {
								parser = PARSER;
								if (parser == null) {
									PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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
		}

        public static final class Builder
                extends GeneratedMessageLite.Builder<Offboarding, Offboarding.Builder>
                implements OffboardingOrBuilder {
            public Builder(Offboarding lite) {
                super(lite);
            }

            @Override
            public String getId() {
                return ((Offboarding) instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((Offboarding) instance).getIdBytes();
            }

            @Override
            public String getTitle() {
                return ((Offboarding) instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((Offboarding) instance).getTitleBytes();
            }

            @Override
            public String getDescription() {
                return ((Offboarding) instance).getDescription();
            }

            @Override
            public ByteString getDescriptionBytes() {
                return ((Offboarding) instance).getDescriptionBytes();
            }

            @Override
            public List<String> getReasonsList() {
                return Collections.unmodifiableList(((Offboarding) instance).getReasonsList());
            }

            @Override
            public int getReasonsCount() {
                return ((Offboarding) instance).getReasonsCount();
            }

            @Override
            public String getReasons(int index) {
                return ((Offboarding) instance).getReasons(index);
            }

            @Override
            public ByteString getReasonsBytes(int index) {
                return ((Offboarding) instance).getReasonsBytes(index);
            }

            @Override
            public String getCancelButtonText() {
                return ((Offboarding) instance).getCancelButtonText();
            }

            @Override
            public ByteString getCancelButtonTextBytes() {
                return ((Offboarding) instance).getCancelButtonTextBytes();
            }

            @Override
            public String getDisableButtonText() {
                return ((Offboarding) instance).getDisableButtonText();
            }

            @Override
            public ByteString getDisableButtonTextBytes() {
                return ((Offboarding) instance).getDisableButtonTextBytes();
            }

            @Override
            public boolean hasAdditionalComments() {
                return ((Offboarding) instance).hasAdditionalComments();
            }

            @Override
            public AdditionalCommentsInput getAdditionalComments() {
                return ((Offboarding) instance).getAdditionalComments();
            }

            public Builder setId(String value) {
                copyOnWrite();
                Offboarding.setId(instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                Offboarding.clearId(instance);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setIdBytes(instance, value);
                return this;
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                Offboarding.setTitle(instance, value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                Offboarding.clearTitle(instance);
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setTitleBytes(instance, value);
                return this;
            }

            public Builder setDescription(String value) {
                copyOnWrite();
                Offboarding.setDescription(instance, value);
                return this;
            }

            public Builder clearDescription() {
                copyOnWrite();
                Offboarding.clearDescription(instance);
                return this;
            }

            public Builder setDescriptionBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setDescriptionBytes(instance, value);
                return this;
            }

            public Builder setReasons(int index, String value) {
                copyOnWrite();
                Offboarding.setReasons(instance, index, value);
                return this;
            }

            public Builder addReasons(String value) {
                copyOnWrite();
                Offboarding.addReasons(instance, value);
                return this;
            }

            public Builder addAllReasons(Iterable<String> values) {
                copyOnWrite();
                Offboarding.addAllReasons(instance, values);
                return this;
            }

            public Builder clearReasons() {
                copyOnWrite();
                Offboarding.clearReasons(instance);
                return this;
            }

            public Builder addReasonsBytes(ByteString value) {
                copyOnWrite();
                Offboarding.addReasonsBytes(instance, value);
                return this;
            }

            public Builder setCancelButtonText(String value) {
                copyOnWrite();
                Offboarding.setCancelButtonText(instance, value);
                return this;
            }

            public Builder clearCancelButtonText() {
                copyOnWrite();
                Offboarding.clearCancelButtonText(instance);
                return this;
            }

            public Builder setCancelButtonTextBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setCancelButtonTextBytes(instance, value);
                return this;
            }

            public Builder setDisableButtonText(String value) {
                copyOnWrite();
                Offboarding.setDisableButtonText(instance, value);
                return this;
            }

            public Builder clearDisableButtonText() {
                copyOnWrite();
                Offboarding.clearDisableButtonText(instance);
                return this;
            }

            public Builder setDisableButtonTextBytes(ByteString value) {
                copyOnWrite();
                Offboarding.setDisableButtonTextBytes(instance, value);
                return this;
            }

            public Builder setAdditionalComments(AdditionalCommentsInput value) {
                copyOnWrite();
                Offboarding.setAdditionalComments(instance, value);
                return this;
            }

            public Builder setAdditionalComments(AdditionalCommentsInput.Builder builder) {
                copyOnWrite();
                Offboarding.setAdditionalComments(instance, builder.build());
                return this;
            }

            public Builder mergeAdditionalComments(AdditionalCommentsInput value) {
                copyOnWrite();
                Offboarding.mergeAdditionalComments(instance, value);
                return this;
            }

            public Builder clearAdditionalComments() {
                copyOnWrite();
                Offboarding.clearAdditionalComments(instance);
                return this;
            }
        }
	}

    public static final class Builder
            extends GeneratedMessageLite.Builder<GetSettingsScreenConfigurationV2Response, GetSettingsScreenConfigurationV2Response.Builder>
            implements GetSettingsScreenConfigurationV2ResponseOrBuilder {
        public Builder(GetSettingsScreenConfigurationV2Response lite) {
            super(lite);
        }

        @Override
        public String getTitle() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getTitleBytes();
        }

        @Override
        public List<Section> getSectionItemsList() {
            return Collections.unmodifiableList(
                    ((GetSettingsScreenConfigurationV2Response) instance).getSectionItemsList());
        }

        @Override
        public int getSectionItemsCount() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getSectionItemsCount();
        }

        @Override
        public Section getSectionItems(int index) {
            return ((GetSettingsScreenConfigurationV2Response) instance).getSectionItems(index);
        }

        @Override
        public boolean hasOffboarding() {
            return ((GetSettingsScreenConfigurationV2Response) instance).hasOffboarding();
        }

        @Override
        public Offboarding getOffboarding() {
            return ((GetSettingsScreenConfigurationV2Response) instance).getOffboarding();
        }

        public Builder setOffboarding(Offboarding value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setOffboarding(instance, value);
            return this;
        }

        public Builder setOffboarding(Offboarding.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setOffboarding(instance, builder.build());
            return this;
        }

        public Builder mergeOffboarding(Offboarding value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.mergeOffboarding(instance, value);
            return this;
        }

        public Builder clearOffboarding() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearOffboarding(instance);
            return this;
        }

        public Builder setSectionItems(int index, Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setSectionItems(instance, index, value);
            return this;
        }

        public Builder setSectionItems(int index, Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setSectionItems(instance, index, builder.build());
            return this;
        }

        public Builder addSectionItems(Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems(instance, value);
            return this;
        }

        public Builder addSectionItems(int index, Section value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems(instance, index, value);
            return this;
        }

        public Builder addSectionItems(Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems(instance, builder.build());
            return this;
        }

        public Builder addSectionItems(int index, Section.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addSectionItems(instance, index, builder.build());
            return this;
        }

        public Builder addAllSectionItems(Iterable<? extends Section> values) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.addAllSectionItems(instance, values);
            return this;
        }

        public Builder clearSectionItems() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearSectionItems(instance);
            return this;
        }

        public Builder removeSectionItems(int index) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.removeSectionItems(instance, index);
            return this;
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setTitle(instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.clearTitle(instance);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            GetSettingsScreenConfigurationV2Response.setTitleBytes(instance, value);
            return this;
        }
    }

    public static final class ActionButton
            extends GeneratedMessageLite<ActionButton, ActionButton.Builder>
            implements ActionButtonOrBuilder {

        private static volatile Parser<ActionButton> PARSER;
        private static final ActionButton DEFAULT_INSTANCE = new ActionButton();

        private String buttonLabel_ = "";
        private String actionUrl_ = "";

        public static final int BUTTON_LABEL_FIELD_NUMBER = 1;
        public static final int ACTION_URL_FIELD_NUMBER = 2;

        public static ActionButton.Builder newBuilder() {
            return (ActionButton.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ActionButton.Builder newBuilder(ActionButton actionButton) {
            return (ActionButton.Builder) DEFAULT_INSTANCE.createBuilder(actionButton);
        }

        public static ActionButton parseFrom(ByteString string)
                throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }

        public static ActionButton parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }

        public static ActionButton parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ActionButton parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static ActionButton parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static ActionButton parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseDelimitedFrom(
                InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static ActionButton parseFrom(byte[] bytes, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, lite);
        }

        public static ActionButton parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static ActionButton parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }

        public static ActionButton parseFrom(InputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return (ActionButton) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        public static Parser<ActionButton> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ActionButton getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder
                extends GeneratedMessageLite.Builder<ActionButton, ActionButton.Builder>
                implements ActionButtonOrBuilder {
            public Builder(ActionButton lite) {
                super(lite);
            }

            @Override
            public String getButtonLabel() {
                return ((ActionButton) instance).getButtonLabel();
            }

            @Override
            public ByteString getButtonLabelBytes() {
                return ((ActionButton) instance).getButtonLabelBytes();
            }

            @Override
            public String getActionUrl() {
                return ((ActionButton) instance).getActionUrl();
            }

            @Override
            public ByteString getActionUrlBytes() {
                return ((ActionButton) instance).getActionUrlBytes();
            }

            public Builder setButtonLabel(String value) {
                copyOnWrite();
                ActionButton.setButtonLabel3(instance, value);
                return this;
            }

            public Builder clearButtonLabel() {
                copyOnWrite();
                ActionButton.clearButtonLabel3(instance);
                return this;
            }

            public Builder setButtonLabelBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setButtonLabelBytes3(instance, value);
                return this;
            }

            public Builder setActionUrl(String value) {
                copyOnWrite();
                ActionButton.setActionUrl3(instance, value);
                return this;
            }

            public Builder clearActionUrl() {
                copyOnWrite();
                ActionButton.clearActionUrl3(instance);
                return this;
            }

            public Builder setActionUrlBytes(ByteString value) {
                copyOnWrite();
                ActionButton.setActionUrlBytes3(instance, value);
                return this;
            }
        }

        @Override
        public String getButtonLabel() {
            return buttonLabel_;
        }

        @Override
        public ByteString getButtonLabelBytes() {
            return ByteString.copyFromUtf8(buttonLabel_);
        }

        public static void setButtonLabel3(ActionButton instance, String value) {
            instance.getClass();
            value.getClass();
            instance.buttonLabel_ = value;
        }

        public static void clearButtonLabel3(ActionButton instance) {
            instance.buttonLabel_ = getDefaultInstance().getButtonLabel();
        }

        public static void setButtonLabelBytes3(ActionButton instance, ByteString value) {
            instance.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instance.buttonLabel_ = value.toStringUtf8();
        }

        @Override
        public String getActionUrl() {
            return actionUrl_;
        }

        @Override
        public ByteString getActionUrlBytes() {
            return ByteString.copyFromUtf8(actionUrl_);
        }

        public static void setActionUrl3(ActionButton instance, String value) {
            instance.getClass();
            value.getClass();
            instance.actionUrl_ = value;
        }

        public static void clearActionUrl3(ActionButton instance) {
            instance.actionUrl_ = getDefaultInstance().getActionUrl();
        }

        public static void setActionUrlBytes3(ActionButton instance, ByteString value) {
            instance.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            instance.actionUrl_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActionButton();
                }
                case NEW_BUILDER: {
                    return new ActionButton.Builder(DEFAULT_INSTANCE);
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
              "buttonLabel_",
              "actionUrl_",
            };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ActionButton> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionButton.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return Byte.valueOf((byte) 1);
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(ActionButton.class, DEFAULT_INSTANCE);
        }
    }

    public interface ActionButtonOrBuilder
            extends MessageLiteOrBuilder {
        String getButtonLabel();
        ByteString getButtonLabelBytes();
        String getActionUrl();
        ByteString getActionUrlBytes();
        @Override
        MessageLite getDefaultInstanceForType();
        @Override
        boolean isInitialized();
    }
}
