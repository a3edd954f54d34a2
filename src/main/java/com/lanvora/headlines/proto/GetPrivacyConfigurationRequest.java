package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetPrivacyConfigurationRequest extends GeneratedMessageLite<GetPrivacyConfigurationRequest, GetPrivacyConfigurationRequest.Builder> implements GetPrivacyConfigurationRequestOrBuilder {
    private static final GetPrivacyConfigurationRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetPrivacyConfigurationRequest> PARSER;

    public static final int APP_CONTEXT_FIELD_NUMBER = 1;

    private int bitField0_;
    private AppContext appContext_;

    public static GetPrivacyConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetPrivacyConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasAppContext() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object other, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPrivacyConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info,
                        new Object[]{
            "bitField0_",
            "appContext_",
          });
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetPrivacyConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPrivacyConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<GetPrivacyConfigurationRequest>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetPrivacyConfigurationRequest, Builder> implements GetPrivacyConfigurationRequestOrBuilder {


        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetPrivacyConfigurationRequest.setAppContext8(this.instance, value);
            return this;
        }


        public Builder setAppContext(AppContext.Builder builder) {
            copyOnWrite();
            GetPrivacyConfigurationRequest.setAppContext8(this.instance, builder.build());
            return this;
        }


        public Builder clearAppContext() {
            copyOnWrite();
            GetPrivacyConfigurationRequest.clearAppContext8(this.instance);
            return this;
        }


        @Override
        public boolean hasAppContext() {
            return this.instance.hasAppContext();
        }


        @Override
        public AppContext getAppContext() {
            return this.instance.getAppContext();
        }


        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetPrivacyConfigurationRequest.mergeAppContext8(this.instance, value);
            return this;
        }

        public Builder(GetPrivacyConfigurationRequest defaultInstance) {
            super(defaultInstance);
        }
    }

    public static GetPrivacyConfigurationRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetPrivacyConfigurationRequest.Builder newBuilder(GetPrivacyConfigurationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetPrivacyConfigurationRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetPrivacyConfigurationRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetPrivacyConfigurationRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static GetPrivacyConfigurationRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static GetPrivacyConfigurationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPrivacyConfigurationRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetPrivacyConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPrivacyConfigurationRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetPrivacyConfigurationRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetPrivacyConfigurationRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetPrivacyConfigurationRequest parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetPrivacyConfigurationRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    static {
        DEFAULT_INSTANCE = new GetPrivacyConfigurationRequest();
        registerDefaultInstance(GetPrivacyConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static void clearAppContext8(GetPrivacyConfigurationRequest instance) {
        instance.appContext_ = null;
        instance.bitField0_ &= ~0x00000001;
    }

    public static void setAppContext8(GetPrivacyConfigurationRequest instance, AppContext value) {
        instance.getClass();
        value.getClass();
        instance.appContext_ = value;
        instance.bitField0_ |= 0x00000001;
    }

    public static void mergeAppContext8(GetPrivacyConfigurationRequest instance, AppContext value) {
        instance.getClass();
        value.getClass();
        if (instance.appContext_ != null &&
                instance.appContext_ != AppContext.getDefaultInstance()) {
            instance.appContext_ =
                    AppContext.newBuilder(instance.appContext_).mergeFrom(value).buildPartial();
        } else {
            instance.appContext_ = value;
        }
        instance.bitField0_ |= 0x00000001;
    }
}
