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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetLockscreenModularFeedResponse extends GeneratedMessageLite<GetLockscreenModularFeedResponse, GetLockscreenModularFeedResponse.Builder> implements GetLockscreenModularFeedResponseOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<GetLockscreenModularFeedResponse> PARSER;
    private static final GetLockscreenModularFeedResponse DEFAULT_INSTANCE = new GetLockscreenModularFeedResponse();
    private int bitField0_;
    private Internal.ProtobufList<LockscreenModularItem> items_ = GeneratedMessageLite.emptyProtobufList();
    private String nextPageToken_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetLockscreenModularFeedResponse.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetLockscreenModularFeedResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLockscreenModularFeedResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(GetLockscreenModularFeedResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetLockscreenModularFeedResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLockscreenModularFeedResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLockscreenModularFeedResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLockscreenModularFeedResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLockscreenModularFeedResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLockscreenModularFeedResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLockscreenModularFeedResponse parseFrom(InputStream input) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLockscreenModularFeedResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLockscreenModularFeedResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLockscreenModularFeedResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetLockscreenModularFeedResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static void addAllItems(GetLockscreenModularFeedResponse x0, Iterable x1) {
        x0.ensureItemsIsMutable();
        AbstractMessageLite.addAll(x1, x0.items_);
    }

    static void insertItem(GetLockscreenModularFeedResponse x0, int x1, LockscreenModularItem value) {
        x0.getClass();
        value.getClass();
        x0.ensureItemsIsMutable();
        x0.items_.add(x1, value);
    }

    static void addItem(GetLockscreenModularFeedResponse x0, LockscreenModularItem value) {
        x0.getClass();
        value.getClass();
        x0.ensureItemsIsMutable();
        x0.items_.add(value);
    }

    static void clearItems(GetLockscreenModularFeedResponse x0) {
        x0.getClass();
        x0.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    static void clearNextPageToken(GetLockscreenModularFeedResponse x0) {
        x0.bitField0_ &= ~1;
        x0.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    static void removeItem(GetLockscreenModularFeedResponse x0, int x1) {
        x0.ensureItemsIsMutable();
        x0.items_.remove(x1);
    }

    static void setItem(GetLockscreenModularFeedResponse x0, int x1, LockscreenModularItem value) {
        x0.getClass();
        value.getClass();
        x0.ensureItemsIsMutable();
        x0.items_.set(x1, value);
    }

    static void setNextPageToken(GetLockscreenModularFeedResponse x0, String value) {
        x0.getClass();
        value.getClass();
        x0.bitField0_ |= 1;
        x0.nextPageToken_ = value;
    }

    static void setNextPageTokenBytes(GetLockscreenModularFeedResponse x0, ByteString value) {
        x0.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        x0.nextPageToken_ = value.toStringUtf8();
        x0.bitField0_ |= 1;
    }

    public static GetLockscreenModularFeedResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetLockscreenModularFeedResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Replaces a shared list with a modifiable copy before it is changed.
    private void ensureItemsIsMutable() {
        Internal.ProtobufList<LockscreenModularItem> items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(items);
        }
    }

    @Override
    public LockscreenModularItem getItems(int index) {
        return this.items_.get(index);
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public List<LockscreenModularItem> getItemsList() {
        return this.items_;
    }

    public LockscreenModularItemOrBuilder getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    public List<? extends LockscreenModularItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override
    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    @Override
    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    @Override
    public boolean hasNextPageToken() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetLockscreenModularFeedResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1208\u0000", new Object[]{
            "bitField0_",
            "items_",
            com.lanvora.headlines.proto.GetLockscreenModularFeedResponse.LockscreenModularItem.class,
            "nextPageToken_",
          });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetLockscreenModularFeedResponse> parser = PARSER;
                if (parser == null) {
                    Parser lockedParser;
                    synchronized (GetLockscreenModularFeedResponse.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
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

    public static final class LockscreenModularItem extends GeneratedMessageLite<LockscreenModularItem, LockscreenModularItem.Builder> implements LockscreenModularItemOrBuilder {
        public static final int CATEGORY_FIELD_NUMBER = 3;
        public static final int GRADIENT_COLORS_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ITEMS_FIELD_NUMBER = 4;
        public static final int LAYOUT_TYPE_FIELD_NUMBER = 2;
        public static final int MORE_BUTTON_FIELD_NUMBER = 5;
        private static volatile Parser<LockscreenModularItem> PARSER;
        private static final LockscreenModularItem DEFAULT_INSTANCE = new LockscreenModularItem();
        private int bitField0_;
        private Category category_;
        private int layoutType_;
        private MoreButton moreButton_;
        private String id_ = "";
        private Internal.ProtobufList<ModularContentItem> items_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<String> gradientColors_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LockscreenModularItem.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LockscreenModularItem parseDelimitedFrom(InputStream input) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LockscreenModularItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(LockscreenModularItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LockscreenModularItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LockscreenModularItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockscreenModularItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LockscreenModularItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockscreenModularItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LockscreenModularItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LockscreenModularItem parseFrom(InputStream input) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LockscreenModularItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LockscreenModularItem parseFrom(CodedInputStream input) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LockscreenModularItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LockscreenModularItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static void addAllGradientColors(LockscreenModularItem x0, Iterable x1) {
            x0.ensureGradientColorsIsMutable();
            AbstractMessageLite.addAll(x1, x0.gradientColors_);
        }

        static void addAllItems(LockscreenModularItem x0, Iterable x1) {
            x0.ensureItemsIsMutable();
            AbstractMessageLite.addAll(x1, x0.items_);
        }

        static void addGradientColors(LockscreenModularItem x0, String value) {
            x0.getClass();
            value.getClass();
            x0.ensureGradientColorsIsMutable();
            x0.gradientColors_.add(value);
        }

        static void addGradientColorsBytes(LockscreenModularItem x0, ByteString value) {
            x0.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            x0.ensureGradientColorsIsMutable();
            x0.gradientColors_.add(value.toStringUtf8());
        }

        static void insertItem(LockscreenModularItem x0, int x1, ModularContentItem value) {
            x0.getClass();
            value.getClass();
            x0.ensureItemsIsMutable();
            x0.items_.add(x1, value);
        }

        static void addItem(LockscreenModularItem x0, ModularContentItem value) {
            x0.getClass();
            value.getClass();
            x0.ensureItemsIsMutable();
            x0.items_.add(value);
        }

        static void clearCategory(LockscreenModularItem x0) {
            x0.category_ = null;
            x0.bitField0_ &= ~1;
        }

        static void clearGradientColors(LockscreenModularItem x0) {
            x0.getClass();
            x0.gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        }

        static void clearId(LockscreenModularItem x0) {
            x0.getClass();
            x0.id_ = getDefaultInstance().getId();
        }

        static void clearItems(LockscreenModularItem x0) {
            x0.getClass();
            x0.items_ = GeneratedMessageLite.emptyProtobufList();
        }

        static void clearLayoutType(LockscreenModularItem x0) {
            x0.layoutType_ = 0;
        }

        static void clearMoreButton(LockscreenModularItem x0) {
            x0.moreButton_ = null;
            x0.bitField0_ &= ~2;
        }

        static void mergeCategory(LockscreenModularItem x0, Category value) {
            x0.getClass();
            value.getClass();
            Category category = x0.category_;
            if (category != null && category != Category.getDefaultInstance()) {
                x0.category_ = Category.newBuilder(x0.category_).mergeFrom(value).buildPartial();
            } else {
                x0.category_ = value;
            }
            x0.bitField0_ |= 1;
        }

        static void mergeMoreButton(LockscreenModularItem x0, MoreButton value) {
            x0.getClass();
            value.getClass();
            MoreButton moreButton = x0.moreButton_;
            if (moreButton != null && moreButton != MoreButton.getDefaultInstance()) {
                x0.moreButton_ = MoreButton.newBuilder(x0.moreButton_).mergeFrom(value).buildPartial();
            } else {
                x0.moreButton_ = value;
            }
            x0.bitField0_ |= 2;
        }

        static void removeItem(int x0, LockscreenModularItem x1) {
            x1.ensureItemsIsMutable();
            x1.items_.remove(x0);
        }

        public static LockscreenModularItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static void setCategory(LockscreenModularItem x0, Category value) {
            x0.getClass();
            value.getClass();
            x0.category_ = value;
            x0.bitField0_ |= 1;
        }

        static void setGradientColors(LockscreenModularItem x0, int x1, String value) {
            x0.getClass();
            value.getClass();
            x0.ensureGradientColorsIsMutable();
            x0.gradientColors_.set(x1, value);
        }

        static void setId(LockscreenModularItem x0, String value) {
            x0.getClass();
            value.getClass();
            x0.id_ = value;
        }

        static void setIdBytes(LockscreenModularItem x0, ByteString value) {
            x0.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            x0.id_ = value.toStringUtf8();
        }

        static void setItem(LockscreenModularItem x0, int x1, ModularContentItem value) {
            x0.getClass();
            value.getClass();
            x0.ensureItemsIsMutable();
            x0.items_.set(x1, value);
        }

        static void setLayoutType(LockscreenModularItem x0, LayoutType value) {
            x0.getClass();
            x0.layoutType_ = value.getNumber();
        }

        static void setLayoutTypeValue(int x0, LockscreenModularItem x1) {
            x1.layoutType_ = x0;
        }

        static void setMoreButton(LockscreenModularItem x0, MoreButton value) {
            x0.getClass();
            value.getClass();
            x0.moreButton_ = value;
            x0.bitField0_ |= 2;
        }

        public static Parser<LockscreenModularItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public Category getCategory() {
            Category category = this.category_;
            return category == null ? Category.getDefaultInstance() : category;
        }

        @Override
        public String getGradientColors(int index) {
            return this.gradientColors_.get(index);
        }

        @Override
        public ByteString getGradientColorsBytes(int index) {
            return ByteString.copyFromUtf8(this.gradientColors_.get(index));
        }

        @Override
        public int getGradientColorsCount() {
            return this.gradientColors_.size();
        }

        @Override
        public List<String> getGradientColorsList() {
            return this.gradientColors_;
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public ModularContentItem getItems(int index) {
            return this.items_.get(index);
        }

        @Override
        public int getItemsCount() {
            return this.items_.size();
        }

        @Override
        public List<ModularContentItem> getItemsList() {
            return this.items_;
        }

        public ModularContentItemOrBuilder getItemsOrBuilder(int index) {
            return this.items_.get(index);
        }

        public List<? extends ModularContentItemOrBuilder> getItemsOrBuilderList() {
            return this.items_;
        }

        @Override
        public LayoutType getLayoutType() {
            LayoutType result = LayoutType.forNumber(this.layoutType_);
            return result == null ? LayoutType.UNRECOGNIZED : result;
        }

        @Override
        public int getLayoutTypeValue() {
            return this.layoutType_;
        }

        @Override
        public MoreButton getMoreButton() {
            MoreButton moreButton = this.moreButton_;
            return moreButton == null ? MoreButton.getDefaultInstance() : moreButton;
        }

        @Override
        public boolean hasCategory() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasMoreButton() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LockscreenModularItem();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u0208\u0002\f\u0003\u1009\u0000\u0004\u001b\u0005\u1009\u0001\u0006\u021a", new Object[]{
              "bitField0_",
              "id_",
              "layoutType_",
              "category_",
              "items_",
              com.lanvora.headlines.proto.ModularContentItem.class,
              "moreButton_",
              "gradientColors_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LockscreenModularItem> parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (LockscreenModularItem.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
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

        // Replaces a shared list with a modifiable copy before it is changed.
        private void ensureGradientColorsIsMutable() {
            Internal.ProtobufList<String> gradientColors = this.gradientColors_;
            if (!gradientColors.isModifiable()) {
                this.gradientColors_ = GeneratedMessageLite.mutableCopy(gradientColors);
            }
        }

        // Replaces a shared list with a modifiable copy before it is changed.
        private void ensureItemsIsMutable() {
            Internal.ProtobufList<ModularContentItem> items = this.items_;
            if (!items.isModifiable()) {
                this.items_ = GeneratedMessageLite.mutableCopy(items);
            }
        }

        public enum LayoutType implements Internal.EnumLite {
            LAYOUT_TYPE_UNSPECIFIED(0),
            LAYOUT_TYPE_SINGLE_CARD(1),
            LAYOUT_TYPE_DOUBLE_CARD(2),
            LAYOUT_TYPE_TRIPLE_CARD(3),
            UNRECOGNIZED(-1);

            public static final int LAYOUT_TYPE_DOUBLE_CARD_VALUE = 2;
            public static final int LAYOUT_TYPE_SINGLE_CARD_VALUE = 1;
            public static final int LAYOUT_TYPE_TRIPLE_CARD_VALUE = 3;
            public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
                @Override
                public final LayoutType findValueByNumber(int number) {
                    return LayoutType.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static LayoutType valueOf(int value) {
                return forNumber(value);
            }

            LayoutType(int value) {
                this.value = value;
            }

            public static LayoutType forNumber(int value) {
                switch (value) {
                    case 0:
                        return LAYOUT_TYPE_UNSPECIFIED;
                    case 1:
                        return LAYOUT_TYPE_SINGLE_CARD;
                    case 2:
                        return LAYOUT_TYPE_DOUBLE_CARD;
                    case 3:
                        return LAYOUT_TYPE_TRIPLE_CARD;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<LayoutType> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return LayoutTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            public static final class LayoutTypeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new LayoutTypeVerifier();

                @Override
                public final boolean isInRange(int number) {
                    return LayoutType.forNumber(number) != null;
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LockscreenModularItem, Builder> implements LockscreenModularItemOrBuilder {
            public Builder(LockscreenModularItem defaultInstance) {
                super((LockscreenModularItem) defaultInstance);
            }

            @Override
            public LayoutType getLayoutType() {
                return instance.getLayoutType();
            }

            @Override
            public int getLayoutTypeValue() {
                return instance.getLayoutTypeValue();
            }

            public Builder setLayoutType(LayoutType value) {
                copyOnWrite();
                LockscreenModularItem.setLayoutType(instance, value);
                return this;
            }

            public Builder setLayoutTypeValue(int value) {
                copyOnWrite();
                LockscreenModularItem.setLayoutTypeValue(value, instance);
                return this;
            }

            public Builder clearLayoutType() {
                copyOnWrite();
                LockscreenModularItem.clearLayoutType(instance);
                return this;
            }

            @Override
            public boolean hasCategory() {
                return instance.hasCategory();
            }

            @Override
            public Category getCategory() {
                return instance.getCategory();
            }

            public Builder setCategory(Category value) {
                copyOnWrite();
                LockscreenModularItem.setCategory(instance, value);
                return this;
            }

            public Builder setCategory(Category.Builder builderForValue) {
                copyOnWrite();
                LockscreenModularItem.setCategory(instance, builderForValue.build());
                return this;
            }

            public Builder mergeCategory(Category value) {
                copyOnWrite();
                LockscreenModularItem.mergeCategory(instance, value);
                return this;
            }

            public Builder clearCategory() {
                copyOnWrite();
                LockscreenModularItem.clearCategory(instance);
                return this;
            }

            @Override
            public List<ModularContentItem> getItemsList() {
                return Collections.unmodifiableList(instance.getItemsList());
            }

            @Override
            public int getItemsCount() {
                return instance.getItemsCount();
            }

            @Override
            public ModularContentItem getItems(int index) {
                return instance.getItems(index);
            }

            public Builder setItems(int index, ModularContentItem value) {
                copyOnWrite();
                LockscreenModularItem.setItem(instance, index, value);
                return this;
            }

            public Builder setItems(int index, ModularContentItem.Builder builderForValue) {
                copyOnWrite();
                LockscreenModularItem.setItem(instance, index, builderForValue.build());
                return this;
            }

            public Builder addItems(ModularContentItem value) {
                copyOnWrite();
                LockscreenModularItem.addItem(instance, value);
                return this;
            }

            public Builder addItems(int index, ModularContentItem value) {
                copyOnWrite();
                LockscreenModularItem.insertItem(instance, index, value);
                return this;
            }

            public Builder addItems(ModularContentItem.Builder builderForValue) {
                copyOnWrite();
                LockscreenModularItem.addItem(instance, builderForValue.build());
                return this;
            }

            public Builder addItems(int index, ModularContentItem.Builder builderForValue) {
                copyOnWrite();
                LockscreenModularItem.insertItem(instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllItems(Iterable<? extends ModularContentItem> values) {
                copyOnWrite();
                LockscreenModularItem.addAllItems(instance, values);
                return this;
            }

            public Builder clearItems() {
                copyOnWrite();
                LockscreenModularItem.clearItems(instance);
                return this;
            }

            public Builder removeItems(int index) {
                copyOnWrite();
                LockscreenModularItem.removeItem(index, instance);
                return this;
            }

            @Override
            public List<String> getGradientColorsList() {
                return Collections.unmodifiableList(instance.getGradientColorsList());
            }

            @Override
            public int getGradientColorsCount() {
                return instance.getGradientColorsCount();
            }

            @Override
            public String getId() {
                return instance.getId();
            }

            @Override
            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                LockscreenModularItem.setId(instance, value);
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                LockscreenModularItem.setIdBytes(instance, value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                LockscreenModularItem.clearId(instance);
                return this;
            }

            @Override
            public boolean hasMoreButton() {
                return instance.hasMoreButton();
            }

            @Override
            public MoreButton getMoreButton() {
                return instance.getMoreButton();
            }

            public Builder setMoreButton(MoreButton value) {
                copyOnWrite();
                LockscreenModularItem.setMoreButton(instance, value);
                return this;
            }

            public Builder setMoreButton(MoreButton.Builder builderForValue) {
                copyOnWrite();
                LockscreenModularItem.setMoreButton(instance, builderForValue.build());
                return this;
            }

            public Builder mergeMoreButton(MoreButton value) {
                copyOnWrite();
                LockscreenModularItem.mergeMoreButton(instance, value);
                return this;
            }

            public Builder clearMoreButton() {
                copyOnWrite();
                LockscreenModularItem.clearMoreButton(instance);
                return this;
            }

            public Builder setGradientColors(int index, String value) {
                copyOnWrite();
                LockscreenModularItem.setGradientColors(instance, index, value);
                return this;
            }

            public Builder addGradientColors(String value) {
                copyOnWrite();
                LockscreenModularItem.addGradientColors(instance, value);
                return this;
            }

            public Builder addAllGradientColors(Iterable<String> values) {
                copyOnWrite();
                LockscreenModularItem.addAllGradientColors(instance, values);
                return this;
            }

            public Builder addGradientColorsBytes(ByteString value) {
                copyOnWrite();
                LockscreenModularItem.addGradientColorsBytes(instance, value);
                return this;
            }

            public Builder clearGradientColors() {
                copyOnWrite();
                LockscreenModularItem.clearGradientColors(instance);
                return this;
            }

            @Override
            public String getGradientColors(int index) {
                return instance.getGradientColors(index);
            }

            @Override
            public ByteString getGradientColorsBytes(int index) {
                return instance.getGradientColorsBytes(index);
            }
        }
    }

    public interface LockscreenModularItemOrBuilder extends MessageLiteOrBuilder {
        Category getCategory();

        @Override
        MessageLite getDefaultInstanceForType();

        String getGradientColors(int i);

        ByteString getGradientColorsBytes(int i);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        String getId();

        ByteString getIdBytes();

        ModularContentItem getItems(int i);

        int getItemsCount();

        List<ModularContentItem> getItemsList();

        LockscreenModularItem.LayoutType getLayoutType();

        int getLayoutTypeValue();

        MoreButton getMoreButton();

        boolean hasCategory();

        boolean hasMoreButton();

        @Override
        boolean isInitialized();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetLockscreenModularFeedResponse, Builder> implements GetLockscreenModularFeedResponseOrBuilder {
        public Builder(GetLockscreenModularFeedResponse defaultInstance) {
            super((GetLockscreenModularFeedResponse) defaultInstance);
        }

        @Override
        public List<LockscreenModularItem> getItemsList() {
            return Collections.unmodifiableList(instance.getItemsList());
        }

        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }

        @Override
        public LockscreenModularItem getItems(int index) {
            return instance.getItems(index);
        }

        public Builder setItems(int index, LockscreenModularItem value) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.setItem(instance, index, value);
            return this;
        }

        public Builder setItems(int index, LockscreenModularItem.Builder builderForValue) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.setItem(instance, index, builderForValue.build());
            return this;
        }

        public Builder addItems(LockscreenModularItem value) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.addItem(instance, value);
            return this;
        }

        public Builder addItems(int index, LockscreenModularItem value) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.insertItem(instance, index, value);
            return this;
        }

        public Builder addItems(LockscreenModularItem.Builder builderForValue) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.addItem(instance, builderForValue.build());
            return this;
        }

        public Builder addItems(int index, LockscreenModularItem.Builder builderForValue) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.insertItem(instance, index, builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends LockscreenModularItem> values) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.addAllItems(instance, values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            GetLockscreenModularFeedResponse.clearItems(instance);
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.removeItem(instance, index);
            return this;
        }

        @Override
        public boolean hasNextPageToken() {
            return instance.hasNextPageToken();
        }

        @Override
        public String getNextPageToken() {
            return instance.getNextPageToken();
        }

        @Override
        public ByteString getNextPageTokenBytes() {
            return instance.getNextPageTokenBytes();
        }

        public Builder setNextPageToken(String value) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.setNextPageToken(instance, value);
            return this;
        }

        public Builder setNextPageTokenBytes(ByteString value) {
            copyOnWrite();
            GetLockscreenModularFeedResponse.setNextPageTokenBytes(instance, value);
            return this;
        }

        public Builder clearNextPageToken() {
            copyOnWrite();
            GetLockscreenModularFeedResponse.clearNextPageToken(instance);
            return this;
        }
    }
}
