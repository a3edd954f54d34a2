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

public final class GetLandingPageConfigurationRequest extends
        GeneratedMessageLite<GetLandingPageConfigurationRequest, GetLandingPageConfigurationRequest.Builder> implements GetLandingPageConfigurationRequestOrBuilder {
    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private AppContext appContext_;

    @Override
    public boolean hasAppContext() {
        return ((bitField0_ & 1) != 0);
    }

    @Override
    public AppContext getAppContext() {
        return appContext_ == null ?
                AppContext.getDefaultInstance() : appContext_;
    }

    public static void setAppContext(
            GetLandingPageConfigurationRequest request,
            AppContext value) {
        //noinspection ConstantConditions
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 1;
    }

    public static void mergeAppContext(GetLandingPageConfigurationRequest request, com.lanvora.headlines.proto.AppContext value) {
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

    public static void clearAppContext(GetLandingPageConfigurationRequest request) {
        request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~1);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLandingPageConfigurationRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLandingPageConfigurationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLandingPageConfigurationRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLandingPageConfigurationRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLandingPageConfigurationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLandingPageConfigurationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetLandingPageConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetLandingPageConfigurationRequest, Builder> implements
                GetLandingPageConfigurationRequestOrBuilder {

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
            GetLandingPageConfigurationRequest.setAppContext(instance, value);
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
            GetLandingPageConfigurationRequest.setAppContext(instance, builderForValue.build());
            return this;
        }

        /**
         * <pre>
         * App context information.
         * </pre>
         */
        public Builder mergeAppContext(AppContext value) {
            copyOnWrite();
            GetLandingPageConfigurationRequest.mergeAppContext(instance, value);
            return this;
        }

        /**
         * <pre>
         * App context information.
         * </pre>
         */
        public Builder clearAppContext() {
            copyOnWrite();
            GetLandingPageConfigurationRequest.clearAppContext(instance);
            return this;
        }

        public Builder(GetLandingPageConfigurationRequest base) {
            super(base);
        }
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLandingPageConfigurationRequest();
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
                Parser<GetLandingPageConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetLandingPageConfigurationRequest.class) {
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

    private static final GetLandingPageConfigurationRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetLandingPageConfigurationRequest();
        GeneratedMessageLite.registerDefaultInstance(
                GetLandingPageConfigurationRequest.class, DEFAULT_INSTANCE);
    }

    public static GetLandingPageConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetLandingPageConfigurationRequest> PARSER;

    public static Parser<GetLandingPageConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
