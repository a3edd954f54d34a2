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

public final class BackendContentItem extends GeneratedMessageLite<BackendContentItem, BackendContentItem.Builder> implements BackendContentItemOrBuilder {
    public static final int ARTICLE_ITEM_FIELD_NUMBER = 4;
    public static final int CHIP_ITEM_FIELD_NUMBER = 7;
    private static final BackendContentItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LAYOUT_TYPE_FIELD_NUMBER = 2;
    private static volatile Parser<BackendContentItem> PARSER = null;
    public static final int SMARTICLE_ITEM_FIELD_NUMBER = 8;
    public static final int SPONSORED_ITEM_FIELD_NUMBER = 5;
    public static final int TRACKING_CONFIG_FIELD_NUMBER = 3;
    public static final int VIDEO_ITEM_FIELD_NUMBER = 6;
    private int bitField0_;
    private Object item_;
    private int layoutType_;
    private TrackingConfig trackingConfig_;
    private int itemCase_ = 0;
    private String id_ = "";

    static {
        BackendContentItem defaultInstance = new BackendContentItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BackendContentItem.class, defaultInstance);
    }

    public enum LayoutType implements Internal.EnumLite {
        LAYOUT_TYPE_UNSPECIFIED(0),
        LAYOUT_TYPE_HERO(1),
        LAYOUT_TYPE_THUMBNAIL(2),
        LAYOUT_TYPE_LARGE_LIST_CARD(3),
        LAYOUT_TYPE_SMALL_LIST_CARD(4),
        UNRECOGNIZED(-1);

        public static final int LAYOUT_TYPE_HERO_VALUE = 1;
        public static final int LAYOUT_TYPE_LARGE_LIST_CARD_VALUE = 3;
        public static final int LAYOUT_TYPE_SMALL_LIST_CARD_VALUE = 4;
        public static final int LAYOUT_TYPE_THUMBNAIL_VALUE = 2;
        public static final int LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<LayoutType> internalValueMap = new Internal.EnumLiteMap<LayoutType>() {
            @Override
            public final LayoutType findValueByNumber(int number) {
                return LayoutType.forNumber(number);
            }
        };
        private final int value;

        @Deprecated
        public static LayoutType valueOf(int number) {
            return forNumber(number);
        }

        public static LayoutType forNumber(int number) {
            if (number == 0) {
                return LAYOUT_TYPE_UNSPECIFIED;
            }
            if (number == 1) {
                return LAYOUT_TYPE_HERO;
            }
            if (number == 2) {
                return LAYOUT_TYPE_THUMBNAIL;
            }
            if (number == 3) {
                return LAYOUT_TYPE_LARGE_LIST_CARD;
            }
            if (number != 4) {
                return null;
            }
            return LAYOUT_TYPE_SMALL_LIST_CARD;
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

        LayoutType(int value) {
            this.value = value;
        }
    }

    public enum ItemCase {
        ARTICLE_ITEM(4),
        SPONSORED_ITEM(5),
        VIDEO_ITEM(6),
        CHIP_ITEM(7),
        SMARTICLE_ITEM(8),
        ITEM_NOT_SET(0);

        private final int value;

        @Deprecated
        public static ItemCase valueOf(int number) {
            return forNumber(number);
        }

        public static ItemCase forNumber(int number) {
            if (number == 0) {
                return ITEM_NOT_SET;
            }
            if (number == 4) {
                return ARTICLE_ITEM;
            }
            if (number == 5) {
                return SPONSORED_ITEM;
            }
            if (number == 6) {
                return VIDEO_ITEM;
            }
            if (number == 7) {
                return CHIP_ITEM;
            }
            if (number != 8) {
                return null;
            }
            return SMARTICLE_ITEM;
        }

        public int getNumber() {
            return this.value;
        }

        ItemCase(int value) {
            this.value = value;
        }
    }

    public static BackendContentItem.Builder newBuilder() {
        return (BackendContentItem.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BackendContentItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BackendContentItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BackendContentItem.Builder newBuilder(BackendContentItem backendContentItem) {
        return (BackendContentItem.Builder) DEFAULT_INSTANCE.createBuilder(backendContentItem);
    }

    public static BackendContentItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BackendContentItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BackendContentItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BackendContentItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BackendContentItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BackendContentItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static BackendContentItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BackendContentItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BackendContentItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BackendContentItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BackendContentItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static void clearArticleItem2(BackendContentItem backendContentItem) {
        if (backendContentItem.itemCase_ == 4) {
            backendContentItem.itemCase_ = 0;
            backendContentItem.item_ = null;
        }
    }

    public static void clearChipItem2(BackendContentItem backendContentItem) {
        if (backendContentItem.itemCase_ == 7) {
            backendContentItem.itemCase_ = 0;
            backendContentItem.item_ = null;
        }
    }

    public static void clearId2(BackendContentItem backendContentItem) {
        backendContentItem.getClass();
        backendContentItem.id_ = getDefaultInstance().getId();
    }

    public static void clearItem2(BackendContentItem backendContentItem) {
        backendContentItem.itemCase_ = 0;
        backendContentItem.item_ = null;
    }

    public static void clearLayoutType2(BackendContentItem backendContentItem) {
        backendContentItem.layoutType_ = 0;
    }

    public static void clearSmarticleItem2(BackendContentItem backendContentItem) {
        if (backendContentItem.itemCase_ == 8) {
            backendContentItem.itemCase_ = 0;
            backendContentItem.item_ = null;
        }
    }

    public static void clearSponsoredItem2(BackendContentItem backendContentItem) {
        if (backendContentItem.itemCase_ == 5) {
            backendContentItem.itemCase_ = 0;
            backendContentItem.item_ = null;
        }
    }

    public static void clearTrackingConfig2(BackendContentItem backendContentItem) {
        backendContentItem.trackingConfig_ = null;
        backendContentItem.bitField0_ &= -2;
    }

    public static void clearVideoItem2(BackendContentItem backendContentItem) {
        if (backendContentItem.itemCase_ == 6) {
            backendContentItem.itemCase_ = 0;
            backendContentItem.item_ = null;
        }
    }

    public static void mergeArticleItem2(BackendContentItem backendContentItem, ArticleItem articleItem) {
        backendContentItem.getClass();
        articleItem.getClass();
        if (backendContentItem.itemCase_ == 4 && backendContentItem.item_ != ArticleItem.getDefaultInstance()) {
            backendContentItem.item_ = ((ArticleItem.Builder) ArticleItem.newBuilder((ArticleItem) backendContentItem.item_).mergeFrom(articleItem)).buildPartial();
        } else {
            backendContentItem.item_ = articleItem;
        }
        backendContentItem.itemCase_ = 4;
    }

    public static void mergeChipItem2(BackendContentItem backendContentItem, ChipItem chipItem) {
        backendContentItem.getClass();
        chipItem.getClass();
        if (backendContentItem.itemCase_ == 7 && backendContentItem.item_ != ChipItem.getDefaultInstance()) {
            backendContentItem.item_ = ((ChipItem.Builder) ChipItem.newBuilder((ChipItem) backendContentItem.item_).mergeFrom(chipItem)).buildPartial();
        } else {
            backendContentItem.item_ = chipItem;
        }
        backendContentItem.itemCase_ = 7;
    }

    public static void mergeSmarticleItem2(BackendContentItem backendContentItem, SmarticleItem smarticleItem) {
        backendContentItem.getClass();
        smarticleItem.getClass();
        if (backendContentItem.itemCase_ == 8 && backendContentItem.item_ != SmarticleItem.getDefaultInstance()) {
            backendContentItem.item_ = ((SmarticleItem.Builder) SmarticleItem.newBuilder((SmarticleItem) backendContentItem.item_).mergeFrom(smarticleItem)).buildPartial();
        } else {
            backendContentItem.item_ = smarticleItem;
        }
        backendContentItem.itemCase_ = 8;
    }

    public static void mergeSponsoredItem2(BackendContentItem backendContentItem, SponsoredItem sponsoredItem) {
        backendContentItem.getClass();
        sponsoredItem.getClass();
        if (backendContentItem.itemCase_ == 5 && backendContentItem.item_ != SponsoredItem.getDefaultInstance()) {
            backendContentItem.item_ = ((SponsoredItem.Builder) SponsoredItem.newBuilder((SponsoredItem) backendContentItem.item_).mergeFrom(sponsoredItem)).buildPartial();
        } else {
            backendContentItem.item_ = sponsoredItem;
        }
        backendContentItem.itemCase_ = 5;
    }

    public static void mergeTrackingConfig2(BackendContentItem backendContentItem, TrackingConfig trackingConfig) {
        backendContentItem.getClass();
        trackingConfig.getClass();
        TrackingConfig current = backendContentItem.trackingConfig_;
        if (current != null && current != TrackingConfig.getDefaultInstance()) {
            backendContentItem.trackingConfig_ = TrackingConfig.newBuilder(backendContentItem.trackingConfig_).mergeFrom(trackingConfig).buildPartial();
        } else {
            backendContentItem.trackingConfig_ = trackingConfig;
        }
        backendContentItem.bitField0_ |= 1;
    }

    public static void mergeVideoItem2(BackendContentItem backendContentItem, VideoItem videoItem) {
        backendContentItem.getClass();
        videoItem.getClass();
        if (backendContentItem.itemCase_ == 6 && backendContentItem.item_ != VideoItem.getDefaultInstance()) {
            backendContentItem.item_ = ((VideoItem.Builder) VideoItem.newBuilder((VideoItem) backendContentItem.item_).mergeFrom(videoItem)).buildPartial();
        } else {
            backendContentItem.item_ = videoItem;
        }
        backendContentItem.itemCase_ = 6;
    }

    public static BackendContentItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setArticleItem2(BackendContentItem backendContentItem, ArticleItem articleItem) {
        backendContentItem.getClass();
        articleItem.getClass();
        backendContentItem.item_ = articleItem;
        backendContentItem.itemCase_ = 4;
    }

    public static void setChipItem2(BackendContentItem backendContentItem, ChipItem chipItem) {
        backendContentItem.getClass();
        chipItem.getClass();
        backendContentItem.item_ = chipItem;
        backendContentItem.itemCase_ = 7;
    }

    public static void setId2(BackendContentItem backendContentItem, String str) {
        backendContentItem.getClass();
        str.getClass();
        backendContentItem.id_ = str;
    }

    public static void setIdBytes2(BackendContentItem backendContentItem, ByteString byteString) {
        backendContentItem.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        backendContentItem.id_ = byteString.toStringUtf8();
    }

    public static void setLayoutType2(BackendContentItem backendContentItem, LayoutType layoutType) {
        backendContentItem.getClass();
        backendContentItem.layoutType_ = layoutType.getNumber();
    }

    public static void setLayoutTypeValue2(BackendContentItem backendContentItem, int value) {
        backendContentItem.layoutType_ = value;
    }

    public static void setSmarticleItem2(BackendContentItem backendContentItem, SmarticleItem smarticleItem) {
        backendContentItem.getClass();
        smarticleItem.getClass();
        backendContentItem.item_ = smarticleItem;
        backendContentItem.itemCase_ = 8;
    }

    public static void setSponsoredItem2(BackendContentItem backendContentItem, SponsoredItem sponsoredItem) {
        backendContentItem.getClass();
        sponsoredItem.getClass();
        backendContentItem.item_ = sponsoredItem;
        backendContentItem.itemCase_ = 5;
    }

    public static void setTrackingConfig2(BackendContentItem backendContentItem, TrackingConfig trackingConfig) {
        backendContentItem.getClass();
        trackingConfig.getClass();
        backendContentItem.trackingConfig_ = trackingConfig;
        backendContentItem.bitField0_ |= 1;
    }

    public static Parser<BackendContentItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setVideoItem2(BackendContentItem backendContentItem, VideoItem videoItem) {
        backendContentItem.getClass();
        videoItem.getClass();
        backendContentItem.item_ = videoItem;
        backendContentItem.itemCase_ = 6;
    }

    @Override
    public ArticleItem getArticleItem() {
        if (this.itemCase_ == 4) {
            return (ArticleItem) this.item_;
        }
        return ArticleItem.getDefaultInstance();
    }

    @Override
    public ChipItem getChipItem() {
        if (this.itemCase_ == 7) {
            return (ChipItem) this.item_;
        }
        return ChipItem.getDefaultInstance();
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
    public ItemCase getItemCase() {
        return ItemCase.forNumber(this.itemCase_);
    }

    @Override
    public LayoutType getLayoutType() {
        LayoutType forNumber = LayoutType.forNumber(this.layoutType_);
        return forNumber == null ? LayoutType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getLayoutTypeValue() {
        return this.layoutType_;
    }

    @Override
    public SmarticleItem getSmarticleItem() {
        if (this.itemCase_ == 8) {
            return (SmarticleItem) this.item_;
        }
        return SmarticleItem.getDefaultInstance();
    }

    @Override
    public SponsoredItem getSponsoredItem() {
        if (this.itemCase_ == 5) {
            return (SponsoredItem) this.item_;
        }
        return SponsoredItem.getDefaultInstance();
    }

    @Override
    public TrackingConfig getTrackingConfig() {
        TrackingConfig trackingConfig = this.trackingConfig_;
        return trackingConfig == null ? TrackingConfig.getDefaultInstance() : trackingConfig;
    }

    @Override
    public VideoItem getVideoItem() {
        if (this.itemCase_ == 6) {
            return (VideoItem) this.item_;
        }
        return VideoItem.getDefaultInstance();
    }

    @Override
    public boolean hasArticleItem() {
        return this.itemCase_ == 4;
    }

    @Override
    public boolean hasChipItem() {
        return this.itemCase_ == 7;
    }

    @Override
    public boolean hasSmarticleItem() {
        return this.itemCase_ == 8;
    }

    @Override
    public boolean hasSponsoredItem() {
        return this.itemCase_ == 5;
    }

    @Override
    public boolean hasTrackingConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasVideoItem() {
        return this.itemCase_ == 6;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BackendContentItem();
            case NEW_BUILDER:
                return new BackendContentItem.Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u1009\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", new Object[]{
            "item_",
            "itemCase_",
            "bitField0_",
            "id_",
            "layoutType_",
            "trackingConfig_",
            com.lanvora.headlines.proto.BackendContentItem.ArticleItem.class,
            com.lanvora.headlines.proto.BackendContentItem.SponsoredItem.class,
            com.lanvora.headlines.proto.BackendContentItem.VideoItem.class,
            com.lanvora.headlines.proto.BackendContentItem.ChipItem.class,
            com.lanvora.headlines.proto.BackendContentItem.SmarticleItem.class,
          });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BackendContentItem> parser = PARSER;
                if (parser == null) {
                    synchronized (BackendContentItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class TrackingConfig extends GeneratedMessageLite<TrackingConfig, TrackingConfig.Builder> implements TrackingConfigOrBuilder {
        public static final int CLICK_TRACKER_URLS_FIELD_NUMBER = 2;
        private static final TrackingConfig DEFAULT_INSTANCE;
        public static final int GOOGLE_ATTRIBUTION_URL_FIELD_NUMBER = 3;
        public static final int IMPRESSION_TRACKER_URLS_FIELD_NUMBER = 1;
        private static volatile Parser<TrackingConfig> PARSER;
        private int bitField0_;
        private Internal.ProtobufList<String> impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<String> clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        private String googleAttributionUrl_ = "";

        static {
            TrackingConfig trackingConfig = new TrackingConfig();
            DEFAULT_INSTANCE = trackingConfig;
            GeneratedMessageLite.registerDefaultInstance(TrackingConfig.class, trackingConfig);
        }

        public static TrackingConfig.Builder newBuilder() {
            return (TrackingConfig.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TrackingConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TrackingConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TrackingConfig.Builder newBuilder(TrackingConfig trackingConfig) {
            return (TrackingConfig.Builder) DEFAULT_INSTANCE.createBuilder(trackingConfig);
        }

        public static TrackingConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TrackingConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TrackingConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TrackingConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TrackingConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static TrackingConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static TrackingConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TrackingConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TrackingConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TrackingConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (TrackingConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void addAllClickTrackerUrls2(TrackingConfig trackingConfig, Iterable iterable) {
            trackingConfig.ensureClickTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(iterable, trackingConfig.clickTrackerUrls_);
        }

        public static void addAllImpressionTrackerUrls2(TrackingConfig trackingConfig, Iterable iterable) {
            trackingConfig.ensureImpressionTrackerUrlsIsMutable();
            AbstractMessageLite.addAll(iterable, trackingConfig.impressionTrackerUrls_);
        }

        public static void addClickTrackerUrls2(TrackingConfig trackingConfig, String str) {
            trackingConfig.getClass();
            str.getClass();
            trackingConfig.ensureClickTrackerUrlsIsMutable();
            trackingConfig.clickTrackerUrls_.add(str);
        }

        public static void addClickTrackerUrlsBytes2(TrackingConfig trackingConfig, ByteString byteString) {
            trackingConfig.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            trackingConfig.ensureClickTrackerUrlsIsMutable();
            trackingConfig.clickTrackerUrls_.add(byteString.toStringUtf8());
        }

        public static void addImpressionTrackerUrls2(TrackingConfig trackingConfig, String str) {
            trackingConfig.getClass();
            str.getClass();
            trackingConfig.ensureImpressionTrackerUrlsIsMutable();
            trackingConfig.impressionTrackerUrls_.add(str);
        }

        public static void addImpressionTrackerUrlsBytes2(TrackingConfig trackingConfig, ByteString byteString) {
            trackingConfig.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            trackingConfig.ensureImpressionTrackerUrlsIsMutable();
            trackingConfig.impressionTrackerUrls_.add(byteString.toStringUtf8());
        }

        public static void clearClickTrackerUrls2(TrackingConfig trackingConfig) {
            trackingConfig.getClass();
            trackingConfig.clickTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearGoogleAttributionUrl2(TrackingConfig trackingConfig) {
            trackingConfig.bitField0_ &= -2;
            trackingConfig.googleAttributionUrl_ = getDefaultInstance().getGoogleAttributionUrl();
        }

        public static void clearImpressionTrackerUrls2(TrackingConfig trackingConfig) {
            trackingConfig.getClass();
            trackingConfig.impressionTrackerUrls_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void setClickTrackerUrls2(TrackingConfig trackingConfig, int index, String str) {
            trackingConfig.getClass();
            str.getClass();
            trackingConfig.ensureClickTrackerUrlsIsMutable();
            trackingConfig.clickTrackerUrls_.set(index, str);
        }

        public static void setGoogleAttributionUrl2(TrackingConfig trackingConfig, String str) {
            trackingConfig.getClass();
            str.getClass();
            trackingConfig.bitField0_ |= 1;
            trackingConfig.googleAttributionUrl_ = str;
        }

        public static void setGoogleAttributionUrlBytes2(TrackingConfig trackingConfig, ByteString byteString) {
            trackingConfig.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            trackingConfig.googleAttributionUrl_ = byteString.toStringUtf8();
            trackingConfig.bitField0_ |= 1;
        }

        public static void setImpressionTrackerUrls2(TrackingConfig trackingConfig, int index, String str) {
            trackingConfig.getClass();
            str.getClass();
            trackingConfig.ensureImpressionTrackerUrlsIsMutable();
            trackingConfig.impressionTrackerUrls_.set(index, str);
        }

        public static TrackingConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrackingConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void ensureClickTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.clickTrackerUrls_;
            if (!protobufList.isModifiable()) {
                this.clickTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void ensureImpressionTrackerUrlsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.impressionTrackerUrls_;
            if (!protobufList.isModifiable()) {
                this.impressionTrackerUrls_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        @Override
        public String getClickTrackerUrls(int index) {
            return this.clickTrackerUrls_.get(index);
        }

        @Override
        public ByteString getClickTrackerUrlsBytes(int index) {
            return ByteString.copyFromUtf8(this.clickTrackerUrls_.get(index));
        }

        @Override
        public int getClickTrackerUrlsCount() {
            return this.clickTrackerUrls_.size();
        }

        @Override
        public List<String> getClickTrackerUrlsList() {
            return this.clickTrackerUrls_;
        }

        @Override
        public String getGoogleAttributionUrl() {
            return this.googleAttributionUrl_;
        }

        @Override
        public ByteString getGoogleAttributionUrlBytes() {
            return ByteString.copyFromUtf8(this.googleAttributionUrl_);
        }

        @Override
        public String getImpressionTrackerUrls(int index) {
            return this.impressionTrackerUrls_.get(index);
        }

        @Override
        public ByteString getImpressionTrackerUrlsBytes(int index) {
            return ByteString.copyFromUtf8(this.impressionTrackerUrls_.get(index));
        }

        @Override
        public int getImpressionTrackerUrlsCount() {
            return this.impressionTrackerUrls_.size();
        }

        @Override
        public List<String> getImpressionTrackerUrlsList() {
            return this.impressionTrackerUrls_;
        }

        @Override
        public boolean hasGoogleAttributionUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingConfig();
                case NEW_BUILDER:
                    return new TrackingConfig.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u021a\u0002\u021a\u0003\u1208\u0000", new Object[]{
              "bitField0_",
              "impressionTrackerUrls_",
              "clickTrackerUrls_",
              "googleAttributionUrl_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingConfig, TrackingConfig.Builder> implements TrackingConfigOrBuilder {
            public Builder addAllClickTrackerUrls(Iterable<String> iterable) {
                copyOnWrite();
                TrackingConfig.addAllClickTrackerUrls2((TrackingConfig) this.instance, iterable);
                return this;
            }

            public Builder addAllImpressionTrackerUrls(Iterable<String> iterable) {
                copyOnWrite();
                TrackingConfig.addAllImpressionTrackerUrls2((TrackingConfig) this.instance, iterable);
                return this;
            }

            public Builder addClickTrackerUrls(String str) {
                copyOnWrite();
                TrackingConfig.addClickTrackerUrls2((TrackingConfig) this.instance, str);
                return this;
            }

            public Builder addClickTrackerUrlsBytes(ByteString byteString) {
                copyOnWrite();
                TrackingConfig.addClickTrackerUrlsBytes2((TrackingConfig) this.instance, byteString);
                return this;
            }

            public Builder addImpressionTrackerUrls(String str) {
                copyOnWrite();
                TrackingConfig.addImpressionTrackerUrls2((TrackingConfig) this.instance, str);
                return this;
            }

            public Builder addImpressionTrackerUrlsBytes(ByteString byteString) {
                copyOnWrite();
                TrackingConfig.addImpressionTrackerUrlsBytes2((TrackingConfig) this.instance, byteString);
                return this;
            }

            public Builder clearClickTrackerUrls() {
                copyOnWrite();
                TrackingConfig.clearClickTrackerUrls2((TrackingConfig) this.instance);
                return this;
            }

            public Builder clearGoogleAttributionUrl() {
                copyOnWrite();
                TrackingConfig.clearGoogleAttributionUrl2((TrackingConfig) this.instance);
                return this;
            }

            public Builder clearImpressionTrackerUrls() {
                copyOnWrite();
                TrackingConfig.clearImpressionTrackerUrls2((TrackingConfig) this.instance);
                return this;
            }

            @Override
            public String getClickTrackerUrls(int index) {
                return ((TrackingConfig) this.instance).getClickTrackerUrls(index);
            }

            @Override
            public ByteString getClickTrackerUrlsBytes(int index) {
                return ((TrackingConfig) this.instance).getClickTrackerUrlsBytes(index);
            }

            @Override
            public int getClickTrackerUrlsCount() {
                return ((TrackingConfig) this.instance).getClickTrackerUrlsCount();
            }

            @Override
            public List<String> getClickTrackerUrlsList() {
                return Collections.unmodifiableList(((TrackingConfig) this.instance).getClickTrackerUrlsList());
            }

            @Override
            public String getGoogleAttributionUrl() {
                return ((TrackingConfig) this.instance).getGoogleAttributionUrl();
            }

            @Override
            public ByteString getGoogleAttributionUrlBytes() {
                return ((TrackingConfig) this.instance).getGoogleAttributionUrlBytes();
            }

            @Override
            public String getImpressionTrackerUrls(int index) {
                return ((TrackingConfig) this.instance).getImpressionTrackerUrls(index);
            }

            @Override
            public ByteString getImpressionTrackerUrlsBytes(int index) {
                return ((TrackingConfig) this.instance).getImpressionTrackerUrlsBytes(index);
            }

            @Override
            public int getImpressionTrackerUrlsCount() {
                return ((TrackingConfig) this.instance).getImpressionTrackerUrlsCount();
            }

            @Override
            public List<String> getImpressionTrackerUrlsList() {
                return Collections.unmodifiableList(((TrackingConfig) this.instance).getImpressionTrackerUrlsList());
            }

            @Override
            public boolean hasGoogleAttributionUrl() {
                return ((TrackingConfig) this.instance).hasGoogleAttributionUrl();
            }

            public Builder setClickTrackerUrls(int index, String str) {
                copyOnWrite();
                TrackingConfig.setClickTrackerUrls2((TrackingConfig) this.instance, index, str);
                return this;
            }

            public Builder setGoogleAttributionUrl(String str) {
                copyOnWrite();
                TrackingConfig.setGoogleAttributionUrl2((TrackingConfig) this.instance, str);
                return this;
            }

            public Builder setGoogleAttributionUrlBytes(ByteString byteString) {
                copyOnWrite();
                TrackingConfig.setGoogleAttributionUrlBytes2((TrackingConfig) this.instance, byteString);
                return this;
            }

            public Builder setImpressionTrackerUrls(int index, String str) {
                copyOnWrite();
                TrackingConfig.setImpressionTrackerUrls2((TrackingConfig) this.instance, index, str);
                return this;
            }

            public Builder(TrackingConfig defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class ArticleItem extends GeneratedMessageLite<ArticleItem, ArticleItem.Builder> implements ArticleItemOrBuilder {
        public static final int CONTENT_DETAILS_FIELD_NUMBER = 2;
        private static final ArticleItem DEFAULT_INSTANCE;
        private static volatile Parser<ArticleItem> PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private int bitField0_;
        private ContentDetails contentDetails_;
        private String source_ = "";

        static {
            ArticleItem articleItem = new ArticleItem();
            DEFAULT_INSTANCE = articleItem;
            GeneratedMessageLite.registerDefaultInstance(ArticleItem.class, articleItem);
        }

        public static ArticleItem.Builder newBuilder() {
            return (ArticleItem.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ArticleItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ArticleItem.Builder newBuilder(ArticleItem articleItem) {
            return (ArticleItem.Builder) DEFAULT_INSTANCE.createBuilder(articleItem);
        }

        public static ArticleItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ArticleItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ArticleItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ArticleItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ArticleItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ArticleItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static ArticleItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ArticleItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ArticleItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ArticleItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ArticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void clearContentDetails2(ArticleItem articleItem) {
            articleItem.contentDetails_ = null;
            articleItem.bitField0_ &= -2;
        }

        public static void clearSource2(ArticleItem articleItem) {
            articleItem.getClass();
            articleItem.source_ = getDefaultInstance().getSource();
        }

        public static void mergeContentDetails2(ArticleItem articleItem, ContentDetails contentDetails) {
            articleItem.getClass();
            contentDetails.getClass();
            ContentDetails current = articleItem.contentDetails_;
            if (current != null && current != ContentDetails.getDefaultInstance()) {
                articleItem.contentDetails_ = ContentDetails.newBuilder(articleItem.contentDetails_).mergeFrom(contentDetails).buildPartial();
            } else {
                articleItem.contentDetails_ = contentDetails;
            }
            articleItem.bitField0_ |= 1;
        }

        public static void setContentDetails2(ArticleItem articleItem, ContentDetails contentDetails) {
            articleItem.getClass();
            contentDetails.getClass();
            articleItem.contentDetails_ = contentDetails;
            articleItem.bitField0_ |= 1;
        }

        public static void setSource2(ArticleItem articleItem, String str) {
            articleItem.getClass();
            str.getClass();
            articleItem.source_ = str;
        }

        public static void setSourceBytes2(ArticleItem articleItem, ByteString byteString) {
            articleItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            articleItem.source_ = byteString.toStringUtf8();
        }

        public static ArticleItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ArticleItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ContentDetails getContentDetails() {
            ContentDetails contentDetails = this.contentDetails_;
            return contentDetails == null ? ContentDetails.getDefaultInstance() : contentDetails;
        }

        @Override
        public String getSource() {
            return this.source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(this.source_);
        }

        @Override
        public boolean hasContentDetails() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ArticleItem();
                case NEW_BUILDER:
                    return new ArticleItem.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{
              "bitField0_",
              "source_",
              "contentDetails_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ArticleItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ArticleItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ArticleItem, ArticleItem.Builder> implements ArticleItemOrBuilder {
            public Builder setContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                ArticleItem.setContentDetails2((ArticleItem) this.instance, contentDetails);
                return this;
            }

            public Builder setContentDetails(ContentDetails.Builder builder) {
                copyOnWrite();
                ArticleItem.setContentDetails2((ArticleItem) this.instance, builder.build());
                return this;
            }

            public Builder clearContentDetails() {
                copyOnWrite();
                ArticleItem.clearContentDetails2((ArticleItem) this.instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                ArticleItem.clearSource2((ArticleItem) this.instance);
                return this;
            }

            @Override
            public ContentDetails getContentDetails() {
                return ((ArticleItem) this.instance).getContentDetails();
            }

            @Override
            public String getSource() {
                return ((ArticleItem) this.instance).getSource();
            }

            @Override
            public ByteString getSourceBytes() {
                return ((ArticleItem) this.instance).getSourceBytes();
            }

            @Override
            public boolean hasContentDetails() {
                return ((ArticleItem) this.instance).hasContentDetails();
            }

            public Builder mergeContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                ArticleItem.mergeContentDetails2((ArticleItem) this.instance, contentDetails);
                return this;
            }

            public Builder setSource(String str) {
                copyOnWrite();
                ArticleItem.setSource2((ArticleItem) this.instance, str);
                return this;
            }

            public Builder setSourceBytes(ByteString byteString) {
                copyOnWrite();
                ArticleItem.setSourceBytes2((ArticleItem) this.instance, byteString);
                return this;
            }

            public Builder(ArticleItem defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class SponsoredItem extends GeneratedMessageLite<SponsoredItem, SponsoredItem.Builder> implements SponsoredItemOrBuilder {
        public static final int AD_CHOICE_CONFIG_FIELD_NUMBER = 3;
        public static final int CONTENT_DETAILS_FIELD_NUMBER = 2;
        private static final SponsoredItem DEFAULT_INSTANCE;
        private static volatile Parser<SponsoredItem> PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private TortaLioConfig tortaLioConfig_;
        private int bitField0_;
        private ContentDetails contentDetails_;
        private String source_ = "";

        static {
            SponsoredItem sponsoredItem = new SponsoredItem();
            DEFAULT_INSTANCE = sponsoredItem;
            GeneratedMessageLite.registerDefaultInstance(SponsoredItem.class, sponsoredItem);
        }

        public static SponsoredItem.Builder newBuilder() {
            return (SponsoredItem.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SponsoredItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SponsoredItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SponsoredItem.Builder newBuilder(SponsoredItem sponsoredItem) {
            return (SponsoredItem.Builder) DEFAULT_INSTANCE.createBuilder(sponsoredItem);
        }

        public static SponsoredItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SponsoredItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SponsoredItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SponsoredItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SponsoredItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SponsoredItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static SponsoredItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SponsoredItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SponsoredItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SponsoredItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SponsoredItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void clearTortaLioConfig2(SponsoredItem sponsoredItem) {
            sponsoredItem.tortaLioConfig_ = null;
            sponsoredItem.bitField0_ &= -3;
        }

        public static void clearContentDetails3(SponsoredItem sponsoredItem) {
            sponsoredItem.contentDetails_ = null;
            sponsoredItem.bitField0_ &= -2;
        }

        public static void clearSource3(SponsoredItem sponsoredItem) {
            sponsoredItem.getClass();
            sponsoredItem.source_ = getDefaultInstance().getSource();
        }

        public static void mergeTortaLioConfig2(SponsoredItem sponsoredItem, TortaLioConfig tortaLioConfig) {
            sponsoredItem.getClass();
            tortaLioConfig.getClass();
            TortaLioConfig current = sponsoredItem.tortaLioConfig_;
            if (current != null && current != TortaLioConfig.getDefaultInstance()) {
                sponsoredItem.tortaLioConfig_ = TortaLioConfig.newBuilder(sponsoredItem.tortaLioConfig_).mergeFrom(tortaLioConfig).buildPartial();
            } else {
                sponsoredItem.tortaLioConfig_ = tortaLioConfig;
            }
            sponsoredItem.bitField0_ |= 2;
        }

        public static void mergeContentDetails3(SponsoredItem sponsoredItem, ContentDetails contentDetails) {
            sponsoredItem.getClass();
            contentDetails.getClass();
            ContentDetails current = sponsoredItem.contentDetails_;
            if (current != null && current != ContentDetails.getDefaultInstance()) {
                sponsoredItem.contentDetails_ = ContentDetails.newBuilder(sponsoredItem.contentDetails_).mergeFrom(contentDetails).buildPartial();
            } else {
                sponsoredItem.contentDetails_ = contentDetails;
            }
            sponsoredItem.bitField0_ |= 1;
        }

        public static void setTortaLioConfig2(SponsoredItem sponsoredItem, TortaLioConfig tortaLioConfig) {
            sponsoredItem.getClass();
            tortaLioConfig.getClass();
            sponsoredItem.tortaLioConfig_ = tortaLioConfig;
            sponsoredItem.bitField0_ |= 2;
        }

        public static void setContentDetails3(SponsoredItem sponsoredItem, ContentDetails contentDetails) {
            sponsoredItem.getClass();
            contentDetails.getClass();
            sponsoredItem.contentDetails_ = contentDetails;
            sponsoredItem.bitField0_ |= 1;
        }

        public static void setSource3(SponsoredItem sponsoredItem, String str) {
            sponsoredItem.getClass();
            str.getClass();
            sponsoredItem.source_ = str;
        }

        public static void setSourceBytes2(SponsoredItem sponsoredItem, ByteString byteString) {
            sponsoredItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            sponsoredItem.source_ = byteString.toStringUtf8();
        }

        public static SponsoredItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SponsoredItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public TortaLioConfig getTortaLioConfig() {
            TortaLioConfig tortaLioConfig = this.tortaLioConfig_;
            return tortaLioConfig == null ? TortaLioConfig.getDefaultInstance() : tortaLioConfig;
        }

        @Override
        public ContentDetails getContentDetails() {
            ContentDetails contentDetails = this.contentDetails_;
            return contentDetails == null ? ContentDetails.getDefaultInstance() : contentDetails;
        }

        @Override
        public String getSource() {
            return this.source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(this.source_);
        }

        @Override
        public boolean hasTortaLioConfig() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public boolean hasContentDetails() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SponsoredItem();
                case NEW_BUILDER:
                    return new SponsoredItem.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1009\u0001", new Object[]{
              "bitField0_",
              "source_",
              "contentDetails_",
              "tortaLioConfig_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SponsoredItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (SponsoredItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class TortaLioConfig extends GeneratedMessageLite<TortaLioConfig, TortaLioConfig.Builder> implements TortaLioConfigOrBuilder {
            public static final int AD_CHOICE_URL_FIELD_NUMBER = 1;
            private static final TortaLioConfig DEFAULT_INSTANCE;
            private static volatile Parser<TortaLioConfig> PARSER;
            private String tortaLioUrl_ = "";

            static {
                TortaLioConfig tortaLioConfig = new TortaLioConfig();
                DEFAULT_INSTANCE = tortaLioConfig;
                GeneratedMessageLite.registerDefaultInstance(TortaLioConfig.class, tortaLioConfig);
            }

            public static TortaLioConfig.Builder newBuilder() {
                return (TortaLioConfig.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static TortaLioConfig parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TortaLioConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static TortaLioConfig.Builder newBuilder(TortaLioConfig tortaLioConfig) {
                return (TortaLioConfig.Builder) DEFAULT_INSTANCE.createBuilder(tortaLioConfig);
            }

            public static TortaLioConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static TortaLioConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static TortaLioConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static TortaLioConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static TortaLioConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static TortaLioConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
            }

            public static TortaLioConfig parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static TortaLioConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static TortaLioConfig parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static TortaLioConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (TortaLioConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static void clearTortaLioUrl2(TortaLioConfig tortaLioConfig) {
                tortaLioConfig.getClass();
                tortaLioConfig.tortaLioUrl_ = getDefaultInstance().getTortaLioUrl();
            }

            public static void setTortaLioUrl2(TortaLioConfig tortaLioConfig, String str) {
                tortaLioConfig.getClass();
                str.getClass();
                tortaLioConfig.tortaLioUrl_ = str;
            }

            public static void setTortaLioUrlBytes2(TortaLioConfig tortaLioConfig, ByteString byteString) {
                tortaLioConfig.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                tortaLioConfig.tortaLioUrl_ = byteString.toStringUtf8();
            }

            public static TortaLioConfig getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<TortaLioConfig> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public String getTortaLioUrl() {
                return this.tortaLioUrl_;
            }

            @Override
            public ByteString getTortaLioUrlBytes() {
                return ByteString.copyFromUtf8(this.tortaLioUrl_);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TortaLioConfig();
                    case NEW_BUILDER:
                        return new TortaLioConfig.Builder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{
                "tortaLioUrl_",
              });
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<TortaLioConfig> parser = PARSER;
                        if (parser == null) {
                            synchronized (TortaLioConfig.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder extends GeneratedMessageLite.Builder<TortaLioConfig, TortaLioConfig.Builder> implements TortaLioConfigOrBuilder {
                public Builder clearTortaLioUrl() {
                    copyOnWrite();
                    TortaLioConfig.clearTortaLioUrl2((TortaLioConfig) this.instance);
                    return this;
                }

                @Override
                public String getTortaLioUrl() {
                    return ((TortaLioConfig) this.instance).getTortaLioUrl();
                }

                @Override
                public ByteString getTortaLioUrlBytes() {
                    return ((TortaLioConfig) this.instance).getTortaLioUrlBytes();
                }

                public Builder setTortaLioUrl(String str) {
                    copyOnWrite();
                    TortaLioConfig.setTortaLioUrl2((TortaLioConfig) this.instance, str);
                    return this;
                }

                public Builder setTortaLioUrlBytes(ByteString byteString) {
                    copyOnWrite();
                    TortaLioConfig.setTortaLioUrlBytes2((TortaLioConfig) this.instance, byteString);
                    return this;
                }

                public Builder(TortaLioConfig defaultInstance) {
                    super(defaultInstance);
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SponsoredItem, SponsoredItem.Builder> implements SponsoredItemOrBuilder {
            public Builder setTortaLioConfig(TortaLioConfig tortaLioConfig) {
                copyOnWrite();
                SponsoredItem.setTortaLioConfig2((SponsoredItem) this.instance, tortaLioConfig);
                return this;
            }

            public Builder setContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                SponsoredItem.setContentDetails3((SponsoredItem) this.instance, contentDetails);
                return this;
            }

            public Builder setTortaLioConfig(TortaLioConfig.Builder builder) {
                copyOnWrite();
                SponsoredItem.setTortaLioConfig2((SponsoredItem) this.instance, builder.build());
                return this;
            }

            public Builder setContentDetails(ContentDetails.Builder builder) {
                copyOnWrite();
                SponsoredItem.setContentDetails3((SponsoredItem) this.instance, builder.build());
                return this;
            }

            public Builder clearTortaLioConfig() {
                copyOnWrite();
                SponsoredItem.clearTortaLioConfig2((SponsoredItem) this.instance);
                return this;
            }

            public Builder clearContentDetails() {
                copyOnWrite();
                SponsoredItem.clearContentDetails3((SponsoredItem) this.instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                SponsoredItem.clearSource3((SponsoredItem) this.instance);
                return this;
            }

            @Override
            public TortaLioConfig getTortaLioConfig() {
                return ((SponsoredItem) this.instance).getTortaLioConfig();
            }

            @Override
            public ContentDetails getContentDetails() {
                return ((SponsoredItem) this.instance).getContentDetails();
            }

            @Override
            public String getSource() {
                return ((SponsoredItem) this.instance).getSource();
            }

            @Override
            public ByteString getSourceBytes() {
                return ((SponsoredItem) this.instance).getSourceBytes();
            }

            @Override
            public boolean hasTortaLioConfig() {
                return ((SponsoredItem) this.instance).hasTortaLioConfig();
            }

            @Override
            public boolean hasContentDetails() {
                return ((SponsoredItem) this.instance).hasContentDetails();
            }

            public Builder mergeTortaLioConfig(TortaLioConfig tortaLioConfig) {
                copyOnWrite();
                SponsoredItem.mergeTortaLioConfig2((SponsoredItem) this.instance, tortaLioConfig);
                return this;
            }

            public Builder mergeContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                SponsoredItem.mergeContentDetails3((SponsoredItem) this.instance, contentDetails);
                return this;
            }

            public Builder setSource(String str) {
                copyOnWrite();
                SponsoredItem.setSource3((SponsoredItem) this.instance, str);
                return this;
            }

            public Builder setSourceBytes(ByteString byteString) {
                copyOnWrite();
                SponsoredItem.setSourceBytes2((SponsoredItem) this.instance, byteString);
                return this;
            }

            public Builder(SponsoredItem defaultInstance) {
                super(defaultInstance);
            }
        }

        public interface TortaLioConfigOrBuilder extends MessageLiteOrBuilder {
            String getTortaLioUrl();

            ByteString getTortaLioUrlBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }
    }

    public static final class VideoItem extends GeneratedMessageLite<VideoItem, VideoItem.Builder> implements VideoItemOrBuilder {
        public static final int CONTENT_DETAILS_FIELD_NUMBER = 2;
        private static final VideoItem DEFAULT_INSTANCE;
        private static volatile Parser<VideoItem> PARSER = null;
        public static final int SOURCE_FIELD_NUMBER = 1;
        private int bitField0_;
        private ContentDetails contentDetails_;
        private String source_ = "";

        static {
            VideoItem videoItem = new VideoItem();
            DEFAULT_INSTANCE = videoItem;
            GeneratedMessageLite.registerDefaultInstance(VideoItem.class, videoItem);
        }

        public static VideoItem.Builder newBuilder() {
            return (VideoItem.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static VideoItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VideoItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static VideoItem.Builder newBuilder(VideoItem videoItem) {
            return (VideoItem.Builder) DEFAULT_INSTANCE.createBuilder(videoItem);
        }

        public static VideoItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static VideoItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static VideoItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static VideoItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static VideoItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static VideoItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static VideoItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static VideoItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static VideoItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static VideoItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (VideoItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void clearContentDetails2(VideoItem videoItem) {
            videoItem.contentDetails_ = null;
            videoItem.bitField0_ &= -2;
        }

        public static void clearSource2(VideoItem videoItem) {
            videoItem.getClass();
            videoItem.source_ = getDefaultInstance().getSource();
        }

        public static void mergeContentDetails2(VideoItem videoItem, ContentDetails contentDetails) {
            videoItem.getClass();
            contentDetails.getClass();
            ContentDetails current = videoItem.contentDetails_;
            if (current != null && current != ContentDetails.getDefaultInstance()) {
                videoItem.contentDetails_ = ContentDetails.newBuilder(videoItem.contentDetails_).mergeFrom(contentDetails).buildPartial();
            } else {
                videoItem.contentDetails_ = contentDetails;
            }
            videoItem.bitField0_ |= 1;
        }

        public static void setContentDetails2(VideoItem videoItem, ContentDetails contentDetails) {
            videoItem.getClass();
            contentDetails.getClass();
            videoItem.contentDetails_ = contentDetails;
            videoItem.bitField0_ |= 1;
        }

        public static void setSource4(VideoItem videoItem, String str) {
            videoItem.getClass();
            str.getClass();
            videoItem.source_ = str;
        }

        public static void setSourceBytes3(VideoItem videoItem, ByteString byteString) {
            videoItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            videoItem.source_ = byteString.toStringUtf8();
        }

        public static VideoItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VideoItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ContentDetails getContentDetails() {
            ContentDetails contentDetails = this.contentDetails_;
            return contentDetails == null ? ContentDetails.getDefaultInstance() : contentDetails;
        }

        @Override
        public String getSource() {
            return this.source_;
        }

        @Override
        public ByteString getSourceBytes() {
            return ByteString.copyFromUtf8(this.source_);
        }

        @Override
        public boolean hasContentDetails() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new VideoItem();
                case NEW_BUILDER:
                    return new VideoItem.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{
              "bitField0_",
              "source_",
              "contentDetails_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<VideoItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<VideoItem, VideoItem.Builder> implements VideoItemOrBuilder {
            public Builder setContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                VideoItem.setContentDetails2((VideoItem) this.instance, contentDetails);
                return this;
            }

            public Builder setContentDetails(ContentDetails.Builder builder) {
                copyOnWrite();
                VideoItem.setContentDetails2((VideoItem) this.instance, builder.build());
                return this;
            }

            public Builder clearContentDetails() {
                copyOnWrite();
                VideoItem.clearContentDetails2((VideoItem) this.instance);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                VideoItem.clearSource2((VideoItem) this.instance);
                return this;
            }

            @Override
            public ContentDetails getContentDetails() {
                return ((VideoItem) this.instance).getContentDetails();
            }

            @Override
            public String getSource() {
                return ((VideoItem) this.instance).getSource();
            }

            @Override
            public ByteString getSourceBytes() {
                return ((VideoItem) this.instance).getSourceBytes();
            }

            @Override
            public boolean hasContentDetails() {
                return ((VideoItem) this.instance).hasContentDetails();
            }

            public Builder mergeContentDetails(ContentDetails contentDetails) {
                copyOnWrite();
                VideoItem.mergeContentDetails2((VideoItem) this.instance, contentDetails);
                return this;
            }

            public Builder setSource(String str) {
                copyOnWrite();
                VideoItem.setSource4((VideoItem) this.instance, str);
                return this;
            }

            public Builder setSourceBytes(ByteString byteString) {
                copyOnWrite();
                VideoItem.setSourceBytes3((VideoItem) this.instance, byteString);
                return this;
            }

            public Builder(VideoItem defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class ChipItem extends GeneratedMessageLite<ChipItem, ChipItem.Builder> implements ChipItemOrBuilder {
        public static final int CLICK_URL_FIELD_NUMBER = 3;
        public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
        private static final ChipItem DEFAULT_INSTANCE;
        public static final int GRADIENT_COLORS_FIELD_NUMBER = 4;
        public static final int ICON_URL_FIELD_NUMBER = 1;
        private static volatile Parser<ChipItem> PARSER;
        private String iconUrl_ = "";
        private String displayName_ = "";
        private String clickUrl_ = "";
        private Internal.ProtobufList<String> gradientColors_ = GeneratedMessageLite.emptyProtobufList();

        static {
            ChipItem chipItem = new ChipItem();
            DEFAULT_INSTANCE = chipItem;
            GeneratedMessageLite.registerDefaultInstance(ChipItem.class, chipItem);
        }

        public static ChipItem.Builder newBuilder() {
            return (ChipItem.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ChipItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ChipItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ChipItem.Builder newBuilder(ChipItem chipItem) {
            return (ChipItem.Builder) DEFAULT_INSTANCE.createBuilder(chipItem);
        }

        public static ChipItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ChipItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ChipItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ChipItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ChipItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ChipItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static ChipItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ChipItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ChipItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ChipItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ChipItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void addAllGradientColors2(ChipItem chipItem, Iterable iterable) {
            chipItem.ensureGradientColorsIsMutable();
            AbstractMessageLite.addAll(iterable, chipItem.gradientColors_);
        }

        public static void addGradientColors2(ChipItem chipItem, String str) {
            chipItem.getClass();
            str.getClass();
            chipItem.ensureGradientColorsIsMutable();
            chipItem.gradientColors_.add(str);
        }

        public static void addGradientColorsBytes2(ChipItem chipItem, ByteString byteString) {
            chipItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chipItem.ensureGradientColorsIsMutable();
            chipItem.gradientColors_.add(byteString.toStringUtf8());
        }

        public static void clearClickUrl2(ChipItem chipItem) {
            chipItem.getClass();
            chipItem.clickUrl_ = getDefaultInstance().getClickUrl();
        }

        public static void clearDisplayName2(ChipItem chipItem) {
            chipItem.getClass();
            chipItem.displayName_ = getDefaultInstance().getDisplayName();
        }

        public static void clearGradientColors2(ChipItem chipItem) {
            chipItem.getClass();
            chipItem.gradientColors_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearIconUrl2(ChipItem chipItem) {
            chipItem.getClass();
            chipItem.iconUrl_ = getDefaultInstance().getIconUrl();
        }

        public static void setClickUrl2(ChipItem chipItem, String str) {
            chipItem.getClass();
            str.getClass();
            chipItem.clickUrl_ = str;
        }

        public static void setClickUrlBytes2(ChipItem chipItem, ByteString byteString) {
            chipItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chipItem.clickUrl_ = byteString.toStringUtf8();
        }

        public static void setDisplayName2(ChipItem chipItem, String str) {
            chipItem.getClass();
            str.getClass();
            chipItem.displayName_ = str;
        }

        public static void setDisplayNameBytes2(ChipItem chipItem, ByteString byteString) {
            chipItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chipItem.displayName_ = byteString.toStringUtf8();
        }

        public static void setGradientColors2(ChipItem chipItem, int index, String str) {
            chipItem.getClass();
            str.getClass();
            chipItem.ensureGradientColorsIsMutable();
            chipItem.gradientColors_.set(index, str);
        }

        public static void setIconUrl2(ChipItem chipItem, String str) {
            chipItem.getClass();
            str.getClass();
            chipItem.iconUrl_ = str;
        }

        public static void setIconUrlBytes2(ChipItem chipItem, ByteString byteString) {
            chipItem.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            chipItem.iconUrl_ = byteString.toStringUtf8();
        }

        public static ChipItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChipItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void ensureGradientColorsIsMutable() {
            Internal.ProtobufList<String> protobufList = this.gradientColors_;
            if (!protobufList.isModifiable()) {
                this.gradientColors_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        @Override
        public String getClickUrl() {
            return this.clickUrl_;
        }

        @Override
        public ByteString getClickUrlBytes() {
            return ByteString.copyFromUtf8(this.clickUrl_);
        }

        @Override
        public String getDisplayName() {
            return this.displayName_;
        }

        @Override
        public ByteString getDisplayNameBytes() {
            return ByteString.copyFromUtf8(this.displayName_);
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
        public String getIconUrl() {
            return this.iconUrl_;
        }

        @Override
        public ByteString getIconUrlBytes() {
            return ByteString.copyFromUtf8(this.iconUrl_);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ChipItem();
                case NEW_BUILDER:
                    return new ChipItem.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a", new Object[]{
              "iconUrl_",
              "displayName_",
              "clickUrl_",
              "gradientColors_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ChipItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (ChipItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<ChipItem, ChipItem.Builder> implements ChipItemOrBuilder {
            public Builder addAllGradientColors(Iterable<String> iterable) {
                copyOnWrite();
                ChipItem.addAllGradientColors2((ChipItem) this.instance, iterable);
                return this;
            }

            public Builder addGradientColors(String str) {
                copyOnWrite();
                ChipItem.addGradientColors2((ChipItem) this.instance, str);
                return this;
            }

            public Builder addGradientColorsBytes(ByteString byteString) {
                copyOnWrite();
                ChipItem.addGradientColorsBytes2((ChipItem) this.instance, byteString);
                return this;
            }

            public Builder clearClickUrl() {
                copyOnWrite();
                ChipItem.clearClickUrl2((ChipItem) this.instance);
                return this;
            }

            public Builder clearDisplayName() {
                copyOnWrite();
                ChipItem.clearDisplayName2((ChipItem) this.instance);
                return this;
            }

            public Builder clearGradientColors() {
                copyOnWrite();
                ChipItem.clearGradientColors2((ChipItem) this.instance);
                return this;
            }

            public Builder clearIconUrl() {
                copyOnWrite();
                ChipItem.clearIconUrl2((ChipItem) this.instance);
                return this;
            }

            @Override
            public String getClickUrl() {
                return ((ChipItem) this.instance).getClickUrl();
            }

            @Override
            public ByteString getClickUrlBytes() {
                return ((ChipItem) this.instance).getClickUrlBytes();
            }

            @Override
            public String getDisplayName() {
                return ((ChipItem) this.instance).getDisplayName();
            }

            @Override
            public ByteString getDisplayNameBytes() {
                return ((ChipItem) this.instance).getDisplayNameBytes();
            }

            @Override
            public String getGradientColors(int index) {
                return ((ChipItem) this.instance).getGradientColors(index);
            }

            @Override
            public ByteString getGradientColorsBytes(int index) {
                return ((ChipItem) this.instance).getGradientColorsBytes(index);
            }

            @Override
            public int getGradientColorsCount() {
                return ((ChipItem) this.instance).getGradientColorsCount();
            }

            @Override
            public List<String> getGradientColorsList() {
                return Collections.unmodifiableList(((ChipItem) this.instance).getGradientColorsList());
            }

            @Override
            public String getIconUrl() {
                return ((ChipItem) this.instance).getIconUrl();
            }

            @Override
            public ByteString getIconUrlBytes() {
                return ((ChipItem) this.instance).getIconUrlBytes();
            }

            public Builder setClickUrl(String str) {
                copyOnWrite();
                ChipItem.setClickUrl2((ChipItem) this.instance, str);
                return this;
            }

            public Builder setClickUrlBytes(ByteString byteString) {
                copyOnWrite();
                ChipItem.setClickUrlBytes2((ChipItem) this.instance, byteString);
                return this;
            }

            public Builder setDisplayName(String str) {
                copyOnWrite();
                ChipItem.setDisplayName2((ChipItem) this.instance, str);
                return this;
            }

            public Builder setDisplayNameBytes(ByteString byteString) {
                copyOnWrite();
                ChipItem.setDisplayNameBytes2((ChipItem) this.instance, byteString);
                return this;
            }

            public Builder setGradientColors(int index, String str) {
                copyOnWrite();
                ChipItem.setGradientColors2((ChipItem) this.instance, index, str);
                return this;
            }

            public Builder setIconUrl(String str) {
                copyOnWrite();
                ChipItem.setIconUrl2((ChipItem) this.instance, str);
                return this;
            }

            public Builder setIconUrlBytes(ByteString byteString) {
                copyOnWrite();
                ChipItem.setIconUrlBytes2((ChipItem) this.instance, byteString);
                return this;
            }

            public Builder(ChipItem defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class SmarticleItem extends GeneratedMessageLite<SmarticleItem, SmarticleItem.Builder> implements SmarticleItemOrBuilder {
        private static final SmarticleItem DEFAULT_INSTANCE;
        private static volatile Parser<SmarticleItem> PARSER;

        static {
            SmarticleItem smarticleItem = new SmarticleItem();
            DEFAULT_INSTANCE = smarticleItem;
            GeneratedMessageLite.registerDefaultInstance(SmarticleItem.class, smarticleItem);
        }

        public static SmarticleItem.Builder newBuilder() {
            return (SmarticleItem.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SmarticleItem parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SmarticleItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SmarticleItem.Builder newBuilder(SmarticleItem smarticleItem) {
            return (SmarticleItem.Builder) DEFAULT_INSTANCE.createBuilder(smarticleItem);
        }

        public static SmarticleItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SmarticleItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SmarticleItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SmarticleItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SmarticleItem parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SmarticleItem parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static SmarticleItem parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SmarticleItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SmarticleItem parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SmarticleItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SmarticleItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SmarticleItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SmarticleItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SmarticleItem();
                case NEW_BUILDER:
                    return new SmarticleItem.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SmarticleItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (SmarticleItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<SmarticleItem, SmarticleItem.Builder> implements SmarticleItemOrBuilder {
            public Builder(SmarticleItem defaultInstance) {
                super(defaultInstance);
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BackendContentItem, BackendContentItem.Builder> implements BackendContentItemOrBuilder {
        public Builder setArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            BackendContentItem.setArticleItem2((BackendContentItem) this.instance, articleItem);
            return this;
        }

        public Builder setChipItem(ChipItem chipItem) {
            copyOnWrite();
            BackendContentItem.setChipItem2((BackendContentItem) this.instance, chipItem);
            return this;
        }

        public Builder setSmarticleItem(SmarticleItem smarticleItem) {
            copyOnWrite();
            BackendContentItem.setSmarticleItem2((BackendContentItem) this.instance, smarticleItem);
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            BackendContentItem.setSponsoredItem2((BackendContentItem) this.instance, sponsoredItem);
            return this;
        }

        public Builder setTrackingConfig(TrackingConfig trackingConfig) {
            copyOnWrite();
            BackendContentItem.setTrackingConfig2((BackendContentItem) this.instance, trackingConfig);
            return this;
        }

        public Builder setVideoItem(VideoItem videoItem) {
            copyOnWrite();
            BackendContentItem.setVideoItem2((BackendContentItem) this.instance, videoItem);
            return this;
        }

        public Builder setArticleItem(ArticleItem.Builder builder) {
            copyOnWrite();
            BackendContentItem.setArticleItem2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder setChipItem(ChipItem.Builder builder) {
            copyOnWrite();
            BackendContentItem.setChipItem2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder setSmarticleItem(SmarticleItem.Builder builder) {
            copyOnWrite();
            BackendContentItem.setSmarticleItem2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder setSponsoredItem(SponsoredItem.Builder builder) {
            copyOnWrite();
            BackendContentItem.setSponsoredItem2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder setTrackingConfig(TrackingConfig.Builder builder) {
            copyOnWrite();
            BackendContentItem.setTrackingConfig2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder setVideoItem(VideoItem.Builder builder) {
            copyOnWrite();
            BackendContentItem.setVideoItem2((BackendContentItem) this.instance, builder.build());
            return this;
        }

        public Builder clearArticleItem() {
            copyOnWrite();
            BackendContentItem.clearArticleItem2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearChipItem() {
            copyOnWrite();
            BackendContentItem.clearChipItem2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            BackendContentItem.clearId2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearItem() {
            copyOnWrite();
            BackendContentItem.clearItem2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearLayoutType() {
            copyOnWrite();
            BackendContentItem.clearLayoutType2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearSmarticleItem() {
            copyOnWrite();
            BackendContentItem.clearSmarticleItem2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearSponsoredItem() {
            copyOnWrite();
            BackendContentItem.clearSponsoredItem2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearTrackingConfig() {
            copyOnWrite();
            BackendContentItem.clearTrackingConfig2((BackendContentItem) this.instance);
            return this;
        }

        public Builder clearVideoItem() {
            copyOnWrite();
            BackendContentItem.clearVideoItem2((BackendContentItem) this.instance);
            return this;
        }

        @Override
        public ArticleItem getArticleItem() {
            return ((BackendContentItem) this.instance).getArticleItem();
        }

        @Override
        public ChipItem getChipItem() {
            return ((BackendContentItem) this.instance).getChipItem();
        }

        @Override
        public String getId() {
            return ((BackendContentItem) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((BackendContentItem) this.instance).getIdBytes();
        }

        @Override
        public ItemCase getItemCase() {
            return ((BackendContentItem) this.instance).getItemCase();
        }

        @Override
        public LayoutType getLayoutType() {
            return ((BackendContentItem) this.instance).getLayoutType();
        }

        @Override
        public int getLayoutTypeValue() {
            return ((BackendContentItem) this.instance).getLayoutTypeValue();
        }

        @Override
        public SmarticleItem getSmarticleItem() {
            return ((BackendContentItem) this.instance).getSmarticleItem();
        }

        @Override
        public SponsoredItem getSponsoredItem() {
            return ((BackendContentItem) this.instance).getSponsoredItem();
        }

        @Override
        public TrackingConfig getTrackingConfig() {
            return ((BackendContentItem) this.instance).getTrackingConfig();
        }

        @Override
        public VideoItem getVideoItem() {
            return ((BackendContentItem) this.instance).getVideoItem();
        }

        @Override
        public boolean hasArticleItem() {
            return ((BackendContentItem) this.instance).hasArticleItem();
        }

        @Override
        public boolean hasChipItem() {
            return ((BackendContentItem) this.instance).hasChipItem();
        }

        @Override
        public boolean hasSmarticleItem() {
            return ((BackendContentItem) this.instance).hasSmarticleItem();
        }

        @Override
        public boolean hasSponsoredItem() {
            return ((BackendContentItem) this.instance).hasSponsoredItem();
        }

        @Override
        public boolean hasTrackingConfig() {
            return ((BackendContentItem) this.instance).hasTrackingConfig();
        }

        @Override
        public boolean hasVideoItem() {
            return ((BackendContentItem) this.instance).hasVideoItem();
        }

        public Builder mergeArticleItem(ArticleItem articleItem) {
            copyOnWrite();
            BackendContentItem.mergeArticleItem2((BackendContentItem) this.instance, articleItem);
            return this;
        }

        public Builder mergeChipItem(ChipItem chipItem) {
            copyOnWrite();
            BackendContentItem.mergeChipItem2((BackendContentItem) this.instance, chipItem);
            return this;
        }

        public Builder mergeSmarticleItem(SmarticleItem smarticleItem) {
            copyOnWrite();
            BackendContentItem.mergeSmarticleItem2((BackendContentItem) this.instance, smarticleItem);
            return this;
        }

        public Builder mergeSponsoredItem(SponsoredItem sponsoredItem) {
            copyOnWrite();
            BackendContentItem.mergeSponsoredItem2((BackendContentItem) this.instance, sponsoredItem);
            return this;
        }

        public Builder mergeTrackingConfig(TrackingConfig trackingConfig) {
            copyOnWrite();
            BackendContentItem.mergeTrackingConfig2((BackendContentItem) this.instance, trackingConfig);
            return this;
        }

        public Builder mergeVideoItem(VideoItem videoItem) {
            copyOnWrite();
            BackendContentItem.mergeVideoItem2((BackendContentItem) this.instance, videoItem);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            BackendContentItem.setId2((BackendContentItem) this.instance, str);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            BackendContentItem.setIdBytes2((BackendContentItem) this.instance, byteString);
            return this;
        }

        public Builder setLayoutType(LayoutType layoutType) {
            copyOnWrite();
            BackendContentItem.setLayoutType2((BackendContentItem) this.instance, layoutType);
            return this;
        }

        public Builder setLayoutTypeValue(int value) {
            copyOnWrite();
            BackendContentItem.setLayoutTypeValue2((BackendContentItem) this.instance, value);
            return this;
        }

        public Builder(BackendContentItem defaultInstance) {
            super(defaultInstance);
        }
    }

    public interface SmarticleItemOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public interface ChipItemOrBuilder extends MessageLiteOrBuilder {
        String getClickUrl();

        ByteString getClickUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDisplayName();

        ByteString getDisplayNameBytes();

        String getGradientColors(int index);

        ByteString getGradientColorsBytes(int index);

        int getGradientColorsCount();

        List<String> getGradientColorsList();

        String getIconUrl();

        ByteString getIconUrlBytes();

        @Override
        boolean isInitialized();
    }

    public interface VideoItemOrBuilder extends MessageLiteOrBuilder {
        ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        String getSource();

        ByteString getSourceBytes();

        boolean hasContentDetails();

        @Override
        boolean isInitialized();
    }

    public interface SponsoredItemOrBuilder extends MessageLiteOrBuilder {
        SponsoredItem.TortaLioConfig getTortaLioConfig();

        ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        String getSource();

        ByteString getSourceBytes();

        boolean hasTortaLioConfig();

        boolean hasContentDetails();

        @Override
        boolean isInitialized();
    }

    public interface ArticleItemOrBuilder extends MessageLiteOrBuilder {
        ContentDetails getContentDetails();

        @Override
        MessageLite getDefaultInstanceForType();

        String getSource();

        ByteString getSourceBytes();

        boolean hasContentDetails();

        @Override
        boolean isInitialized();
    }

    public interface TrackingConfigOrBuilder extends MessageLiteOrBuilder {
        String getClickTrackerUrls(int index);

        ByteString getClickTrackerUrlsBytes(int index);

        int getClickTrackerUrlsCount();

        List<String> getClickTrackerUrlsList();

        @Override
        MessageLite getDefaultInstanceForType();

        String getGoogleAttributionUrl();

        ByteString getGoogleAttributionUrlBytes();

        String getImpressionTrackerUrls(int index);

        ByteString getImpressionTrackerUrlsBytes(int index);

        int getImpressionTrackerUrlsCount();

        List<String> getImpressionTrackerUrlsList();

        boolean hasGoogleAttributionUrl();

        @Override
        boolean isInitialized();
    }

    public static final class ContentDetails extends GeneratedMessageLite<ContentDetails, ContentDetails.Builder> implements ContentDetailsOrBuilder {
        public static final int CATEGORY_FIELD_NUMBER = 4;
        public static final int CLICK_URL_FIELD_NUMBER = 3;
        private static final ContentDetails DEFAULT_INSTANCE;
        public static final int IMAGE_URL_FIELD_NUMBER = 2;
        private static volatile Parser<ContentDetails> PARSER = null;
        public static final int PUBLISHER_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 1;
        private int bitField0_;
        private Category category_;
        private Publisher publisher_;
        private String title_ = "";
        private String imageUrl_ = "";
        private String clickUrl_ = "";

        static {
            ContentDetails contentDetails = new ContentDetails();
            DEFAULT_INSTANCE = contentDetails;
            GeneratedMessageLite.registerDefaultInstance(ContentDetails.class, contentDetails);
        }

        public static ContentDetails.Builder newBuilder() {
            return (ContentDetails.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ContentDetails parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ContentDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ContentDetails.Builder newBuilder(ContentDetails contentDetails) {
            return (ContentDetails.Builder) DEFAULT_INSTANCE.createBuilder(contentDetails);
        }

        public static ContentDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ContentDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static ContentDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ContentDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static ContentDetails parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ContentDetails parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static ContentDetails parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ContentDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static ContentDetails parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ContentDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (ContentDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static void clearCategory2(ContentDetails contentDetails) {
            contentDetails.category_ = null;
            contentDetails.bitField0_ &= -2;
        }

        public static void clearClickUrl3(ContentDetails contentDetails) {
            contentDetails.getClass();
            contentDetails.clickUrl_ = getDefaultInstance().getClickUrl();
        }

        public static void clearImageUrl2(ContentDetails contentDetails) {
            contentDetails.getClass();
            contentDetails.imageUrl_ = getDefaultInstance().getImageUrl();
        }

        public static void clearPublisher2(ContentDetails contentDetails) {
            contentDetails.publisher_ = null;
            contentDetails.bitField0_ &= -3;
        }

        public static void clearTitle2(ContentDetails contentDetails) {
            contentDetails.getClass();
            contentDetails.title_ = getDefaultInstance().getTitle();
        }

        public static void mergeCategory2(ContentDetails contentDetails, Category category) {
            contentDetails.getClass();
            category.getClass();
            Category current = contentDetails.category_;
            if (current != null && current != Category.getDefaultInstance()) {
                contentDetails.category_ = Category.newBuilder(contentDetails.category_).mergeFrom(category).buildPartial();
            } else {
                contentDetails.category_ = category;
            }
            contentDetails.bitField0_ |= 1;
        }

        public static void mergePublisher2(ContentDetails contentDetails, Publisher publisher) {
            contentDetails.getClass();
            publisher.getClass();
            Publisher current = contentDetails.publisher_;
            if (current != null && current != Publisher.getDefaultInstance()) {
                contentDetails.publisher_ = Publisher.newBuilder(contentDetails.publisher_).mergeFrom(publisher).buildPartial();
            } else {
                contentDetails.publisher_ = publisher;
            }
            contentDetails.bitField0_ |= 2;
        }

        public static void setCategory2(ContentDetails contentDetails, Category category) {
            contentDetails.getClass();
            category.getClass();
            contentDetails.category_ = category;
            contentDetails.bitField0_ |= 1;
        }

        public static void setClickUrl3(ContentDetails contentDetails, String str) {
            contentDetails.getClass();
            str.getClass();
            contentDetails.clickUrl_ = str;
        }

        public static void setClickUrlBytes3(ContentDetails contentDetails, ByteString byteString) {
            contentDetails.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            contentDetails.clickUrl_ = byteString.toStringUtf8();
        }

        public static void setImageUrl2(ContentDetails contentDetails, String str) {
            contentDetails.getClass();
            str.getClass();
            contentDetails.imageUrl_ = str;
        }

        public static void setImageUrlBytes2(ContentDetails contentDetails, ByteString byteString) {
            contentDetails.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            contentDetails.imageUrl_ = byteString.toStringUtf8();
        }

        public static void setPublisher2(ContentDetails contentDetails, Publisher publisher) {
            contentDetails.getClass();
            publisher.getClass();
            contentDetails.publisher_ = publisher;
            contentDetails.bitField0_ |= 2;
        }

        public static void setTitle2(ContentDetails contentDetails, String str) {
            contentDetails.getClass();
            str.getClass();
            contentDetails.title_ = str;
        }

        public static void setTitleBytes2(ContentDetails contentDetails, ByteString byteString) {
            contentDetails.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            contentDetails.title_ = byteString.toStringUtf8();
        }

        public static ContentDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ContentDetails> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public Category getCategory() {
            Category category = this.category_;
            return category == null ? Category.getDefaultInstance() : category;
        }

        @Override
        public String getClickUrl() {
            return this.clickUrl_;
        }

        @Override
        public ByteString getClickUrlBytes() {
            return ByteString.copyFromUtf8(this.clickUrl_);
        }

        @Override
        public String getImageUrl() {
            return this.imageUrl_;
        }

        @Override
        public ByteString getImageUrlBytes() {
            return ByteString.copyFromUtf8(this.imageUrl_);
        }

        @Override
        public Publisher getPublisher() {
            Publisher publisher = this.publisher_;
            return publisher == null ? Publisher.getDefaultInstance() : publisher;
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        @Override
        public boolean hasCategory() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean hasPublisher() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ContentDetails();
                case NEW_BUILDER:
                    return new ContentDetails.Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0005\u1009\u0001", new Object[]{
              "bitField0_",
              "title_",
              "imageUrl_",
              "clickUrl_",
              "category_",
              "publisher_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ContentDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContentDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static final class Publisher extends GeneratedMessageLite<Publisher, Publisher.Builder> implements PublisherOrBuilder {
            public static final int IMAGE_URL_FIELD_NUMBER = 2;
            public static final int NAME_FIELD_NUMBER = 1;
            private static final Publisher DEFAULT_INSTANCE;
            private static volatile Parser<Publisher> PARSER;
            private String name_ = "";
            private String imageUrl_ = "";

            static {
                Publisher publisher = new Publisher();
                DEFAULT_INSTANCE = publisher;
                GeneratedMessageLite.registerDefaultInstance(Publisher.class, publisher);
            }

            public static Publisher.Builder newBuilder() {
                return (Publisher.Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Publisher parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Publisher parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static Publisher.Builder newBuilder(Publisher publisher) {
                return (Publisher.Builder) DEFAULT_INSTANCE.createBuilder(publisher);
            }

            public static Publisher parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static Publisher parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static Publisher parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static Publisher parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static Publisher parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Publisher parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
            }

            public static Publisher parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Publisher parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static Publisher parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static Publisher parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (Publisher) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static void clearImageUrl3(Publisher publisher) {
                publisher.getClass();
                publisher.imageUrl_ = getDefaultInstance().getImageUrl();
            }

            public static void clearName2(Publisher publisher) {
                publisher.getClass();
                publisher.name_ = getDefaultInstance().getName();
            }

            public static void setImageUrl3(Publisher publisher, String str) {
                publisher.getClass();
                str.getClass();
                publisher.imageUrl_ = str;
            }

            public static void setImageUrlBytes3(Publisher publisher, ByteString byteString) {
                publisher.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                publisher.imageUrl_ = byteString.toStringUtf8();
            }

            public static void setName2(Publisher publisher, String str) {
                publisher.getClass();
                str.getClass();
                publisher.name_ = str;
            }

            public static void setNameBytes2(Publisher publisher, ByteString byteString) {
                publisher.getClass();
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                publisher.name_ = byteString.toStringUtf8();
            }

            public static Publisher getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Publisher> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            @Override
            public String getImageUrl() {
                return this.imageUrl_;
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ByteString.copyFromUtf8(this.imageUrl_);
            }

            @Override
            public String getName() {
                return this.name_;
            }

            @Override
            public ByteString getNameBytes() {
                return ByteString.copyFromUtf8(this.name_);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object generatedMessageLite, Object unused) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Publisher();
                    case NEW_BUILDER:
                        return new Publisher.Builder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{
                "name_",
                "imageUrl_",
              });
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Publisher> parser = PARSER;
                        if (parser == null) {
                            synchronized (Publisher.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            public static final class Builder extends GeneratedMessageLite.Builder<Publisher, Publisher.Builder> implements PublisherOrBuilder {
                public Builder clearImageUrl() {
                    copyOnWrite();
                    Publisher.clearImageUrl3((Publisher) this.instance);
                    return this;
                }

                public Builder clearName() {
                    copyOnWrite();
                    Publisher.clearName2((Publisher) this.instance);
                    return this;
                }

                @Override
                public String getImageUrl() {
                    return ((Publisher) this.instance).getImageUrl();
                }

                @Override
                public ByteString getImageUrlBytes() {
                    return ((Publisher) this.instance).getImageUrlBytes();
                }

                @Override
                public String getName() {
                    return ((Publisher) this.instance).getName();
                }

                @Override
                public ByteString getNameBytes() {
                    return ((Publisher) this.instance).getNameBytes();
                }

                public Builder setImageUrl(String str) {
                    copyOnWrite();
                    Publisher.setImageUrl3((Publisher) this.instance, str);
                    return this;
                }

                public Builder setImageUrlBytes(ByteString byteString) {
                    copyOnWrite();
                    Publisher.setImageUrlBytes3((Publisher) this.instance, byteString);
                    return this;
                }

                public Builder setName(String str) {
                    copyOnWrite();
                    Publisher.setName2((Publisher) this.instance, str);
                    return this;
                }

                public Builder setNameBytes(ByteString byteString) {
                    copyOnWrite();
                    Publisher.setNameBytes2((Publisher) this.instance, byteString);
                    return this;
                }

                public Builder(Publisher defaultInstance) {
                    super(defaultInstance);
                }
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ContentDetails, ContentDetails.Builder> implements ContentDetailsOrBuilder {
            public Builder setCategory(Category category) {
                copyOnWrite();
                ContentDetails.setCategory2((ContentDetails) this.instance, category);
                return this;
            }

            public Builder setPublisher(Publisher publisher) {
                copyOnWrite();
                ContentDetails.setPublisher2((ContentDetails) this.instance, publisher);
                return this;
            }

            public Builder setCategory(Category.Builder builder) {
                copyOnWrite();
                ContentDetails.setCategory2((ContentDetails) this.instance, builder.build());
                return this;
            }

            public Builder setPublisher(Publisher.Builder builder) {
                copyOnWrite();
                ContentDetails.setPublisher2((ContentDetails) this.instance, builder.build());
                return this;
            }

            public Builder clearCategory() {
                copyOnWrite();
                ContentDetails.clearCategory2((ContentDetails) this.instance);
                return this;
            }

            public Builder clearClickUrl() {
                copyOnWrite();
                ContentDetails.clearClickUrl3((ContentDetails) this.instance);
                return this;
            }

            public Builder clearImageUrl() {
                copyOnWrite();
                ContentDetails.clearImageUrl2((ContentDetails) this.instance);
                return this;
            }

            public Builder clearPublisher() {
                copyOnWrite();
                ContentDetails.clearPublisher2((ContentDetails) this.instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ContentDetails.clearTitle2((ContentDetails) this.instance);
                return this;
            }

            @Override
            public Category getCategory() {
                return ((ContentDetails) this.instance).getCategory();
            }

            @Override
            public String getClickUrl() {
                return ((ContentDetails) this.instance).getClickUrl();
            }

            @Override
            public ByteString getClickUrlBytes() {
                return ((ContentDetails) this.instance).getClickUrlBytes();
            }

            @Override
            public String getImageUrl() {
                return ((ContentDetails) this.instance).getImageUrl();
            }

            @Override
            public ByteString getImageUrlBytes() {
                return ((ContentDetails) this.instance).getImageUrlBytes();
            }

            @Override
            public Publisher getPublisher() {
                return ((ContentDetails) this.instance).getPublisher();
            }

            @Override
            public String getTitle() {
                return ((ContentDetails) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((ContentDetails) this.instance).getTitleBytes();
            }

            @Override
            public boolean hasCategory() {
                return ((ContentDetails) this.instance).hasCategory();
            }

            @Override
            public boolean hasPublisher() {
                return ((ContentDetails) this.instance).hasPublisher();
            }

            public Builder mergeCategory(Category category) {
                copyOnWrite();
                ContentDetails.mergeCategory2((ContentDetails) this.instance, category);
                return this;
            }

            public Builder mergePublisher(Publisher publisher) {
                copyOnWrite();
                ContentDetails.mergePublisher2((ContentDetails) this.instance, publisher);
                return this;
            }

            public Builder setClickUrl(String str) {
                copyOnWrite();
                ContentDetails.setClickUrl3((ContentDetails) this.instance, str);
                return this;
            }

            public Builder setClickUrlBytes(ByteString byteString) {
                copyOnWrite();
                ContentDetails.setClickUrlBytes3((ContentDetails) this.instance, byteString);
                return this;
            }

            public Builder setImageUrl(String str) {
                copyOnWrite();
                ContentDetails.setImageUrl2((ContentDetails) this.instance, str);
                return this;
            }

            public Builder setImageUrlBytes(ByteString byteString) {
                copyOnWrite();
                ContentDetails.setImageUrlBytes2((ContentDetails) this.instance, byteString);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ContentDetails.setTitle2((ContentDetails) this.instance, str);
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                copyOnWrite();
                ContentDetails.setTitleBytes2((ContentDetails) this.instance, byteString);
                return this;
            }

            public Builder(ContentDetails defaultInstance) {
                super(defaultInstance);
            }
        }

        public interface PublisherOrBuilder extends MessageLiteOrBuilder {
            @Override
            MessageLite getDefaultInstanceForType();

            String getImageUrl();

            ByteString getImageUrlBytes();

            String getName();

            ByteString getNameBytes();

            @Override
            boolean isInitialized();
        }
    }

    public interface ContentDetailsOrBuilder extends MessageLiteOrBuilder {
        Category getCategory();

        String getClickUrl();

        ByteString getClickUrlBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getImageUrl();

        ByteString getImageUrlBytes();

        ContentDetails.Publisher getPublisher();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasCategory();

        boolean hasPublisher();

        @Override
        boolean isInitialized();
    }
}
