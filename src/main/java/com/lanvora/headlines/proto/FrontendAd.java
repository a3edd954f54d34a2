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

public final class FrontendAd extends GeneratedMessageLite<FrontendAd, FrontendAd.Builder> implements FrontendAdOrBuilder {
    public static final int PROVIDERS_FIELD_NUMBER = 1;
    public static final int LANVORA_AD_PLACEMENT_FIELD_NUMBER = 2;
    private static final FrontendAd DEFAULT_INSTANCE;
    private static volatile Parser<FrontendAd> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<Ad> providers_ = GeneratedMessageLite.emptyProtobufList();
    private String lanvoraAdPlacement_ = "";

    public static final class GamItem extends GeneratedMessageLite<GamItem, GamItem.Builder> implements GamItemOrBuilder {
        private static final GamItem DEFAULT_INSTANCE;
        public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
        public static final int GOOGLE_AD_FORMAT_FIELD_NUMBER = 1;
        public static final int GOOGLE_LAYOUT_TYPE_FIELD_NUMBER = 3;
        private static volatile Parser<GamItem> PARSER;
        private String adUnitId_ = "";
        private int bitField0_;
        private int googleAdFormat_;
        private int googleLayoutType_;

        static {
            GamItem gamItem = new GamItem();
            DEFAULT_INSTANCE = gamItem;
            GeneratedMessageLite.registerDefaultInstance(GamItem.class, gamItem);
        }

        public static GamItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GamItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GamItem, Builder> implements GamItemOrBuilder {
            public Builder(GamItem lite) {
                super((GamItem) lite);
            }

            @Override
            public String getAdUnitId() {
                return instance.getAdUnitId();
            }

            @Override
            public ByteString getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }

            public Builder clearAdUnitId() {
                copyOnWrite();
                GamItem.clearAdUnitId(instance);
                return this;
            }

            public Builder setAdUnitId(String value) {
                copyOnWrite();
                GamItem.setAdUnitId(instance, value);
                return this;
            }

