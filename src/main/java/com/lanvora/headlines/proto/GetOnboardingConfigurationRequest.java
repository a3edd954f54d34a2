package com.lanvora.headlines.proto;

public final class GetOnboardingConfigurationRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetOnboardingConfigurationRequest, GetOnboardingConfigurationRequest.Builder> implements
        GetOnboardingConfigurationRequestOrBuilder {
    private int bitField0_;
    public static final int APP_CONTEXT_FIELD_NUMBER = 1;
    private com.lanvora.headlines.proto.AppContext appContext_;
    @Override
    public boolean hasAppContext() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.lanvora.headlines.proto.AppContext getAppContext() {
        return appContext_ == null ? com.lanvora.headlines.proto.AppContext.getDefaultInstance() : appContext_;
    }
    public static void setAppContext(GetOnboardingConfigurationRequest request,
            com.lanvora.headlines.proto.AppContext value) {
        value.getClass();
        request.appContext_ = value;
        request.bitField0_ |= 0x00000001;
        }
    public static void mergeAppContext(GetOnboardingConfigurationRequest request,
            com.lanvora.headlines.proto.AppContext value) {
        value.getClass();
        if (request.appContext_ != null &&
                request.appContext_ != com.lanvora.headlines.proto.AppContext.getDefaultInstance()) {
            request.appContext_ =
                    com.lanvora.headlines.proto.AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
        } else {
            request.appContext_ = value;
        }
        request.bitField0_ |= 0x00000001;
    }
    public static void clearAppContext(GetOnboardingConfigurationRequest request) {  request.appContext_ = null;
        request.bitField0_ = (request.bitField0_ & ~0x00000001);
    }

    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseDelimitedFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanvora.headlines.proto.GetOnboardingConfigurationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.lanvora.headlines.proto.GetOnboardingConfigurationRequest, Builder> implements
            com.lanvora.headlines.proto.GetOnboardingConfigurationRequestOrBuilder {
        public Builder(com.lanvora.headlines.proto.GetOnboardingConfigurationRequest lite) {
            super(lite);
        }


        @Override
        public boolean hasAppContext() {
            return instance.hasAppContext();
        }
        @Override
        public com.lanvora.headlines.proto.AppContext getAppContext() {
            return instance.getAppContext();
        }
        public Builder setAppContext(com.lanvora.headlines.proto.AppContext value) {
            copyOnWrite();
            GetOnboardingConfigurationRequest.setAppContext(instance, value);
            return this;
        }
        public Builder setAppContext(
                com.lanvora.headlines.proto.AppContext.Builder builderForValue) {
            copyOnWrite();
            GetOnboardingConfigurationRequest.setAppContext(instance, builderForValue.build());
            return this;
        }
        public Builder mergeAppContext(com.lanvora.headlines.proto.AppContext value) {
            copyOnWrite();
            GetOnboardingConfigurationRequest.mergeAppContext(instance, value);
            return this;
        }
        public Builder clearAppContext() {  copyOnWrite();
            GetOnboardingConfigurationRequest.clearAppContext(instance);
            return this;
        }
    }
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object lite, Object unused) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.lanvora.headlines.proto.GetOnboardingConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
            "bitField0_",
            "appContext_",
          };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.lanvora.headlines.proto.GetOnboardingConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.lanvora.headlines.proto.GetOnboardingConfigurationRequest>(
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


    private static final com.lanvora.headlines.proto.GetOnboardingConfigurationRequest DEFAULT_INSTANCE;
    static {
        GetOnboardingConfigurationRequest defaultInstance = new GetOnboardingConfigurationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetOnboardingConfigurationRequest.class, defaultInstance);
    }

    public static com.lanvora.headlines.proto.GetOnboardingConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetOnboardingConfigurationRequest> PARSER;

    public static com.google.protobuf.Parser<GetOnboardingConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
