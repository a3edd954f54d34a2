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

public final class GetContentModularFeedResponse extends
    GeneratedMessageLite<
        GetContentModularFeedResponse, GetContentModularFeedResponse.Builder> implements
    GetContentModularFeedResponseOrBuilder {
  private GetContentModularFeedResponse() {
    items_ = emptyProtobufList();
    nextPageToken_ = "";
    feedTitle_ = "";
  }
  public interface ModularItemOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>ModularContentItem content_item = 2;</code>
     * @return Whether the contentItem field is set.
     */
    boolean hasContentItem();
    /**
     * <code>ModularContentItem content_item = 2;</code>
     * @return The contentItem.
     */
    ModularContentItem getContentItem();

    /**
     * <code>ModularContentGroup content_group = 3;</code>
     * @return Whether the contentGroup field is set.
     */
    boolean hasContentGroup();
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     * @return The contentGroup.
     */
    ModularContentGroup getContentGroup();

    public ModularItem.MainCase getMainCase();

    @Override
    boolean isInitialized();
  }
  public static final class ModularItem extends
      GeneratedMessageLite<
          ModularItem, ModularItem.Builder> implements
      ModularItemOrBuilder {
    private ModularItem() {
      id_ = "";
    }
    private int mainCase_ = 0;
    private Object main_;
    public enum MainCase {
      CONTENT_ITEM(2),
      CONTENT_GROUP(3),
      MAIN_NOT_SET(0);
      private final int value;
      private MainCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MainCase valueOf(int value) {
        return forNumber(value);
      }

      public static MainCase forNumber(int value) {
        switch (value) {
          case 2: return CONTENT_ITEM;
          case 3: return CONTENT_GROUP;
          case 0: return MAIN_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public MainCase
        getMainCase() {
      return MainCase.forNumber(
          mainCase_);
    }

    public static void clearMain(ModularItem item) {
      item.mainCase_ = 0;
      item.main_ = null;
    }

    public static final int CONTENT_ITEM_FIELD_NUMBER = 2;
    /**
     * <code>ModularContentItem content_item = 2;</code>
     * @return Whether the contentItem field is set.
     */
    @Override
    public boolean hasContentItem() {
      return mainCase_ == 2;
    }
    /**
     * <code>ModularContentItem content_item = 2;</code>
     * @return The contentItem.
     */
    @Override
    public ModularContentItem getContentItem() {
      if (mainCase_ == 2) {
         return (ModularContentItem) main_;
      }
      return ModularContentItem.getDefaultInstance();
    }
    /**
     * <code>ModularContentItem content_item = 2;</code>
     */
    public static void setContentItem(ModularItem item, ModularContentItem value) {
      value.getClass();
  item.main_ = value;
      item.mainCase_ = 2;
    }
    /**
     * <code>ModularContentItem content_item = 2;</code>
     */
    public static void mergeContentItem(ModularItem item, ModularContentItem value) {
      value.getClass();
  if (item.mainCase_ == 2 && item.main_
              != ModularContentItem.getDefaultInstance()) {
        item.main_ = ModularContentItem.newBuilder((ModularContentItem) item.main_)
            .mergeFrom(value).buildPartial();
      } else {
        item.main_ = value;
      }
      item.mainCase_ = 2;
    }
    /**
     * <code>ModularContentItem content_item = 2;</code>
     */
    public static void clearContentItem(ModularItem item) {
      if (item.mainCase_ == 2) {
        item.mainCase_ = 0;
        item.main_ = null;
      }
    }

    public static final int CONTENT_GROUP_FIELD_NUMBER = 3;
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     * @return Whether the contentGroup field is set.
     */
    @Override
    public boolean hasContentGroup() {
      return mainCase_ == 3;
    }
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     * @return The contentGroup.
     */
    @Override
    public ModularContentGroup getContentGroup() {
      if (mainCase_ == 3) {
         return (ModularContentGroup) main_;
      }
      return ModularContentGroup.getDefaultInstance();
    }
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     */
    public static void setContentGroup(ModularItem item, ModularContentGroup value) {
      value.getClass();
  item.main_ = value;
      item.mainCase_ = 3;
    }
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     */
    public static void mergeContentGroup(ModularItem item, ModularContentGroup value) {
      value.getClass();
  if (item.mainCase_ == 3 && item.main_
              != ModularContentGroup.getDefaultInstance()) {
        item.main_ = ModularContentGroup.newBuilder((ModularContentGroup) item.main_)
            .mergeFrom(value).buildPartial();
      } else {
        item.main_ = value;
      }
      item.mainCase_ = 3;
    }
    /**
     * <code>ModularContentGroup content_group = 3;</code>
     */
    public static void clearContentGroup(ModularItem item) {
      if (item.mainCase_ == 3) {
        item.mainCase_ = 0;
        item.main_ = null;
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    public static void setId(
        ModularItem item, String value) {
      value.getClass();
  
      item.id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    public static void clearId(ModularItem item) {
      
      item.id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    public static void setIdBytes(
        ModularItem item, ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      item.id_ = value.toStringUtf8();
      
    }

    public static ModularItem parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModularItem parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModularItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModularItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModularItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModularItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModularItem parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModularItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModularItem parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ModularItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModularItem parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModularItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ModularItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ModularItem, Builder> implements
        ModularItemOrBuilder {
      public Builder(ModularItem lite) {
        super((ModularItem) lite);
      }


      /**
       * <code>ModularContentItem content_item = 2;</code>
       * @return Whether the contentItem field is set.
       */
      @Override
      public boolean hasContentItem() {
        return instance.hasContentItem();
      }
      /**
       * <code>ModularContentItem content_item = 2;</code>
       * @return The contentItem.
       */
      @Override
      public ModularContentItem getContentItem() {
        return instance.getContentItem();
      }
      /**
       * <code>ModularContentItem content_item = 2;</code>
       */
      public Builder setContentItem(ModularContentItem value) {
        copyOnWrite();
        ModularItem.setContentItem(instance, value);
        return this;
      }
      /**
       * <code>ModularContentItem content_item = 2;</code>
       */
      public Builder setContentItem(
          ModularContentItem.Builder builderForValue) {
        copyOnWrite();
        ModularItem.setContentItem(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>ModularContentItem content_item = 2;</code>
       */
      public Builder mergeContentItem(ModularContentItem value) {
        copyOnWrite();
        ModularItem.mergeContentItem(instance, value);
        return this;
      }
      /**
       * <code>ModularContentItem content_item = 2;</code>
       */
      public Builder clearContentItem() {
        copyOnWrite();
        ModularItem.clearContentItem(instance);
        return this;
      }

      /**
       * <code>ModularContentGroup content_group = 3;</code>
       * @return Whether the contentGroup field is set.
       */
      @Override
      public boolean hasContentGroup() {
        return instance.hasContentGroup();
      }
      /**
       * <code>ModularContentGroup content_group = 3;</code>
       * @return The contentGroup.
       */
      @Override
      public ModularContentGroup getContentGroup() {
        return instance.getContentGroup();
      }
      /**
       * <code>ModularContentGroup content_group = 3;</code>
       */
      public Builder setContentGroup(ModularContentGroup value) {
        copyOnWrite();
        ModularItem.setContentGroup(instance, value);
        return this;
      }
      /**
       * <code>ModularContentGroup content_group = 3;</code>
       */
      public Builder setContentGroup(
          ModularContentGroup.Builder builderForValue) {
        copyOnWrite();
        ModularItem.setContentGroup(instance, builderForValue.build());
        return this;
      }
      /**
       * <code>ModularContentGroup content_group = 3;</code>
       */
      public Builder mergeContentGroup(ModularContentGroup value) {
        copyOnWrite();
        ModularItem.mergeContentGroup(instance, value);
        return this;
      }
      /**
       * <code>ModularContentGroup content_group = 3;</code>
       */
      public Builder clearContentGroup() {
        copyOnWrite();
        ModularItem.clearContentGroup(instance);
        return this;
      }

      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        ModularItem.setId(instance, value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        ModularItem.clearId(instance);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        ModularItem.setIdBytes(instance, value);
        return this;
      }

      @Override
      public MainCase
          getMainCase() {
        return instance.getMainCase();
      }

      public Builder clearMain() {
        copyOnWrite();
        ModularItem.clearMain(instance);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object unused) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ModularItem();
        }
        case NEW_BUILDER: {
          return new Builder(DEFAULT_INSTANCE);
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "main_",
              "mainCase_",
              "id_",
              com.lanvora.headlines.proto.ModularContentItem.class,
              com.lanvora.headlines.proto.ModularContentGroup.class,
            };
            String info = "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ModularItem> parser = PARSER;
          if (parser == null) {
            synchronized (ModularItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ModularItem>(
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


    private static final ModularItem DEFAULT_INSTANCE;
    static {
      ModularItem defaultInstance = new ModularItem();
      registerDefaultInstance(ModularItem.class, defaultInstance);
      DEFAULT_INSTANCE = defaultInstance;
    }

    public static ModularItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModularItem> PARSER;

    public static Parser<ModularItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private int bitField0_;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<ModularItem> items_;
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  @Override
  public List<ModularItem> getItemsList() {
    return items_;
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public List<? extends ModularItemOrBuilder>
      getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  @Override
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  @Override
  public ModularItem getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public ModularItemOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  public final void ensureItemsIsMutable() {
    Internal.ProtobufList<ModularItem> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void setItems(
      GetContentModularFeedResponse response, int index, ModularItem value) {
    value.getClass();
  response.ensureItemsIsMutable();
    response.items_.set(index, value);
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void addItems(GetContentModularFeedResponse response, ModularItem value) {
    value.getClass();
  response.ensureItemsIsMutable();
    response.items_.add(value);
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void addItems(
      GetContentModularFeedResponse response, int index, ModularItem value) {
    value.getClass();
  response.ensureItemsIsMutable();
    response.items_.add(index, value);
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void addAllItems(
      GetContentModularFeedResponse response, Iterable<? extends ModularItem> values) {
    response.ensureItemsIsMutable();
    AbstractMessageLite.addAll(
        values, response.items_);
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void clearItems(GetContentModularFeedResponse response) {
    response.items_ = emptyProtobufList();
  }
  /**
   * <code>repeated ModularItem items = 1;</code>
   */
  public static void removeItems(GetContentModularFeedResponse response, int index) {
    response.ensureItemsIsMutable();
    response.items_.remove(index);
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return Whether the nextPageToken field is set.
   */
  @Override
  public boolean hasNextPageToken() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return The nextPageToken.
   */
  @Override
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return The bytes for nextPageToken.
   */
  @Override
  public ByteString
      getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @param value The nextPageToken to set.
   */
  public static void setNextPageToken(
      GetContentModularFeedResponse response, String value) {
    value.getClass();
  response.bitField0_ |= 0x00000001;
    response.nextPageToken_ = value;
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   */
  public static void clearNextPageToken(GetContentModularFeedResponse response) {
    response.bitField0_ = (response.bitField0_ & ~0x00000001);
    response.nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @param value The bytes for nextPageToken to set.
   */
  public static void setNextPageTokenBytes(
      GetContentModularFeedResponse response, ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    response.nextPageToken_ = value.toStringUtf8();
    response.bitField0_ |= 0x00000001;
  }

  public static final int FEED_TITLE_FIELD_NUMBER = 3;
  private String feedTitle_;
  /**
   * <pre>
   * Title of feed
   * </pre>
   *
   * <code>string feed_title = 3;</code>
   * @return The feedTitle.
   */
  @Override
  public String getFeedTitle() {
    return feedTitle_;
  }
  /**
   * <pre>
   * Title of feed
   * </pre>
   *
   * <code>string feed_title = 3;</code>
   * @return The bytes for feedTitle.
   */
  @Override
  public ByteString
      getFeedTitleBytes() {
    return ByteString.copyFromUtf8(feedTitle_);
  }
  /**
   * <pre>
   * Title of feed
   * </pre>
   *
   * <code>string feed_title = 3;</code>
   * @param value The feedTitle to set.
   */
  public static void setFeedTitle(
      GetContentModularFeedResponse response, String value) {
    value.getClass();
  
    response.feedTitle_ = value;
  }
  /**
   * <pre>
   * Title of feed
   * </pre>
   *
   * <code>string feed_title = 3;</code>
   */
  public static void clearFeedTitle(GetContentModularFeedResponse response) {
    response.feedTitle_ = getDefaultInstance().getFeedTitle();
  }
  /**
   * <pre>
   * Title of feed
   * </pre>
   *
   * <code>string feed_title = 3;</code>
   * @param value The bytes for feedTitle to set.
   */
  public static void setFeedTitleBytes(
      GetContentModularFeedResponse response, ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    response.feedTitle_ = value.toStringUtf8();
    
  }

  public static GetContentModularFeedResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetContentModularFeedResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetContentModularFeedResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetContentModularFeedResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetContentModularFeedResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetContentModularFeedResponse, Builder> implements
      GetContentModularFeedResponseOrBuilder {
    public Builder(GetContentModularFeedResponse lite) {
      super((GetContentModularFeedResponse) lite);
    }

    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    @Override
    public List<ModularItem> getItemsList() {
      return Collections.unmodifiableList(
          instance.getItemsList());
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    @Override
    public int getItemsCount() {
      return instance.getItemsCount();
    }/**
     * <code>repeated ModularItem items = 1;</code>
     */
    @Override
    public ModularItem getItems(int index) {
      return instance.getItems(index);
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder setItems(
        int index, ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.setItems(instance, index, value);
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder setItems(
        int index, ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.setItems(instance, index,
        builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder addItems(ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, value);
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder addItems(
        int index, ModularItem value) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, index, value);
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder addItems(
        ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder addItems(
        int index, ModularItem.Builder builderForValue) {
      copyOnWrite();
      GetContentModularFeedResponse.addItems(instance, index,
        builderForValue.build());
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder addAllItems(
        Iterable<? extends ModularItem> values) {
      copyOnWrite();
      GetContentModularFeedResponse.addAllItems(instance, values);
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      GetContentModularFeedResponse.clearItems(instance);
      return this;
    }
    /**
     * <code>repeated ModularItem items = 1;</code>
     */
    public Builder removeItems(int index) {
      copyOnWrite();
      GetContentModularFeedResponse.removeItems(instance, index);
      return this;
    }

    /**
     * <code>optional string next_page_token = 2;</code>
     * @return Whether the nextPageToken field is set.
     */
    @Override
    public boolean hasNextPageToken() {
      return instance.hasNextPageToken();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return The nextPageToken.
     */
    @Override
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return The bytes for nextPageToken.
     */
    @Override
    public ByteString
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      GetContentModularFeedResponse.setNextPageToken(instance, value);
      return this;
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      GetContentModularFeedResponse.clearNextPageToken(instance);
      return this;
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        ByteString value) {
      copyOnWrite();
      GetContentModularFeedResponse.setNextPageTokenBytes(instance, value);
      return this;
    }

    /**
     * <pre>
     * Title of feed
     * </pre>
     *
     * <code>string feed_title = 3;</code>
     * @return The feedTitle.
     */
    @Override
    public String getFeedTitle() {
      return instance.getFeedTitle();
    }
    /**
     * <pre>
     * Title of feed
     * </pre>
     *
     * <code>string feed_title = 3;</code>
     * @return The bytes for feedTitle.
     */
    @Override
    public ByteString
        getFeedTitleBytes() {
      return instance.getFeedTitleBytes();
    }
    /**
     * <pre>
     * Title of feed
     * </pre>
     *
     * <code>string feed_title = 3;</code>
     * @param value The feedTitle to set.
     * @return This builder for chaining.
     */
    public Builder setFeedTitle(
        String value) {
      copyOnWrite();
      GetContentModularFeedResponse.setFeedTitle(instance, value);
      return this;
    }
    /**
     * <pre>
     * Title of feed
     * </pre>
     *
     * <code>string feed_title = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeedTitle() {
      copyOnWrite();
      GetContentModularFeedResponse.clearFeedTitle(instance);
      return this;
    }
    /**
     * <pre>
     * Title of feed
     * </pre>
     *
     * <code>string feed_title = 3;</code>
     * @param value The bytes for feedTitle to set.
     * @return This builder for chaining.
     */
    public Builder setFeedTitleBytes(
        ByteString value) {
      copyOnWrite();
      GetContentModularFeedResponse.setFeedTitleBytes(instance, value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object unused) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetContentModularFeedResponse();
      }
      case NEW_BUILDER: {
        return new Builder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "items_",
            com.lanvora.headlines.proto.GetContentModularFeedResponse.ModularItem.class,
            "nextPageToken_",
            "feedTitle_",
          };
          String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u1208\u0000\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetContentModularFeedResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetContentModularFeedResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetContentModularFeedResponse>(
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


  private static final GetContentModularFeedResponse DEFAULT_INSTANCE;
  static {
    GetContentModularFeedResponse defaultInstance = new GetContentModularFeedResponse();
    registerDefaultInstance(GetContentModularFeedResponse.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GetContentModularFeedResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetContentModularFeedResponse> PARSER;

  public static Parser<GetContentModularFeedResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
