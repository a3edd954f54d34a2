package com.lanvora.headlines.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Duration;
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

public final class GetInterstitialConfigurationResponse extends GeneratedMessageLite<GetInterstitialConfigurationResponse, GetInterstitialConfigurationResponse.Builder> implements GetInterstitialConfigurationResponseOrBuilder {
    public static final int AD_CONFIGS_FIELD_NUMBER = 1;
    public static final int AD_TRIGGER_CONFIG_FIELD_NUMBER = 2;
    public static final int COOL_OFF_PERIOD_FIELD_NUMBER = 4;
    private static final GetInterstitialConfigurationResponse DEFAULT_INSTANCE;
    public static final int FREQUENCY_CAPPING_FIELD_NUMBER = 3;
    private static volatile Parser<GetInterstitialConfigurationResponse> PARSER = null;
    public static final int SHOW_AD_IN_FIRST_SESSION_FIELD_NUMBER = 5;
    private Internal.ProtobufList<AdConfig> adConfigs_ = GeneratedMessageLite.emptyProtobufList();
    private AdTriggerConfig adTriggerConfig_;
    private int bitField0_;
    private Duration coolOffPeriod_;
    private FrequencyCapping frequencyCapping_;
    private boolean showAdInFirstSession_;

    static {
        GetInterstitialConfigurationResponse response = new GetInterstitialConfigurationResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(GetInterstitialConfigurationResponse.class, response);
    }

    public static void addAdConfig(GetInterstitialConfigurationResponse adConfigs, AdConfig value) {
        value.getClass();
        adConfigs.ensureAdConfigsMutable();
        adConfigs.adConfigs_.add(value);
    }

    public static void addAdConfigAt(GetInterstitialConfigurationResponse adConfigs, int index, AdConfig value) {
        value.getClass();
        adConfigs.ensureAdConfigsMutable();
        adConfigs.adConfigs_.add(index, value);
    }

    public static void addAllAdConfigs(GetInterstitialConfigurationResponse adConfigs, Iterable values) {
        adConfigs.ensureAdConfigsMutable();
        AbstractMessageLite.addAll(values, adConfigs.adConfigs_);
    }

