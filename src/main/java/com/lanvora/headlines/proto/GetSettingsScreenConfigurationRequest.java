package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetSettingsScreenConfigurationRequest extends GeneratedMessageLite<GetSettingsScreenConfigurationRequest, GetSettingsScreenConfigurationRequest.Builder> implements GetSettingsScreenConfigurationRequestOrBuilder {
    private static final GetSettingsScreenConfigurationRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GetSettingsScreenConfigurationRequest> PARSER;

    public static final int APP_CONTEXT_FIELD_NUMBER = 1;

    private int bitField0_;
    private AppContext appContext_;

    public static GetSettingsScreenConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetSettingsScreenConfigurationRequest> parser() {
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
                return new GetSettingsScreenConfigurationRequest();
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
                com.google.protobuf.Parser<GetSettingsScreenConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSettingsScreenConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<GetSettingsScreenConfigurationRequest>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetSettingsScreenConfigurationRequest, Builder> implements GetSettingsScreenConfigurationRequestOrBuilder {


        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetSettingsScreenConfigurationRequest.setAppContext9(this.instance, value);
            return this;
        }


        public Builder setAppContext(AppContext.Builder builder) {
            copyOnWrite();
            GetSettingsScreenConfigurationRequest.setAppContext9(this.instance, builder.build());
            return this;
        }


        public Builder clearAppContext() {
            copyOnWrite();
            GetSettingsScreenConfigurationRequest.clearAppContext9(this.instance);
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
            GetSettingsScreenConfigurationRequest.mergeAppContext9(this.instance, value);
            return this;
        }

        public Builder(GetSettingsScreenConfigurationRequest defaultInstance) {
            super(defaultInstance);
        }
    }

    public static GetSettingsScreenConfigurationRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSettingsScreenConfigurationRequest.Builder newBuilder(GetSettingsScreenConfigurationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetSettingsScreenConfigurationRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetSettingsScreenConfigurationRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GetSettingsScreenConfigurationRequest parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    static {
        DEFAULT_INSTANCE = new GetSettingsScreenConfigurationRequest();
        registerDefaultInstance(GetSettingsScreenConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static void clearAppContext9(GetSettingsScreenConfigurationRequest instance) {
        instance.appContext_ = null;
        instance.bitField0_ &= ~0x00000001;
    }

    public static void setAppContext9(GetSettingsScreenConfigurationRequest instance, AppContext value) {
        instance.getClass();
        value.getClass();
        instance.appContext_ = value;
        instance.bitField0_ |= 0x00000001;
    }

    public static void mergeAppContext9(GetSettingsScreenConfigurationRequest instance, AppContext value) {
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