            public Builder setAdUnitIdBytes(ByteString value) {
                copyOnWrite();
                GamItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            @Override
            public int getGoogleAdFormatValue() {
                return instance.getGoogleAdFormatValue();
            }

            public Builder setGoogleAdFormatValue(int value) {
                copyOnWrite();
                GamItem.setGoogleAdFormatValue(instance, value);
                return this;
            }

            @Override
            public GoogleAdFormat getGoogleAdFormat() {
                return instance.getGoogleAdFormat();
            }

            public Builder setGoogleAdFormat(GoogleAdFormat value) {
                copyOnWrite();
                GamItem.setGoogleAdFormat(instance, value);
                return this;
            }

            public Builder clearGoogleAdFormat() {
                copyOnWrite();
                GamItem.clearGoogleAdFormat(instance);
                return this;
            }

            @Override
            public int getGoogleLayoutTypeValue() {
                return instance.getGoogleLayoutTypeValue();
            }

            public Builder setGoogleLayoutTypeValue(int value) {
                copyOnWrite();
                GamItem.setGoogleLayoutTypeValue(instance, value);
                return this;
            }

            @Override
            public GoogleLayoutType getGoogleLayoutType() {
                return instance.getGoogleLayoutType();
            }

            public Builder setGoogleLayoutType(GoogleLayoutType value) {
                copyOnWrite();
                GamItem.setGoogleLayoutType(instance, value);
                return this;
            }

            public Builder clearGoogleLayoutType() {
                copyOnWrite();
                GamItem.clearGoogleLayoutType(instance);
                return this;
            }

            @Override
            public boolean hasGoogleLayoutType() {
                return instance.hasGoogleLayoutType();
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            Parser<GamItem> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GamItem();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u100c\u0000", new Object[]{
              "bitField0_",
              "googleAdFormat_",
              "adUnitId_",
              "googleLayoutType_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GamItem> existing = PARSER;
                    if (existing != null) {
                        return existing;
                    }
                    synchronized (GamItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        @Override
        public String getAdUnitId() {
            return this.adUnitId_;
        }

        @Override
        public ByteString getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adUnitId_);
        }

        public static void setAdUnitId(GamItem item, String value) {
            value.getClass();
            item.adUnitId_ = value;
        }

        public static void clearAdUnitId(GamItem item) {
            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        public static void setAdUnitIdBytes(GamItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();
        }

        @Override
        public int getGoogleAdFormatValue() {
            return this.googleAdFormat_;
        }

        public static void setGoogleAdFormatValue(GamItem item, int value) {
            item.googleAdFormat_ = value;
        }

        @Override
        public GoogleAdFormat getGoogleAdFormat() {
            GoogleAdFormat result = GoogleAdFormat.forNumber(this.googleAdFormat_);
            return result == null ? GoogleAdFormat.UNRECOGNIZED : result;
        }

        public static void setGoogleAdFormat(GamItem item, GoogleAdFormat value) {
            item.googleAdFormat_ = value.getNumber();
        }

        public static void clearGoogleAdFormat(GamItem item) {
            item.googleAdFormat_ = 0;
        }

        @Override
        public int getGoogleLayoutTypeValue() {
            return this.googleLayoutType_;
        }

        public static void setGoogleLayoutTypeValue(GamItem item, int value) {
            item.bitField0_ |= 1;
            item.googleLayoutType_ = value;
        }

        @Override
        public GoogleLayoutType getGoogleLayoutType() {
            GoogleLayoutType result = GoogleLayoutType.forNumber(this.googleLayoutType_);
            return result == null ? GoogleLayoutType.UNRECOGNIZED : result;
        }

        public static void setGoogleLayoutType(GamItem item, GoogleLayoutType value) {
            item.googleLayoutType_ = value.getNumber();
            item.bitField0_ |= 1;
        }

        public static void clearGoogleLayoutType(GamItem item) {
            item.bitField0_ &= -2;
            item.googleLayoutType_ = 0;
        }

        @Override
        public boolean hasGoogleLayoutType() {
            return (this.bitField0_ & 1) != 0;
        }

        public static GamItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GamItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GamItem parseFrom(InputStream input) throws IOException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamItem parseDelimitedFrom(InputStream input) throws IOException {
            return (GamItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GamItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GamItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GamItem parseFrom(CodedInputStream input) throws IOException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GamItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GamItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GamItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface GamItemOrBuilder extends MessageLiteOrBuilder {
        String getAdUnitId();

        ByteString getAdUnitIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        GoogleAdFormat getGoogleAdFormat();

        int getGoogleAdFormatValue();

        GoogleLayoutType getGoogleLayoutType();

        int getGoogleLayoutTypeValue();

        boolean hasGoogleLayoutType();

        @Override
        boolean isInitialized();
    }

    public static final class AdMobItem extends GeneratedMessageLite<AdMobItem, AdMobItem.Builder> implements AdMobItemOrBuilder {
        private static final AdMobItem DEFAULT_INSTANCE;
        public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
        public static final int GOOGLE_AD_FORMAT_FIELD_NUMBER = 1;
        public static final int GOOGLE_LAYOUT_TYPE_FIELD_NUMBER = 3;
        private static volatile Parser<AdMobItem> PARSER;
        private String adUnitId_ = "";
        private int bitField0_;
        private int googleAdFormat_;
        private int googleLayoutType_;

        static {
            AdMobItem adMobItem = new AdMobItem();
            DEFAULT_INSTANCE = adMobItem;
            GeneratedMessageLite.registerDefaultInstance(AdMobItem.class, adMobItem);
        }

        public static AdMobItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdMobItem> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            Parser<AdMobItem> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdMobItem();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u100c\u0000", new Object[]{
              "bitField0_",
              "googleAdFormat_",
              "adUnitId_",
              "googleLayoutType_",
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<AdMobItem> existing = PARSER;
                    if (existing != null) {
                        return existing;
                    }
                    synchronized (AdMobItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        public static final class Builder extends GeneratedMessageLite.Builder<AdMobItem, Builder> implements AdMobItemOrBuilder {
            public Builder(AdMobItem lite) {
                super((AdMobItem) lite);
            }

            @Override
            public String getAdUnitId() {
                return instance.getAdUnitId();
            }

            @Override
            public ByteString getAdUnitIdBytes() {
                return instance.getAdUnitIdBytes();
            }

            public Builder clearAdUnitId() {
                copyOnWrite();
                AdMobItem.clearAdUnitId(instance);
                return this;
            }

            public Builder setAdUnitId(String value) {
                copyOnWrite();
                AdMobItem.setAdUnitId(instance, value);
                return this;
            }

            public Builder setAdUnitIdBytes(ByteString value) {
                copyOnWrite();
                AdMobItem.setAdUnitIdBytes(instance, value);
                return this;
            }

            @Override
            public int getGoogleAdFormatValue() {
                return instance.getGoogleAdFormatValue();
            }

            public Builder setGoogleAdFormatValue(int value) {
                copyOnWrite();
                AdMobItem.setGoogleAdFormatValue(instance, value);
                return this;
            }

            @Override
            public GoogleAdFormat getGoogleAdFormat() {
                return instance.getGoogleAdFormat();
            }

            public Builder setGoogleAdFormat(GoogleAdFormat value) {
                copyOnWrite();
                AdMobItem.setGoogleAdFormat(instance, value);
                return this;
            }

            public Builder clearGoogleAdFormat() {
                copyOnWrite();
                AdMobItem.clearGoogleAdFormat(instance);
                return this;
            }

            @Override
            public int getGoogleLayoutTypeValue() {
                return instance.getGoogleLayoutTypeValue();
            }

            public Builder setGoogleLayoutTypeValue(int value) {
                copyOnWrite();
                AdMobItem.setGoogleLayoutTypeValue(instance, value);
                return this;
            }

            @Override
            public GoogleLayoutType getGoogleLayoutType() {
                return instance.getGoogleLayoutType();
            }

            public Builder setGoogleLayoutType(GoogleLayoutType value) {
                copyOnWrite();
                AdMobItem.setGoogleLayoutType(instance, value);
                return this;
            }

            public Builder clearGoogleLayoutType() {
                copyOnWrite();
                AdMobItem.clearGoogleLayoutType(instance);
                return this;
            }

            @Override
            public boolean hasGoogleLayoutType() {
                return instance.hasGoogleLayoutType();
            }
        }

        @Override
        public String getAdUnitId() {
            return this.adUnitId_;
        }

        @Override
        public ByteString getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adUnitId_);
        }

        public static void setAdUnitId(AdMobItem item, String value) {
            value.getClass();
            item.adUnitId_ = value;
        }

        public static void clearAdUnitId(AdMobItem item) {
            item.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        public static void setAdUnitIdBytes(AdMobItem item, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            item.adUnitId_ = value.toStringUtf8();
        }

        @Override
        public int getGoogleAdFormatValue() {
            return this.googleAdFormat_;
        }

        public static void setGoogleAdFormatValue(AdMobItem item, int value) {
            item.googleAdFormat_ = value;
        }

        @Override
        public GoogleAdFormat getGoogleAdFormat() {
            GoogleAdFormat result = GoogleAdFormat.forNumber(this.googleAdFormat_);
            return result == null ? GoogleAdFormat.UNRECOGNIZED : result;
        }

        public static void setGoogleAdFormat(AdMobItem item, GoogleAdFormat value) {
            item.googleAdFormat_ = value.getNumber();
        }

        public static void clearGoogleAdFormat(AdMobItem item) {
            item.googleAdFormat_ = 0;
        }

        @Override
        public int getGoogleLayoutTypeValue() {
            return this.googleLayoutType_;
        }

        public static void setGoogleLayoutTypeValue(AdMobItem item, int value) {
            item.bitField0_ |= 1;
            item.googleLayoutType_ = value;
        }

        @Override
        public GoogleLayoutType getGoogleLayoutType() {
            GoogleLayoutType result = GoogleLayoutType.forNumber(this.googleLayoutType_);
            return result == null ? GoogleLayoutType.UNRECOGNIZED : result;
        }

        public static void setGoogleLayoutType(AdMobItem item, GoogleLayoutType value) {
            item.googleLayoutType_ = value.getNumber();
            item.bitField0_ |= 1;
        }

        public static void clearGoogleLayoutType(AdMobItem item) {
            item.bitField0_ &= -2;
            item.googleLayoutType_ = 0;
        }

        @Override
        public boolean hasGoogleLayoutType() {
            return (this.bitField0_ & 1) != 0;
        }

        public static AdMobItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdMobItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdMobItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdMobItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdMobItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdMobItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdMobItem parseFrom(InputStream input) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdMobItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdMobItem parseDelimitedFrom(InputStream input) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AdMobItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdMobItem parseFrom(CodedInputStream input) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdMobItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (AdMobItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AdMobItem prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface AdMobItemOrBuilder extends MessageLiteOrBuilder {
        String getAdUnitId();

        ByteString getAdUnitIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        GoogleAdFormat getGoogleAdFormat();

        int getGoogleAdFormatValue();

        GoogleLayoutType getGoogleLayoutType();

        int getGoogleLayoutTypeValue();

        boolean hasGoogleLayoutType();

        @Override
        boolean isInitialized();
    }

    public static final class Ad extends GeneratedMessageLite<Ad, Ad.Builder> implements AdOrBuilder {
        private static final Ad DEFAULT_INSTANCE;
        public static final int AD_MOB_ITEM_FIELD_NUMBER = 2;
        public static final int GAM_ITEM_FIELD_NUMBER = 1;
        private static volatile Parser<Ad> PARSER;
        private int providerCase_ = 0;
        private Object provider_;

        public enum ProviderCase {
            GAM_ITEM(1),
            AD_MOB_ITEM(2),
            PROVIDER_NOT_SET(0);

            private final int value;

            ProviderCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static ProviderCase valueOf(int value) {
                return forNumber(value);
            }

            public static ProviderCase forNumber(int value) {
                if (value == 0) {
                    return PROVIDER_NOT_SET;
                }
                if (value == 1) {
                    return GAM_ITEM;
                }
                if (value != 2) {
                    return null;
                }
                return AD_MOB_ITEM;
            }

            public int getNumber() {
                return this.value;
            }
        }

        static {
            Ad ad = new Ad();
            DEFAULT_INSTANCE = ad;
            GeneratedMessageLite.registerDefaultInstance(Ad.class, ad);
        }

        @Override
        public ProviderCase getProviderCase() {
            return ProviderCase.forNumber(this.providerCase_);
        }

        public static void clearProvider(Ad ad) {
            ad.providerCase_ = 0;
            ad.provider_ = null;
        }

        public static Ad getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Ad> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Ad, Builder> implements AdOrBuilder {
            public Builder(Ad lite) {
                super((Ad) lite);
            }

            @Override
            public ProviderCase getProviderCase() {
                return instance.getProviderCase();
            }

            public Builder clearProvider() {
                copyOnWrite();
                Ad.clearProvider(instance);
                return this;
            }

            @Override
            public boolean hasGamItem() {
                return instance.hasGamItem();
            }

            @Override
            public GamItem getGamItem() {
                return instance.getGamItem();
            }

            public Builder setGamItem(GamItem value) {
                copyOnWrite();
                Ad.setGamItem(instance, value);
                return this;
            }

            public Builder setGamItem(GamItem.Builder builderForValue) {
                copyOnWrite();
                Ad.setGamItem(instance, builderForValue.build());
                return this;
            }

            public Builder mergeGamItem(GamItem value) {
                copyOnWrite();
                Ad.mergeGamItem(instance, value);
                return this;
            }

            public Builder clearGamItem() {
                copyOnWrite();
                Ad.clearGamItem(instance);
                return this;
            }

            @Override
            public boolean hasAdMobItem() {
                return instance.hasAdMobItem();
            }

            @Override
            public AdMobItem getAdMobItem() {
                return instance.getAdMobItem();
            }

            public Builder setAdMobItem(AdMobItem value) {
                copyOnWrite();
                Ad.setAdMobItem(instance, value);
                return this;
            }

            public Builder setAdMobItem(AdMobItem.Builder builderForValue) {
                copyOnWrite();
                Ad.setAdMobItem(instance, builderForValue.build());
                return this;
            }

            public Builder mergeAdMobItem(AdMobItem value) {
                copyOnWrite();
                Ad.mergeAdMobItem(instance, value);
                return this;
            }

            public Builder clearAdMobItem() {
                copyOnWrite();
                Ad.clearAdMobItem(instance);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            Parser<Ad> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Ad();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{
              "provider_",
              "providerCase_",
              com.lanvora.headlines.proto.FrontendAd.GamItem.class,
              com.lanvora.headlines.proto.FrontendAd.AdMobItem.class,
            });
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Ad> existing = PARSER;
                    if (existing != null) {
                        return existing;
                    }
                    synchronized (Ad.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

        @Override
        public boolean hasGamItem() {
            return this.providerCase_ == 1;
        }

        @Override
        public GamItem getGamItem() {
            if (this.providerCase_ == 1) {
                return (GamItem) this.provider_;
            }
            return GamItem.getDefaultInstance();
        }

        public static void setGamItem(Ad ad, GamItem value) {
            value.getClass();
            ad.provider_ = value;
            ad.providerCase_ = 1;
        }

        public static void mergeGamItem(Ad ad, GamItem value) {
            value.getClass();
            if (ad.providerCase_ != 1 || ad.provider_ == GamItem.getDefaultInstance()) {
                ad.provider_ = value;
            } else {
                ad.provider_ = ((GamItem.Builder) GamItem.newBuilder((GamItem) ad.provider_).mergeFrom(value)).buildPartial();
            }
            ad.providerCase_ = 1;
        }

        public static void clearGamItem(Ad ad) {
            if (ad.providerCase_ == 1) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        @Override
        public boolean hasAdMobItem() {
            return this.providerCase_ == 2;
        }

        @Override
        public AdMobItem getAdMobItem() {
            if (this.providerCase_ == 2) {
                return (AdMobItem) this.provider_;
            }
            return AdMobItem.getDefaultInstance();
        }

        public static void setAdMobItem(Ad ad, AdMobItem value) {
            value.getClass();
            ad.provider_ = value;
            ad.providerCase_ = 2;
        }

        public static void mergeAdMobItem(Ad ad, AdMobItem value) {
            value.getClass();
            if (ad.providerCase_ != 2 || ad.provider_ == AdMobItem.getDefaultInstance()) {
                ad.provider_ = value;
            } else {
                ad.provider_ = ((AdMobItem.Builder) AdMobItem.newBuilder((AdMobItem) ad.provider_).mergeFrom(value)).buildPartial();
            }
            ad.providerCase_ = 2;
        }

        public static void clearAdMobItem(Ad ad) {
            if (ad.providerCase_ == 2) {
                ad.providerCase_ = 0;
                ad.provider_ = null;
            }
        }

        public static Ad parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Ad parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Ad parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Ad parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Ad parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Ad parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Ad parseFrom(InputStream input) throws IOException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Ad parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Ad parseDelimitedFrom(InputStream input) throws IOException {
            return (Ad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Ad parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Ad) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Ad parseFrom(CodedInputStream input) throws IOException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Ad parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Ad) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Ad prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
    }

    public interface AdOrBuilder extends MessageLiteOrBuilder {
        AdMobItem getAdMobItem();

        @Override
        MessageLite getDefaultInstanceForType();

        GamItem getGamItem();

        Ad.ProviderCase getProviderCase();

        boolean hasAdMobItem();

        boolean hasGamItem();

        @Override
        boolean isInitialized();
    }

    public enum GoogleAdFormat implements Internal.EnumLite {
        GOOGLE_AD_FORMAT_UNSPECIFIED(0),
        GOOGLE_AD_FORMAT_BANNER(1),
        GOOGLE_AD_FORMAT_NATIVE(2),
        UNRECOGNIZED(-1);

        public static final int GOOGLE_AD_FORMAT_BANNER_VALUE = 1;
        public static final int GOOGLE_AD_FORMAT_NATIVE_VALUE = 2;
        public static final int GOOGLE_AD_FORMAT_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<GoogleAdFormat> internalValueMap = new Internal.EnumLiteMap<GoogleAdFormat>() {
            @Override
            public final GoogleAdFormat findValueByNumber(int number) {
                return GoogleAdFormat.forNumber(number);
            }
        };
        private final int value;

        GoogleAdFormat(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static GoogleAdFormat valueOf(int value) {
            return forNumber(value);
        }

        public static GoogleAdFormat forNumber(int value) {
            if (value == 0) {
                return GOOGLE_AD_FORMAT_UNSPECIFIED;
            }
            if (value == 1) {
                return GOOGLE_AD_FORMAT_BANNER;
            }
            if (value != 2) {
                return null;
            }
            return GOOGLE_AD_FORMAT_NATIVE;
        }

        public static Internal.EnumLiteMap<GoogleAdFormat> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class GoogleAdFormatVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GoogleAdFormatVerifier();

            @Override
            public final boolean isInRange(int number) {
                return GoogleAdFormat.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GoogleAdFormatVerifier.INSTANCE;
        }
    }

    public enum GoogleLayoutType implements Internal.EnumLite {
        GOOGLE_LAYOUT_TYPE_UNSPECIFIED(0),
        GOOGLE_LAYOUT_TYPE_SMALL(1),
        GOOGLE_LAYOUT_TYPE_LARGE(2),
        GOOGLE_LAYOUT_TYPE_HERO(3),
        GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL(4),
        GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL(5),
        GOOGLE_LAYOUT_TYPE_BANNER(6),
        GOOGLE_LAYOUT_TYPE_MPU(7),
        GOOGLE_LAYOUT_TYPE_ADAPTIVE_BANNER(8),
        GOOGLE_LAYOUT_TYPE_MEDIUM(9),
        UNRECOGNIZED(-1);

        public static final int GOOGLE_LAYOUT_TYPE_ADAPTIVE_BANNER_VALUE = 8;
        public static final int GOOGLE_LAYOUT_TYPE_BANNER_VALUE = 6;
        public static final int GOOGLE_LAYOUT_TYPE_HERO_VALUE = 3;
        public static final int GOOGLE_LAYOUT_TYPE_LARGE_VALUE = 2;
        public static final int GOOGLE_LAYOUT_TYPE_MEDIUM_VALUE = 9;
        public static final int GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL_VALUE = 5;
        public static final int GOOGLE_LAYOUT_TYPE_MPU_VALUE = 7;
        public static final int GOOGLE_LAYOUT_TYPE_SMALL_VALUE = 1;
        public static final int GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL_VALUE = 4;
        public static final int GOOGLE_LAYOUT_TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<GoogleLayoutType> internalValueMap = new Internal.EnumLiteMap<GoogleLayoutType>() {
            @Override
            public final GoogleLayoutType findValueByNumber(int number) {
                return GoogleLayoutType.forNumber(number);
            }
        };
        private final int value;

        GoogleLayoutType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static GoogleLayoutType valueOf(int value) {
            return forNumber(value);
        }

        public static GoogleLayoutType forNumber(int value) {
            switch (value) {
                case 0:
                    return GOOGLE_LAYOUT_TYPE_UNSPECIFIED;
                case 1:
                    return GOOGLE_LAYOUT_TYPE_SMALL;
                case 2:
                    return GOOGLE_LAYOUT_TYPE_LARGE;
                case 3:
                    return GOOGLE_LAYOUT_TYPE_HERO;
                case 4:
                    return GOOGLE_LAYOUT_TYPE_SMALL_VERTICAL;
                case 5:
                    return GOOGLE_LAYOUT_TYPE_MEDIUM_VERTICAL;
                case 6:
                    return GOOGLE_LAYOUT_TYPE_BANNER;
                case 7:
                    return GOOGLE_LAYOUT_TYPE_MPU;
                case 8:
                    return GOOGLE_LAYOUT_TYPE_ADAPTIVE_BANNER;
                case 9:
                    return GOOGLE_LAYOUT_TYPE_MEDIUM;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GoogleLayoutType> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class GoogleLayoutTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GoogleLayoutTypeVerifier();

            @Override
            public final boolean isInRange(int number) {
                return GoogleLayoutType.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GoogleLayoutTypeVerifier.INSTANCE;
        }
    }

    public static FrontendAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FrontendAd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
        Parser<FrontendAd> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FrontendAd();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1208\u0000", new Object[]{
            "bitField0_",
            "providers_",
            com.lanvora.headlines.proto.FrontendAd.Ad.class,
            "lanvoraAdPlacement_",
          });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FrontendAd> existing = PARSER;
                if (existing != null) {
                    return existing;
                }
                synchronized (FrontendAd.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override
    public List<Ad> getProvidersList() {
        return this.providers_;
    }

    public List<? extends AdOrBuilder> getProvidersOrBuilderList() {
        return this.providers_;
    }

    @Override
    public int getProvidersCount() {
        return this.providers_.size();
    }

    @Override
    public Ad getProviders(int index) {
        return (Ad) this.providers_.get(index);
    }

    public AdOrBuilder getProvidersOrBuilder(int index) {
        return (AdOrBuilder) this.providers_.get(index);
    }

    // Replaces the providers list with a mutable copy if it cannot be modified.
    public final void ensureProvidersMutable() {
        Internal.ProtobufList<Ad> tmp = this.providers_;
        if (!tmp.isModifiable()) {
            this.providers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static void setProviders(FrontendAd message, int index, Ad value) {
        value.getClass();
        message.ensureProvidersMutable();
        message.providers_.set(index, value);
    }

    public static void addProviders(FrontendAd message, Ad value) {
        value.getClass();
        message.ensureProvidersMutable();
        message.providers_.add(value);
    }

    public static void addProviders(FrontendAd message, int index, Ad value) {
        value.getClass();
        message.ensureProvidersMutable();
        message.providers_.add(index, value);
    }

    public static void addAllProviders(FrontendAd message, Iterable<? extends Ad> values) {
        message.ensureProvidersMutable();
        AbstractMessageLite.addAll(values, message.providers_);
    }

    public static void clearProviders(FrontendAd message) {
        message.providers_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeProviders(FrontendAd message, int index) {
        message.ensureProvidersMutable();
        message.providers_.remove(index);
    }

    @Override
    public String getLanvoraAdPlacement() {
        return this.lanvoraAdPlacement_;
    }

    @Override
    public ByteString getLanvoraAdPlacementBytes() {
        return ByteString.copyFromUtf8(this.lanvoraAdPlacement_);
    }

    public static void setLanvoraAdPlacement(FrontendAd message, String value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.lanvoraAdPlacement_ = value;
    }

    public static void clearLanvoraAdPlacement(FrontendAd message) {
        message.bitField0_ &= -2;
        message.lanvoraAdPlacement_ = getDefaultInstance().getLanvoraAdPlacement();
    }

    public static void setLanvoraAdPlacementBytes(FrontendAd message, ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        message.lanvoraAdPlacement_ = value.toStringUtf8();
        message.bitField0_ |= 1;
    }

    @Override
    public boolean hasLanvoraAdPlacement() {
        return (this.bitField0_ & 1) != 0;
    }

    public static FrontendAd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrontendAd parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrontendAd parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrontendAd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrontendAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FrontendAd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FrontendAd parseFrom(InputStream input) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FrontendAd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FrontendAd parseDelimitedFrom(InputStream input) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FrontendAd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FrontendAd parseFrom(CodedInputStream input) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FrontendAd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FrontendAd) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FrontendAd prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FrontendAd, Builder> implements FrontendAdOrBuilder {
        @Override
        public List<Ad> getProvidersList() {
            return Collections.unmodifiableList(((FrontendAd) this.instance).getProvidersList());
        }

        @Override
        public int getProvidersCount() {
            return ((FrontendAd) this.instance).getProvidersCount();
        }

        @Override
        public Ad getProviders(int index) {
            return ((FrontendAd) this.instance).getProviders(index);
        }

        public Builder(FrontendAd lite) {
            super((FrontendAd) lite);
        }

        public Builder setProviders(int index, Ad value) {
            copyOnWrite();
            FrontendAd.setProviders((FrontendAd) this.instance, index, value);
            return this;
        }

        public Builder setProviders(int index, Ad.Builder builderForValue) {
            copyOnWrite();
            FrontendAd.setProviders((FrontendAd) this.instance, index, (Ad) builderForValue.build());
            return this;
        }

        public Builder addProviders(Ad value) {
            copyOnWrite();
            FrontendAd.addProviders((FrontendAd) this.instance, value);
            return this;
        }

        public Builder addProviders(int index, Ad value) {
            copyOnWrite();
            FrontendAd.addProviders((FrontendAd) this.instance, index, value);
            return this;
        }

        public Builder addProviders(Ad.Builder builderForValue) {
            copyOnWrite();
            FrontendAd.addProviders((FrontendAd) this.instance, (Ad) builderForValue.build());
            return this;
        }

        public Builder addProviders(int index, Ad.Builder builderForValue) {
            copyOnWrite();
            FrontendAd.addProviders((FrontendAd) this.instance, index, (Ad) builderForValue.build());
            return this;
        }

        public Builder addAllProviders(Iterable<? extends Ad> values) {
            copyOnWrite();
            FrontendAd.addAllProviders((FrontendAd) this.instance, values);
            return this;
        }

        public Builder clearProviders() {
            copyOnWrite();
            FrontendAd.clearProviders((FrontendAd) this.instance);
            return this;
        }

        public Builder removeProviders(int index) {
            copyOnWrite();
            FrontendAd.removeProviders((FrontendAd) this.instance, index);
            return this;
        }

        @Override
        public boolean hasLanvoraAdPlacement() {
            return ((FrontendAd) this.instance).hasLanvoraAdPlacement();
        }

        @Override
        public String getLanvoraAdPlacement() {
            return ((FrontendAd) this.instance).getLanvoraAdPlacement();
        }

        @Override
        public ByteString getLanvoraAdPlacementBytes() {
            return ((FrontendAd) this.instance).getLanvoraAdPlacementBytes();
        }

        public Builder setLanvoraAdPlacement(String value) {
            copyOnWrite();
            FrontendAd.setLanvoraAdPlacement((FrontendAd) this.instance, value);
            return this;
        }

        public Builder clearLanvoraAdPlacement() {
            copyOnWrite();
            FrontendAd.clearLanvoraAdPlacement((FrontendAd) this.instance);
            return this;
        }

        public Builder setLanvoraAdPlacementBytes(ByteString value) {
            copyOnWrite();
            FrontendAd.setLanvoraAdPlacementBytes((FrontendAd) this.instance, value);
            return this;
        }
    }

    static {
        FrontendAd frontendAd = new FrontendAd();
        DEFAULT_INSTANCE = frontendAd;
        GeneratedMessageLite.registerDefaultInstance(FrontendAd.class, frontendAd);
    }
}
