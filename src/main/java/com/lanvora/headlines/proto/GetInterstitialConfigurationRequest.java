package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetInterstitialConfigurationRequest extends
        GeneratedMessageLite<GetInterstitialConfigurationRequest, GetInterstitialConfigurationRequest.Builder> implements GetInterstitialConfigurationRequestOrBuilder  {
    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    @Override
    public boolean hasAppContext() {
        return ((bitField0_ & 1) != 0);
    }

    @Override
    public AppContext getAppContext() {
        return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
    }

    public static void setAppContext(GetInterstitialConfigurationRequest request, AppContext value) {
        //noinspection ConstantConditions
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetInterstitialConfigurationRequest request, com.lanvora.headlines.proto.AppContext value) {
        //noinspection ConstantConditions
        value.getClass();
        if (request.appContext_ != null &&
                request.appContext_ != AppContext.getDefaultInstance()) {
            request.appContext_ =
                    com.lanvora.headlines.proto.AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        request.bitField0_ |= 1;
    }

    public static void clearAppContext(GetInterstitialConfigurationRequest request) {
        request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~1);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetInterstitialConfigurationRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInterstitialConfigurationRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetInterstitialConfigurationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetInterstitialConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetInterstitialConfigurationRequest, Builder> implements
                GetInterstitialConfigurationRequestOrBuilder {

        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }

        @Override
        public AppContext getAppContext() {
            return instance.getAppContext();
        }

        public Builder setAppContext(AppContext value) {
            copyOnWrite();
            GetInterstitialConfigurationRequest.setAppContext(instance, value);
            return this;
        }

        /**
         * <pre>
         * App context information.
         * </pre>
         */
        public Builder setAppContext(
                com.lanvora.headlines.proto.AppContext.Builder builderForValue) {
            copyOnWrite();
            GetInterstitialConfigurationRequest.setAppContext(instance, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * App context information.
         * </pre>
         */
        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetInterstitialConfigurationRequest.mergeAppContext(instance, value);
            return this;
        }

        /**
         * <pre>
         * App context information.
         * </pre>
         */
        public Builder clearAppContext() {
            copyOnWrite();
            GetInterstitialConfigurationRequest.clearAppContext(instance);
            return this;
        }

        public Builder(GetInterstitialConfigurationRequest base) {
            super(base);
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetInterstitialConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
            "bitField0_",
            "appContext_",
          };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetInterstitialConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetInterstitialConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final GetInterstitialConfigurationRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetInterstitialConfigurationRequest();
        GeneratedMessageLite.registerDefaultInstance(
                GetInterstitialConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static GetInterstitialConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetInterstitialConfigurationRequest> PARSER;

    public static Parser<GetInterstitialConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