    public static void clearAdConfigs(GetInterstitialConfigurationResponse adConfigs) {
        adConfigs.adConfigs_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void removeAdConfig(GetInterstitialConfigurationResponse adConfigs, int index) {
        adConfigs.ensureAdConfigsMutable();
        adConfigs.adConfigs_.remove(index);
    }

    public static void setAdConfig(GetInterstitialConfigurationResponse adConfigs, int index, AdConfig value) {
        value.getClass();
        adConfigs.ensureAdConfigsMutable();
        adConfigs.adConfigs_.set(index, value);
    }

    public static void setAdTriggerConfig(GetInterstitialConfigurationResponse freqCap, AdTriggerConfig adTrigger) {
        adTrigger.getClass();
        freqCap.adTriggerConfig_ = adTrigger;
        freqCap.bitField0_ |= 1;
    }

    public static void mergeAdTriggerConfig(GetInterstitialConfigurationResponse response, AdTriggerConfig adTrigger) {
        adTrigger.getClass();
        if (response.adTriggerConfig_ != null && response.adTriggerConfig_ != AdTriggerConfig.getDefaultInstance()) {
            response.adTriggerConfig_ = AdTriggerConfig.newBuilder(response.adTriggerConfig_).mergeFrom(adTrigger).buildPartial();
        } else {
            response.adTriggerConfig_ = adTrigger;
        }
        response.bitField0_ |= 1;
    }

    public static void clearAdTriggerConfig(GetInterstitialConfigurationResponse adTrigger) {
        adTrigger.adTriggerConfig_ = null;
        adTrigger.bitField0_ &= -2;
    }

    public static void setFrequencyCapping(GetInterstitialConfigurationResponse freqCap, FrequencyCapping frequency) {
        frequency.getClass();
        freqCap.frequencyCapping_ = frequency;
        freqCap.bitField0_ |= 2;
    }

    public static void mergeFrequencyCapping(GetInterstitialConfigurationResponse response, FrequencyCapping frequency) {
        frequency.getClass();
        if (response.frequencyCapping_ != null && response.frequencyCapping_ != FrequencyCapping.getDefaultInstance()) {
            response.frequencyCapping_ = FrequencyCapping.newBuilder(response.frequencyCapping_).mergeFrom(frequency).buildPartial();
        } else {
            response.frequencyCapping_ = frequency;
        }
        response.bitField0_ |= 2;
    }

    public static void clearFrequencyCapping(GetInterstitialConfigurationResponse response) {
        response.frequencyCapping_ = null;
        response.bitField0_ &= -3;
    }

    public static void setCoolOffPeriod(GetInterstitialConfigurationResponse freqCap, Duration period) {
        period.getClass();
        freqCap.coolOffPeriod_ = period;
        freqCap.bitField0_ |= 4;
    }

    public static void mergeCoolOffPeriod(GetInterstitialConfigurationResponse response, Duration period) {
        period.getClass();
        if (response.coolOffPeriod_ != null && response.coolOffPeriod_ != Duration.getDefaultInstance()) {
            response.coolOffPeriod_ = Duration.newBuilder(response.coolOffPeriod_).mergeFrom(period).buildPartial();
        } else {
            response.coolOffPeriod_ = period;
        }
        response.bitField0_ |= 4;
    }

    public static void clearCoolOffPeriod(GetInterstitialConfigurationResponse response) {
        response.coolOffPeriod_ = null;
        response.bitField0_ &= -5;
    }

    public static void setShowAdInFirstSession(GetInterstitialConfigurationResponse freqCap, boolean value) {
        freqCap.showAdInFirstSession_ = value;
    }

    public static void clearShowAdInFirstSession(GetInterstitialConfigurationResponse response) {
        response.showAdInFirstSession_ = false;
    }

    public final void ensureAdConfigsMutable() {
        Internal.ProtobufList<AdConfig> protobufList = this.adConfigs_;
        if (!protobufList.isModifiable()) {
            this.adConfigs_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Lite runtime hook: creates instances and builders, supplies the message info and the parser.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetInterstitialConfigurationResponse();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArray1 = new Object[] {
            "bitField0_",
            "adConfigs_",
            com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.class,
            "adTriggerConfig_",
            "frequencyCapping_",
            "coolOffPeriod_",
            "showAdInFirstSession_",
          };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005\u0007", objArray1);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (GetInterstitialConfigurationResponse.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public List<AdConfig> getAdConfigsList() {
        return this.adConfigs_;
    }

    public List<? extends AdConfigOrBuilder> getAdConfigsOrBuilderList() {
        return this.adConfigs_;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public int getAdConfigsCount() {
        return this.adConfigs_.size();
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public AdConfig getAdConfigs(int index) {
        return this.adConfigs_.get(index);
    }

    public AdConfigOrBuilder getAdConfigsOrBuilder(int index) {
        return this.adConfigs_.get(index);
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public boolean hasAdTriggerConfig() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public AdTriggerConfig getAdTriggerConfig() {
        AdTriggerConfig adTriggerConfig = this.adTriggerConfig_;
        return adTriggerConfig == null ? AdTriggerConfig.getDefaultInstance() : adTriggerConfig;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public boolean hasFrequencyCapping() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public FrequencyCapping getFrequencyCapping() {
        FrequencyCapping frequencyCapping = this.frequencyCapping_;
        return frequencyCapping == null ? FrequencyCapping.getDefaultInstance() : frequencyCapping;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public boolean hasCoolOffPeriod() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public Duration getCoolOffPeriod() {
        Duration duration = this.coolOffPeriod_;
        return duration == null ? Duration.getDefaultInstance() : duration;
    }

    @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
    public boolean getShowAdInFirstSession() {
        return this.showAdInFirstSession_;
    }

    public static GetInterstitialConfigurationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInterstitialConfigurationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInterstitialConfigurationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetInterstitialConfigurationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetInterstitialConfigurationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetInterstitialConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetInterstitialConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetInterstitialConfigurationResponse, GetInterstitialConfigurationResponse.Builder> implements GetInterstitialConfigurationResponseOrBuilder {
        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public List<AdConfig> getAdConfigsList() {
            return Collections.unmodifiableList(((GetInterstitialConfigurationResponse) this.instance).getAdConfigsList());
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public int getAdConfigsCount() {
            return ((GetInterstitialConfigurationResponse) this.instance).getAdConfigsCount();
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public AdConfig getAdConfigs(int index) {
            return ((GetInterstitialConfigurationResponse) this.instance).getAdConfigs(index);
        }

        public Builder setAdConfigs(int index, AdConfig value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setAdConfig((GetInterstitialConfigurationResponse) this.instance, index, value);
            return this;
        }

        public Builder setAdConfigs(int index, AdConfig.Builder valueBuilder) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setAdConfig((GetInterstitialConfigurationResponse) this.instance, index, valueBuilder.build());
            return this;
        }

        public Builder addAdConfigs(AdConfig value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.addAdConfig((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder addAdConfigs(int index, AdConfig value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.addAdConfigAt((GetInterstitialConfigurationResponse) this.instance, index, value);
            return this;
        }

        public Builder addAdConfigs(AdConfig.Builder valueBuilder) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.addAdConfig((GetInterstitialConfigurationResponse) this.instance, valueBuilder.build());
            return this;
        }

        public Builder addAdConfigs(int index, AdConfig.Builder valueBuilder) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.addAdConfigAt((GetInterstitialConfigurationResponse) this.instance, index, valueBuilder.build());
            return this;
        }

        public Builder addAllAdConfigs(Iterable<? extends AdConfig> values) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.addAllAdConfigs((GetInterstitialConfigurationResponse) this.instance, values);
            return this;
        }

        public Builder clearAdConfigs() {
            copyOnWrite();
            GetInterstitialConfigurationResponse.clearAdConfigs((GetInterstitialConfigurationResponse) this.instance);
            return this;
        }

        public Builder removeAdConfigs(int index) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.removeAdConfig((GetInterstitialConfigurationResponse) this.instance, index);
            return this;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public boolean hasAdTriggerConfig() {
            return ((GetInterstitialConfigurationResponse) this.instance).hasAdTriggerConfig();
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public AdTriggerConfig getAdTriggerConfig() {
            return ((GetInterstitialConfigurationResponse) this.instance).getAdTriggerConfig();
        }

        public Builder setAdTriggerConfig(AdTriggerConfig value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setAdTriggerConfig((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder setAdTriggerConfig(AdTriggerConfig.Builder builderForValue) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setAdTriggerConfig((GetInterstitialConfigurationResponse) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeAdTriggerConfig(AdTriggerConfig value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.mergeAdTriggerConfig((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder clearAdTriggerConfig() {
            copyOnWrite();
            GetInterstitialConfigurationResponse.clearAdTriggerConfig((GetInterstitialConfigurationResponse) this.instance);
            return this;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public boolean hasFrequencyCapping() {
            return ((GetInterstitialConfigurationResponse) this.instance).hasFrequencyCapping();
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public FrequencyCapping getFrequencyCapping() {
            return ((GetInterstitialConfigurationResponse) this.instance).getFrequencyCapping();
        }

        public Builder setFrequencyCapping(FrequencyCapping value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setFrequencyCapping((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder setFrequencyCapping(FrequencyCapping.Builder builderForValue) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setFrequencyCapping((GetInterstitialConfigurationResponse) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeFrequencyCapping(FrequencyCapping value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.mergeFrequencyCapping((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder clearFrequencyCapping() {
            copyOnWrite();
            GetInterstitialConfigurationResponse.clearFrequencyCapping((GetInterstitialConfigurationResponse) this.instance);
            return this;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public boolean hasCoolOffPeriod() {
            return ((GetInterstitialConfigurationResponse) this.instance).hasCoolOffPeriod();
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public Duration getCoolOffPeriod() {
            return ((GetInterstitialConfigurationResponse) this.instance).getCoolOffPeriod();
        }

        public Builder setCoolOffPeriod(Duration value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setCoolOffPeriod((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder setCoolOffPeriod(Duration.Builder builderForValue) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setCoolOffPeriod((GetInterstitialConfigurationResponse) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeCoolOffPeriod(Duration value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.mergeCoolOffPeriod((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder clearCoolOffPeriod() {
            copyOnWrite();
            GetInterstitialConfigurationResponse.clearCoolOffPeriod((GetInterstitialConfigurationResponse) this.instance);
            return this;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponseOrBuilder
        public boolean getShowAdInFirstSession() {
            return ((GetInterstitialConfigurationResponse) this.instance).getShowAdInFirstSession();
        }

        public Builder setShowAdInFirstSession(boolean value) {
            copyOnWrite();
            GetInterstitialConfigurationResponse.setShowAdInFirstSession((GetInterstitialConfigurationResponse) this.instance, value);
            return this;
        }

        public Builder clearShowAdInFirstSession() {
            copyOnWrite();
            GetInterstitialConfigurationResponse.clearShowAdInFirstSession((GetInterstitialConfigurationResponse) this.instance);
            return this;
        }

        public Builder(GetInterstitialConfigurationResponse lite) {
            super((GetInterstitialConfigurationResponse) lite);
        }
    }

    public static final class AdConfig extends GeneratedMessageLite<AdConfig, AdConfig.Builder> implements AdConfigOrBuilder {
        public static final int AD_UNIT_ID_FIELD_NUMBER = 2;
        private static final AdConfig DEFAULT_INSTANCE;
        public static final int FETCH_AHEAD_STRATEGY_FIELD_NUMBER = 6;
        public static final int FETCH_DURATION_FIELD_NUMBER = 7;
        private static volatile Parser<AdConfig> PARSER = null;
        public static final int PLACEMENT_ID_FIELD_NUMBER = 3;
        public static final int RETRY_WAIT_PERIOD_FIELD_NUMBER = 5;
        public static final int SOURCE_FIELD_NUMBER = 1;
        public static final int TTL_FIELD_NUMBER = 4;
        private String adUnitId_ = "";
        private int bitField0_;
        private int fetchAheadStrategy_;
        private FetchDuration fetchDuration_;
        private String placementId_ = "";
        private Duration retryWaitPeriod_;
        private int source_;
        private Duration ttl_;

        public static void setSourceValue(int value, AdConfig ttl) {
            ttl.source_ = value;
        }

        public static void setSource(AdConfig ttl, FrontendContentSource source) {
            ttl.source_ = source.getNumber();
        }

        public static void clearSource(AdConfig config) {
            config.source_ = 0;
        }

        public static void clearAdUnitId(AdConfig adUnitId) {
            adUnitId.adUnitId_ = getDefaultInstance().getAdUnitId();
        }

        public static void setAdUnitId(AdConfig adUnitId, String value) {
            value.getClass();
            adUnitId.adUnitId_ = value;
        }

        public static void setAdUnitIdBytes(AdConfig ttl, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ttl.adUnitId_ = value.toStringUtf8();
        }

        public static void clearPlacementId(AdConfig config) {
            config.placementId_ = getDefaultInstance().getPlacementId();
        }

        public static void setPlacementId(AdConfig ttl, String value) {
            value.getClass();
            ttl.placementId_ = value;
        }

        public static void setPlacementIdBytes(AdConfig ttl, ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ttl.placementId_ = value.toStringUtf8();
        }

        public static void setTtl(AdConfig adUnitId, Duration ttl) {
            ttl.getClass();
            adUnitId.ttl_ = ttl;
            adUnitId.bitField0_ |= 1;
        }

        public static void mergeTtl(AdConfig adUnitId, Duration ttl) {
            ttl.getClass();
            if (adUnitId.ttl_ != null && adUnitId.ttl_ != Duration.getDefaultInstance()) {
                adUnitId.ttl_ = Duration.newBuilder(adUnitId.ttl_).mergeFrom(ttl).buildPartial();
            } else {
                adUnitId.ttl_ = ttl;
            }
            adUnitId.bitField0_ |= 1;
        }

        public static void clearTtl(AdConfig adUnitId) {
            adUnitId.ttl_ = null;
            adUnitId.bitField0_ &= -2;
        }

        public static void setRetryWaitPeriod(AdConfig adUnitId, Duration retryWaitPeriod) {
            retryWaitPeriod.getClass();
            adUnitId.retryWaitPeriod_ = retryWaitPeriod;
            adUnitId.bitField0_ |= 2;
        }

        public static void mergeRetryWaitPeriod(AdConfig adUnitId, Duration retryWaitPeriod) {
            retryWaitPeriod.getClass();
            if (adUnitId.retryWaitPeriod_ != null && adUnitId.retryWaitPeriod_ != Duration.getDefaultInstance()) {
                adUnitId.retryWaitPeriod_ = Duration.newBuilder(adUnitId.retryWaitPeriod_).mergeFrom(retryWaitPeriod).buildPartial();
            } else {
                adUnitId.retryWaitPeriod_ = retryWaitPeriod;
            }
            adUnitId.bitField0_ |= 2;
        }

        public static void clearRetryWaitPeriod(AdConfig adUnitId) {
            adUnitId.retryWaitPeriod_ = null;
            adUnitId.bitField0_ &= -3;
        }

        public static void setFetchAheadStrategyValue(int value, AdConfig ttl) {
            ttl.fetchAheadStrategy_ = value;
        }

        public static void setFetchAheadStrategy(AdConfig fetchAheadStrategy, FetchAheadStrategy strategy) {
            fetchAheadStrategy.fetchAheadStrategy_ = strategy.getNumber();
        }

        public static void clearFetchAheadStrategy(AdConfig config) {
            config.fetchAheadStrategy_ = 0;
        }

        public static void setFetchDuration(AdConfig adUnitId, FetchDuration fetchDuration) {
            fetchDuration.getClass();
            adUnitId.fetchDuration_ = fetchDuration;
            adUnitId.bitField0_ |= 4;
        }

        public static void mergeFetchDuration(AdConfig adUnitId, FetchDuration fetchDuration) {
            fetchDuration.getClass();
            if (adUnitId.fetchDuration_ != null && adUnitId.fetchDuration_ != FetchDuration.getDefaultInstance()) {
                adUnitId.fetchDuration_ = FetchDuration.newBuilder(adUnitId.fetchDuration_).mergeFrom(fetchDuration).buildPartial();
            } else {
                adUnitId.fetchDuration_ = fetchDuration;
            }
            adUnitId.bitField0_ |= 4;
        }

        public static void clearFetchDuration(AdConfig adUnitId) {
            adUnitId.fetchDuration_ = null;
            adUnitId.bitField0_ &= -5;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public int getSourceValue() {
            return this.source_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public FrontendContentSource getSource() {
            FrontendContentSource source = FrontendContentSource.forNumber(this.source_);
            return source == null ? FrontendContentSource.UNRECOGNIZED : source;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public String getAdUnitId() {
            return this.adUnitId_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public ByteString getAdUnitIdBytes() {
            return ByteString.copyFromUtf8(this.adUnitId_);
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public String getPlacementId() {
            return this.placementId_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public ByteString getPlacementIdBytes() {
            return ByteString.copyFromUtf8(this.placementId_);
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public boolean hasTtl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public Duration getTtl() {
            Duration duration = this.ttl_;
            return duration == null ? Duration.getDefaultInstance() : duration;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public boolean hasRetryWaitPeriod() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public Duration getRetryWaitPeriod() {
            Duration duration = this.retryWaitPeriod_;
            return duration == null ? Duration.getDefaultInstance() : duration;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public int getFetchAheadStrategyValue() {
            return this.fetchAheadStrategy_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public FetchAheadStrategy getFetchAheadStrategy() {
            FetchAheadStrategy fetchAheadStrategy = FetchAheadStrategy.forNumber(this.fetchAheadStrategy_);
            return fetchAheadStrategy == null ? FetchAheadStrategy.UNRECOGNIZED : fetchAheadStrategy;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public boolean hasFetchDuration() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
        public FetchDuration getFetchDuration() {
            FetchDuration fetchDuration = this.fetchDuration_;
            return fetchDuration == null ? FetchDuration.getDefaultInstance() : fetchDuration;
        }

        public static AdConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AdConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AdConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdConfig, AdConfig.Builder> implements AdConfigOrBuilder {
            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public int getSourceValue() {
                return ((AdConfig) this.instance).getSourceValue();
            }

            public Builder setSourceValue(int value) {
                copyOnWrite();
                AdConfig.setSourceValue(value, (AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public FrontendContentSource getSource() {
                return ((AdConfig) this.instance).getSource();
            }

            public Builder setSource(FrontendContentSource value) {
                copyOnWrite();
                AdConfig.setSource((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearSource() {
                copyOnWrite();
                AdConfig.clearSource((AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public String getAdUnitId() {
                return ((AdConfig) this.instance).getAdUnitId();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public ByteString getAdUnitIdBytes() {
                return ((AdConfig) this.instance).getAdUnitIdBytes();
            }

            public Builder setAdUnitId(String value) {
                copyOnWrite();
                AdConfig.setAdUnitId((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearAdUnitId() {
                copyOnWrite();
                AdConfig.clearAdUnitId((AdConfig) this.instance);
                return this;
            }

            public Builder setAdUnitIdBytes(ByteString value) {
                copyOnWrite();
                AdConfig.setAdUnitIdBytes((AdConfig) this.instance, value);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public String getPlacementId() {
                return ((AdConfig) this.instance).getPlacementId();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public ByteString getPlacementIdBytes() {
                return ((AdConfig) this.instance).getPlacementIdBytes();
            }

            public Builder setPlacementId(String value) {
                copyOnWrite();
                AdConfig.setPlacementId((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearPlacementId() {
                copyOnWrite();
                AdConfig.clearPlacementId((AdConfig) this.instance);
                return this;
            }

            public Builder setPlacementIdBytes(ByteString value) {
                copyOnWrite();
                AdConfig.setPlacementIdBytes((AdConfig) this.instance, value);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public boolean hasTtl() {
                return ((AdConfig) this.instance).hasTtl();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public Duration getTtl() {
                return ((AdConfig) this.instance).getTtl();
            }

            public Builder setTtl(Duration value) {
                copyOnWrite();
                AdConfig.setTtl((AdConfig) this.instance, value);
                return this;
            }

            public Builder setTtl(Duration.Builder builderForValue) {
                copyOnWrite();
                AdConfig.setTtl((AdConfig) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeTtl(Duration value) {
                copyOnWrite();
                AdConfig.mergeTtl((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearTtl() {
                copyOnWrite();
                AdConfig.clearTtl((AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public boolean hasRetryWaitPeriod() {
                return ((AdConfig) this.instance).hasRetryWaitPeriod();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public Duration getRetryWaitPeriod() {
                return ((AdConfig) this.instance).getRetryWaitPeriod();
            }

            public Builder setRetryWaitPeriod(Duration value) {
                copyOnWrite();
                AdConfig.setRetryWaitPeriod((AdConfig) this.instance, value);
                return this;
            }

            public Builder setRetryWaitPeriod(Duration.Builder builderForValue) {
                copyOnWrite();
                AdConfig.setRetryWaitPeriod((AdConfig) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeRetryWaitPeriod(Duration value) {
                copyOnWrite();
                AdConfig.mergeRetryWaitPeriod((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearRetryWaitPeriod() {
                copyOnWrite();
                AdConfig.clearRetryWaitPeriod((AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public int getFetchAheadStrategyValue() {
                return ((AdConfig) this.instance).getFetchAheadStrategyValue();
            }

            public Builder setFetchAheadStrategyValue(int value) {
                copyOnWrite();
                AdConfig.setFetchAheadStrategyValue(value, (AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public FetchAheadStrategy getFetchAheadStrategy() {
                return ((AdConfig) this.instance).getFetchAheadStrategy();
            }

            public Builder setFetchAheadStrategy(FetchAheadStrategy value) {
                copyOnWrite();
                AdConfig.setFetchAheadStrategy((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearFetchAheadStrategy() {
                copyOnWrite();
                AdConfig.clearFetchAheadStrategy((AdConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public boolean hasFetchDuration() {
                return ((AdConfig) this.instance).hasFetchDuration();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfigOrBuilder
            public FetchDuration getFetchDuration() {
                return ((AdConfig) this.instance).getFetchDuration();
            }

            public Builder setFetchDuration(FetchDuration value) {
                copyOnWrite();
                AdConfig.setFetchDuration((AdConfig) this.instance, value);
                return this;
            }

            public Builder setFetchDuration(FetchDuration.Builder builderForValue) {
                copyOnWrite();
                AdConfig.setFetchDuration((AdConfig) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeFetchDuration(FetchDuration value) {
                copyOnWrite();
                AdConfig.mergeFetchDuration((AdConfig) this.instance, value);
                return this;
            }

            public Builder clearFetchDuration() {
                copyOnWrite();
                AdConfig.clearFetchDuration((AdConfig) this.instance);
                return this;
            }

            public Builder(AdConfig lite) {
                super((AdConfig) lite);
            }
        }

        // Lite runtime hook: creates instances and builders, supplies the message info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdConfig();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objArray1 = new Object[] {
              "bitField0_",
              "source_",
              "adUnitId_",
              "placementId_",
              "ttl_",
              "retryWaitPeriod_",
              "fetchAheadStrategy_",
              "fetchDuration_",
            };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u1009\u0000\u0005\u1009\u0001\u0006\f\u0007\u1009\u0002", objArray1);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AdConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        static {
            AdConfig config = new AdConfig();
            DEFAULT_INSTANCE = config;
            GeneratedMessageLite.registerDefaultInstance(AdConfig.class, config);
        }

        public static AdConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum FetchAheadStrategy implements Internal.EnumLite {
            FETCH_STRATEGY_UNSPECIFIED(0),
            FETCH_STRATEGY_ALWAYS(1),
            FETCH_STRATEGY_WIFI_ONLY(2),
            FETCH_STRATEGY_WIFI_OR_TIME_BASED(3),
            UNRECOGNIZED(-1);

            public static final int FETCH_STRATEGY_ALWAYS_VALUE = 1;
            public static final int FETCH_STRATEGY_UNSPECIFIED_VALUE = 0;
            public static final int FETCH_STRATEGY_WIFI_ONLY_VALUE = 2;
            public static final int FETCH_STRATEGY_WIFI_OR_TIME_BASED_VALUE = 3;
            private static final Internal.EnumLiteMap<FetchAheadStrategy> internalValueMap = new Internal.EnumLiteMap<FetchAheadStrategy>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public final FetchAheadStrategy findValueByNumber(int number) {
                    return FetchAheadStrategy.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static FetchAheadStrategy valueOf(int value) {
                return forNumber(value);
            }

            public static FetchAheadStrategy forNumber(int value) {
                if (value == 0) {
                    return FETCH_STRATEGY_UNSPECIFIED;
                }
                if (value == 1) {
                    return FETCH_STRATEGY_ALWAYS;
                }
                if (value == 2) {
                    return FETCH_STRATEGY_WIFI_ONLY;
                }
                if (value != 3) {
                    return null;
                }
                return FETCH_STRATEGY_WIFI_OR_TIME_BASED;
            }

            public static Internal.EnumLiteMap<FetchAheadStrategy> internalGetValueMap() {
                return internalValueMap;
            }

            public static final class FetchAheadStrategyVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new FetchAheadStrategyVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public final boolean isInRange(int number) {
                    return FetchAheadStrategy.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return FetchAheadStrategyVerifier.INSTANCE;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            FetchAheadStrategy(int value) {
                this.value = value;
            }
        }

        public static final class FetchDuration extends GeneratedMessageLite<FetchDuration, FetchDuration.Builder> implements FetchDurationOrBuilder {
            public static final int END_TIME_FIELD_NUMBER = 2;
            private static final FetchDuration DEFAULT_INSTANCE;
            private static volatile Parser<FetchDuration> PARSER = null;
            public static final int START_TIME_FIELD_NUMBER = 1;
            private int bitField0_;
            private Duration endTime_;
            private Duration startTime_;

            public static void setStartTime(FetchDuration fetchDuration, Duration startTime) {
                startTime.getClass();
                fetchDuration.startTime_ = startTime;
                fetchDuration.bitField0_ |= 1;
            }

            public static void mergeStartTime(FetchDuration fetchDuration, Duration startTime) {
                startTime.getClass();
                if (fetchDuration.startTime_ != null && fetchDuration.startTime_ != Duration.getDefaultInstance()) {
                    fetchDuration.startTime_ = Duration.newBuilder(fetchDuration.startTime_).mergeFrom(startTime).buildPartial();
                } else {
                    fetchDuration.startTime_ = startTime;
                }
                fetchDuration.bitField0_ |= 1;
            }

            public static void clearStartTime(FetchDuration fetchDuration) {
                fetchDuration.startTime_ = null;
                fetchDuration.bitField0_ &= -2;
            }

            public static void setEndTime(FetchDuration fetchDuration, Duration endTime) {
                endTime.getClass();
                fetchDuration.endTime_ = endTime;
                fetchDuration.bitField0_ |= 2;
            }

            public static void mergeEndTime(FetchDuration fetchDuration, Duration endTime) {
                endTime.getClass();
                if (fetchDuration.endTime_ != null && fetchDuration.endTime_ != Duration.getDefaultInstance()) {
                    fetchDuration.endTime_ = Duration.newBuilder(fetchDuration.endTime_).mergeFrom(endTime).buildPartial();
                } else {
                    fetchDuration.endTime_ = endTime;
                }
                fetchDuration.bitField0_ |= 2;
            }

            public static void clearEndTime(FetchDuration fetchDuration) {
                fetchDuration.endTime_ = null;
                fetchDuration.bitField0_ &= -3;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
            public boolean hasStartTime() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
            public Duration getStartTime() {
                Duration duration = this.startTime_;
                return duration == null ? Duration.getDefaultInstance() : duration;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
            public boolean hasEndTime() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
            public Duration getEndTime() {
                Duration duration = this.endTime_;
                return duration == null ? Duration.getDefaultInstance() : duration;
            }

            public static FetchDuration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FetchDuration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FetchDuration parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FetchDuration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FetchDuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static FetchDuration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static FetchDuration parseFrom(InputStream input) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FetchDuration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FetchDuration parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static FetchDuration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static FetchDuration parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static FetchDuration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (FetchDuration) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(FetchDuration prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<FetchDuration, FetchDuration.Builder> implements FetchDurationOrBuilder {
                @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
                public boolean hasStartTime() {
                    return ((FetchDuration) this.instance).hasStartTime();
                }

                @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
                public Duration getStartTime() {
                    return ((FetchDuration) this.instance).getStartTime();
                }

                public Builder setStartTime(Duration value) {
                    copyOnWrite();
                    FetchDuration.setStartTime((FetchDuration) this.instance, value);
                    return this;
                }

                public Builder setStartTime(Duration.Builder builderForValue) {
                    copyOnWrite();
                    FetchDuration.setStartTime((FetchDuration) this.instance, builderForValue.build());
                    return this;
                }

                public Builder mergeStartTime(Duration value) {
                    copyOnWrite();
                    FetchDuration.mergeStartTime((FetchDuration) this.instance, value);
                    return this;
                }

                public Builder clearStartTime() {
                    copyOnWrite();
                    FetchDuration.clearStartTime((FetchDuration) this.instance);
                    return this;
                }

                @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
                public boolean hasEndTime() {
                    return ((FetchDuration) this.instance).hasEndTime();
                }

                @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdConfig.FetchDurationOrBuilder
                public Duration getEndTime() {
                    return ((FetchDuration) this.instance).getEndTime();
                }

                public Builder setEndTime(Duration value) {
                    copyOnWrite();
                    FetchDuration.setEndTime((FetchDuration) this.instance, value);
                    return this;
                }

                public Builder setEndTime(Duration.Builder builderForValue) {
                    copyOnWrite();
                    FetchDuration.setEndTime((FetchDuration) this.instance, builderForValue.build());
                    return this;
                }

                public Builder mergeEndTime(Duration value) {
                    copyOnWrite();
                    FetchDuration.mergeEndTime((FetchDuration) this.instance, value);
                    return this;
                }

                public Builder clearEndTime() {
                    copyOnWrite();
                    FetchDuration.clearEndTime((FetchDuration) this.instance);
                    return this;
                }

                public Builder(FetchDuration lite) {
                    super((FetchDuration) lite);
                }
            }

            // Lite runtime hook: creates instances and builders, supplies the message info and the parser.
            @Override // com.google.protobuf.GeneratedMessageLite
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FetchDuration();
                    case NEW_BUILDER:
                        return new Builder(DEFAULT_INSTANCE);
                    case BUILD_MESSAGE_INFO:
                        Object[] objArray1 = new Object[] {
                "bitField0_",
                "startTime_",
                "endTime_",
              };
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArray1);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        break;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FetchDuration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }

            static {
                FetchDuration duration = new FetchDuration();
                DEFAULT_INSTANCE = duration;
                GeneratedMessageLite.registerDefaultInstance(FetchDuration.class, duration);
            }

            public static FetchDuration getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<FetchDuration> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface FetchDurationOrBuilder extends MessageLiteOrBuilder {
            @Override // com.google.protobuf.MessageLiteOrBuilder
            MessageLite getDefaultInstanceForType();

            Duration getEndTime();

            Duration getStartTime();

            boolean hasEndTime();

            boolean hasStartTime();

            @Override // com.google.protobuf.MessageLiteOrBuilder
            boolean isInitialized();
        }
    }

    public interface AdConfigOrBuilder extends MessageLiteOrBuilder {
        String getAdUnitId();

        ByteString getAdUnitIdBytes();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        AdConfig.FetchAheadStrategy getFetchAheadStrategy();

        int getFetchAheadStrategyValue();

        AdConfig.FetchDuration getFetchDuration();

        String getPlacementId();

        ByteString getPlacementIdBytes();

        Duration getRetryWaitPeriod();

        FrontendContentSource getSource();

        int getSourceValue();

        Duration getTtl();

        boolean hasFetchDuration();

        boolean hasRetryWaitPeriod();

        boolean hasTtl();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class AdTriggerConfig extends GeneratedMessageLite<AdTriggerConfig, AdTriggerConfig.Builder> implements AdTriggerConfigOrBuilder {
        public static final int AFTER_NUM_OF_CLICKS_FIELD_NUMBER = 2;
        private static final AdTriggerConfig DEFAULT_INSTANCE;
        private static volatile Parser<AdTriggerConfig> PARSER = null;
        public static final int TRIGGER_ACTION_FIELD_NUMBER = 1;
        private int afterNumOfClicks_;
        private int triggerAction_;

        public static void setTriggerActionValue(AdTriggerConfig freqCap, int value) {
            freqCap.triggerAction_ = value;
        }

        public static void setTriggerAction(AdTriggerConfig freqCap, TriggerAction triggerAction) {
            freqCap.triggerAction_ = triggerAction.getNumber();
        }

        public static void clearTriggerAction(AdTriggerConfig afterNumOfClicks) {
            afterNumOfClicks.triggerAction_ = 0;
        }

        public static void setAfterNumOfClicks(AdTriggerConfig freqCap, int value) {
            freqCap.afterNumOfClicks_ = value;
        }

        public static void clearAfterNumOfClicks(AdTriggerConfig afterNumOfClicks) {
            afterNumOfClicks.afterNumOfClicks_ = 0;
        }

        public enum TriggerAction implements Internal.EnumLite {
            TRIGGER_ACTION_UNSPECIFIED(0),
            TRIGGER_ACTION_CONTENT_CLICK(1),
            TRIGGER_ACTION_CONTENT_BACK(2),
            UNRECOGNIZED(-1);

            public static final int TRIGGER_ACTION_CONTENT_BACK_VALUE = 2;
            public static final int TRIGGER_ACTION_CONTENT_CLICK_VALUE = 1;
            public static final int TRIGGER_ACTION_UNSPECIFIED_VALUE = 0;
            private static final Internal.EnumLiteMap<TriggerAction> internalValueMap = new Internal.EnumLiteMap<TriggerAction>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public final TriggerAction findValueByNumber(int number) {
                    return TriggerAction.forNumber(number);
                }
            };
            private final int value;

            @Deprecated
            public static TriggerAction valueOf(int value) {
                return forNumber(value);
            }

            public static TriggerAction forNumber(int value) {
                if (value == 0) {
                    return TRIGGER_ACTION_UNSPECIFIED;
                }
                if (value == 1) {
                    return TRIGGER_ACTION_CONTENT_CLICK;
                }
                if (value != 2) {
                    return null;
                }
                return TRIGGER_ACTION_CONTENT_BACK;
            }

            public static Internal.EnumLiteMap<TriggerAction> internalGetValueMap() {
                return internalValueMap;
            }

            public static final class TriggerActionVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier INSTANCE = new TriggerActionVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public final boolean isInRange(int number) {
                    return TriggerAction.forNumber(number) != null;
                }
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return TriggerActionVerifier.INSTANCE;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            TriggerAction(int value) {
                this.value = value;
            }
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
        public int getTriggerActionValue() {
            return this.triggerAction_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
        public TriggerAction getTriggerAction() {
            TriggerAction triggerAction = TriggerAction.forNumber(this.triggerAction_);
            return triggerAction == null ? TriggerAction.UNRECOGNIZED : triggerAction;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
        public int getAfterNumOfClicks() {
            return this.afterNumOfClicks_;
        }

        public static AdTriggerConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdTriggerConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdTriggerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdTriggerConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdTriggerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AdTriggerConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AdTriggerConfig parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdTriggerConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdTriggerConfig parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AdTriggerConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdTriggerConfig parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AdTriggerConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (AdTriggerConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AdTriggerConfig prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AdTriggerConfig, AdTriggerConfig.Builder> implements AdTriggerConfigOrBuilder {
            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
            public int getTriggerActionValue() {
                return ((AdTriggerConfig) this.instance).getTriggerActionValue();
            }

            public Builder setTriggerActionValue(int value) {
                copyOnWrite();
                AdTriggerConfig.setTriggerActionValue((AdTriggerConfig) this.instance, value);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
            public TriggerAction getTriggerAction() {
                return ((AdTriggerConfig) this.instance).getTriggerAction();
            }

            public Builder setTriggerAction(TriggerAction value) {
                copyOnWrite();
                AdTriggerConfig.setTriggerAction((AdTriggerConfig) this.instance, value);
                return this;
            }

            public Builder clearTriggerAction() {
                copyOnWrite();
                AdTriggerConfig.clearTriggerAction((AdTriggerConfig) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.AdTriggerConfigOrBuilder
            public int getAfterNumOfClicks() {
                return ((AdTriggerConfig) this.instance).getAfterNumOfClicks();
            }

            public Builder setAfterNumOfClicks(int value) {
                copyOnWrite();
                AdTriggerConfig.setAfterNumOfClicks((AdTriggerConfig) this.instance, value);
                return this;
            }

            public Builder clearAfterNumOfClicks() {
                copyOnWrite();
                AdTriggerConfig.clearAfterNumOfClicks((AdTriggerConfig) this.instance);
                return this;
            }

            public Builder(AdTriggerConfig lite) {
                super((AdTriggerConfig) lite);
            }
        }

        // Lite runtime hook: creates instances and builders, supplies the message info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AdTriggerConfig();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objArray1 = new Object[] {
              "triggerAction_",
              "afterNumOfClicks_",
            };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0004", objArray1);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (AdTriggerConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        static {
            AdTriggerConfig config = new AdTriggerConfig();
            DEFAULT_INSTANCE = config;
            GeneratedMessageLite.registerDefaultInstance(AdTriggerConfig.class, config);
        }

        public static AdTriggerConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AdTriggerConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface AdTriggerConfigOrBuilder extends MessageLiteOrBuilder {
        int getAfterNumOfClicks();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        AdTriggerConfig.TriggerAction getTriggerAction();

        int getTriggerActionValue();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public interface FrequencyCappingOrBuilder extends MessageLiteOrBuilder {
        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        Duration getDuration();

        int getNumberOfAds();

        boolean hasDuration();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class FrequencyCapping extends GeneratedMessageLite<FrequencyCapping, FrequencyCapping.Builder> implements FrequencyCappingOrBuilder {
        private static final FrequencyCapping DEFAULT_INSTANCE;
        public static final int DURATION_FIELD_NUMBER = 2;
        public static final int NUMBER_OF_ADS_FIELD_NUMBER = 1;
        private static volatile Parser<FrequencyCapping> PARSER = null;
        private int bitField0_;
        private Duration duration_;
        private int numberOfAds_;

        public static void setNumberOfAds(FrequencyCapping frequencyCapping, int numberOfAds) {
            frequencyCapping.numberOfAds_ = numberOfAds;
        }

        public static void clearNumberOfAds(FrequencyCapping numberOfAds) {
            numberOfAds.numberOfAds_ = 0;
        }

        public static void setDuration(FrequencyCapping frequencyCapping, Duration duration) {
            duration.getClass();
            frequencyCapping.duration_ = duration;
            frequencyCapping.bitField0_ |= 1;
        }

        public static void mergeDuration(FrequencyCapping frequencyCapping, Duration duration) {
            duration.getClass();
            if (frequencyCapping.duration_ != null && frequencyCapping.duration_ != Duration.getDefaultInstance()) {
                frequencyCapping.duration_ = Duration.newBuilder(frequencyCapping.duration_).mergeFrom(duration).buildPartial();
            } else {
                frequencyCapping.duration_ = duration;
            }
            frequencyCapping.bitField0_ |= 1;
        }

        public static void clearDuration(FrequencyCapping numberOfAds) {
            numberOfAds.duration_ = null;
            numberOfAds.bitField0_ &= -2;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
        public int getNumberOfAds() {
            return this.numberOfAds_;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
        public boolean hasDuration() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
        public Duration getDuration() {
            Duration duration = this.duration_;
            return duration == null ? Duration.getDefaultInstance() : duration;
        }

        public static FrequencyCapping parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrequencyCapping parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrequencyCapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrequencyCapping parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrequencyCapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrequencyCapping parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrequencyCapping parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrequencyCapping parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrequencyCapping parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FrequencyCapping parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrequencyCapping parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrequencyCapping parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrequencyCapping) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FrequencyCapping prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FrequencyCapping, FrequencyCapping.Builder> implements FrequencyCappingOrBuilder {
            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
            public int getNumberOfAds() {
                return ((FrequencyCapping) this.instance).getNumberOfAds();
            }

            public Builder setNumberOfAds(int value) {
                copyOnWrite();
                FrequencyCapping.setNumberOfAds((FrequencyCapping) this.instance, value);
                return this;
            }

            public Builder clearNumberOfAds() {
                copyOnWrite();
                FrequencyCapping.clearNumberOfAds((FrequencyCapping) this.instance);
                return this;
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
            public boolean hasDuration() {
                return ((FrequencyCapping) this.instance).hasDuration();
            }

            @Override // com.lanvora.headlines.proto.GetInterstitialConfigurationResponse.FrequencyCappingOrBuilder
            public Duration getDuration() {
                return ((FrequencyCapping) this.instance).getDuration();
            }

            public Builder setDuration(Duration value) {
                copyOnWrite();
                FrequencyCapping.setDuration((FrequencyCapping) this.instance, value);
                return this;
            }

            public Builder setDuration(Duration.Builder builderForValue) {
                copyOnWrite();
                FrequencyCapping.setDuration((FrequencyCapping) this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeDuration(Duration value) {
                copyOnWrite();
                FrequencyCapping.mergeDuration((FrequencyCapping) this.instance, value);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                FrequencyCapping.clearDuration((FrequencyCapping) this.instance);
                return this;
            }

            public Builder(FrequencyCapping lite) {
                super((FrequencyCapping) lite);
            }
        }

        // Lite runtime hook: creates instances and builders, supplies the message info and the parser.
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object lite, Object unused) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FrequencyCapping();
                case NEW_BUILDER:
                    return new Builder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objArray1 = new Object[] {
              "bitField0_",
              "numberOfAds_",
              "duration_",
            };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u1009\u0000", objArray1);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    break;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (FrequencyCapping.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }

        static {
            FrequencyCapping capping = new FrequencyCapping();
            DEFAULT_INSTANCE = capping;
            GeneratedMessageLite.registerDefaultInstance(FrequencyCapping.class, capping);
        }

        public static FrequencyCapping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FrequencyCapping> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
