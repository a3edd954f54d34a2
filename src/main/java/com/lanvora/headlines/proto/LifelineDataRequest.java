package com.lanvora.headlines.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class LifelineDataRequest extends
        GeneratedMessageLite<
            LifelineDataRequest, LifelineDataRequest.Builder> implements
        LifelineDataRequestOrBuilder {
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
  public static void setAppContext(LifelineDataRequest request, AppContext value) {
    value.getClass();
  request.appContext_ = value;
  request.bitField0_ |= 0x00000001;
    }
  public static void mergeAppContext(LifelineDataRequest request, AppContext value) {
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
  public static void clearAppContext(LifelineDataRequest request) {  request.appContext_ = null;
    request.bitField0_ = (request.bitField0_ & ~0x00000001);
  }

  public static LifelineDataRequest parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LifelineDataRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LifelineDataRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LifelineDataRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LifelineDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LifelineDataRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LifelineDataRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LifelineDataRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LifelineDataRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LifelineDataRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LifelineDataRequest parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LifelineDataRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (LifelineDataRequest) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LifelineDataRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LifelineDataRequest, Builder> implements
      LifelineDataRequestOrBuilder {
    public Builder(LifelineDataRequest defaultInstance) {
      super((LifelineDataRequest) defaultInstance);
    }


    @Override
    public boolean hasAppContext() {
      return instance.hasAppContext();
    }
    public Builder setAppContext(com.lanvora.headlines.proto.AppContext.Builder value) {
      copyOnWrite();
      LifelineDataRequest.setAppContext(instance, value.build());
      return this;
    }
    public Builder setAppContext(AppContext value) {
      copyOnWrite();
      LifelineDataRequest.setAppContext(instance, value);
      return this;
    }
    public Builder mergeAppContext(AppContext value) {
      copyOnWrite();
      LifelineDataRequest.mergeAppContext(instance, value);
      return this;
    }
    public Builder clearAppContext() {
      copyOnWrite();
      LifelineDataRequest.clearAppContext(instance);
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
        return new LifelineDataRequest();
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
        Parser<LifelineDataRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LifelineDataRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LifelineDataRequest>(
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


  private static final LifelineDataRequest DEFAULT_INSTANCE;
  static {
    LifelineDataRequest defaultInstance = new LifelineDataRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LifelineDataRequest.class, defaultInstance);
  }

  public static LifelineDataRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LifelineDataRequest> PARSER;

  public static Parser<LifelineDataRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
