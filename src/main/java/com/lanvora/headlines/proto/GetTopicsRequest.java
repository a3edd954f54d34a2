package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class GetTopicsRequest extends
        GeneratedMessageLite<
            GetTopicsRequest, GetTopicsRequest.Builder> implements
        GetTopicsRequestOrBuilder {
  private int bitField0_;
  public static final int APP_CONTEXT_FIELD_NUMBER = 1;
  private AppContext appContext_;
  @Override
  public boolean hasAppContext() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public AppContext getAppContext() {
    return appContext_ == null ? AppContext.getDefaultInstance() : appContext_;
  }
  public static void setAppContext(GetTopicsRequest request, AppContext value) {
    value.getClass();
  request.appContext_ = value;
  request.bitField0_ |= 0x00000001;
    }
  public static void mergeAppContext(GetTopicsRequest request, AppContext value) {
    value.getClass();
  if (request.appContext_ != null &&
        request.appContext_ != AppContext.getDefaultInstance()) {
      request.appContext_ =
        AppContext.newBuilder(request.appContext_).mergeFrom(value).buildPartial();
    } else {
      request.appContext_ = value;
    }
    request.bitField0_ |= 0x00000001;
  }
  public static void clearAppContext(GetTopicsRequest request) {  request.appContext_ = null;
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static GetTopicsRequest parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetTopicsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTopicsRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetTopicsRequest parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetTopicsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetTopicsRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetTopicsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetTopicsRequest, Builder> implements
      GetTopicsRequestOrBuilder {
    public Builder(GetTopicsRequest defaultInstance) {
      super((GetTopicsRequest) defaultInstance);
    }


    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    public Builder setAppContext(com.lanvora.headlines.proto.AppContext.Builder value) {
      copyOnWrite();
      GetTopicsRequest.setAppContext(instance, value.build());
      return this;
    }
    public Builder setAppContext(AppContext value) {
      copyOnWrite();
      GetTopicsRequest.setAppContext(instance, value);
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      GetTopicsRequest.mergeAppContext(instance, value);
      return this;
    }
    public Builder clearAppContext() {
      copyOnWrite();
      GetTopicsRequest.clearAppContext(instance);
      return this;
    }
    @Override
    public AppContext getAppContext() {
      return instance.getAppContext();
    }

  }
  // Serves the protobuf runtime's requests for instances, builders, schema info and the parser.
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object unused) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetTopicsRequest();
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
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetTopicsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetTopicsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetTopicsRequest>(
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


  private static final GetTopicsRequest DEFAULT_INSTANCE;
  static {
    GetTopicsRequest defaultInstance = new GetTopicsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetTopicsRequest.class, defaultInstance);
  }

  public static GetTopicsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetTopicsRequest> PARSER;

  public static Parser<GetTopicsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
