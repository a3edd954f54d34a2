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
  public final Object p(
      GeneratedMessageLite.MethodToInvoke method,
      GeneratedMessageLite arg) {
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
            Section.class,
            "offboarding_",
          };
          String info = "";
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
    public final Object p(
        GeneratedMessageLite.MethodToInvoke method,
        GeneratedMessageLite arg) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Section();
        }
        case NEW_BUILDER: {
          return new Section.Builder(DEFAULT_INSTANCE);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "",
              "title_",
              "actionItems_",
              ActionItem.class,
            };
            String info = "";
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
    }
  }
}
